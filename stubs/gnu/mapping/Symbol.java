// Stand-in for Kawa's gnu.mapping.Symbol, written for this app's compiled screens.
package gnu.mapping;

/** A name. Two symbols are the same binding key only when they are the same object. */
public class Symbol {
    final String name;

    public Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
