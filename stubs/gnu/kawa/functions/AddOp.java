// Stand-in for Kawa's gnu.kawa.functions.AddOp, written for this app's compiled screens.
package gnu.kawa.functions;

import gnu.math.DFloNum;
import gnu.math.IntNum;
import gnu.mapping.Procedure;

/** Scheme's +: exact while every argument is an exact whole number, inexact otherwise. */
public class AddOp {
    public static final Procedure $Pl = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            boolean exact = true;
            long whole = 0;
            double sum = 0;
            for (Object arg : args) {
                Number number = (Number) arg;
                exact &= number instanceof IntNum || number instanceof Integer || number instanceof Long;
                whole += number.longValue();
                sum += number.doubleValue();
            }
            return exact ? IntNum.make(whole) : DFloNum.make(sum);
        }
    };
}
