// Stand-in for Kawa's gnu.kawa.functions.Format, written for this app's compiled screens.
package gnu.kawa.functions;

/** Scheme's format, with the directives the screens use: ~A shows the next argument, ~~ a tilde. */
public class Format {
    public static String formatToString(int flags, String format, Object... args) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '~' && i + 1 < format.length()) {
                char directive = format.charAt(++i);
                out.append(directive == '~' ? "~" : String.valueOf(args[next++]));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
