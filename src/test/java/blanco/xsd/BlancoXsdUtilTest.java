/*
 * Checks that a namespace URI becomes a package name: scheme dropped, host labels reversed, path
 * segments appended.
 */
package blanco.xsd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * BlancoXsdUtilのテスト。
 */
public class BlancoXsdUtilTest {
    @Test
    public void reversesHostAndAppendsPath() {
        assertEquals("org.example.schemas.names.20040331",
                BlancoXsdUtil.namespaceName2PackageName("http://schemas.example.org/names/20040331"));
    }

    @Test
    public void reversesWholeNameWithoutPath() {
        // An https scheme is dropped like http, and with no path only the reversed host remains.
        assertEquals("org.example.telegram",
                BlancoXsdUtil.namespaceName2PackageName("https://telegram.example.org"));
    }
}
