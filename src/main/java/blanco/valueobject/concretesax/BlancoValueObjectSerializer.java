/*
 * Writes an XML document by forwarding SAX-style calls to a TransformerHandler built from the
 * platform's TransformerFactory, which turns each event into output on the stream or writer given
 * to the constructor. The generic methods pass events straight through. The named start/end pairs
 * emit fixed element names with no namespace, and turn optional attribute arguments into
 * attributes only when they are not null. The single handler field is the only state, so callers
 * must call startDocument first, close every start with its matching end in nested order, and
 * finish with endDocument.
 */
package blanco.valueobject.concretesax;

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

public class BlancoValueObjectSerializer {
    /**
     * Created once per instance and receives every event; newTransformerHandler with no argument
     * gives an identity transform, so events are written out unchanged rather than restyled.
     */
    private TransformerHandler _saxHandler;
    
    /**
     * Builds the handler and binds it to the byte stream, which is only wrapped; this class never
     * closes it. If the handler cannot be created, TransformerConfigurationException is thrown
     * before anything is written.
     */
    public BlancoValueObjectSerializer(
            OutputStream outStream) throws TransformerConfigurationException {
        TransformerFactory tf = TransformerFactory.newInstance();
        // The cast assumes the default factory also implements SAXTransformerFactory, which is the
        // interface that provides newTransformerHandler.
        SAXTransformerFactory saxTf = (SAXTransformerFactory)tf;
        this._saxHandler = saxTf.newTransformerHandler();
        this._saxHandler.setResult(new StreamResult(outStream));
    }

    /**
     * Same setup as the stream constructor, but characters go to the Writer, which then controls
     * how they become bytes.
     */
    public BlancoValueObjectSerializer(
            Writer writer) throws TransformerConfigurationException {
        TransformerFactory tf = TransformerFactory.newInstance();
        SAXTransformerFactory saxTf = (SAXTransformerFactory)tf;
        this._saxHandler = saxTf.newTransformerHandler();
        this._saxHandler.setResult(new StreamResult(writer));
    }
    
    public void startDocument() throws SAXException {
        this._saxHandler.startDocument();
    }

    /**
     * Call this last, after every started element has been ended, so the handler can complete the
     * document.
     */
    public void endDocument() throws SAXException {
        this._saxHandler.endDocument();
    }

    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        this._saxHandler.startPrefixMapping(prefix, uri);
    }

    public void endPrefixMapping(String prefix) throws SAXException {
        this._saxHandler.endPrefixMapping(prefix);
    }

    public void setDocumentLocator(Locator locator) {
        this._saxHandler.setDocumentLocator(locator);
    }

    public void processingInstruction(String target, String data) throws SAXException {
        this._saxHandler.processingInstruction(target, data);
    }

    public void skippedEntity(String name) throws SAXException {
        this._saxHandler.skippedEntity(name);
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
        this._saxHandler.characters(ch, start, length);
    }

    /**
     * Copies the whole string into a char array and sends it as one event. For "abc" it passes
     * start 0 and length 3, an empty string sends length 0, and a null string fails with
     * NullPointerException from toCharArray.
     */
    public void characters(String data) throws SAXException {
        char[] chars = data.toCharArray();
        this._saxHandler.characters(chars, 0, chars.length);
    }

    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        this._saxHandler.ignorableWhitespace(ch, start, length);
    }
    
    /**
     * Each start method builds a fresh AttributesImpl, and a null argument leaves its attribute
     * out entirely. startElementBlanco(null) therefore writes a bare blanco element, while
     * startElementBlanco("x") writes version="x".
     */
    public void startElementBlanco(String attrVersion) throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        if (attrVersion != null) {
            // Attributes use an empty namespace URI, the same text for local and qualified name,
            // and the CDATA type, so they come out as plain name="value" pairs.
            attrs.addAttribute("", "version", "version", "CDATA", attrVersion);}
        // Elements also use an empty namespace URI with matching local and qualified names, and
        // endElementBlanco repeats exactly these names to close the element.
        this._saxHandler.startElement("", "blanco", "blanco", attrs);
    }

    public void endElementBlanco() throws SAXException {
        this._saxHandler.endElement("", "blanco", "blanco");
    }

    public void startElementTarget(String attrName) throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        if (attrName != null) {
            attrs.addAttribute("", "name", "name", "CDATA", attrName);}
        this._saxHandler.startElement("", "target", "target", attrs);
    }

    public void endElementTarget() throws SAXException {
        this._saxHandler.endElement("", "target", "target");
    }

    /**
     * When both values are present, name is added before package, so the attributes keep that
     * order in the list passed to the handler.
     */
    public void startElementBlancovalueobject(String attrName, String attrPackage) throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        if (attrName != null) {
            attrs.addAttribute("", "name", "name", "CDATA", attrName);}
        if (attrPackage != null) {
            attrs.addAttribute("", "package", "package", "CDATA", attrPackage);}
        this._saxHandler.startElement("", "blancovalueobject", "blancovalueobject", attrs);
    }

    public void endElementBlancovalueobject() throws SAXException {
        this._saxHandler.endElement("", "blancovalueobject", "blancovalueobject");
    }

    /**
     * Always passes an empty attribute list, so file has no attributes. Its content comes from
     * nested elements or characters calls made between this and endElementFile.
     */
    public void startElementFile() throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        this._saxHandler.startElement("", "file", "file", attrs);
    }

    public void endElementFile() throws SAXException {
        this._saxHandler.endElement("", "file", "file");
    }

    public void startElementComment() throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        this._saxHandler.startElement("", "comment", "comment", attrs);
    }

    public void endElementComment() throws SAXException {
        this._saxHandler.endElement("", "comment", "comment");
    }

    public void startElementClass() throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        this._saxHandler.startElement("", "class", "class", attrs);
    }

    public void endElementClass() throws SAXException {
        this._saxHandler.endElement("", "class", "class");
    }

    public void startElementJavadoc() throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        this._saxHandler.startElement("", "javadoc", "javadoc", attrs);
    }

    public void endElementJavadoc() throws SAXException {
        this._saxHandler.endElement("", "javadoc", "javadoc");
    }

    /**
     * Either attribute may be null independently of the other; with both null, the field element
     * has no attributes at all.
     */
    public void startElementField(String attrName, String attrType) throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        if (attrName != null) {
            attrs.addAttribute("", "name", "name", "CDATA", attrName);}
        if (attrType != null) {
            attrs.addAttribute("", "type", "type", "CDATA", attrType);}
        this._saxHandler.startElement("", "field", "field", attrs);
    }

    public void endElementField() throws SAXException {
        this._saxHandler.endElement("", "field", "field");
    }

    public void startElementDefault() throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        this._saxHandler.startElement("", "default", "default", attrs);
    }

    public void endElementDefault() throws SAXException {
        this._saxHandler.endElement("", "default", "default");
    }

    public void startElementPattern() throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        this._saxHandler.startElement("", "pattern", "pattern", attrs);
    }

    public void endElementPattern() throws SAXException {
        this._saxHandler.endElement("", "pattern", "pattern");
    }

    /**
     * The length and range elements from here down take no attributes, so their values must be
     * sent with characters between each start and its end. For example: startElementMinLength,
     * characters("1"), endElementMinLength.
     */
    public void startElementMinLength() throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        this._saxHandler.startElement("", "minLength", "minLength", attrs);
    }

    public void endElementMinLength() throws SAXException {
        this._saxHandler.endElement("", "minLength", "minLength");
    }

    public void startElementMaxLength() throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        this._saxHandler.startElement("", "maxLength", "maxLength", attrs);
    }

    public void endElementMaxLength() throws SAXException {
        this._saxHandler.endElement("", "maxLength", "maxLength");
    }

    public void startElementLength() throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        this._saxHandler.startElement("", "length", "length", attrs);
    }

    public void endElementLength() throws SAXException {
        this._saxHandler.endElement("", "length", "length");
    }

    public void startElementMinInclusive() throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        this._saxHandler.startElement("", "minInclusive", "minInclusive", attrs);
    }

    public void endElementMinInclusive() throws SAXException {
        this._saxHandler.endElement("", "minInclusive", "minInclusive");
    }

    public void startElementMaxInclusive() throws SAXException {
        final AttributesImpl attrs = new AttributesImpl();
        this._saxHandler.startElement("", "maxInclusive", "maxInclusive", attrs);
    }

    /**
     * The closing name matches startElementMaxInclusive exactly; a missing end call leaves the
     * handler's element nesting unbalanced.
     */
    public void endElementMaxInclusive() throws SAXException {
        this._saxHandler.endElement("", "maxInclusive", "maxInclusive");
    }


}
