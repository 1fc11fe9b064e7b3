// Stand-in for Kawa's gnu.expr.Language, written for this app's compiled screens.
package gnu.expr;

/** A programming language; the default one is what compiled code runs as. */
public class Language {
    private static Language defaults;

    public static void setDefaults(Language language) {
        defaults = language;
    }
}
