// Stand-in for Kawa's gnu.kawa.functions.IsEqual, written for this app's compiled screens.
package gnu.kawa.functions;

import java.util.Objects;

/** Scheme's equal?: strings compare by their characters, other values by equals. */
public class IsEqual {
    public static boolean apply(Object a, Object b) {
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        return Objects.equals(a, b);
    }
}
