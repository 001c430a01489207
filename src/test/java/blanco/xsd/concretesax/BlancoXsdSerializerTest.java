/*
 * Round-trips one small schema through two serializers. Each is driven reflectively with an
 * identical sequence of start/end calls, and its captured text is saved to a temporary file.
 * BlancoXsdParser then reads the Order type back from that file. Both results must pass the same
 * assertions, so the two serializers have to produce equivalent schemas for this sequence.
 */
package blanco.xsd.concretesax;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import blanco.wsdl.concretesax.BlancoWsdlXml2XsdOutputSerializer;
import blanco.xsd.parser.BlancoXsdParser;
import blanco.xsd.parser.ComplexTypeFieldStructure;
import blanco.xsd.parser.ComplexTypeStructure;
import blanco.xsd.parser.SimpleTypeStructure;

/**
 * XML Schemaを書き出す二つのシリアライザのテスト。
 */
public class BlancoXsdSerializerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** 二つのシリアライザは同じ名前と引数のメソッドを持つので、名前で呼び出す。 */
    private static void call(final Object serializer, final String name, final String... args)
            throws Exception {
        // getMethod needs exact parameter types, and every argument here is a String. With no
        // arguments the array is empty, which matches no-arg methods such as startDocument.
        final Class[] types = new Class[args.length];
        Arrays.fill(types, String.class);
        // The cast makes the String array the argument list itself, so each string becomes one
        // parameter rather than the array being passed as a single argument.
        serializer.getClass().getMethod(name, types).invoke(serializer, (Object[]) args);
    }

    /** 単純型と複合型を持つスキーマを書き出し、BlancoXsdParserで読み直す。 */
    private ComplexTypeStructure writeAndParse(final Object serializer, final StringWriter writer)
            throws Exception {
        final String ns = "http://example.org/order";
        call(serializer, "startDocument");
        // The same namespace URI is used twice here; the assertions expect package
        // org.example.order from it, which is host example.org reversed plus path segment order.
        call(serializer, "startElementXsdSchema", ns, ns, "http://www.w3.org/2001/XMLSchema");
        // Code is declared before Order because the parser rejects elements whose type has not
        // already been declared.
        call(serializer, "startElementXsdSimpleType", "Code");
        call(serializer, "startElementXsdRestriction", "xsd:string");
        call(serializer, "startElementXsdMaxLength", "8");
        call(serializer, "endElementXsdMaxLength");
        call(serializer, "endElementXsdRestriction");
        call(serializer, "endElementXsdSimpleType");
        call(serializer, "startElementXsdComplexType", "Order");
        call(serializer, "startElementXsdSequence");
        // The arguments are name, type, minOccurs and maxOccurs, as the assertions on the quantity
        // field confirm.
        call(serializer, "startElementXsdElement", "code", "tns:Code", "1", "1");
        call(serializer, "endElementXsdElement");
        // With minOccurs "0", xsd:int is expected to come back as java.lang.Integer rather than
        // int.
        call(serializer, "startElementXsdElement", "quantity", "xsd:int", "0", "unbounded");
        call(serializer, "endElementXsdElement");
        call(serializer, "endElementXsdSequence");
        call(serializer, "endElementXsdComplexType");
        call(serializer, "endElementXsdSchema");
        call(serializer, "endDocument");

        // The parser only reads from files, so the text the serializer produced is written to a
        // temporary file first.
        final File file = folder.newFile();
        Files.writeString(file.toPath(), writer.toString());
        return new BlancoXsdParser().process("Order", file);
    }

    @Test
    public void writtenSchemaReadsBackThroughParser() throws Exception {
        final StringWriter xsdWriter = new StringWriter();
        final StringWriter wsdlWriter = new StringWriter();
        // Each serializer gets its own writer, passed both to its constructor and to
        // writeAndParse, so the text read back is exactly what that serializer wrote.
        final ComplexTypeStructure[] results = {
                writeAndParse(new BlancoXsdSerializer(xsdWriter), xsdWriter),
                writeAndParse(new BlancoWsdlXml2XsdOutputSerializer(wsdlWriter), wsdlWriter) };
        for (int index = 0; index < results.length; index++) {
            final ComplexTypeStructure order = results[index];
            assertEquals("org.example.order.Order", order.getTypeOfJava());
            assertEquals(2, order.getListField().size());
            final ComplexTypeFieldStructure code = (ComplexTypeFieldStructure) order.getListField().get(0);
            assertEquals("code", code.getName());
            // The field's type is the simple type Code, which takes java.lang.String from its
            // xsd:string base and keeps the maxLength of 8.
            assertEquals("java.lang.String", code.getType().getTypeOfJava());
            assertEquals("8", ((SimpleTypeStructure) code.getType()).getMaxLength());
            final ComplexTypeFieldStructure quantity = (ComplexTypeFieldStructure) order.getListField().get(1);
            assertEquals("quantity", quantity.getName());
            assertEquals("java.lang.Integer", quantity.getType().getTypeOfJava());
            assertEquals("0", quantity.getMinOccurs());
            assertEquals("unbounded", quantity.getMaxOccurs());
        }
    }
}
