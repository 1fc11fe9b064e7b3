// Stand-in for Kawa's gnu.mapping.Values, written for this app's compiled screens.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple results; only the empty result is used, by calls run for their effect. */
public class Values {
    public static final Values empty = new Values();

    /** Hands a result to the consumer; the empty result writes nothing. */
    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
