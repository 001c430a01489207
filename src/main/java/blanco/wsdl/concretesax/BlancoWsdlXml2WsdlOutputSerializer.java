/*
 * Writes a WSDL document as XML by pushing SAX events into a JAXP identity TransformerHandler
 * whose result is the stream or writer given to the constructor. Callers drive it like a SAX
 * content handler: startDocument first, then start and end calls for each WSDL, XSD or SOAP
 * element in nesting order, then endDocument, and the output follows exactly that call order. Each
 * element start method builds a new attribute set, adds only the attributes whose arguments are
 * non-null, and emits the element with a fixed namespace URI, local name and prefixed qName. The
 * generic methods pass other SAX events straight through to the same handler.
 */
package blanco.wsdl.concretesax;

import java.io.OutputStream;
import java.io.Writer;

import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/** WSDLの要素をSAXイベントとして出力するシリアライザです。 */
public class BlancoWsdlXml2WsdlOutputSerializer {
	/** SAXトランスフォーマのハンドラ。 */
	private TransformerHandler _saxHandler;

	/** OutputStreamを渡して生成します。 */
	public BlancoWsdlXml2WsdlOutputSerializer(OutputStream outStream)
			throws TransformerConfigurationException {

		// TransformerFactory.newInstance picks the JAXP implementation; the cast on the next line
		// throws ClassCastException if that factory is not a SAXTransformerFactory.
		final TransformerFactory tf = TransformerFactory.newInstance();
		final SAXTransformerFactory saxTf = (SAXTransformerFactory) tf;
		// With no template argument the handler is an identity transform, so every SAX event
		// received is serialized unchanged.
		_saxHandler = saxTf.newTransformerHandler();
		// The result must be set before startDocument is sent; no method in this class closes
		// outStream, so the caller keeps ownership of it.
		_saxHandler.setResult(new StreamResult(outStream));
	}

	/** Writerを渡して生成します。 */
	public BlancoWsdlXml2WsdlOutputSerializer(Writer writer)
			throws TransformerConfigurationException {

		// Same setup as the OutputStream constructor; here the bytes are produced by the caller's
		// Writer, so its character encoding applies.
		final TransformerFactory tf = TransformerFactory.newInstance();
		final SAXTransformerFactory saxTf = (SAXTransformerFactory) tf;
		_saxHandler = saxTf.newTransformerHandler();
		// No method in this class closes the writer; the caller must flush and close it after
		// endDocument.
		_saxHandler.setResult(new StreamResult(writer));
	}

	/* SAXイベントを通知します。 */
	public void startDocument() throws SAXException {
		// Must be the first event sent, before any startElement method.
		_saxHandler.startDocument();
	}

	/* SAXイベントを通知します。 */
	public void endDocument() throws SAXException {
		// Must be the last event; the serializer may not have written all output until this event
		// has been received.
		_saxHandler.endDocument();
	}

	/* SAXイベントを通知します。 */
	public void startPrefixMapping(String prefix, String uri) throws SAXException {
		// A prefix mapping must be reported before the startElement it applies to and ended after
		// the matching endElement.
		_saxHandler.startPrefixMapping(prefix, uri);
	}

	/* SAXイベントを通知します。 */
	public void endPrefixMapping(String prefix) throws SAXException {
		_saxHandler.endPrefixMapping(prefix);
	}

	/* SAXイベントを通知します。 */
	public void setDocumentLocator(Locator locator) {
		// The locator only supplies position information for diagnostics and does not change the
		// output.
		_saxHandler.setDocumentLocator(locator);
	}

	/* SAXイベントを通知します。 */
	public void processingInstruction(String target, String data) throws SAXException {
		_saxHandler.processingInstruction(target, data);
	}
	/* SAXイベントを通知します。 */
	public void skippedEntity(String name) throws SAXException {
		_saxHandler.skippedEntity(name);
	}
	/* SAXイベントを通知します。 */
	public void characters(char[] ch, int start, int length) throws SAXException {
		_saxHandler.characters(ch, start, length);
	}
	/* SAXイベントを通知します。 */
	public void characters(String data) throws SAXException {
		// The whole string is sent as one characters event; an empty string sends length 0, and
		// null data throws NullPointerException here.
		final char[] chars = data.toCharArray();
		_saxHandler.characters(chars, 0, chars.length);
	}
	/* SAXイベントを通知します。 */
	public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
		_saxHandler.ignorableWhitespace(ch, start, length);
	}
	/* SAXイベントを通知します。 */
	public void startElementWsdlDefinitions(
		String attrXmlnsTns,
		String attrXmlnsWsdl,
		String attrXmlnsXsd,
		String attrXmlnsHttp,
		String attrXmlnsSoap,
		String attrXmlnsMime,
		String attrXmlnsImpl,
		String attrTargetNamespace)
		throws SAXException
	{
		// A new attribute set per call keeps attributes from one element from carrying over to the
		// next.
		final AttributesImpl attributes = new AttributesImpl();

		// Null means the attribute is omitted, while an empty string is still written as
		// xmlns:tns="".
		if (attrXmlnsTns != null){
			// Namespace declarations are added as ordinary attributes in the xmlns namespace with
			// the qName xmlns:tns, rather than through startPrefixMapping.
			attributes.addAttribute(
				"http://www.w3.org/2000/xmlns/",
				"tns",
				"xmlns:tns",
				"CDATA",
				attrXmlnsTns);
		}

		if (attrXmlnsWsdl != null){
			attributes.addAttribute(
				"http://www.w3.org/2000/xmlns/",
				"wsdl",
				"xmlns:wsdl",
				"CDATA",
				attrXmlnsWsdl);
		}

		if (attrXmlnsXsd != null){
			attributes.addAttribute(
				"http://www.w3.org/2000/xmlns/",
				"xsd",
				"xmlns:xsd",
				"CDATA",
				attrXmlnsXsd);
		}

		if (attrXmlnsHttp != null){
			attributes.addAttribute(
				"http://www.w3.org/2000/xmlns/",
				"http",
				"xmlns:http",
				"CDATA",
				attrXmlnsHttp);
		}

		if (attrXmlnsSoap != null){
			attributes.addAttribute(
				"http://www.w3.org/2000/xmlns/",
				"soap",
				"xmlns:soap",
				"CDATA",
				attrXmlnsSoap);
		}

		if (attrXmlnsMime != null){
			attributes.addAttribute(
				"http://www.w3.org/2000/xmlns/",
				"mime",
				"xmlns:mime",
				"CDATA",
				attrXmlnsMime);
		}

		if (attrXmlnsImpl != null){
			attributes.addAttribute(
				"http://www.w3.org/2000/xmlns/",
				"impl",
				"xmlns:impl",
				"CDATA",
				attrXmlnsImpl);
		}

		// targetNamespace is an unprefixed attribute, so its namespace URI and local name are both
		// plain, unlike the xmlns entries above.
		if (attrTargetNamespace != null){
			attributes.addAttribute(
				"",
				"targetNamespace",
				"targetNamespace",
				"CDATA",
				attrTargetNamespace);
		}

		// The qName prefix wsdl is written as given; binding it is left to attrXmlnsWsdl or to an
		// earlier startPrefixMapping call.
		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"definitions",
			"wsdl:definitions",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementWsdlDefinitions()
		throws SAXException
	{
		// The names must match those of startElementWsdlDefinitions, and this call must come after
		// every child element has been closed.
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"definitions",
			"wsdl:definitions");

	}

	/* SAXイベントを通知します。 */
	public void startElementWsdlTypes()
		throws SAXException
	{
		// wsdl:types is always emitted with an empty attribute set, since this method takes no
		// attributes.
		final AttributesImpl attributes = new AttributesImpl();

		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"types",
			"wsdl:types",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementWsdlTypes()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"types",
			"wsdl:types");

	}

	/* SAXイベントを通知します。 */
	public void startElementXsdSchema(
		String attrTargetNamespace)
		throws SAXException
	{
		// Only targetNamespace may be set on the schema; null leaves the element without
		// attributes.
		final AttributesImpl attributes = new AttributesImpl();

		if (attrTargetNamespace != null){
			attributes.addAttribute(
				"",
				"targetNamespace",
				"targetNamespace",
				"CDATA",
				attrTargetNamespace);
		}

		// Uses the XML Schema namespace and the xsd prefix, so attrXmlnsXsd on definitions is what
		// declares that prefix in the output.
		_saxHandler.startElement(
			"http://www.w3.org/2001/XMLSchema",
			"schema",
			"xsd:schema",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementXsdSchema()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://www.w3.org/2001/XMLSchema",
			"schema",
			"xsd:schema");

	}

	/* SAXイベントを通知します。 */
	public void startElementXsdInclude(
		String attrSchemaLocation)
		throws SAXException
	{
		final AttributesImpl attributes = new AttributesImpl();

		// schemaLocation is written exactly as passed; no path resolution or checking happens
		// here.
		if (attrSchemaLocation != null){
			attributes.addAttribute(
				"",
				"schemaLocation",
				"schemaLocation",
				"CDATA",
				attrSchemaLocation);
		}

		_saxHandler.startElement(
			"http://www.w3.org/2001/XMLSchema",
			"include",
			"xsd:include",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementXsdInclude()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://www.w3.org/2001/XMLSchema",
			"include",
			"xsd:include");

	}

	/* SAXイベントを通知します。 */
	public void startElementXsdElement(
		String attrName,
		String attrType)
		throws SAXException
	{
		final AttributesImpl attributes = new AttributesImpl();

		// name and type are independent: ("Req", null) writes only name="Req", and (null, null)
		// writes a bare xsd:element.
		if (attrName != null){
			attributes.addAttribute(
				"",
				"name",
				"name",
				"CDATA",
				attrName);
		}

		if (attrType != null){
			attributes.addAttribute(
				"",
				"type",
				"type",
				"CDATA",
				attrType);
		}

		_saxHandler.startElement(
			"http://www.w3.org/2001/XMLSchema",
			"element",
			"xsd:element",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementXsdElement()
		throws SAXException
	{
		// Closes whichever xsd:element is currently open, so start and end calls must be balanced
		// by the caller.
		_saxHandler.endElement(
			"http://www.w3.org/2001/XMLSchema",
			"element",
			"xsd:element");

	}

	/* SAXイベントを通知します。 */
	public void startElementWsdlMessage(
		String attrName)
		throws SAXException
	{
		final AttributesImpl attributes = new AttributesImpl();

		// Null omits the name, which leaves the message without an attribute to refer to.
		if (attrName != null){
			attributes.addAttribute(
				"",
				"name",
				"name",
				"CDATA",
				attrName);
		}

		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"message",
			"wsdl:message",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementWsdlMessage()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"message",
			"wsdl:message");

	}

	/* SAXイベントを通知します。 */
	public void startElementWsdlPart(
		String attrName,
		String attrElement)
		throws SAXException
	{
		// A part can be given a name, an element, both or neither; each non-null value becomes one
		// attribute in that order.
		final AttributesImpl attributes = new AttributesImpl();

		if (attrName != null){
			attributes.addAttribute(
				"",
				"name",
				"name",
				"CDATA",
				attrName);
		}

		// The element value is written verbatim, so a prefixed reference such as tns:Req needs tns
		// declared on an enclosing element.
		if (attrElement != null){
			attributes.addAttribute(
				"",
				"element",
				"element",
				"CDATA",
				attrElement);
		}

		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"part",
			"wsdl:part",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementWsdlPart()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"part",
			"wsdl:part");

	}

	/* SAXイベントを通知します。 */
	public void startElementWsdlPortType(
		String attrName)
		throws SAXException
	{
		final AttributesImpl attributes = new AttributesImpl();

		// Like the other single-attribute elements, a null name produces the element with no
		// attributes at all.
		if (attrName != null){
			attributes.addAttribute(
				"",
				"name",
				"name",
				"CDATA",
				attrName);
		}

		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"portType",
			"wsdl:portType",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementWsdlPortType()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"portType",
			"wsdl:portType");

	}

	/* SAXイベントを通知します。 */
	public void startElementWsdlOperation(
		String attrName)
		throws SAXException
	{
		// The same wsdl:operation element serves under both portType and binding; what it means
		// depends on the enclosing element the caller opened.
		final AttributesImpl attributes = new AttributesImpl();

		if (attrName != null){
			attributes.addAttribute(
				"",
				"name",
				"name",
				"CDATA",
				attrName);
		}

		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"operation",
			"wsdl:operation",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementWsdlOperation()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"operation",
			"wsdl:operation");

	}

	/* SAXイベントを通知します。 */
	public void startElementWsdlInput(
		String attrMessage)
		throws SAXException
	{
		final AttributesImpl attributes = new AttributesImpl();

		// The message reference is copied as given; null writes wsdl:input with no attributes.
		if (attrMessage != null){
			attributes.addAttribute(
				"",
				"message",
				"message",
				"CDATA",
				attrMessage);
		}

		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"input",
			"wsdl:input",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementWsdlInput()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"input",
			"wsdl:input");

	}

	/* SAXイベントを通知します。 */
	public void startElementWsdlOutput(
		String attrMessage)
		throws SAXException
	{
		final AttributesImpl attributes = new AttributesImpl();

		// Mirrors startElementWsdlInput, but with the output local name and qName.
		if (attrMessage != null){
			attributes.addAttribute(
				"",
				"message",
				"message",
				"CDATA",
				attrMessage);
		}

		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"output",
			"wsdl:output",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementWsdlOutput()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"output",
			"wsdl:output");

	}

	/* SAXイベントを通知します。 */
	public void startElementWsdlBinding(
		String attrName,
		String attrType)
		throws SAXException
	{
		// type is the portType reference; both attributes are optional and added name first, then
		// type.
		final AttributesImpl attributes = new AttributesImpl();

		if (attrName != null){
			attributes.addAttribute(
				"",
				"name",
				"name",
				"CDATA",
				attrName);
		}

		if (attrType != null){
			attributes.addAttribute(
				"",
				"type",
				"type",
				"CDATA",
				attrType);
		}

		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"binding",
			"wsdl:binding",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementWsdlBinding()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"binding",
			"wsdl:binding");

	}

	/* SAXイベントを通知します。 */
	public void startElementSoapBinding(
		String attrStyle,
		String attrTransport)
		throws SAXException
	{
		// style and transport are each written only when non-null; passing both null gives a bare
		// soap:binding.
		final AttributesImpl attributes = new AttributesImpl();

		if (attrStyle != null){
			attributes.addAttribute(
				"",
				"style",
				"style",
				"CDATA",
				attrStyle);
		}

		if (attrTransport != null){
			attributes.addAttribute(
				"",
				"transport",
				"transport",
				"CDATA",
				attrTransport);
		}

		// Shares the local name binding with wsdl:binding but uses the SOAP binding namespace, so
		// the two are different elements.
		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/soap/",
			"binding",
			"soap:binding",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementSoapBinding()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/soap/",
			"binding",
			"soap:binding");

	}

	/* SAXイベントを通知します。 */
	public void startElementSoapOperation()
		throws SAXException
	{
		// soap:operation is always written without attributes, because this method accepts none.
		final AttributesImpl attributes = new AttributesImpl();

		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/soap/",
			"operation",
			"soap:operation",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementSoapOperation()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/soap/",
			"operation",
			"soap:operation");

	}

	/* SAXイベントを通知します。 */
	public void startElementSoapBody(
		String attrUse)
		throws SAXException
	{
		final AttributesImpl attributes = new AttributesImpl();

		// use is the only attribute supported on soap:body; null omits it.
		if (attrUse != null){
			attributes.addAttribute(
				"",
				"use",
				"use",
				"CDATA",
				attrUse);
		}

		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/soap/",
			"body",
			"soap:body",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementSoapBody()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/soap/",
			"body",
			"soap:body");

	}

	/* SAXイベントを通知します。 */
	public void startElementWsdlService(
		String attrName)
		throws SAXException
	{
		// Null omits the service name, giving an element with no attributes.
		final AttributesImpl attributes = new AttributesImpl();

		if (attrName != null){
			attributes.addAttribute(
				"",
				"name",
				"name",
				"CDATA",
				attrName);
		}

		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"service",
			"wsdl:service",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementWsdlService()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"service",
			"wsdl:service");

	}

	/* SAXイベントを通知します。 */
	public void startElementWsdlPort(
		String attrName,
		String attrBinding)
		throws SAXException
	{
		final AttributesImpl attributes = new AttributesImpl();

		// name and binding are both optional; a binding value such as tns:Binding needs its prefix
		// declared on an enclosing element.
		if (attrName != null){
			attributes.addAttribute(
				"",
				"name",
				"name",
				"CDATA",
				attrName);
		}

		if (attrBinding != null){
			attributes.addAttribute(
				"",
				"binding",
				"binding",
				"CDATA",
				attrBinding);
		}

		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"port",
			"wsdl:port",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementWsdlPort()
		throws SAXException
	{
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/",
			"port",
			"wsdl:port");

	}

	/* SAXイベントを通知します。 */
	public void startElementSoapAddress(
		String attrLocation)
		throws SAXException
	{
		final AttributesImpl attributes = new AttributesImpl();

		// The location value is copied verbatim into the attribute without any checking.
		if (attrLocation != null){
			attributes.addAttribute(
				"",
				"location",
				"location",
				"CDATA",
				attrLocation);
		}

		_saxHandler.startElement(
			"http://schemas.xmlsoap.org/wsdl/soap/",
			"address",
			"soap:address",
			attributes);

	}

	/* SAXイベントを通知します。 */
	public void endElementSoapAddress()
		throws SAXException
	{
		// Closes soap:address; it must come before endElementWsdlPort so that the port encloses
		// the address in the output.
		_saxHandler.endElement(
			"http://schemas.xmlsoap.org/wsdl/soap/",
			"address",
			"soap:address");

	}

}
