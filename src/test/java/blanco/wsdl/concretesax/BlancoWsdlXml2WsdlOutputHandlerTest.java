/*
 * Round-trip check for WSDL output: BlancoWsdlXml2WsdlOutputSerializer writes a complete WSDL
 * document into a StringWriter, and the JDK SAX parser reads that text back into a subclass of
 * BlancoWsdlXml2WsdlOutputHandler. The subclass appends one "|"-joined string per start-element
 * callback, made of a label and the attribute values it received, and the test compares that list
 * with the expected document order. End, character and whitespace callbacks are overridden with
 * empty bodies, so only start events and their attributes are checked.
 */
package blanco.wsdl.concretesax;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * BlancoWsdlXml2WsdlOutputSerializerで書き出したWSDLを、BlancoWsdlXml2WsdlOutputHandlerで読み直すテスト。
 */
public class BlancoWsdlXml2WsdlOutputHandlerTest {
    /** 開始タグの通知を属性値とともに順に記録するハンドラ。 */
    private static class RecordingHandler extends BlancoWsdlXml2WsdlOutputHandler {
        /**
         * Raw list of strings filled in callback order; the test reads it directly once parsing
         * has finished.
         */
        private final List records = new ArrayList();

        /**
         * String.join writes "null" for a null element, so an attribute missing from the document
         * shows up as the text "null" in the record, e.g. "WsdlInput|null".
         */
        private void record(final String... parts) {
            records.add(String.join("|", parts));
        }

        /**
         * Document events are overridden with empty bodies, so the record list begins with the
         * first start-element callback.
         */
        public void startDocument() throws SAXException {}
        public void endDocument() throws SAXException {}
        /**
         * Records the label and then the eight attribute values in parameter order, so a missing
         * xmlns:http lands as "null" in the fifth "|"-separated field.
         */
        public void startElementWsdlDefinitions(final String pUri, final String pLocalName,
                final String pQName, final String pAttrXmlnsTns,
                final String pAttrXmlnsWsdl, final String pAttrXmlnsXsd,
                final String pAttrXmlnsHttp, final String pAttrXmlnsSoap,
                final String pAttrXmlnsMime, final String pAttrXmlnsImpl,
                final String pAttrTargetNamespace) throws SAXException {
            record("WsdlDefinitions", pAttrXmlnsTns, pAttrXmlnsWsdl, pAttrXmlnsXsd,
                    pAttrXmlnsHttp, pAttrXmlnsSoap, pAttrXmlnsMime,
                    pAttrXmlnsImpl, pAttrTargetNamespace);
        }
        /**
         * End callbacks, character data and ignorable whitespace are deliberately ignored for
         * every element, so the expected list contains only start events.
         */
        public void endElementWsdlDefinitions(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersWsdlDefinitions(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceWsdlDefinitions(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * wsdl:types carries no attributes, so its record is the label alone.
         */
        public void startElementWsdlTypes(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {
            record("WsdlTypes");
        }
        public void endElementWsdlTypes(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersWsdlTypes(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceWsdlTypes(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * Only targetNamespace is passed for xsd:schema, so the record holds just that one value.
         */
        public void startElementXsdSchema(final String pUri, final String pLocalName,
                final String pQName, final String pAttrTargetNamespace) throws SAXException {
            record("XsdSchema", pAttrTargetNamespace);
        }
        public void endElementXsdSchema(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersXsdSchema(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceXsdSchema(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * Records the schemaLocation text as written by the serializer, here "Order.xsd".
         */
        public void startElementXsdInclude(final String pUri, final String pLocalName,
                final String pQName, final String pAttrSchemaLocation) throws SAXException {
            record("XsdInclude", pAttrSchemaLocation);
        }
        public void endElementXsdInclude(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersXsdInclude(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceXsdInclude(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * Records name then type, giving "XsdElement|Order|tns:Order" for the element written in
         * the test.
         */
        public void startElementXsdElement(final String pUri, final String pLocalName,
                final String pQName, final String pAttrName, final String pAttrType)
                throws SAXException {
            record("XsdElement", pAttrName, pAttrType);
        }
        public void endElementXsdElement(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersXsdElement(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceXsdElement(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * Message records carry only the name attribute.
         */
        public void startElementWsdlMessage(final String pUri, final String pLocalName,
                final String pQName, final String pAttrName) throws SAXException {
            record("WsdlMessage", pAttrName);
        }
        public void endElementWsdlMessage(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersWsdlMessage(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceWsdlMessage(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * Part records carry name then element, the order used in the expected string.
         */
        public void startElementWsdlPart(final String pUri, final String pLocalName,
                final String pQName, final String pAttrName, final String pAttrElement)
                throws SAXException {
            record("WsdlPart", pAttrName, pAttrElement);
        }
        public void endElementWsdlPart(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersWsdlPart(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceWsdlPart(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * A portType record carries only its name.
         */
        public void startElementWsdlPortType(final String pUri, final String pLocalName,
                final String pQName, final String pAttrName) throws SAXException {
            record("WsdlPortType", pAttrName);
        }
        public void endElementWsdlPortType(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersWsdlPortType(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceWsdlPortType(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * The same callback fires for an operation under portType and under binding, so
         * "WsdlOperation|send" appears twice in the list.
         */
        public void startElementWsdlOperation(final String pUri, final String pLocalName,
                final String pQName, final String pAttrName) throws SAXException {
            record("WsdlOperation", pAttrName);
        }
        public void endElementWsdlOperation(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersWsdlOperation(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceWsdlOperation(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * Input is written twice: under portType with a message, and under binding with null, so
         * both "WsdlInput|tns:OrderMessage" and "WsdlInput|null" are expected.
         */
        public void startElementWsdlInput(final String pUri, final String pLocalName,
                final String pQName, final String pAttrMessage) throws SAXException {
            record("WsdlInput", pAttrMessage);
        }
        public void endElementWsdlInput(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersWsdlInput(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceWsdlInput(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * Output records carry only the message attribute.
         */
        public void startElementWsdlOutput(final String pUri, final String pLocalName,
                final String pQName, final String pAttrMessage) throws SAXException {
            record("WsdlOutput", pAttrMessage);
        }
        public void endElementWsdlOutput(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersWsdlOutput(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceWsdlOutput(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * Binding records carry name then type.
         */
        public void startElementWsdlBinding(final String pUri, final String pLocalName,
                final String pQName, final String pAttrName, final String pAttrType)
                throws SAXException {
            record("WsdlBinding", pAttrName, pAttrType);
        }
        public void endElementWsdlBinding(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersWsdlBinding(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceWsdlBinding(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * Records style then transport from soap:binding.
         */
        public void startElementSoapBinding(final String pUri, final String pLocalName,
                final String pQName, final String pAttrStyle, final String pAttrTransport)
                throws SAXException {
            record("SoapBinding", pAttrStyle, pAttrTransport);
        }
        public void endElementSoapBinding(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersSoapBinding(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceSoapBinding(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * soap:operation is written without attributes, so only its label is recorded.
         */
        public void startElementSoapOperation(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {
            record("SoapOperation");
        }
        public void endElementSoapOperation(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersSoapOperation(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceSoapOperation(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * Records the use attribute of soap:body, here "literal".
         */
        public void startElementSoapBody(final String pUri, final String pLocalName,
                final String pQName, final String pAttrUse) throws SAXException {
            record("SoapBody", pAttrUse);
        }
        public void endElementSoapBody(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersSoapBody(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceSoapBody(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * Service records carry only the name.
         */
        public void startElementWsdlService(final String pUri, final String pLocalName,
                final String pQName, final String pAttrName) throws SAXException {
            record("WsdlService", pAttrName);
        }
        public void endElementWsdlService(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersWsdlService(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceWsdlService(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * Port records carry name then binding.
         */
        public void startElementWsdlPort(final String pUri, final String pLocalName,
                final String pQName, final String pAttrName, final String pAttrBinding)
                throws SAXException {
            record("WsdlPort", pAttrName, pAttrBinding);
        }
        public void endElementWsdlPort(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersWsdlPort(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceWsdlPort(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
        /**
         * Records the location text of soap:address unchanged.
         */
        public void startElementSoapAddress(final String pUri, final String pLocalName,
                final String pQName, final String pAttrLocation) throws SAXException {
            record("SoapAddress", pAttrLocation);
        }
        public void endElementSoapAddress(final String pUri, final String pLocalName,
                final String pQName) throws SAXException {}
        public void charactersSoapAddress(final char[] pCh, final int pStart, final int pLength)
                throws SAXException {}
        public void ignorableWhitespaceSoapAddress(final char[] pCh, final int pStart,
                final int pLength) throws SAXException {}
    }

    /**
     * Builds one document that touches every start callback the handler declares, then checks that
     * each comes back once per occurrence, in document order, with its attributes.
     */
    @Test
    public void writtenWsdlReadsBackElementByElement() throws Exception {
        final String wsdlNs = "http://schemas.xmlsoap.org/wsdl/";
        final String xsdNs = "http://www.w3.org/2001/XMLSchema";
        final String soapNs = "http://schemas.xmlsoap.org/wsdl/soap/";
        final StringWriter writer = new StringWriter();
        // The serializer writes into the StringWriter, whose text is parsed only after endDocument
        // has been called.
        final BlancoWsdlXml2WsdlOutputSerializer serializer = new BlancoWsdlXml2WsdlOutputSerializer(writer);
        serializer.startDocument();
        // Arguments follow the handler's attribute order: tns, wsdl, xsd, http, soap, mime, impl,
        // targetNamespace; the three nulls come back as "null" in the record.
        serializer.startElementWsdlDefinitions("urn:t", wsdlNs, xsdNs, null, soapNs, null, null, "urn:t");
        serializer.startElementWsdlTypes();
        serializer.startElementXsdSchema("urn:t");
        serializer.startElementXsdInclude("Order.xsd");
        serializer.endElementXsdInclude();
        serializer.startElementXsdElement("Order", "tns:Order");
        serializer.endElementXsdElement();
        serializer.endElementXsdSchema();
        serializer.endElementWsdlTypes();
        serializer.startElementWsdlMessage("OrderMessage");
        serializer.startElementWsdlPart("body", "tns:Order");
        serializer.endElementWsdlPart();
        serializer.endElementWsdlMessage();
        serializer.startElementWsdlPortType("OrderPort");
        serializer.startElementWsdlOperation("send");
        serializer.startElementWsdlInput("tns:OrderMessage");
        serializer.endElementWsdlInput();
        serializer.startElementWsdlOutput("tns:OrderMessage");
        serializer.endElementWsdlOutput();
        serializer.endElementWsdlOperation();
        serializer.endElementWsdlPortType();
        serializer.startElementWsdlBinding("OrderBinding", "tns:OrderPort");
        serializer.startElementSoapBinding("document", "http://schemas.xmlsoap.org/soap/http");
        serializer.endElementSoapBinding();
        serializer.startElementWsdlOperation("send");
        serializer.startElementSoapOperation();
        serializer.endElementSoapOperation();
        // Passing null for message makes the binding-side input come back with a null message, as
        // the expected "WsdlInput|null" shows.
        serializer.startElementWsdlInput(null);
        serializer.startElementSoapBody("literal");
        serializer.endElementSoapBody();
        serializer.endElementWsdlInput();
        serializer.endElementWsdlOperation();
        serializer.endElementWsdlBinding();
        serializer.startElementWsdlService("OrderService");
        serializer.startElementWsdlPort("OrderPort", "tns:OrderBinding");
        serializer.startElementSoapAddress("http://localhost/order");
        serializer.endElementSoapAddress();
        serializer.endElementWsdlPort();
        serializer.endElementWsdlService();
        serializer.endElementWsdlDefinitions();
        serializer.endDocument();

        final RecordingHandler handler = new RecordingHandler();
        // A default SAXParserFactory is used, with no namespace or validation settings changed.
        final XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        reader.setContentHandler(handler);
        reader.parse(new InputSource(new StringReader(writer.toString())));
        // Expected entries are start events only, listed in the order the start tags appear in the
        // written document.
        assertEquals(Arrays.asList(
                "WsdlDefinitions|urn:t|" + wsdlNs + "|" + xsdNs + "|null|" + soapNs + "|null|null|urn:t",
                "WsdlTypes", "XsdSchema|urn:t", "XsdInclude|Order.xsd", "XsdElement|Order|tns:Order",
                "WsdlMessage|OrderMessage", "WsdlPart|body|tns:Order", "WsdlPortType|OrderPort",
                "WsdlOperation|send", "WsdlInput|tns:OrderMessage", "WsdlOutput|tns:OrderMessage",
                "WsdlBinding|OrderBinding|tns:OrderPort",
                "SoapBinding|document|http://schemas.xmlsoap.org/soap/http", "WsdlOperation|send",
                "SoapOperation", "WsdlInput|null", "SoapBody|literal", "WsdlService|OrderService",
                "WsdlPort|OrderPort|tns:OrderBinding", "SoapAddress|http://localhost/order"),
                handler.records);
    }
}
