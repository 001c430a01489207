/*
 * Produces XML Schema text by forwarding SAX events to an identity TransformerHandler bound to a
 * caller-supplied OutputStream or Writer. The schema-specific methods come in start/end pairs;
 * each start method turns its non-null arguments into attributes and reports the element under the
 * XML Schema namespace with an "xsd:"-prefixed qualified name, while each end method reports the
 * matching close. A caller sends startDocument first, then properly nested element pairs and any
 * text, and endDocument last. The plain SAX methods pass through unchanged, so the single handler
 * field carries all state between calls.
 */
package blanco.xsd.concretesax;

import javax.xml.transform.sax.TransformerHandler;

public class BlancoXsdSerializer {

    /**
     * Set only in the constructors and never reassigned; all output of an instance goes through
     * this one handler.
     */
    private TransformerHandler _saxHandler; // SAX2.0のイベントハンドラ

    /**
     * Output as bytes; because no output properties are set, encoding and formatting are whatever
     * the transformer uses by default.
     */
    public BlancoXsdSerializer(java.io.OutputStream outStream)
            throws javax.xml.transform.TransformerConfigurationException {
        javax.xml.transform.TransformerFactory tf = javax.xml.transform.TransformerFactory
                .newInstance();

        // SAX出力用のTransformerHandlerを作成します。
        javax.xml.transform.sax.SAXTransformerFactory saxTf = (javax.xml.transform.sax.SAXTransformerFactory) tf;
        // Created without a stylesheet, so the handler copies events to the result unchanged; the
        // cast above throws ClassCastException when the factory lacks SAX support.
        _saxHandler = saxTf.newTransformerHandler();

        // Setting the result before any event is sent is required by TransformerHandler, which is
        // why it happens during construction.
        _saxHandler.setResult(new javax.xml.transform.stream.StreamResult(
                outStream));
    }

    /**
     * Character output; the writer, not the transformer, controls how text becomes bytes.
     */
    public BlancoXsdSerializer(java.io.Writer writer)
            throws javax.xml.transform.TransformerConfigurationException {
        javax.xml.transform.TransformerFactory tf = javax.xml.transform.TransformerFactory
                .newInstance();

        // SAX出力用のTransformerHandlerを作成します。
        javax.xml.transform.sax.SAXTransformerFactory saxTf = (javax.xml.transform.sax.SAXTransformerFactory) tf;
        _saxHandler = saxTf.newTransformerHandler();

        _saxHandler.setResult(new javax.xml.transform.stream.StreamResult(
                writer));
    }

    /**
     * Has to precede every other content event sent through this object.
     */
    public void startDocument() throws org.xml.sax.SAXException {
        _saxHandler.startDocument();
    }

    /**
     * Last event of the document; the serializer completes its output when it receives it.
     */
    public void endDocument() throws org.xml.sax.SAXException {
        _saxHandler.endDocument();
    }

    /**
     * Opens a prefix scope for the elements that follow; close it with endPrefixMapping after
     * those elements end.
     */
    public void startPrefixMapping(String prefix, String uri)
            throws org.xml.sax.SAXException {
        _saxHandler.startPrefixMapping(prefix, uri);
    }

    public void endPrefixMapping(String prefix) throws org.xml.sax.SAXException {
        _saxHandler.endPrefixMapping(prefix);
    }

    /**
     * Passed through so the handler can report positions; the value may be null.
     */
    public void setDocumentLocator(org.xml.sax.Locator locator) {
        _saxHandler.setDocumentLocator(locator);
    }

    /**
     * Writes a processing instruction at the current position in the output.
     */
    public void processingInstruction(String target, String data)
            throws org.xml.sax.SAXException {
        _saxHandler.processingInstruction(target, data);
    }

    /**
     * Forwards the name of an entity the source did not expand.
     */
    public void skippedEntity(String name) throws org.xml.sax.SAXException {
        _saxHandler.skippedEntity(name);
    }

    public void characters(char[] ch, int start, int length)
            throws org.xml.sax.SAXException {
        _saxHandler.characters(ch, start, length);
    }

    /**
     * Sends the whole string as a single event; "" produces a zero-length event and null fails
     * with NullPointerException at toCharArray.
     */
    public void characters(String text) throws org.xml.sax.SAXException {
        char[] ch = text.toCharArray();
        _saxHandler.characters(ch, 0, ch.length);
    }

    /**
     * Forwarded separately from characters so a handler can tell whitespace it may ignore from
     * content.
     */
    public void ignorableWhitespace(char[] ch, int start, int length)
            throws org.xml.sax.SAXException {
        _saxHandler.ignorableWhitespace(ch, start, length);
    }

    /**
     * Null arguments are skipped, so only the given values show up in the schema start tag.
     */
    public void startElementXsdSchema(String attrTargetNamespace,
            String attrXmlnsTns, String attrXmlnsXsd)
            throws org.xml.sax.SAXException {
        org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
        if (attrTargetNamespace != null) {
            attrs.addAttribute("", "targetNamespace", "targetNamespace",
                    "CDATA", attrTargetNamespace);
        }
        // Written as plain attributes named xmlns:tns and xmlns:xsd with an empty URI and local
        // names "tns" and "xsd", instead of as prefix mappings.
        if (attrXmlnsTns != null) {
            attrs.addAttribute("", "tns", "xmlns:tns", "CDATA", attrXmlnsTns);
        }
        if (attrXmlnsXsd != null) {
            attrs.addAttribute("", "xsd", "xmlns:xsd", "CDATA", attrXmlnsXsd);
        }

        // The "xsd" prefix in the qualified name is hard-coded and does not follow mappings
        // declared through startPrefixMapping.
        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "schema",
                "xsd:schema", attrs);
    }

    /**
     * Must come after every child of the schema root and before endDocument, so that nesting in
     * the output matches the calls.
     */
    public void endElementXsdSchema() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "schema",
                "xsd:schema");
    }

    /**
     * Without a name, which happens when attrName is null, the simple type is anonymous.
     */
    public void startElementXsdSimpleType(String attrName)
            throws org.xml.sax.SAXException {
        org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
        if (attrName != null) {
            attrs.addAttribute("", "name", "name", "CDATA", attrName);
        }

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema",
                "simpleType", "xsd:simpleType", attrs);
    }

    public void endElementXsdSimpleType() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "simpleType",
                "xsd:simpleType");
    }

    /**
     * The base type name is copied into the attribute exactly as given, for example "xsd:int".
     */
    public void startElementXsdRestriction(String attrBase)
            throws org.xml.sax.SAXException {
        org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
        if (attrBase != null) {
            attrs.addAttribute("", "base", "base", "CDATA", attrBase);
        }

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema",
                "restriction", "xsd:restriction", attrs);
    }

    public void endElementXsdRestriction() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "restriction",
                "xsd:restriction");
    }

    /**
     * No check is made that the value is a number; "5" is written as value="5".
     */
    public void startElementXsdMinLength(String attrValue)
            throws org.xml.sax.SAXException {
        org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
        if (attrValue != null) {
            attrs.addAttribute("", "value", "value", "CDATA", attrValue);
        }

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema",
                "minLength", "xsd:minLength", attrs);
    }

    public void endElementXsdMinLength() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "minLength",
                "xsd:minLength");
    }

    /**
     * Same handling as the minimum: the value is copied as text, whatever it contains.
     */
    public void startElementXsdMaxLength(String attrValue)
            throws org.xml.sax.SAXException {
        org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
        if (attrValue != null) {
            attrs.addAttribute("", "value", "value", "CDATA", attrValue);
        }

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema",
                "maxLength", "xsd:maxLength", attrs);
    }

    public void endElementXsdMaxLength() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "maxLength",
                "xsd:maxLength");
    }

    /**
     * The serializer escapes the attribute value when writing, so a regular expression with & or <
     * can be given as is.
     */
    public void startElementXsdPattern(String attrValue)
            throws org.xml.sax.SAXException {
        org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
        if (attrValue != null) {
            attrs.addAttribute("", "value", "value", "CDATA", attrValue);
        }

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "pattern",
                "xsd:pattern", attrs);
    }

    public void endElementXsdPattern() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "pattern",
                "xsd:pattern");
    }

    /**
     * The lower bound is written verbatim, so "1" and "1.0" stay distinct in the output.
     */
    public void startElementXsdMinInclusive(String attrValue)
            throws org.xml.sax.SAXException {
        org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
        if (attrValue != null) {
            attrs.addAttribute("", "value", "value", "CDATA", attrValue);
        }

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema",
                "minInclusive", "xsd:minInclusive", attrs);
    }

    public void endElementXsdMinInclusive() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema",
                "minInclusive", "xsd:minInclusive");
    }

    /**
     * The upper bound is also written verbatim; pair it with endElementXsdMaxInclusive inside a
     * restriction.
     */
    public void startElementXsdMaxInclusive(String attrValue)
            throws org.xml.sax.SAXException {
        org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
        if (attrValue != null) {
            attrs.addAttribute("", "value", "value", "CDATA", attrValue);
        }

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema",
                "maxInclusive", "xsd:maxInclusive", attrs);
    }

    public void endElementXsdMaxInclusive() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema",
                "maxInclusive", "xsd:maxInclusive");
    }

    /**
     * When both are present, value comes first and fixed second in the attribute list.
     */
    public void startElementXsdLength(String attrValue, String attrFixed)
            throws org.xml.sax.SAXException {
        org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
        if (attrValue != null) {
            attrs.addAttribute("", "value", "value", "CDATA", attrValue);
        }
        if (attrFixed != null) {
            attrs.addAttribute("", "fixed", "fixed", "CDATA", attrFixed);
        }

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "length",
                "xsd:length", attrs);
    }

    public void endElementXsdLength() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "length",
                "xsd:length");
    }

    /**
     * A null name leaves the complex type anonymous, as when it sits inside an element.
     */
    public void startElementXsdComplexType(String attrName)
            throws org.xml.sax.SAXException {
        org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
        if (attrName != null) {
            attrs.addAttribute("", "name", "name", "CDATA", attrName);
        }

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema",
                "complexType", "xsd:complexType", attrs);
    }

    public void endElementXsdComplexType() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema",
                "complexType", "xsd:complexType");
    }

    public void startElementXsdSequence() throws org.xml.sax.SAXException {
        // There are no attributes for a sequence, yet startElement is given an empty list, since
        // SAX expects an Attributes object rather than null.
        org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema",
                "sequence", "xsd:sequence", attrs);
    }

    public void endElementXsdSequence() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "sequence",
                "xsd:sequence");
    }

    /**
     * Attributes are added in the order name, type, minOccurs, maxOccurs, each only when non-null;
     * a value like "unbounded" is passed as ordinary text.
     */
    public void startElementXsdElement(String attrName, String attrType,
            String attrMinOccurs, String attrMaxOccurs)
            throws org.xml.sax.SAXException {
        org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
        if (attrName != null) {
            attrs.addAttribute("", "name", "name", "CDATA", attrName);
        }
        if (attrType != null) {
            attrs.addAttribute("", "type", "type", "CDATA", attrType);
        }
        if (attrMinOccurs != null) {
            attrs.addAttribute("", "minOccurs", "minOccurs", "CDATA",
                    attrMinOccurs);
        }
        if (attrMaxOccurs != null) {
            attrs.addAttribute("", "maxOccurs", "maxOccurs", "CDATA",
                    attrMaxOccurs);
        }

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "element",
                "xsd:element", attrs);
    }

    /**
     * Any inline content of the element, such as a complexType, has to be sent before this call
     * closes it.
     */
    public void endElementXsdElement() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "element",
                "xsd:element");
    }
}
