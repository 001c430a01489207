/*
 * Writes a small value-object definition through BlancoValueObjectSerializer into an in-memory
 * byte stream, then parses those bytes with DOM and checks tag names, attributes, nesting and text
 * content. The serializer calls form a balanced start/end sequence that the test closes in reverse
 * order of opening, so the output is a single well-formed document.
 */
package blanco.valueobject.concretesax;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * BlancoValueObjectSerializerのテスト。
 */
public class BlancoValueObjectSerializerTest {
    @Test
    public void writesValueObjectDefinition() throws Exception {
        final ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        // The serializer writes into this byte stream, whose contents are read back only after
        // endDocument.
        final BlancoValueObjectSerializer serializer = new BlancoValueObjectSerializer(outStream);
        serializer.startDocument();
        serializer.startElementBlanco("1.0");
        serializer.startElementTarget("Java");
        serializer.startElementBlancovalueobject("Order", "org.example.order");
        serializer.startElementField("code", "java.lang.String");
        // maxLength takes no arguments; its value is passed as character content between the start
        // and end calls, so the test reads it with getTextContent rather than as an attribute.
        serializer.startElementMaxLength();
        serializer.characters("8");
        serializer.endElementMaxLength();
        serializer.endElementField();
        serializer.endElementBlancovalueobject();
        serializer.endElementTarget();
        serializer.endElementBlanco();
        serializer.endDocument();

        // The bytes are handed to the parser as they are, so the serializer's output must be
        // well-formed, and its encoding must be detectable from the bytes, for this parse to
        // succeed.
        final Element blanco = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(outStream.toByteArray())).getDocumentElement();
        assertEquals("blanco", blanco.getTagName());
        assertEquals("1.0", blanco.getAttribute("version"));
        // Casting getFirstChild to Element assumes no whitespace text node sits before the child
        // element; indented output would make this cast throw ClassCastException.
        final Element target = (Element) blanco.getFirstChild();
        assertEquals("target", target.getTagName());
        assertEquals("Java", target.getAttribute("name"));
        final Element valueObject = (Element) target.getFirstChild();
        assertEquals("blancovalueobject", valueObject.getTagName());
        assertEquals("Order", valueObject.getAttribute("name"));
        assertEquals("org.example.order", valueObject.getAttribute("package"));
        final Element field = (Element) valueObject.getFirstChild();
        assertEquals("field", field.getTagName());
        assertEquals("code", field.getAttribute("name"));
        assertEquals("java.lang.String", field.getAttribute("type"));
        final Element maxLength = (Element) field.getFirstChild();
        assertEquals("maxLength", maxLength.getTagName());
        assertEquals("8", maxLength.getTextContent());
    }
}
