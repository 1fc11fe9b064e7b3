// Stand-in for Kawa's gnu.mapping.SimpleSymbol, written for this app's compiled screens.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** A symbol that readResolve turns into the one shared symbol of its name. */
public class SimpleSymbol extends Symbol {
    private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /** The first symbol made under a name stays the shared one. */
    public Object readResolve() {
        return TABLE.computeIfAbsent(name, key -> this);
    }
}
