/*
 * Compiles once in the constructor after toJava rewrites the pattern, so a bad pattern fails there
 * with PatternSyntaxException. matches then needs the whole text to match and treats null as no
 * match.
 */
package dalratra;

import java.util.regex.Pattern;

/**
 * A regular expression of XML Schema: its pattern, run as a Java pattern in which the XML name
 * classes \i (name start characters) and \c (name characters) and the class subtraction [a-[b]] are
 * spelled out. matches tells whether the whole text matches.
 */
public class RegularExpression {
    static final String NAME_START = ":A-Z_a-z\\u00C0-\\u00D6\\u00D8-\\u00F6\\u00F8-\\u02FF\\u0370-\\u037D"
            + "\\u037F-\\u1FFF\\u200C-\\u200D\\u2070-\\u218F\\u2C00-\\u2FEF\\u3001-\\uD7FF\\uF900-\\uFDCF\\uFDF0-\\uFFFD";
    static final String NAME_CHAR = NAME_START + "\\-.0-9\\u00B7\\u0300-\\u036F\\u203F-\\u2040";

    public final String pattern;
    private final Pattern compiled;

    public RegularExpression(String pattern) {
        this.pattern = pattern;
        this.compiled = Pattern.compile(toJava(pattern));
    }

    public boolean matches(String text) {
        return text != null && this.compiled.matcher(text).matches();
    }

    /**
     * Single pass that tracks bracket depth. For example, \i\c* becomes [NAME_START][NAME_CHAR]*,
     * and [\i-[:]] becomes [NAME_START&&[^:]].
     */
    static String toJava(String pattern) {
        StringBuilder out = new StringBuilder();
        int depth = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c == '\\' && i + 1 < pattern.length()) {
                char n = pattern.charAt(++i);
                if (n == 'i' || n == 'c') {
                    String set = n == 'i' ? NAME_START : NAME_CHAR;
                    // Inside a class the set is inlined so it joins that class; outside a class it
                    // needs its own brackets.
                    out.append(depth > 0 ? set : "[" + set + "]");
                } else {
                    // Other escapes, such as \d or \-, pass through unchanged.
                    out.append('\\').append(n);
                }
            } else if (c == '[') {
                depth++;
                out.append('[');
            } else if (c == ']') {
                depth--;
                out.append(']');
            } else if (c == '-' && depth > 0 && i + 1 < pattern.length() && pattern.charAt(i + 1) == '[') {
                // [a-[b]] (a without b) is [a&&[^b]] in Java
                out.append("&&[^");
                // The opened [^ counts as a level, so the ] that closes it brings depth back. i++
                // skips the [ already covered by &&[^.
                depth++;
                i++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
