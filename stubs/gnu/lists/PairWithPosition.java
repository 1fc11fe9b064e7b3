// Stand-in for Kawa's gnu.lists.PairWithPosition, written for this app's compiled screens.
package gnu.lists;

/** A list cell that remembers where in the source it was written. */
public class PairWithPosition extends Pair {
    final String fileName;
    final int position;

    private PairWithPosition(Object car, Object cdr, String fileName, int position) {
        super(car, cdr);
        this.fileName = fileName;
        this.position = position;
    }

    public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
        return new PairWithPosition(car, cdr, fileName, position);
    }
}
