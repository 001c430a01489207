package blanco.wsdl.concretesax;

import java.io.CharArrayWriter;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * ContentHandlerおよび、各要素のイベント処理メソッドを提供する抽象クラス。
 *
 * このクラスを継承し、各要素{@link #startElement},{@link #characters},
 * {@link #ignorableWhitespace},{@link #endElement}
 * 処理を実装する事でSAXの出力を実現する。
 */
public abstract class BlancoWsdlXml2XsdOutputHandler implements
ContentHandler {

	/**
     * 要素のスタック。これに要素qNameを突っ込み、endElement時にpopすることで、テキストデータの入っていた親要素名を探す。
     */
    private Stack _elementStack = new Stack();

    /**
     * xsd:schemaのテキストデータのライター。
     */
    private CharArrayWriter _writerXsdSchema = new CharArrayWriter();
    /**
     * xsd:simpleTypeのテキストデータのライター。
     */
    private CharArrayWriter _writerXsdSimpleType = new CharArrayWriter();
    /**
     * xsd:restrictionのテキストデータのライター。
     */
    private CharArrayWriter _writerXsdRestriction = new CharArrayWriter();
    /**
     * xsd:minLengthのテキストデータのライター。
     */
    private CharArrayWriter _writerXsdMinLength = new CharArrayWriter();
    /**
     * xsd:maxLengthのテキストデータのライター。
     */
    private CharArrayWriter _writerXsdMaxLength = new CharArrayWriter();
    /**
     * xsd:lengthのテキストデータのライター。
     */
    private CharArrayWriter _writerXsdLength = new CharArrayWriter();
    /**
     * xsd:minInclusiveのテキストデータのライター。
     */
    private CharArrayWriter _writerXsdMinInclusive = new CharArrayWriter();
    /**
     * xsd:maxInclusiveのテキストデータのライター。
     */
    private CharArrayWriter _writerXsdMaxInclusive = new CharArrayWriter();
    /**
     * xsd:patternのテキストデータのライター。
     */
    private CharArrayWriter _writerXsdPattern = new CharArrayWriter();
    /**
     * xsd:complexTypeのテキストデータのライター。
     */
    private CharArrayWriter _writerXsdComplexType = new CharArrayWriter();
    /**
     * xsd:sequenceのテキストデータのライター。
     */
    private CharArrayWriter _writerXsdSequence = new CharArrayWriter();
    /**
     * xsd:elementのテキストデータのライター。
     */
    private CharArrayWriter _writerXsdElement = new CharArrayWriter();

    /**
     * 要素xsd:schemaの開始タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @param attTargetNamespace 属性targetNamespace
     * @param attXmlnsTns 属性xmlnsTns
     * @param attXmlnsXsd 属性xmlnsXsd
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void startElementXsdSchema(String uri,String localName,String qName,String attTargetNamespace,String attXmlnsTns,String attXmlnsXsd) throws SAXException;
    /**
     * 要素xsd:schemaの終了タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void endElementXsdSchema(String uri,String localName,String qName) throws SAXException;
    /**
     * 要素xsd:schemaのテキストデータ処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void charactersXsdSchema(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:schemaの空白文字列処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void ignorableWhitespaceXsdSchema(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:simpleTypeの開始タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @param attName 属性name
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void startElementXsdSimpleType(String uri,String localName,String qName,String attName) throws SAXException;
    /**
     * 要素xsd:simpleTypeの終了タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void endElementXsdSimpleType(String uri,String localName,String qName) throws SAXException;
    /**
     * 要素xsd:simpleTypeのテキストデータ処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void charactersXsdSimpleType(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:simpleTypeの空白文字列処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void ignorableWhitespaceXsdSimpleType(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:restrictionの開始タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @param attBase 属性base
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void startElementXsdRestriction(String uri,String localName,String qName,String attBase) throws SAXException;
    /**
     * 要素xsd:restrictionの終了タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void endElementXsdRestriction(String uri,String localName,String qName) throws SAXException;
    /**
     * 要素xsd:restrictionのテキストデータ処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void charactersXsdRestriction(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:restrictionの空白文字列処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void ignorableWhitespaceXsdRestriction(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:minLengthの開始タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @param attValue 属性value
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void startElementXsdMinLength(String uri,String localName,String qName,String attValue) throws SAXException;
    /**
     * 要素xsd:minLengthの終了タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void endElementXsdMinLength(String uri,String localName,String qName) throws SAXException;
    /**
     * 要素xsd:minLengthのテキストデータ処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void charactersXsdMinLength(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:minLengthの空白文字列処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void ignorableWhitespaceXsdMinLength(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:maxLengthの開始タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @param attValue 属性value
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void startElementXsdMaxLength(String uri,String localName,String qName,String attValue) throws SAXException;
    /**
     * 要素xsd:maxLengthの終了タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void endElementXsdMaxLength(String uri,String localName,String qName) throws SAXException;
    /**
     * 要素xsd:maxLengthのテキストデータ処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void charactersXsdMaxLength(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:maxLengthの空白文字列処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void ignorableWhitespaceXsdMaxLength(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:lengthの開始タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @param attValue 属性value
     * @param attFixed 属性fixed
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void startElementXsdLength(String uri,String localName,String qName,String attValue,String attFixed) throws SAXException;
    /**
     * 要素xsd:lengthの終了タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void endElementXsdLength(String uri,String localName,String qName) throws SAXException;
    /**
     * 要素xsd:lengthのテキストデータ処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void charactersXsdLength(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:lengthの空白文字列処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void ignorableWhitespaceXsdLength(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:minInclusiveの開始タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @param attValue 属性value
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void startElementXsdMinInclusive(String uri,String localName,String qName,String attValue) throws SAXException;
    /**
     * 要素xsd:minInclusiveの終了タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void endElementXsdMinInclusive(String uri,String localName,String qName) throws SAXException;
    /**
     * 要素xsd:minInclusiveのテキストデータ処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void charactersXsdMinInclusive(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:minInclusiveの空白文字列処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void ignorableWhitespaceXsdMinInclusive(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:maxInclusiveの開始タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @param attValue 属性value
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void startElementXsdMaxInclusive(String uri,String localName,String qName,String attValue) throws SAXException;
    /**
     * 要素xsd:maxInclusiveの終了タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void endElementXsdMaxInclusive(String uri,String localName,String qName) throws SAXException;
    /**
     * 要素xsd:maxInclusiveのテキストデータ処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void charactersXsdMaxInclusive(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:maxInclusiveの空白文字列処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void ignorableWhitespaceXsdMaxInclusive(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:patternの開始タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @param attValue 属性value
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void startElementXsdPattern(String uri,String localName,String qName,String attValue) throws SAXException;
    /**
     * 要素xsd:patternの終了タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void endElementXsdPattern(String uri,String localName,String qName) throws SAXException;
    /**
     * 要素xsd:patternのテキストデータ処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void charactersXsdPattern(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:patternの空白文字列処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void ignorableWhitespaceXsdPattern(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:complexTypeの開始タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @param attName 属性name
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void startElementXsdComplexType(String uri,String localName,String qName,String attName) throws SAXException;
    /**
     * 要素xsd:complexTypeの終了タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void endElementXsdComplexType(String uri,String localName,String qName) throws SAXException;
    /**
     * 要素xsd:complexTypeのテキストデータ処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void charactersXsdComplexType(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:complexTypeの空白文字列処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void ignorableWhitespaceXsdComplexType(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:sequenceの開始タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void startElementXsdSequence(String uri,String localName,String qName) throws SAXException;
    /**
     * 要素xsd:sequenceの終了タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void endElementXsdSequence(String uri,String localName,String qName) throws SAXException;
    /**
     * 要素xsd:sequenceのテキストデータ処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void charactersXsdSequence(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:sequenceの空白文字列処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void ignorableWhitespaceXsdSequence(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:elementの開始タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @param attName 属性name
     * @param attType 属性type
     * @param attMinOccurs 属性minOccurs
     * @param attMaxOccurs 属性maxOccurs
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void startElementXsdElement(String uri,String localName,String qName,String attName,String attType,String attMinOccurs,String attMaxOccurs) throws SAXException;
    /**
     * 要素xsd:elementの終了タグ処理。
     *
     * @param uri uri
     * @param localName ローカル名
     * @param qName 要素qName
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void endElementXsdElement(String uri,String localName,String qName) throws SAXException;
    /**
     * 要素xsd:elementのテキストデータ処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void charactersXsdElement(char[] ch,int start,int length) throws SAXException;
    /**
     * 要素xsd:elementの空白文字列処理。
     *
     * @param ch 文字列
     * @param start 開始位置
     * @param length 長さ
     * @exception SAXException SAXで例外が発生した場合。
     */
    public abstract void ignorableWhitespaceXsdElement(char[] ch,int start,int length) throws SAXException;


    /**
     * startElementイベント処理。
     *
     * <li>前の要素に対応したcharactersイベント相当の出力（XML上、テキストデータのある要素の場合のみ）。</li>
     * <li>新しい要素qNameのpush。</li>
     * <li>新しい要素に対応したstartElementイベント相当の出力。</li>
     *
     * @exception SAXException anyException from deeper level
     */
    public final void startElement(String uri,String localName,String qName,Attributes atts) throws SAXException{
        // Before the new child is announced, any text already buffered for the enclosing element
        // is handed over, so the subclass sees text and child events in document order. For
        // example, with <xsd:element>ab<xsd:sequence/>cd</xsd:element>, charactersXsdElement gets
        // "ab" before startElementXsdSequence, and "cd" later from endElement. Mixed content
        // therefore arrives as one call per run of text between tags, not one per parser chunk.
        // The stack is empty only for the root element, which has no enclosing text to hand over.
        if (!_elementStack.empty()){
            // Only qName Strings are pushed onto this raw Stack, so the cast always holds.
            final String elementName = (String)_elementStack.peek();
            // Each branch copies the buffer, empties it, then calls back. Because reset comes
            // before the callback, the buffer is already empty if the callback throws, and the
            // same text cannot be delivered twice. These branches must cover the same names as
            // characters and endElement; otherwise text for a name would be buffered and never
            // delivered, or delivered to the wrong callback.
            if(elementName.equals("xsd:element")){
                _writerXsdElement.flush();
                final char[] wrk = _writerXsdElement.toCharArray();
                _writerXsdElement.reset();
                // Empty text is not reported, so a gap between two child tags with no characters
                // in it produces no call. toCharArray returns a fresh array, so the subclass may
                // keep it after the writer is reset and reused.
                if (wrk.length > 0) charactersXsdElement(wrk,0,wrk.length);
            }else if(elementName.equals("xsd:minInclusive")){
                _writerXsdMinInclusive.flush();
                final char[] wrk = _writerXsdMinInclusive.toCharArray();
                _writerXsdMinInclusive.reset();
                if (wrk.length > 0) charactersXsdMinInclusive(wrk,0,wrk.length);
            }else if(elementName.equals("xsd:pattern")){
                _writerXsdPattern.flush();
                final char[] wrk = _writerXsdPattern.toCharArray();
                _writerXsdPattern.reset();
                if (wrk.length > 0) charactersXsdPattern(wrk,0,wrk.length);
            }else if(elementName.equals("xsd:complexType")){
                _writerXsdComplexType.flush();
                final char[] wrk = _writerXsdComplexType.toCharArray();
                _writerXsdComplexType.reset();
                if (wrk.length > 0) charactersXsdComplexType(wrk,0,wrk.length);
            }else if(elementName.equals("xsd:maxInclusive")){
                _writerXsdMaxInclusive.flush();
                final char[] wrk = _writerXsdMaxInclusive.toCharArray();
                _writerXsdMaxInclusive.reset();
                if (wrk.length > 0) charactersXsdMaxInclusive(wrk,0,wrk.length);
            }else if(elementName.equals("xsd:sequence")){
                _writerXsdSequence.flush();
                final char[] wrk = _writerXsdSequence.toCharArray();
                _writerXsdSequence.reset();
                if (wrk.length > 0) charactersXsdSequence(wrk,0,wrk.length);
            }else if(elementName.equals("xsd:restriction")){
                _writerXsdRestriction.flush();
                final char[] wrk = _writerXsdRestriction.toCharArray();
                _writerXsdRestriction.reset();
                if (wrk.length > 0) charactersXsdRestriction(wrk,0,wrk.length);
            }else if(elementName.equals("xsd:length")){
                _writerXsdLength.flush();
                final char[] wrk = _writerXsdLength.toCharArray();
                _writerXsdLength.reset();
                if (wrk.length > 0) charactersXsdLength(wrk,0,wrk.length);
            }else if(elementName.equals("xsd:schema")){
                _writerXsdSchema.flush();
                final char[] wrk = _writerXsdSchema.toCharArray();
                _writerXsdSchema.reset();
                if (wrk.length > 0) charactersXsdSchema(wrk,0,wrk.length);
            }else if(elementName.equals("xsd:maxLength")){
                _writerXsdMaxLength.flush();
                final char[] wrk = _writerXsdMaxLength.toCharArray();
                _writerXsdMaxLength.reset();
                if (wrk.length > 0) charactersXsdMaxLength(wrk,0,wrk.length);
            }else if(elementName.equals("xsd:minLength")){
                _writerXsdMinLength.flush();
                final char[] wrk = _writerXsdMinLength.toCharArray();
                _writerXsdMinLength.reset();
                if (wrk.length > 0) charactersXsdMinLength(wrk,0,wrk.length);
            }else if(elementName.equals("xsd:simpleType")){
                _writerXsdSimpleType.flush();
                final char[] wrk = _writerXsdSimpleType.toCharArray();
                _writerXsdSimpleType.reset();
                if (wrk.length > 0) charactersXsdSimpleType(wrk,0,wrk.length);
            }
        }

        // Push comes before the start callback, so during startElementXsd* the new element is
        // already on top. Names are compared with the literal prefix "xsd:". An element written
        // with any other prefix, or none, is still pushed to keep the stack in step with
        // endElement, but it gets no callback, and text directly inside it is dropped by
        // characters.
        _elementStack.push(qName);
        if(qName.equals("xsd:element")){
            // Attributes.getValue returns null for an attribute absent from the tag, so each att*
            // argument passed on may be null. The subclass receives these values unchecked.
            startElementXsdElement(uri, localName, qName, atts.getValue("name"),atts.getValue("type"),atts.getValue("minOccurs"),atts.getValue("maxOccurs"));
        }else if(qName.equals("xsd:minInclusive")){
            startElementXsdMinInclusive(uri, localName, qName, atts.getValue("value"));
        }else if(qName.equals("xsd:pattern")){
            startElementXsdPattern(uri, localName, qName, atts.getValue("value"));
        }else if(qName.equals("xsd:complexType")){
            startElementXsdComplexType(uri, localName, qName, atts.getValue("name"));
        }else if(qName.equals("xsd:maxInclusive")){
            startElementXsdMaxInclusive(uri, localName, qName, atts.getValue("value"));
        }else if(qName.equals("xsd:sequence")){
            startElementXsdSequence(uri, localName, qName);
        }else if(qName.equals("xsd:restriction")){
            startElementXsdRestriction(uri, localName, qName, atts.getValue("base"));
        }else if(qName.equals("xsd:length")){
            startElementXsdLength(uri, localName, qName, atts.getValue("value"),atts.getValue("fixed"));
        }else if(qName.equals("xsd:schema")){
            // SAX reports the xmlns:tns and xmlns:xsd declarations as attributes only when the
            // parser's namespace-prefixes feature is on or namespace processing is off. Otherwise
            // these two arguments are null even when the declarations are present in the document.
            startElementXsdSchema(uri, localName, qName, atts.getValue("targetNamespace"),atts.getValue("xmlns:tns"),atts.getValue("xmlns:xsd"));
        }else if(qName.equals("xsd:maxLength")){
            startElementXsdMaxLength(uri, localName, qName, atts.getValue("value"));
        }else if(qName.equals("xsd:minLength")){
            startElementXsdMinLength(uri, localName, qName, atts.getValue("value"));
        }else if(qName.equals("xsd:simpleType")){
            startElementXsdSimpleType(uri, localName, qName, atts.getValue("name"));
        }
        
    }

    /**
     * endElementイベント処理。
     *
     * <li>XML異常：期待する要素と接頭辞付きQNameがずれている場合。</li>
     * <li>現在の要素に対応したcharactersイベント相当の出力（XML上、テキストデータのある
     * ＝ワイヤライタが存在する場合のみ。</li>
     * <li>現在の要素に対応したendElementイベント相当の出力。</li>
     *
     * @exception SAXException anyException from deeper level
     */
    public final void endElement(String uri,String localName,String qName) throws SAXException{
        // The top of the stack must be the element being closed. A mismatch throws SAXException
        // naming both the expected and the received name. An endElement with nothing on the stack
        // makes Stack.peek throw EmptyStackException, which is unchecked and not wrapped in
        // SAXException.
        final String elementName = (String)_elementStack.peek();
        if (!elementName.equals(qName)){
            throw new SAXException("XML異常。期待するエレメント["+elementName+"]と接頭辞付きの修飾名["+qName+"]とがずれています.");
        }

        // The last run of text is flushed before the end callback, so the subclass receives it
        // just before being told the element closed. In the example above, "cd" reaches
        // charactersXsdElement immediately before endElementXsdElement. Nothing is buffered for
        // the element afterwards, since its writer is reset here.
        if(qName.equals("xsd:element")){
            _writerXsdElement.flush();
            final char[] wrk = _writerXsdElement.toCharArray();
            _writerXsdElement.reset();
            if (wrk.length > 0) charactersXsdElement(wrk,0,wrk.length);
            endElementXsdElement(uri, localName, qName);
        }else if(qName.equals("xsd:minInclusive")){
            _writerXsdMinInclusive.flush();
            final char[] wrk = _writerXsdMinInclusive.toCharArray();
            _writerXsdMinInclusive.reset();
            if (wrk.length > 0) charactersXsdMinInclusive(wrk,0,wrk.length);
            endElementXsdMinInclusive(uri, localName, qName);
        }else if(qName.equals("xsd:pattern")){
            _writerXsdPattern.flush();
            final char[] wrk = _writerXsdPattern.toCharArray();
            _writerXsdPattern.reset();
            if (wrk.length > 0) charactersXsdPattern(wrk,0,wrk.length);
            endElementXsdPattern(uri, localName, qName);
        }else if(qName.equals("xsd:complexType")){
            _writerXsdComplexType.flush();
            final char[] wrk = _writerXsdComplexType.toCharArray();
            _writerXsdComplexType.reset();
            if (wrk.length > 0) charactersXsdComplexType(wrk,0,wrk.length);
            endElementXsdComplexType(uri, localName, qName);
        }else if(qName.equals("xsd:maxInclusive")){
            _writerXsdMaxInclusive.flush();
            final char[] wrk = _writerXsdMaxInclusive.toCharArray();
            _writerXsdMaxInclusive.reset();
            if (wrk.length > 0) charactersXsdMaxInclusive(wrk,0,wrk.length);
            endElementXsdMaxInclusive(uri, localName, qName);
        }else if(qName.equals("xsd:sequence")){
            _writerXsdSequence.flush();
            final char[] wrk = _writerXsdSequence.toCharArray();
            _writerXsdSequence.reset();
            if (wrk.length > 0) charactersXsdSequence(wrk,0,wrk.length);
            endElementXsdSequence(uri, localName, qName);
        }else if(qName.equals("xsd:restriction")){
            _writerXsdRestriction.flush();
            final char[] wrk = _writerXsdRestriction.toCharArray();
            _writerXsdRestriction.reset();
            if (wrk.length > 0) charactersXsdRestriction(wrk,0,wrk.length);
            endElementXsdRestriction(uri, localName, qName);
        }else if(qName.equals("xsd:length")){
            _writerXsdLength.flush();
            final char[] wrk = _writerXsdLength.toCharArray();
            _writerXsdLength.reset();
            if (wrk.length > 0) charactersXsdLength(wrk,0,wrk.length);
            endElementXsdLength(uri, localName, qName);
        }else if(qName.equals("xsd:schema")){
            _writerXsdSchema.flush();
            final char[] wrk = _writerXsdSchema.toCharArray();
            _writerXsdSchema.reset();
            if (wrk.length > 0) charactersXsdSchema(wrk,0,wrk.length);
            endElementXsdSchema(uri, localName, qName);
        }else if(qName.equals("xsd:maxLength")){
            _writerXsdMaxLength.flush();
            final char[] wrk = _writerXsdMaxLength.toCharArray();
            _writerXsdMaxLength.reset();
            if (wrk.length > 0) charactersXsdMaxLength(wrk,0,wrk.length);
            endElementXsdMaxLength(uri, localName, qName);
        }else if(qName.equals("xsd:minLength")){
            _writerXsdMinLength.flush();
            final char[] wrk = _writerXsdMinLength.toCharArray();
            _writerXsdMinLength.reset();
            if (wrk.length > 0) charactersXsdMinLength(wrk,0,wrk.length);
            endElementXsdMinLength(uri, localName, qName);
        }else if(qName.equals("xsd:simpleType")){
            _writerXsdSimpleType.flush();
            final char[] wrk = _writerXsdSimpleType.toCharArray();
            _writerXsdSimpleType.reset();
            if (wrk.length > 0) charactersXsdSimpleType(wrk,0,wrk.length);
            endElementXsdSimpleType(uri, localName, qName);
        }

        // Pop comes last so the element is still on top while its end callback runs. If any
        // callback above throws, the pop is skipped and the element stays on the stack. The stack
        // and the writers are instance state that only these event methods change, so one instance
        // follows one parse at a time. After an exception they may still hold element names and
        // text from the unfinished document.
        _elementStack.pop();
    }

    /**
     * charactersイベント処理。
     *
     * <li>現在の要素qNameをPeek。</li>
     * <li>現在の要素qNameに応じて、対応するWireライタにデータを流し込む。</li>
     *
     * @exception SAXException anyException from deeper level
     */
    public final void characters(char[] ch,int start,int length) throws SAXException{
        // Text is only buffered here, not passed on. A parser may split one run of text into
        // several characters calls, and the writer joins them so startElement or endElement can
        // deliver it in one piece. The writer chosen belongs to the innermost open element, so
        // text always goes to the element that directly holds it, never to an ancestor. Text
        // inside an element whose name matches none of these is discarded. A characters call with
        // no open element makes Stack.peek throw EmptyStackException.
        final String elementName = (String)_elementStack.peek();
        if(elementName.equals("xsd:element")){
            // The writer copies length chars starting at start, so the parser may reuse ch once
            // this call returns.
            _writerXsdElement.write(ch, start, length);
        }else if(elementName.equals("xsd:minInclusive")){
            _writerXsdMinInclusive.write(ch, start, length);
        }else if(elementName.equals("xsd:pattern")){
            _writerXsdPattern.write(ch, start, length);
        }else if(elementName.equals("xsd:complexType")){
            _writerXsdComplexType.write(ch, start, length);
        }else if(elementName.equals("xsd:maxInclusive")){
            _writerXsdMaxInclusive.write(ch, start, length);
        }else if(elementName.equals("xsd:sequence")){
            _writerXsdSequence.write(ch, start, length);
        }else if(elementName.equals("xsd:restriction")){
            _writerXsdRestriction.write(ch, start, length);
        }else if(elementName.equals("xsd:length")){
            _writerXsdLength.write(ch, start, length);
        }else if(elementName.equals("xsd:schema")){
            _writerXsdSchema.write(ch, start, length);
        }else if(elementName.equals("xsd:maxLength")){
            _writerXsdMaxLength.write(ch, start, length);
        }else if(elementName.equals("xsd:minLength")){
            _writerXsdMinLength.write(ch, start, length);
        }else if(elementName.equals("xsd:simpleType")){
            _writerXsdSimpleType.write(ch, start, length);
        }
        
    }

    /**
     * ignorableWhitespaceイベント処理。
     *
     * <li>現在の要素qNameをPeek。</li>
     * <li>現在の要素qNameに応じて、対応する空白文字列処理を呼び出す。</li>
     *
     * @exception SAXException anyException from deeper level
     */
    public final void ignorableWhitespace(char[] ch,int start,int length) throws SAXException{
        // Unlike characters, ignorable whitespace is passed straight through without buffering. It
        // can therefore reach the subclass before ordinary text that came earlier in the same
        // element, since that text stays in the writer until the next start or end tag. It may
        // also arrive in several pieces. The ch array belongs to the parser and, as SAX specifies
        // for character data, is only valid during the call.
        final String elementName = (String)_elementStack.peek();
        if(elementName.equals("xsd:element")){
            ignorableWhitespaceXsdElement(ch,start,length);
        }else if(elementName.equals("xsd:minInclusive")){
            ignorableWhitespaceXsdMinInclusive(ch,start,length);
        }else if(elementName.equals("xsd:pattern")){
            ignorableWhitespaceXsdPattern(ch,start,length);
        }else if(elementName.equals("xsd:complexType")){
            ignorableWhitespaceXsdComplexType(ch,start,length);
        }else if(elementName.equals("xsd:maxInclusive")){
            ignorableWhitespaceXsdMaxInclusive(ch,start,length);
        }else if(elementName.equals("xsd:sequence")){
            ignorableWhitespaceXsdSequence(ch,start,length);
        }else if(elementName.equals("xsd:restriction")){
            ignorableWhitespaceXsdRestriction(ch,start,length);
        }else if(elementName.equals("xsd:length")){
            ignorableWhitespaceXsdLength(ch,start,length);
        }else if(elementName.equals("xsd:schema")){
            ignorableWhitespaceXsdSchema(ch,start,length);
        }else if(elementName.equals("xsd:maxLength")){
            ignorableWhitespaceXsdMaxLength(ch,start,length);
        }else if(elementName.equals("xsd:minLength")){
            ignorableWhitespaceXsdMinLength(ch,start,length);
        }else if(elementName.equals("xsd:simpleType")){
            ignorableWhitespaceXsdSimpleType(ch,start,length);
        }
        
    }

    /**
     * Nothing to do.
     *
     * @param locator Locator object for document events.
     * @see org.xml.sax.ContentHandler#setDocumentLocator
     * @see org.xml.sax.Locator
     */
    public void setDocumentLocator(Locator locator){
    }

    /**
     * Nothing to do.
     *
     * @param prefix a value
     * @param uri a value
     * @exception SAXException anyException from deeper level
     */
    public void startPrefixMapping(String prefix,String uri) throws SAXException{
    }

    /**
     * Nothing to do.
     *
     * @param prefix a value
     * @exception SAXException anyException from deeper level
     */
    public void endPrefixMapping(String prefix) throws SAXException{
    }

    /**
     * Nothing to do.
     *
     * @param target target of the processing instruction
     * @param data remainder data
     * @exception SAXException anyException from deeper level
     */
    public void processingInstruction(String target,String data) throws SAXException{
    }

    /**
     * Nothing to do.
     *
     * @param name a value
     * @exception SAXException anyException from deeper level
     */
    public void skippedEntity(String name) throws SAXException{
    }
}
