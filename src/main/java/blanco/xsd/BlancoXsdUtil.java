package blanco.xsd;

/**
 * XSD用のUtilクラス。
 */
public class BlancoXsdUtil {

    /**
     * namespaceの文字列名を所定の変換に従いpackageの文字列名に変換します。 例：
     * http://schemas.example.org/names/20040331 →
     * org.example.schemas.names.20040331
     * 
     * @param argNamespace
     *            namespaceの文字列名。
     * @return packageの文字列名。
     */
    public static final String namespaceName2PackageName(
            final String argNamespace) {
        // A null argument throws NullPointerException at the first startsWith call.
        String str = argNamespace;

        if (str.startsWith("http://")) {
            str = str.substring("http://".length());
        }
        if (str.startsWith("https://")) {
            str = str.substring("https://".length());
        }

        // A slash at index 0 or no slash at all takes the else branch, where the whole string is
        // treated as the host.
        int slash = str.indexOf("/");
        if (slash > 0) {
            String hostName = str.substring(0, slash);
            // The path keeps its leading slash, which becomes the dot that joins it to the
            // reversed host.
            String fileName = str.substring(slash);

            // StringTokenizer skips empty tokens, so "a..b" yields only "a" and "b".
            java.util.StringTokenizer st = new java.util.StringTokenizer(
                    hostName, ".");

            String outputBufRev = "";

            java.util.ArrayList array = new java.util.ArrayList();
            while (st.hasMoreTokens() == true) {
                array.add(st.nextToken());
            }
            for (int index = array.size() - 1; index >= 0; index--) {
                // A dot is put before every label except the first one appended: "x.y.z" gives
                // "z.y.x".
                if (index != array.size() - 1) {
                    outputBufRev = outputBufRev + ".";
                }
                outputBufRev = outputBufRev + array.get(index);
            }

            // A trailing slash survives as a trailing dot: "a.b/c/" gives "b.a.c.".
            return outputBufRev + fileName.replace('/', '.');
        } else {
            java.util.StringTokenizer st = new java.util.StringTokenizer(
                    str, ".");

            String outputBufRev = "";

            java.util.ArrayList array = new java.util.ArrayList();
            while (st.hasMoreTokens() == true) {
                array.add(st.nextToken());
            }
            for (int index = array.size() - 1; index >= 0; index--) {
                if (index != array.size() - 1) {
                    outputBufRev = outputBufRev + ".";
                }
                outputBufRev = outputBufRev + array.get(index);
            }

            // With no path, only the host labels are reversed: "example.org" gives "org.example",
            // and an empty string gives "".
            return outputBufRev;
        }
    }
}
