/*
 * Writes an XML Schema document as text by sending SAX events to an identity TransformerHandler,
 * whose result is the stream or writer given to the constructor. A caller opens with
 * startDocument, nests paired startElementXsd… and endElementXsd… calls with optional character
 * data between them, and finishes with endDocument. Each start method builds an attribute list
 * from its non-null arguments and reports an element in the XML Schema namespace whose qualified
 * name carries the fixed "xsd:" prefix. The generic SAX methods hand their arguments straight to
 * the same handler, so every event goes through the one field.
 */
package blanco.wsdl.concretesax;

import java.io.OutputStream;
import java.io.Writer;

import javax.xml.transform.sax.TransformerHandler;

public class BlancoWsdlXml2XsdOutputSerializer {

	/**
	 * Assigned once by whichever constructor runs and never replaced, so an instance writes to
	 * exactly one output, and every method below forwards to it.
	 */
	private TransformerHandler _saxHandler; // SAX2.0のイベントハンドラ

	/**
	 * Byte-stream output: no output properties are set, so the encoding and declaration of the
	 * written bytes follow the transformer's own defaults.
	 */
	public BlancoWsdlXml2XsdOutputSerializer(OutputStream outStream) throws javax.xml.transform.TransformerConfigurationException {
		javax.xml.transform.TransformerFactory tf = javax.xml.transform.TransformerFactory.newInstance();

		// SAX出力用のTransformerHandlerを作成します。
		javax.xml.transform.sax.SAXTransformerFactory saxTf = (javax.xml.transform.sax.SAXTransformerFactory)tf;
		// With no stylesheet this handler is an identity transform, so the SAX events received
		// later are serialized as they arrive; the cast above throws ClassCastException if the
		// platform factory is not a SAXTransformerFactory.
		_saxHandler = saxTf.newTransformerHandler();
		// The result has to be in place before startDocument is called; setting it here leaves the
		// object ready to write once construction returns.
		_saxHandler.setResult(new javax.xml.transform.stream.StreamResult(outStream));

	}
	
	/**
	 * Same setup as the stream constructor, but characters go to the writer, so the writer decides
	 * how they become bytes.
	 */
	public BlancoWsdlXml2XsdOutputSerializer(Writer writer)  throws javax.xml.transform.TransformerConfigurationException {
		javax.xml.transform.TransformerFactory tf = javax.xml.transform.TransformerFactory.newInstance();

		// SAX出力用のTransformerHandlerを作成します。
		javax.xml.transform.sax.SAXTransformerFactory saxTf = (javax.xml.transform.sax.SAXTransformerFactory)tf;
		_saxHandler = saxTf.newTransformerHandler();
		_saxHandler.setResult(new javax.xml.transform.stream.StreamResult(writer));
	}
	
	/**
	 * Under the SAX contract this comes before any element or text event on this object.
	 */
	public void startDocument() throws org.xml.sax.SAXException {
		_saxHandler.startDocument();
	}
	
	/**
	 * Ends the event stream; the serializer finishes its output here, so a caller that stops
	 * without it can leave the result incomplete.
	 */
	public void endDocument() throws org.xml.sax.SAXException {
		_saxHandler.endDocument();
	}
	
	/**
	 * Declares a prefix for the elements started after it; pair it with endPrefixMapping for the
	 * same prefix once those elements are closed.
	 */
	public void startPrefixMapping(String prefix, String uri) throws org.xml.sax.SAXException {
		_saxHandler.startPrefixMapping(prefix,uri);
	}
	
	public void endPrefixMapping(String prefix) throws org.xml.sax.SAXException {
		_saxHandler.endPrefixMapping(prefix);
	}
	
	public void setDocumentLocator(org.xml.sax.Locator locator) {
		_saxHandler.setDocumentLocator(locator);
	}
	
	public void processingInstruction(String target, String data) throws org.xml.sax.SAXException {
		_saxHandler.processingInstruction(target,data);
	}
	
	public void skippedEntity(String name) throws org.xml.sax.SAXException {
		_saxHandler.skippedEntity(name);
	}
	
	public void characters(char[] ch, int start, int length) throws org.xml.sax.SAXException {
		_saxHandler.characters(ch, start, length);
	}
	
	/**
	 * Convenience form that sends the whole string as one event: an empty string gives a
	 * zero-length event, and a null text throws NullPointerException from toCharArray before the
	 * handler is reached.
	 */
	public void characters(String text) throws org.xml.sax.SAXException {
		char[] ch = text.toCharArray();
		_saxHandler.characters(ch, 0, ch.length);
	}
	
	public void ignorableWhitespace(char[] ch, int start, int length) throws org.xml.sax.SAXException {
		_saxHandler.ignorableWhitespace(ch, start, length);
	}
	
	/**
	 * Each argument becomes an attribute only when non-null, so passing null leaves it out of the
	 * start tag.
	 */
	public void startElementXsdSchema(String attrTargetNamespace, String attrXmlnsTns, String attrXmlnsXsd) throws org.xml.sax.SAXException {
		org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
		if (attrTargetNamespace != null) {
			attrs.addAttribute("","targetNamespace","targetNamespace","CDATA",attrTargetNamespace);
		}
		if (attrXmlnsTns != null) {
			// The namespace declarations are added as ordinary attributes with an empty namespace
			// URI and local names "tns" and "xsd", not through startPrefixMapping.
			attrs.addAttribute("","tns","xmlns:tns","CDATA",attrXmlnsTns);
		}
		if (attrXmlnsXsd != null) {
			attrs.addAttribute("","xsd","xmlns:xsd","CDATA",attrXmlnsXsd);
		}

        // The qualified name is fixed to "xsd:schema" whatever prefix mappings the caller has
        // declared.
        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "schema", "xsd:schema", attrs);
	}
	
	/**
	 * Closes the root opened by startElementXsdSchema, so it belongs after all child elements and
	 * before endDocument.
	 */
	public void endElementXsdSchema() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "schema", "xsd:schema");
	}
	
	/**
	 * A null name omits the attribute, which gives an anonymous simple type.
	 */
	public void startElementXsdSimpleType(String attrName) throws org.xml.sax.SAXException {
		org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
		if (attrName != null) {
			attrs.addAttribute("","name","name","CDATA",attrName);
		}

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "simpleType", "xsd:simpleType", attrs);
	}
	
	public void endElementXsdSimpleType() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "simpleType", "xsd:simpleType");
	}
	
	/**
	 * The base string is written as given, for example "xsd:string"; it is neither checked nor
	 * prefixed here.
	 */
	public void startElementXsdRestriction(String attrBase) throws org.xml.sax.SAXException {
		org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
		if (attrBase != null) {
			attrs.addAttribute("","base","base","CDATA",attrBase);
		}

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "restriction", "xsd:restriction", attrs);
	}
	
	public void endElementXsdRestriction() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "restriction", "xsd:restriction");
	}
	
	/**
	 * The facet value is passed through as text with no numeric check: "10" becomes value="10".
	 */
	public void startElementXsdMinLength(String attrValue) throws org.xml.sax.SAXException {
		org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
		if (attrValue != null) {
			attrs.addAttribute("","value","value","CDATA",attrValue);
		}

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "minLength", "xsd:minLength", attrs);
	}
	
	public void endElementXsdMinLength() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "minLength", "xsd:minLength");
	}
	
	public void startElementXsdMaxLength(String attrValue) throws org.xml.sax.SAXException {
		org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
		if (attrValue != null) {
			attrs.addAttribute("","value","value","CDATA",attrValue);
		}

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "maxLength", "xsd:maxLength", attrs);
	}
	
	public void endElementXsdMaxLength() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "maxLength", "xsd:maxLength");
	}
	
	/**
	 * The value attribute is added before fixed, so attribute order follows argument order when
	 * both are given.
	 */
	public void startElementXsdLength(String attrValue, String attrFixed) throws org.xml.sax.SAXException {
		org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
		if (attrValue != null) {
			attrs.addAttribute("","value","value","CDATA",attrValue);
		}
		if (attrFixed != null) {
			attrs.addAttribute("","fixed","fixed","CDATA",attrFixed);
		}

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "length", "xsd:length", attrs);
	}
	
	public void endElementXsdLength() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "length", "xsd:length");
	}
	
	/**
	 * Like the length facets, the bound is copied verbatim, so "0" and "0.0" appear exactly as
	 * passed.
	 */
	public void startElementXsdMinInclusive(String attrValue) throws org.xml.sax.SAXException {
		org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
		if (attrValue != null) {
			attrs.addAttribute("","value","value","CDATA",attrValue);
		}

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "minInclusive", "xsd:minInclusive", attrs);
	}
	
	public void endElementXsdMinInclusive() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "minInclusive", "xsd:minInclusive");
	}
	
	public void startElementXsdMaxInclusive(String attrValue) throws org.xml.sax.SAXException {
		org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
		if (attrValue != null) {
			attrs.addAttribute("","value","value","CDATA",attrValue);
		}

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "maxInclusive", "xsd:maxInclusive", attrs);
	}
	
	public void endElementXsdMaxInclusive() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "maxInclusive", "xsd:maxInclusive");
	}
	
	/**
	 * The pattern goes in as an attribute value, which the serializer escapes on output, so
	 * characters such as & can be passed unescaped.
	 */
	public void startElementXsdPattern(String attrValue) throws org.xml.sax.SAXException {
		org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
		if (attrValue != null) {
			attrs.addAttribute("","value","value","CDATA",attrValue);
		}

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "pattern", "xsd:pattern", attrs);
	}
	
	public void endElementXsdPattern() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "pattern", "xsd:pattern");
	}
	
	/**
	 * A null name omits the attribute, which gives an anonymous complex type nested in an element.
	 */
	public void startElementXsdComplexType(String attrName) throws org.xml.sax.SAXException {
		org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
		if (attrName != null) {
			attrs.addAttribute("","name","name","CDATA",attrName);
		}

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "complexType", "xsd:complexType", attrs);
	}
	
	public void endElementXsdComplexType() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "complexType", "xsd:complexType");
	}
	
	public void startElementXsdSequence() throws org.xml.sax.SAXException {
		// Sequence has no attributes, but SAX expects an empty Attributes object rather than null,
		// so an empty list is still built.
		org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "sequence", "xsd:sequence", attrs);
	}
	
	public void endElementXsdSequence() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "sequence", "xsd:sequence");
	}
	
	/**
	 * Up to four attributes are added in the order name, type, minOccurs, maxOccurs, each only
	 * when non-null; occurrence values such as "unbounded" are passed as plain text.
	 */
	public void startElementXsdElement(String attrName, String attrType, String attrMinOccurs, String attrMaxOccurs) throws org.xml.sax.SAXException {
		org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
		if (attrName != null) {
			attrs.addAttribute("","name","name","CDATA",attrName);
		}
		if (attrType != null) {
			attrs.addAttribute("","type","type","CDATA",attrType);
		}
		if (attrMinOccurs != null) {
			attrs.addAttribute("","minOccurs","minOccurs","CDATA",attrMinOccurs);
		}
		if (attrMaxOccurs != null) {
			attrs.addAttribute("","maxOccurs","maxOccurs","CDATA",attrMaxOccurs);
		}

        _saxHandler.startElement("http://www.w3.org/2001/XMLSchema", "element", "xsd:element", attrs);
	}
	
	/**
	 * An inline type for the element, such as a complexType, has to be emitted between the start
	 * call and this end call.
	 */
	public void endElementXsdElement() throws org.xml.sax.SAXException {
        _saxHandler.endElement("http://www.w3.org/2001/XMLSchema", "element", "xsd:element");
	}
}
