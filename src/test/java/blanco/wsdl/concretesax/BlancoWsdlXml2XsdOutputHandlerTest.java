/*
 * Drives BlancoWsdlXml2XsdOutputHandler with small XML Schema strings through the JDK SAX parser
 * and checks which typed callbacks fire, in what order, with which attribute values and text. A
 * recording subclass logs starts as "Name|attrs", ends as "/Name" and character data as
 * "Name:text", and ignores ignorable whitespace. A final test calls the handler's SAX methods
 * directly to check that a closing tag not matching the open element is rejected.
 */
package blanco.wsdl.concretesax;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;

/**
 * BlancoWsdlXml2XsdOutputHandlerのテスト。
 */
public class BlancoWsdlXml2XsdOutputHandlerTest {
    /** 受け取った通知を順に記録するハンドラ。 */
    private static class RecordingHandler extends BlancoWsdlXml2XsdOutputHandler {
        /**
         * Raw list of strings in callback order; parse returns it as it stands.
         */
        private final List records = new ArrayList();

        /**
         * String.join writes "null" for null elements, so attributes absent from the input appear
         * as "null", e.g. "XsdSchema|null|null|null".
         */
        private void record(final String... parts) {
            records.add(String.join("|", parts));
        }

        public void startDocument() throws SAXException {}
        public void endDocument() throws SAXException {}
        /**
         * Records targetNamespace, xmlns:tns and xmlns:xsd in that order, matching the expected
         * string of the first test.
         */
        public void startElementXsdSchema(final String uri, final String localName,
                final String qName, final String attTargetNamespace, final String attXmlnsTns,
                final String attXmlnsXsd) throws SAXException {
            record("XsdSchema", attTargetNamespace, attXmlnsTns, attXmlnsXsd);
        }
        public void endElementXsdSchema(final String uri, final String localName,
                final String qName) throws SAXException {
            record("/XsdSchema");
        }
        /**
         * Text is prefixed with the element label, so the tests can tell which element a run of
         * characters was delivered to.
         */
        public void charactersXsdSchema(final char[] ch, final int start, final int length)
                throws SAXException {
            record("XsdSchema:" + new String(ch, start, length));
        }
        public void ignorableWhitespaceXsdSchema(final char[] ch, final int start, final int length)
                throws SAXException {}
        public void startElementXsdSimpleType(final String uri, final String localName,
                final String qName, final String attName) throws SAXException {
            record("XsdSimpleType", attName);
        }
        public void endElementXsdSimpleType(final String uri, final String localName,
                final String qName) throws SAXException {
            record("/XsdSimpleType");
        }
        public void charactersXsdSimpleType(final char[] ch, final int start, final int length)
                throws SAXException {
            record("XsdSimpleType:" + new String(ch, start, length));
        }
        public void ignorableWhitespaceXsdSimpleType(final char[] ch, final int start,
                final int length) throws SAXException {}
        public void startElementXsdRestriction(final String uri, final String localName,
                final String qName, final String attBase) throws SAXException {
            record("XsdRestriction", attBase);
        }
        public void endElementXsdRestriction(final String uri, final String localName,
                final String qName) throws SAXException {
            record("/XsdRestriction");
        }
        public void charactersXsdRestriction(final char[] ch, final int start, final int length)
                throws SAXException {
            record("XsdRestriction:" + new String(ch, start, length));
        }
        public void ignorableWhitespaceXsdRestriction(final char[] ch, final int start,
                final int length) throws SAXException {}
        public void startElementXsdMinLength(final String uri, final String localName,
                final String qName, final String attValue) throws SAXException {
            record("XsdMinLength", attValue);
        }
        public void endElementXsdMinLength(final String uri, final String localName,
                final String qName) throws SAXException {
            record("/XsdMinLength");
        }
        public void charactersXsdMinLength(final char[] ch, final int start, final int length)
                throws SAXException {
            record("XsdMinLength:" + new String(ch, start, length));
        }
        public void ignorableWhitespaceXsdMinLength(final char[] ch, final int start,
                final int length) throws SAXException {}
        public void startElementXsdMaxLength(final String uri, final String localName,
                final String qName, final String attValue) throws SAXException {
            record("XsdMaxLength", attValue);
        }
        public void endElementXsdMaxLength(final String uri, final String localName,
                final String qName) throws SAXException {
            record("/XsdMaxLength");
        }
        public void charactersXsdMaxLength(final char[] ch, final int start, final int length)
                throws SAXException {
            record("XsdMaxLength:" + new String(ch, start, length));
        }
        public void ignorableWhitespaceXsdMaxLength(final char[] ch, final int start,
                final int length) throws SAXException {}
        /**
         * xsd:length is the facet here with two attributes, so its record carries value then
         * fixed, e.g. "XsdLength|4|true".
         */
        public void startElementXsdLength(final String uri, final String localName,
                final String qName, final String attValue, final String attFixed)
                throws SAXException {
            record("XsdLength", attValue, attFixed);
        }
        public void endElementXsdLength(final String uri, final String localName,
                final String qName) throws SAXException {
            record("/XsdLength");
        }
        public void charactersXsdLength(final char[] ch, final int start, final int length)
                throws SAXException {
            record("XsdLength:" + new String(ch, start, length));
        }
        public void ignorableWhitespaceXsdLength(final char[] ch, final int start, final int length)
                throws SAXException {}
        public void startElementXsdMinInclusive(final String uri, final String localName,
                final String qName, final String attValue) throws SAXException {
            record("XsdMinInclusive", attValue);
        }
        public void endElementXsdMinInclusive(final String uri, final String localName,
                final String qName) throws SAXException {
            record("/XsdMinInclusive");
        }
        public void charactersXsdMinInclusive(final char[] ch, final int start, final int length)
                throws SAXException {
            record("XsdMinInclusive:" + new String(ch, start, length));
        }
        public void ignorableWhitespaceXsdMinInclusive(final char[] ch, final int start,
                final int length) throws SAXException {}
        public void startElementXsdMaxInclusive(final String uri, final String localName,
                final String qName, final String attValue) throws SAXException {
            record("XsdMaxInclusive", attValue);
        }
        public void endElementXsdMaxInclusive(final String uri, final String localName,
                final String qName) throws SAXException {
            record("/XsdMaxInclusive");
        }
        public void charactersXsdMaxInclusive(final char[] ch, final int start, final int length)
                throws SAXException {
            record("XsdMaxInclusive:" + new String(ch, start, length));
        }
        public void ignorableWhitespaceXsdMaxInclusive(final char[] ch, final int start,
                final int length) throws SAXException {}
        public void startElementXsdPattern(final String uri, final String localName,
                final String qName, final String attValue) throws SAXException {
            record("XsdPattern", attValue);
        }
        public void endElementXsdPattern(final String uri, final String localName,
                final String qName) throws SAXException {
            record("/XsdPattern");
        }
        public void charactersXsdPattern(final char[] ch, final int start, final int length)
                throws SAXException {
            record("XsdPattern:" + new String(ch, start, length));
        }
        public void ignorableWhitespaceXsdPattern(final char[] ch, final int start,
                final int length) throws SAXException {}
        public void startElementXsdComplexType(final String uri, final String localName,
                final String qName, final String attName) throws SAXException {
            record("XsdComplexType", attName);
        }
        public void endElementXsdComplexType(final String uri, final String localName,
                final String qName) throws SAXException {
            record("/XsdComplexType");
        }
        public void charactersXsdComplexType(final char[] ch, final int start, final int length)
                throws SAXException {
            record("XsdComplexType:" + new String(ch, start, length));
        }
        public void ignorableWhitespaceXsdComplexType(final char[] ch, final int start,
                final int length) throws SAXException {}
        public void startElementXsdSequence(final String uri, final String localName,
                final String qName) throws SAXException {
            record("XsdSequence");
        }
        public void endElementXsdSequence(final String uri, final String localName,
                final String qName) throws SAXException {
            record("/XsdSequence");
        }
        public void charactersXsdSequence(final char[] ch, final int start, final int length)
                throws SAXException {
            record("XsdSequence:" + new String(ch, start, length));
        }
        public void ignorableWhitespaceXsdSequence(final char[] ch, final int start,
                final int length) throws SAXException {}
        /**
         * Records name, type, minOccurs and maxOccurs in that order; the attribute values arrive
         * as unparsed strings, including "unbounded".
         */
        public void startElementXsdElement(final String uri, final String localName,
                final String qName, final String attName, final String attType,
                final String attMinOccurs, final String attMaxOccurs) throws SAXException {
            record("XsdElement", attName, attType, attMinOccurs, attMaxOccurs);
        }
        public void endElementXsdElement(final String uri, final String localName,
                final String qName) throws SAXException {
            record("/XsdElement");
        }
        public void charactersXsdElement(final char[] ch, final int start, final int length)
                throws SAXException {
            record("XsdElement:" + new String(ch, start, length));
        }
        public void ignorableWhitespaceXsdElement(final char[] ch, final int start,
                final int length) throws SAXException {}
    }

    /** JDKのSAXパーサでXMLを読ませ、記録された通知を返す。 */
    private static List parse(final String xml) throws Exception {
        final RecordingHandler handler = new RecordingHandler();
        final XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        reader.setContentHandler(handler);
        reader.parse(new InputSource(new StringReader(xml)));
        return handler.records;
    }

    /**
     * The input has no whitespace between tags, so no character callbacks appear; each
     * self-closing tag produces its start record immediately followed by its end record.
     */
    @Test
    public void startCallbacksReceiveAttributes() throws Exception {
        assertEquals(Arrays.asList("XsdSchema|urn:t|urn:t|http://www.w3.org/2001/XMLSchema",
                "XsdSimpleType|S", "XsdRestriction|xsd:string", "XsdLength|4|true", "/XsdLength",
                "XsdPattern|[0-9]+", "/XsdPattern", "/XsdRestriction", "/XsdSimpleType",
                "XsdComplexType|C", "XsdSequence", "XsdElement|a|tns:S|0|unbounded", "/XsdElement",
                "/XsdSequence", "/XsdComplexType", "/XsdSchema"),
                parse("<xsd:schema targetNamespace=\"urn:t\" xmlns:tns=\"urn:t\""
                        + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                        + "<xsd:simpleType name=\"S\"><xsd:restriction base=\"xsd:string\">"
                        + "<xsd:length value=\"4\" fixed=\"true\"/><xsd:pattern value=\"[0-9]+\"/>"
                        + "</xsd:restriction></xsd:simpleType><xsd:complexType name=\"C\"><xsd:sequence>"
                        + "<xsd:element name=\"a\" type=\"tns:S\" minOccurs=\"0\" maxOccurs=\"unbounded\"/>"
                        + "</xsd:sequence></xsd:complexType></xsd:schema>"));
    }

    /**
     * The text on either side of the child sequence is delivered as two separate character
     * callbacks on the enclosing element, "ab" before the child's events and "cd" after them,
     * rather than merged into one.
     */
    @Test
    public void textIsDeliveredSplitAtChildTags() throws Exception {
        // Only name is present on the element, so type, minOccurs and maxOccurs are recorded as
        // null.
        assertEquals(Arrays.asList("XsdSchema|null|null|null", "XsdElement|a|null|null|null",
                "XsdElement:ab", "XsdSequence", "/XsdSequence", "XsdElement:cd", "/XsdElement",
                "/XsdSchema"),
                parse("<xsd:schema><xsd:element name=\"a\">ab<xsd:sequence/>cd</xsd:element></xsd:schema>"));
    }

    /**
     * An element written with the prefix "xs:" gets no start, end or text record, while the "xsd:"
     * element nested in it still does, so dispatch depends on the literal qualified name.
     */
    @Test
    public void elementWithOtherPrefixGetsNoCallback() throws Exception {
        assertEquals(Arrays.asList("XsdSchema|null|null|null", "XsdSequence", "/XsdSequence",
                "/XsdSchema"),
                parse("<xsd:schema><xs:element name=\"a\">ab<xsd:sequence/></xs:element></xsd:schema>"));
    }

    /**
     * Calls the SAX methods directly, without a parser: opening "xsd:schema" and then closing
     * "xsd:element" must raise SAXException, which requires the handler to track the currently
     * open element.
     */
    @Test(expected = SAXException.class)
    public void mismatchedClosingTagIsRejected() throws Exception {
        final RecordingHandler handler = new RecordingHandler();
        // An empty AttributesImpl stands in for a start tag with no attributes.
        handler.startElement("", "schema", "xsd:schema", new AttributesImpl());
        handler.endElement("", "element", "xsd:element");
    }
}
