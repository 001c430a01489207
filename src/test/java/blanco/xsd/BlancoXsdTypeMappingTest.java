/*
 * Checks the static mapping from XSD built-in type names to Java type names, where the second
 * argument is minOccurs. With "1" or null, primitive-backed types map to primitives. With "0" they
 * become wrapper classes, while reference types stay unchanged. Names without the "xsd:" prefix,
 * with another prefix, or null give null.
 */
package blanco.xsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * BlancoXsdTypeMappingのテスト。
 */
public class BlancoXsdTypeMappingTest {
    @Test
    public void mapsBuiltInTypesForRequiredValues() {
        // Each row pairs an XSD name with the expected Java type. Both xsd:date and xsd:dateTime
        // map to java.util.Date, and xsd:base64Binary maps to byte[].
        final String[][] table = { { "xsd:string", "java.lang.String" }, { "xsd:boolean", "boolean" },
                { "xsd:byte", "byte" }, { "xsd:short", "short" }, { "xsd:int", "int" },
                { "xsd:long", "long" }, { "xsd:float", "float" }, { "xsd:double", "double" },
                { "xsd:decimal", "java.math.BigDecimal" }, { "xsd:integer", "java.math.BigInteger" },
                { "xsd:date", "java.util.Date" }, { "xsd:dateTime", "java.util.Date" },
                { "xsd:base64Binary", "byte[]" } };
        for (int index = 0; index < table.length; index++) {
            assertEquals(table[index][1], BlancoXsdTypeMapping.xsdType2JavaType(table[index][0], "1"));
        }
    }

    @Test
    public void optionalPrimitivesBecomeWrappers() {
        // Only primitive-backed types change when minOccurs is "0". The decimal and string rows
        // confirm that reference types map the same way as when the value is required.
        final String[][] table = { { "xsd:boolean", "java.lang.Boolean" }, { "xsd:byte", "java.lang.Byte" },
                { "xsd:short", "java.lang.Short" }, { "xsd:int", "java.lang.Integer" },
                { "xsd:long", "java.lang.Long" }, { "xsd:float", "java.lang.Float" },
                { "xsd:double", "java.lang.Double" }, { "xsd:decimal", "java.math.BigDecimal" },
                { "xsd:string", "java.lang.String" } };
        for (int index = 0; index < table.length; index++) {
            assertEquals(table[index][1], BlancoXsdTypeMapping.xsdType2JavaType(table[index][0], "0"));
        }
        // minOccursの省略はスキーマの既定値"1"とみなす。
        assertEquals("int", BlancoXsdTypeMapping.xsdType2JavaType("xsd:int", null));
    }

    @Test
    public void returnsNullForOtherNames() {
        assertNull(BlancoXsdTypeMapping.xsdType2JavaType("tns:Code", "1"));
        // A match needs the "xsd:" prefix, so a bare "int" is not treated as a built-in name.
        assertNull(BlancoXsdTypeMapping.xsdType2JavaType("int", "1"));
        assertNull(BlancoXsdTypeMapping.xsdType2JavaType(null, "1"));
    }
}
