// Stand-in for Kawa's gnu.math.IntNum, written for this app's compiled screens.
package gnu.math;

/** An exact whole number. */
public class IntNum extends Number {
    private final long value;

    private IntNum(long value) {
        this.value = value;
    }

    public static IntNum make(long value) {
        return new IntNum(value);
    }

    /** Reads the words low first, as two's complement: {-54614, 0} is 0xFFFF2AAA, unsigned. */
    public static IntNum make(int[] words) {
        return new IntNum((words[0] & 0xFFFFFFFFL) | (long) words[1] << 32);
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
