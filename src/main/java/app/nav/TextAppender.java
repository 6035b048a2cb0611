/*
 * Appends to the caller's StringBuilder and returns the builder's whole contents, not just the
 * part appended.
 */
package app.nav;

public final class TextAppender {

    public static String appendClassName(Class clazz, StringBuilder sb, String msg) {
        sb.append(clazz.getName());
        sb.append(msg);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }
}
