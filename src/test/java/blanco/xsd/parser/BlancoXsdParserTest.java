/*
 * Exercises BlancoXsdParser against a sample schema on disk and small inline schemas. It checks
 * the parsed structure: names, namespace-qualified types, package, Java types, occurrence counts,
 * facets and the chain of base restrictions. It also checks the console output of main, that
 * facets placed directly in a complex type are ignored, and the error messages. Lookup failures
 * after parsing surface directly as IllegalArgumentException. Failures during the SAX pass arrive
 * wrapped as the cause of a TransformerException.
 */
package blanco.xsd.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.xml.transform.TransformerException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * BlancoXsdParserのテスト。
 */
public class BlancoXsdParserTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** 見本の電文スキーマ。 */
    private static final File SAMPLE = new File("tmp/telegram/wsdl/TAAA0001Input.xsd");

    /** 本体をxsd:schemaで囲んだXSDファイルを作成する。 */
    private File schema(final String body) throws IOException {
        final File file = folder.newFile();
        // The wrapper declares the tns and xsd prefixes, so each body can use tns: references to
        // its own types and xsd: built-ins.
        Files.writeString(file.toPath(), "<xsd:schema targetNamespace=\"http://example.org/t\""
                + " xmlns:tns=\"http://example.org/t\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + body + "</xsd:schema>");
        return file;
    }

    /** フィールドの名前、Java型、出現回数を確認し、その型を返す。 */
    private static AbstractTypeStructure assertField(final Object obj, final String name,
            final String typeOfJava, final String minOccurs, final String maxOccurs) {
        // A list entry that is not a field structure fails the test here with a
        // ClassCastException.
        final ComplexTypeFieldStructure field = (ComplexTypeFieldStructure) obj;
        assertEquals(name, field.getName());
        assertEquals(typeOfJava, field.getType().getTypeOfJava());
        assertEquals(minOccurs, field.getMinOccurs());
        assertEquals(maxOccurs, field.getMaxOccurs());
        // The type is returned so callers can make further checks on simple or complex types.
        return field.getType();
    }

    @Test
    public void processReturnsSampleComplexTypeWithItsFields() throws Exception {
        // process takes the local name; the result's namespace-qualified type adds the tns prefix
        // to it.
        final ComplexTypeStructure input = new BlancoXsdParser().process("TAAA0001Input", SAMPLE);
        assertEquals("TAAA0001Input", input.getName());
        assertEquals("tns:TAAA0001Input", input.getTypeOfNamespace());
        assertEquals("org.example.telegram.wsdl", input.getPackageOfJava());
        assertEquals("org.example.telegram.wsdl.TAAA0001Input", input.getTypeOfJava());

        final List fields = input.getListField();
        assertEquals(4, fields.size());
        // count has minOccurs "1" and stays primitive int, while amount has minOccurs "0" and
        // becomes java.lang.Long.
        assertEquals("xsd:int", assertField(fields.get(0), "count", "int", "1", "1").getTypeOfNamespace());
        assertField(fields.get(1), "amount", "java.lang.Long", "0", "1");

        // xsd:lengthは最小長と最大長の両方になり、単純型の上の単純型は基底のJava型を受け継ぐ。
        final SimpleTypeStructure code = (SimpleTypeStructure) assertField(fields.get(2), "code",
                "java.lang.String", "1", "1");
        // The field's type is ShortCode, whose namespace type names its base tns:Code. ShortCode's
        // own length of 4 overrides the base's range of 1 to 8.
        assertEquals("ShortCode", code.getName());
        assertEquals("tns:Code", code.getTypeOfNamespace());
        assertEquals("4", code.getMinLength());
        assertEquals("4", code.getMaxLength());
        final SimpleTypeStructure base = code.getBaseRestriction();
        assertEquals("Code", base.getName());
        assertEquals("xsd:string", base.getTypeOfNamespace());
        assertEquals("1", base.getMinLength());
        assertEquals("8", base.getMaxLength());
        assertEquals("[A-Z0-9]+", base.getPattern());
        // The chain ends at Code because its base is a built-in type.
        assertNull(base.getBaseRestriction());

        // A complex-typed field yields a ComplexTypeStructure in the same Java package, with its
        // own fields parsed as well.
        final ComplexTypeStructure header = (ComplexTypeStructure) assertField(fields.get(3),
                "header", "org.example.telegram.wsdl.Header", "1", "unbounded");
        assertField(header.getListField().get(0), "sender", "java.lang.String", "1", "1");
    }

    @Test
    public void mainParsesSampleAndPrintsCompletion() {
        // Both streams are saved and restored in finally, so later tests print normally even if
        // main throws.
        final PrintStream out = System.out;
        final PrintStream err = System.err;
        final ByteArrayOutputStream outBuf = new ByteArrayOutputStream();
        final ByteArrayOutputStream errBuf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(outBuf, true, StandardCharsets.UTF_8));
        System.setErr(new PrintStream(errBuf, true, StandardCharsets.UTF_8));
        try {
            BlancoXsdParser.main(new String[0]);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        // main takes no arguments and parses the sample; success means only the completion message
        // on stdout and nothing on stderr.
        assertEquals("全ての処理を完了", outBuf.toString(StandardCharsets.UTF_8).trim());
        assertEquals("", errBuf.toString(StandardCharsets.UTF_8));
    }

    @Test
    public void facetsInsideComplexTypeAreIgnored() throws Exception {
        // Facets placed directly inside complexType C must not leak into S. S keeps its own bounds
        // of 1 and 9 and gets no maxLength. The element omits minOccurs and maxOccurs, so both are
        // expected to be null.
        final ComplexTypeStructure c = new BlancoXsdParser().process("C", schema(
                "<xsd:simpleType name=\"S\"><xsd:restriction base=\"xsd:int\">"
                + "<xsd:minInclusive value=\"1\"/><xsd:maxInclusive value=\"9\"/>"
                + "</xsd:restriction></xsd:simpleType>"
                + "<xsd:complexType name=\"C\"><xsd:minInclusive value=\"5\"/><xsd:maxLength value=\"5\"/>"
                + "<xsd:sequence><xsd:element name=\"s\" type=\"tns:S\"/></xsd:sequence></xsd:complexType>"));
        final SimpleTypeStructure s = (SimpleTypeStructure) assertField(c.getListField().get(0), "s",
                "int", null, null);
        assertEquals("1", s.getMinInclusive());
        assertEquals("9", s.getMaxInclusive());
        assertNull(s.getMaxLength());
    }

    @Test
    public void processRejectsMissingOrSimpleTarget() throws Exception {
        // The file holds only simple type S. X is absent, giving one error, and S exists but is
        // simple, giving another; both are thrown directly rather than wrapped.
        final File file = schema("<xsd:simpleType name=\"S\"><xsd:restriction base=\"xsd:string\"/></xsd:simpleType>");
        try {
            new BlancoXsdParser().process("X", file);
            fail();
        } catch (final IllegalArgumentException e) {
            assertEquals("xsdに[tns:X]が見つかりませんでした。", e.getMessage());
        }
        try {
            new BlancoXsdParser().process("S", file);
            fail();
        } catch (final IllegalArgumentException e) {
            assertEquals("xsdの[tns:S]はシンプル型として定義されています。", e.getMessage());
        }
    }

    /** SAXの処理中に投げられた例外が、TransformerExceptionの原因として届くことを確認する。 */
    private void assertRejected(final String body, final String message) throws Exception {
        try {
            new BlancoXsdParser().process("C", schema(body));
            fail();
        } catch (final TransformerException e) {
            // Errors raised inside the SAX handler reach the caller only as the
            // TransformerException's cause, so the cause's type and message are what get checked.
            assertTrue(e.getCause() instanceof IllegalArgumentException);
            assertEquals(message, e.getCause().getMessage());
        }
    }

    @Test
    public void processRejectsUnknownTypesAndStrayElements() throws Exception {
        // One generic message covers three different misuses, while an unknown restriction base
        // has its own message.
        final String unexpected = "想定しないエラー:xsdの[tns:C]において不適切な経路を通過しました。";
        // 宣言されていない型の要素。
        assertRejected("<xsd:complexType name=\"C\"><xsd:sequence>"
                + "<xsd:element name=\"a\" type=\"tns:Later\"/></xsd:sequence></xsd:complexType>", unexpected);
        // 宣言済みでも組み込み型でもない制約の基底。
        assertRejected("<xsd:simpleType name=\"S\"><xsd:restriction base=\"tns:Unknown\"/></xsd:simpleType>",
                "これはありません。");
        // 複合型の外にある組み込み型の要素。
        assertRejected("<xsd:element name=\"a\" type=\"xsd:string\"/>", unexpected);
        // 複合型の外にある宣言済みの型の要素。
        assertRejected("<xsd:complexType name=\"C\"><xsd:sequence>"
                + "<xsd:element name=\"a\" type=\"xsd:string\"/></xsd:sequence></xsd:complexType>"
                + "<xsd:element name=\"c\" type=\"tns:C\"/>", unexpected);
    }
}
