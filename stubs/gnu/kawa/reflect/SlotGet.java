// Stand-in for Kawa's gnu.kawa.reflect.SlotGet, written for this app's compiled screens.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** field reads an object's public field, named by a string or symbol. */
public class SlotGet {
    public static final Procedure field = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return args[0].getClass().getField(args[1].toString()).get(args[0]);
        }
    };
}
