// Stand-in for Kawa's kawa.standard.throw_name, written for this app's compiled screens.
package kawa.standard;

import gnu.mapping.Procedure;

/** Scheme's throw: throwName throws the exception it is given. */
public class throw_name {
    public static final Procedure throwName = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            throw (Throwable) args[0];
        }
    };
}
