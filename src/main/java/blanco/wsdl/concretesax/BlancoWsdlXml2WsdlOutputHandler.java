/*
 * Turns the generic SAX ContentHandler callbacks into element-specific abstract callbacks for a
 * fixed set of WSDL, XSD and SOAP elements, matched by their exact prefixed qualified names.
 * startElement, endElement, characters and ignorableWhitespace share one stack of open qualified
 * names, and its top decides which callback or buffer applies. Character data is not passed on as
 * it arrives. It is appended to a per-element CharArrayWriter and handed to the subclass as one
 * contiguous array, either when a child element starts or when the element itself ends, and in
 * both cases before the related start or end callback. Subclasses implement the abstract methods
 * and receive selected attributes as plain string arguments. The handler expects normal SAX order,
 * with each endElement paired to an earlier startElement.
 */
package blanco.wsdl.concretesax;

import java.io.CharArrayWriter;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * XMLをパースした結果、XMLエレメント（子エレメント含）単位に対応した引数で
 * 通知する SAX ハンドラ。
 * 
 */
public abstract class BlancoWsdlXml2WsdlOutputHandler implements ContentHandler {
    /**
     * XMLのパス指定用のエレメントスタック。
     */
    private Stack _elementStack = new Stack();

    /**
     * Holds text found directly inside wsdl:definitions until it is delivered. Every writer in
     * this group follows the same cycle: characters appends to it; then startElement of a child,
     * or endElement of the owner, copies the content out, resets the writer and passes the copy to
     * the matching charactersXxx method. There is one writer per recognized qualified name, not
     * one per nesting level.
     */
    private CharArrayWriter _writerWsdlDefinitions = new CharArrayWriter();
    /**
     * Text directly inside wsdl:types, for example the indentation before an xsd:schema child,
     * collects here and is delivered when that child starts.
     */
    private CharArrayWriter _writerWsdlTypes = new CharArrayWriter();
    private CharArrayWriter _writerXsdSchema = new CharArrayWriter();
    private CharArrayWriter _writerXsdInclude = new CharArrayWriter();
    /**
     * Shared by every open xsd:element, so nested xsd:element tags reuse one writer. Their text
     * still stays apart, because starting the inner element first empties the writer into the
     * outer element's charactersXsdElement call.
     */
    private CharArrayWriter _writerXsdElement = new CharArrayWriter();
    private CharArrayWriter _writerWsdlMessage = new CharArrayWriter();
    private CharArrayWriter _writerWsdlPart = new CharArrayWriter();
    private CharArrayWriter _writerWsdlPortType = new CharArrayWriter();
    /**
     * Used for wsdl:operation wherever it appears, because buffers are chosen by name only and not
     * by the enclosing portType or binding.
     */
    private CharArrayWriter _writerWsdlOperation = new CharArrayWriter();
    private CharArrayWriter _writerWsdlInput = new CharArrayWriter();
    private CharArrayWriter _writerWsdlOutput = new CharArrayWriter();
    private CharArrayWriter _writerWsdlBinding = new CharArrayWriter();
    private CharArrayWriter _writerSoapBinding = new CharArrayWriter();
    private CharArrayWriter _writerSoapOperation = new CharArrayWriter();
    private CharArrayWriter _writerSoapBody = new CharArrayWriter();
    private CharArrayWriter _writerWsdlService = new CharArrayWriter();
    private CharArrayWriter _writerWsdlPort = new CharArrayWriter();
    /**
     * Last of the eighteen per-element writers. A name that matches none of them has no buffer,
     * and characters discards its text.
     */
    private CharArrayWriter _writerSoapAddress = new CharArrayWriter();

    /**
     * &lt;wsdl:definitionsエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementWsdlDefinitions(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrXmlnsTns,
        String pAttrXmlnsWsdl,
        String pAttrXmlnsXsd,
        String pAttrXmlnsHttp,
        String pAttrXmlnsSoap,
        String pAttrXmlnsMime,
        String pAttrXmlnsImpl,
        String pAttrTargetNamespace)
        throws SAXException;

    /**
     * &lt;/wsdl:definitions&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementWsdlDefinitions(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;wsdl:definitionsエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersWsdlDefinitions(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:definitionsエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceWsdlDefinitions(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:typesエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementWsdlTypes(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;/wsdl:types&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementWsdlTypes(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;wsdl:typesエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersWsdlTypes(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:typesエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceWsdlTypes(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;xsd:schemaエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementXsdSchema(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrTargetNamespace)
        throws SAXException;

    /**
     * &lt;/xsd:schema&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementXsdSchema(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;xsd:schemaエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersXsdSchema(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;xsd:schemaエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceXsdSchema(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;xsd:includeエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementXsdInclude(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrSchemaLocation)
        throws SAXException;

    /**
     * &lt;/xsd:include&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementXsdInclude(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;xsd:includeエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersXsdInclude(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;xsd:includeエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceXsdInclude(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;xsd:elementエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementXsdElement(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrName,
        String pAttrType)
        throws SAXException;

    /**
     * &lt;/xsd:element&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementXsdElement(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;xsd:elementエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersXsdElement(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;xsd:elementエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceXsdElement(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:messageエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementWsdlMessage(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrName)
        throws SAXException;

    /**
     * &lt;/wsdl:message&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementWsdlMessage(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;wsdl:messageエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersWsdlMessage(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:messageエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceWsdlMessage(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:partエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementWsdlPart(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrName,
        String pAttrElement)
        throws SAXException;

    /**
     * &lt;/wsdl:part&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementWsdlPart(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;wsdl:partエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersWsdlPart(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:partエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceWsdlPart(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:portTypeエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementWsdlPortType(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrName)
        throws SAXException;

    /**
     * &lt;/wsdl:portType&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementWsdlPortType(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;wsdl:portTypeエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersWsdlPortType(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:portTypeエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceWsdlPortType(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:operationエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementWsdlOperation(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrName)
        throws SAXException;

    /**
     * &lt;/wsdl:operation&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementWsdlOperation(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;wsdl:operationエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersWsdlOperation(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:operationエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceWsdlOperation(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:inputエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementWsdlInput(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrMessage)
        throws SAXException;

    /**
     * &lt;/wsdl:input&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementWsdlInput(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;wsdl:inputエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersWsdlInput(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:inputエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceWsdlInput(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:outputエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementWsdlOutput(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrMessage)
        throws SAXException;

    /**
     * &lt;/wsdl:output&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementWsdlOutput(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;wsdl:outputエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersWsdlOutput(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:outputエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceWsdlOutput(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:bindingエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementWsdlBinding(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrName,
        String pAttrType)
        throws SAXException;

    /**
     * &lt;/wsdl:binding&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementWsdlBinding(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;wsdl:bindingエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersWsdlBinding(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:bindingエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceWsdlBinding(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;soap:bindingエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementSoapBinding(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrStyle,
        String pAttrTransport)
        throws SAXException;

    /**
     * &lt;/soap:binding&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementSoapBinding(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;soap:bindingエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersSoapBinding(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;soap:bindingエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceSoapBinding(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;soap:operationエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementSoapOperation(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;/soap:operation&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementSoapOperation(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;soap:operationエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersSoapOperation(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;soap:operationエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceSoapOperation(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;soap:bodyエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementSoapBody(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrUse)
        throws SAXException;

    /**
     * &lt;/soap:body&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementSoapBody(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;soap:bodyエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersSoapBody(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;soap:bodyエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceSoapBody(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:serviceエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementWsdlService(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrName)
        throws SAXException;

    /**
     * &lt;/wsdl:service&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementWsdlService(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;wsdl:serviceエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersWsdlService(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:serviceエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceWsdlService(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:portエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementWsdlPort(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrName,
        String pAttrBinding)
        throws SAXException;

    /**
     * &lt;/wsdl:port&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementWsdlPort(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;wsdl:portエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersWsdlPort(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;wsdl:portエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceWsdlPort(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;soap:addressエレメントの開始タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void startElementSoapAddress(
        String pUri,
        String pLocalName,
        String pQName,
        String pAttrLocation)
        throws SAXException;

    /**
     * &lt;/soap:address&gt;エレメントの終了タグを検出した場合にこのメソッドが呼び出されます。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void endElementSoapAddress(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException;

    /**
     * &lt;soap:addressエレメント内部から文字情報が指定された場合にこの メソッドが呼び出される。 pCh char型配列。
     * キャラクタバッファ。この配列に対して読み取り専用で、かつ、このメソッド内に限定して使用する。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void charactersSoapAddress(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * &lt;soap:addressエレメント内部から無視可能な空白文字情報が指定された場合にこの メソッドが呼び出される。
     * 
     * @throws SAXException 処理に失敗した場合
     */
    public abstract void ignorableWhitespaceSoapAddress(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException;

    /**
     * エレメントの開始タグを検出した場合に呼び出されます。
     * 直前のエレメントに蓄積された文字情報を通知した後、修飾名に対応する
     * startElementXxxメソッドを属性値付きで呼び出します。
     * 
     * @param pUri ネームスペースURI
     * @param pLocalName ローカル名
     * @param pQName 接頭辞付きの修飾名
     * @param pAttributes 属性
     * @throws SAXException 例外発生時
     */
    public final void startElement(
        String pUri,
        String pLocalName,
        String pQName,
        Attributes pAttributes)
        throws SAXException {
        // 直前のエレメントに蓄積された文字情報を通知する。
        if (!_elementStack.empty()) {
            // The top of the stack is the element whose content is being interrupted by the new
            // child. It is only read here, because the parent stays open until its own endElement.
            String elementPrevious = (String) _elementStack.peek();
            // An exact string comparison on the prefixed qualified name selects at most one
            // branch. If the parent is not a recognized name, nothing is delivered, since
            // characters never buffered text for it.
            if (elementPrevious.equals("xsd:include")) {
                // flush has no effect on a CharArrayWriter; the content is taken by the next call.
                _writerXsdInclude.flush();
                // toCharArray returns a fresh copy of all text gathered since the last reset, so
                // chunks from several characters calls arrive as one array; for example, chunks
                // "ab" and "c" become one array of length 3.
                char[] wrk = _writerXsdInclude.toCharArray();
                // The writer is cleared before the callback runs, so the same text is never
                // delivered twice, even if the callback throws or the element later receives more
                // text.
                _writerXsdInclude.reset();
                // A parent with no pending text, such as one whose child follows straight after
                // its start tag, produces no callback.
                if (wrk.length > 0) {
                    // The offset is always 0 and the length covers the whole array, because the
                    // array is a private copy rather than the parser's buffer.
                    charactersXsdInclude(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("xsd:element")) {
                // Example: in <xsd:element>ab<xsd:element/>cd</xsd:element>, the inner start
                // delivers "ab" to the outer element here and leaves the shared writer empty for
                // the inner one; "cd" is delivered later by the outer endElement.
                _writerXsdElement.flush();
                char[] wrk = _writerXsdElement.toCharArray();
                _writerXsdElement.reset();
                if (wrk.length > 0) {
                    charactersXsdElement(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("soap:binding")) {
                // soap:binding text is split at each child start in the same way; text after the
                // last child is delivered by endElement.
                _writerSoapBinding.flush();
                char[] wrk = _writerSoapBinding.toCharArray();
                _writerSoapBinding.reset();
                if (wrk.length > 0) {
                    charactersSoapBinding(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("wsdl:service")) {
                // Text inside wsdl:service that comes before a wsdl:port child is handed over
                // here, before startElementWsdlPort runs.
                _writerWsdlService.flush();
                char[] wrk = _writerWsdlService.toCharArray();
                _writerWsdlService.reset();
                if (wrk.length > 0) {
                    charactersWsdlService(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("xsd:schema")) {
                // Text inside xsd:schema that precedes a child such as xsd:include or xsd:element
                // is delivered here, so the subclass sees it before that child's start callback.
                _writerXsdSchema.flush();
                char[] wrk = _writerXsdSchema.toCharArray();
                _writerXsdSchema.reset();
                if (wrk.length > 0) {
                    charactersXsdSchema(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("wsdl:operation")) {
                // wsdl:operation inside a portType and inside a binding both reach this branch.
                // Text before a wsdl:input, wsdl:output or soap:operation child is delivered here.
                _writerWsdlOperation.flush();
                char[] wrk = _writerWsdlOperation.toCharArray();
                _writerWsdlOperation.reset();
                if (wrk.length > 0) {
                    charactersWsdlOperation(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("wsdl:input")) {
                // Text inside wsdl:input that precedes a child such as soap:body is delivered
                // here.
                _writerWsdlInput.flush();
                char[] wrk = _writerWsdlInput.toCharArray();
                _writerWsdlInput.reset();
                if (wrk.length > 0) {
                    charactersWsdlInput(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("wsdl:types")) {
                // Example: for <wsdl:types>x<xsd:schema>, charactersWsdlTypes receives an array
                // holding "x", with offset 0 and length 1, just before startElementXsdSchema is
                // called.
                _writerWsdlTypes.flush();
                char[] wrk = _writerWsdlTypes.toCharArray();
                _writerWsdlTypes.reset();
                if (wrk.length > 0) {
                    charactersWsdlTypes(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("wsdl:output")) {
                // Handled like wsdl:input, but with its own writer, so the text of input and
                // output siblings never mixes.
                _writerWsdlOutput.flush();
                char[] wrk = _writerWsdlOutput.toCharArray();
                _writerWsdlOutput.reset();
                if (wrk.length > 0) {
                    charactersWsdlOutput(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("wsdl:message")) {
                // Text inside wsdl:message is delivered before each wsdl:part child starts, so one
                // message can produce several charactersWsdlMessage calls, one for each gap that
                // contains text.
                _writerWsdlMessage.flush();
                char[] wrk = _writerWsdlMessage.toCharArray();
                _writerWsdlMessage.reset();
                if (wrk.length > 0) {
                    charactersWsdlMessage(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("wsdl:port")) {
                // Text inside wsdl:port that comes before a soap:address child is delivered here.
                _writerWsdlPort.flush();
                char[] wrk = _writerWsdlPort.toCharArray();
                _writerWsdlPort.reset();
                if (wrk.length > 0) {
                    charactersWsdlPort(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("wsdl:definitions")) {
                // Text directly inside wsdl:definitions arrives in pieces: one call for each
                // non-empty stretch that ends at a child start tag, plus the final stretch
                // delivered at endElement.
                _writerWsdlDefinitions.flush();
                char[] wrk = _writerWsdlDefinitions.toCharArray();
                _writerWsdlDefinitions.reset();
                if (wrk.length > 0) {
                    charactersWsdlDefinitions(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("soap:address")) {
                // soap:address text is split here only when soap:address itself contains an
                // element; otherwise all of it is delivered at its end tag.
                _writerSoapAddress.flush();
                char[] wrk = _writerSoapAddress.toCharArray();
                _writerSoapAddress.reset();
                if (wrk.length > 0) {
                    charactersSoapAddress(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("soap:operation")) {
                // As with soap:address, text is split here only when soap:operation contains a
                // nested element.
                _writerSoapOperation.flush();
                char[] wrk = _writerSoapOperation.toCharArray();
                _writerSoapOperation.reset();
                if (wrk.length > 0) {
                    charactersSoapOperation(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("wsdl:binding")) {
                // Text inside wsdl:binding ahead of a child such as soap:binding or wsdl:operation
                // is delivered here.
                _writerWsdlBinding.flush();
                char[] wrk = _writerWsdlBinding.toCharArray();
                _writerWsdlBinding.reset();
                if (wrk.length > 0) {
                    charactersWsdlBinding(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("wsdl:part")) {
                // wsdl:part text is flushed here only when a nested element begins inside the
                // part.
                _writerWsdlPart.flush();
                char[] wrk = _writerWsdlPart.toCharArray();
                _writerWsdlPart.reset();
                if (wrk.length > 0) {
                    charactersWsdlPart(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("wsdl:portType")) {
                // Text inside wsdl:portType is delivered here before each wsdl:operation child
                // starts.
                _writerWsdlPortType.flush();
                char[] wrk = _writerWsdlPortType.toCharArray();
                _writerWsdlPortType.reset();
                if (wrk.length > 0) {
                    charactersWsdlPortType(wrk, 0, wrk.length);
                }
            } else if (elementPrevious.equals("soap:body")) {
                // Last recognized name. If the previous element matches none of the names above,
                // the pending-text step is skipped entirely.
                _writerSoapBody.flush();
                char[] wrk = _writerSoapBody.toCharArray();
                _writerSoapBody.reset();
                if (wrk.length > 0) {
                    charactersSoapBody(wrk, 0, wrk.length);
                }
            }
        }

        // Every start tag is pushed, recognized or not, so endElement finds its own name on top
        // and the stack depth always equals the number of open elements.
        _elementStack.push(pQName);
        // Dispatch compares the literal qualified name, so an element written with another prefix,
        // such as xs:element, gets no callback even if its namespace is the same. Attribute values
        // are read by qualified name, and getValue returns null when an attribute is absent.
        if (pQName.equals("xsd:include")) {
            // Only schemaLocation is passed; other attributes of xsd:include are not forwarded.
            startElementXsdInclude(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("schemaLocation"));
        } else if (pQName.equals("xsd:element")) {
            // name and type are passed in that order, and either is null when missing.
            startElementXsdElement(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("name"),
                pAttributes.getValue("type"));
        } else if (pQName.equals("soap:binding")) {
            // style, then transport; each is null if missing.
            startElementSoapBinding(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("style"),
                pAttributes.getValue("transport"));
        } else if (pQName.equals("wsdl:service")) {
            // Only the name attribute is passed.
            startElementWsdlService(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("name"));
        } else if (pQName.equals("xsd:schema")) {
            // Only targetNamespace is read from xsd:schema.
            startElementXsdSchema(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("targetNamespace"));
        } else if (pQName.equals("wsdl:operation")) {
            // Reached for wsdl:operation inside both wsdl:portType and wsdl:binding. The arguments
            // do not tell the two apart, so a subclass that needs the context must track the
            // enclosing start and end callbacks itself.
            startElementWsdlOperation(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("name"));
        } else if (pQName.equals("wsdl:input")) {
            // Only the message attribute is passed, exactly as written with its prefix; no
            // namespace resolution is done.
            startElementWsdlInput(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("message"));
        } else if (pQName.equals("wsdl:types")) {
            // wsdl:types passes no attribute values to its callback.
            startElementWsdlTypes(
                pUri,
                pLocalName,
                pQName);
        } else if (pQName.equals("wsdl:output")) {
            // Mirrors wsdl:input and passes the message attribute.
            startElementWsdlOutput(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("message"));
        } else if (pQName.equals("wsdl:message")) {
            // Passes only the name attribute of wsdl:message.
            startElementWsdlMessage(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("name"));
        } else if (pQName.equals("wsdl:port")) {
            // name, then binding, both as raw attribute strings.
            startElementWsdlPort(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("name"),
                pAttributes.getValue("binding"));
        } else if (pQName.equals("wsdl:definitions")) {
            // The xmlns: values are looked up as ordinary attributes, so whether they are present
            // depends on the parser's namespace settings. With the SAX2 defaults (namespaces on,
            // namespace-prefixes off), declarations are not reported as attributes, so these seven
            // arguments are null while targetNamespace is still filled.
            startElementWsdlDefinitions(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("xmlns:tns"),
                pAttributes.getValue("xmlns:wsdl"),
                pAttributes.getValue("xmlns:xsd"),
                pAttributes.getValue("xmlns:http"),
                pAttributes.getValue("xmlns:soap"),
                pAttributes.getValue("xmlns:mime"),
                pAttributes.getValue("xmlns:impl"),
                pAttributes.getValue("targetNamespace"));
        } else if (pQName.equals("soap:address")) {
            // Passes only the location attribute.
            startElementSoapAddress(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("location"));
        } else if (pQName.equals("soap:operation")) {
            // No attribute values are read for soap:operation; the callback gets only the URI,
            // local name and qualified name.
            startElementSoapOperation(
                pUri,
                pLocalName,
                pQName);
        } else if (pQName.equals("wsdl:binding")) {
            // name, then type, for wsdl:binding.
            startElementWsdlBinding(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("name"),
                pAttributes.getValue("type"));
        } else if (pQName.equals("wsdl:part")) {
            // name, then element, for wsdl:part.
            startElementWsdlPart(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("name"),
                pAttributes.getValue("element"));
        } else if (pQName.equals("wsdl:portType")) {
            // Passes only the name attribute of wsdl:portType.
            startElementWsdlPortType(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("name"));
        } else if (pQName.equals("soap:body")) {
            // Passes only use. A name that matches no branch stays pushed without any callback,
            // and text inside it is later dropped by characters.
            startElementSoapBody(
                pUri,
                pLocalName,
                pQName,
                pAttributes.getValue("use"));
        }

    }
    /**
     * エレメントの終了タグを検出した場合に呼び出されます。
     * スタック上のエレメントと修飾名が一致しない場合は例外とします。
     * 蓄積された文字情報を通知した後、対応するendElementXxxメソッドを呼び出します。
     * 
     * @param pUri ネームスペースURI
     * @param pLocalName ローカル名
     * @param pQName 接頭辞付きの修飾名
     * @throws SAXException 例外発生時
     */
    public final void endElement(
        String pUri,
        String pLocalName,
        String pQName)
        throws SAXException {
        // Reads the innermost open element without removing it. endElement needs a matching
        // earlier startElement; with an empty stack, java.util.Stack.peek throws
        // EmptyStackException instead of a SAXException.
        String elementPrevious = (String) _elementStack.peek();
        // A mismatch means the end tag does not close the innermost open element. The check stops
        // processing before any buffer or callback is touched.
        if (!elementPrevious.equals(pQName)) {
            // Example: with wsdl:part open and an end tag for wsdl:message arriving, the message
            // names both elements, and the stack is left unchanged.
            throw new SAXException(
                "XML異常。期待するエレメント["
                    + elementPrevious
                    + "]と接頭辞付きの修飾名["
                    + pQName
                    + "]とがずれています."
            );
        }

        // Uses the same exact-name dispatch as startElement. For unrecognized names no branch
        // runs, and only the pop at the end happens.
        if (pQName.equals("xsd:include")) {
            // Any text left since the last child start, or since the element began if it had no
            // children, is delivered first.
            _writerXsdInclude.flush();
            char[] wrk = _writerXsdInclude.toCharArray();
            _writerXsdInclude.reset();
            // An element with no remaining text, such as a self-closing tag, gets only the end
            // callback.
            if (wrk.length > 0) {
                charactersXsdInclude(wrk, 0, wrk.length);
            }
            // The end callback always follows the final charactersXsdInclude call, so a subclass
            // can finish the element's text there.
            endElementXsdInclude(pUri, pLocalName, pQName);
        } else if (pQName.equals("xsd:element")) {
            // Example: for <xsd:element>ab</xsd:element> with the parser reporting "a" and "b"
            // separately, charactersXsdElement gets one array "ab" of length 2, and then
            // endElementXsdElement runs.
            _writerXsdElement.flush();
            char[] wrk = _writerXsdElement.toCharArray();
            _writerXsdElement.reset();
            if (wrk.length > 0) {
                charactersXsdElement(wrk, 0, wrk.length);
            }
            endElementXsdElement(pUri, pLocalName, pQName);
        } else if (pQName.equals("soap:binding")) {
            _writerSoapBinding.flush();
            char[] wrk = _writerSoapBinding.toCharArray();
            _writerSoapBinding.reset();
            if (wrk.length > 0) {
                charactersSoapBinding(wrk, 0, wrk.length);
            }
            endElementSoapBinding(pUri, pLocalName, pQName);
        } else if (pQName.equals("wsdl:service")) {
            // Text after the last wsdl:port inside wsdl:service is delivered here.
            _writerWsdlService.flush();
            char[] wrk = _writerWsdlService.toCharArray();
            _writerWsdlService.reset();
            if (wrk.length > 0) {
                charactersWsdlService(wrk, 0, wrk.length);
            }
            endElementWsdlService(pUri, pLocalName, pQName);
        } else if (pQName.equals("xsd:schema")) {
            // Text after the last child of xsd:schema arrives here, before endElementXsdSchema.
            _writerXsdSchema.flush();
            char[] wrk = _writerXsdSchema.toCharArray();
            _writerXsdSchema.reset();
            if (wrk.length > 0) {
                charactersXsdSchema(wrk, 0, wrk.length);
            }
            endElementXsdSchema(pUri, pLocalName, pQName);
        } else if (pQName.equals("wsdl:operation")) {
            // Resetting here leaves the shared wsdl:operation writer empty for the next operation
            // element, whichever parent it sits in.
            _writerWsdlOperation.flush();
            char[] wrk = _writerWsdlOperation.toCharArray();
            _writerWsdlOperation.reset();
            if (wrk.length > 0) {
                charactersWsdlOperation(wrk, 0, wrk.length);
            }
            endElementWsdlOperation(pUri, pLocalName, pQName);
        } else if (pQName.equals("wsdl:input")) {
            _writerWsdlInput.flush();
            char[] wrk = _writerWsdlInput.toCharArray();
            _writerWsdlInput.reset();
            if (wrk.length > 0) {
                charactersWsdlInput(wrk, 0, wrk.length);
            }
            endElementWsdlInput(pUri, pLocalName, pQName);
        } else if (pQName.equals("wsdl:types")) {
            // Text after the xsd:schema child inside wsdl:types is delivered here.
            _writerWsdlTypes.flush();
            char[] wrk = _writerWsdlTypes.toCharArray();
            _writerWsdlTypes.reset();
            if (wrk.length > 0) {
                charactersWsdlTypes(wrk, 0, wrk.length);
            }
            endElementWsdlTypes(pUri, pLocalName, pQName);
        } else if (pQName.equals("wsdl:output")) {
            _writerWsdlOutput.flush();
            char[] wrk = _writerWsdlOutput.toCharArray();
            _writerWsdlOutput.reset();
            if (wrk.length > 0) {
                charactersWsdlOutput(wrk, 0, wrk.length);
            }
            endElementWsdlOutput(pUri, pLocalName, pQName);
        } else if (pQName.equals("wsdl:message")) {
            // Text after the last wsdl:part is delivered before endElementWsdlMessage.
            _writerWsdlMessage.flush();
            char[] wrk = _writerWsdlMessage.toCharArray();
            _writerWsdlMessage.reset();
            if (wrk.length > 0) {
                charactersWsdlMessage(wrk, 0, wrk.length);
            }
            endElementWsdlMessage(pUri, pLocalName, pQName);
        } else if (pQName.equals("wsdl:port")) {
            _writerWsdlPort.flush();
            char[] wrk = _writerWsdlPort.toCharArray();
            _writerWsdlPort.reset();
            if (wrk.length > 0) {
                charactersWsdlPort(wrk, 0, wrk.length);
            }
            endElementWsdlPort(pUri, pLocalName, pQName);
        } else if (pQName.equals("wsdl:definitions")) {
            // When wsdl:definitions is the root element, this is the last text delivery of the
            // parse, because characters only arrive inside open elements.
            _writerWsdlDefinitions.flush();
            char[] wrk = _writerWsdlDefinitions.toCharArray();
            _writerWsdlDefinitions.reset();
            if (wrk.length > 0) {
                charactersWsdlDefinitions(wrk, 0, wrk.length);
            }
            endElementWsdlDefinitions(pUri, pLocalName, pQName);
        } else if (pQName.equals("soap:address")) {
            _writerSoapAddress.flush();
            char[] wrk = _writerSoapAddress.toCharArray();
            _writerSoapAddress.reset();
            if (wrk.length > 0) {
                charactersSoapAddress(wrk, 0, wrk.length);
            }
            endElementSoapAddress(pUri, pLocalName, pQName);
        } else if (pQName.equals("soap:operation")) {
            _writerSoapOperation.flush();
            char[] wrk = _writerSoapOperation.toCharArray();
            _writerSoapOperation.reset();
            if (wrk.length > 0) {
                charactersSoapOperation(wrk, 0, wrk.length);
            }
            endElementSoapOperation(pUri, pLocalName, pQName);
        } else if (pQName.equals("wsdl:binding")) {
            // Text after the last child of wsdl:binding is delivered here.
            _writerWsdlBinding.flush();
            char[] wrk = _writerWsdlBinding.toCharArray();
            _writerWsdlBinding.reset();
            if (wrk.length > 0) {
                charactersWsdlBinding(wrk, 0, wrk.length);
            }
            endElementWsdlBinding(pUri, pLocalName, pQName);
        } else if (pQName.equals("wsdl:part")) {
            _writerWsdlPart.flush();
            char[] wrk = _writerWsdlPart.toCharArray();
            _writerWsdlPart.reset();
            if (wrk.length > 0) {
                charactersWsdlPart(wrk, 0, wrk.length);
            }
            endElementWsdlPart(pUri, pLocalName, pQName);
        } else if (pQName.equals("wsdl:portType")) {
            _writerWsdlPortType.flush();
            char[] wrk = _writerWsdlPortType.toCharArray();
            _writerWsdlPortType.reset();
            if (wrk.length > 0) {
                charactersWsdlPortType(wrk, 0, wrk.length);
            }
            endElementWsdlPortType(pUri, pLocalName, pQName);
        } else if (pQName.equals("soap:body")) {
            // Last branch; names not matched above go straight to the pop.
            _writerSoapBody.flush();
            char[] wrk = _writerSoapBody.toCharArray();
            _writerSoapBody.reset();
            if (wrk.length > 0) {
                charactersSoapBody(wrk, 0, wrk.length);
            }
            endElementSoapBody(pUri, pLocalName, pQName);
        }

        // Popped only after the callbacks return, so if an end callback throws, the element stays
        // on the stack.
        _elementStack.pop();
    }
    /**
     * エレメント内部の文字情報を検出した場合に呼び出されます。
     * 文字情報は現在のエレメントに対応するバッファに蓄積され、
     * 次のエレメントの開始時または現在のエレメントの終了時にまとめて通知されます。
     *
     * @param pCh 文字情報を格納したchar型配列
     * @param pStart pChの中で文字情報の開始とみなされる位置
     * @param pLength pChの中で使用すべき文字数
     * @throws SAXException 例外発生時
     */
    public final void characters(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException {

        // The innermost open element selects the buffer, so text inside a child never lands in the
        // parent's writer. At least one element must be open, since peek on an empty stack throws
        // EmptyStackException.
        String element = (String) _elementStack.peek();
        // Text inside an unrecognized element matches no branch and is discarded.
        if (element.equals("xsd:include")) {
            // write copies the given range into the writer, so the parser may reuse pCh once this
            // returns; successive calls append.
            _writerXsdInclude.write(pCh, pStart, pLength);
        } else if (element.equals("xsd:element")) {
            // Appends without delivering; delivery waits for a child start or the end tag.
            _writerXsdElement.write(pCh, pStart, pLength);
        } else if (element.equals("soap:binding")) {
            _writerSoapBinding.write(pCh, pStart, pLength);
        } else if (element.equals("wsdl:service")) {
            _writerWsdlService.write(pCh, pStart, pLength);
        } else if (element.equals("xsd:schema")) {
            // Text inside xsd:schema collects here across any number of characters calls.
            _writerXsdSchema.write(pCh, pStart, pLength);
        } else if (element.equals("wsdl:operation")) {
            _writerWsdlOperation.write(pCh, pStart, pLength);
        } else if (element.equals("wsdl:input")) {
            _writerWsdlInput.write(pCh, pStart, pLength);
        } else if (element.equals("wsdl:types")) {
            _writerWsdlTypes.write(pCh, pStart, pLength);
        } else if (element.equals("wsdl:output")) {
            _writerWsdlOutput.write(pCh, pStart, pLength);
        } else if (element.equals("wsdl:message")) {
            _writerWsdlMessage.write(pCh, pStart, pLength);
        } else if (element.equals("wsdl:port")) {
            _writerWsdlPort.write(pCh, pStart, pLength);
        } else if (element.equals("wsdl:definitions")) {
            // Whitespace between the top-level children of wsdl:definitions collects here unless
            // the parser reports it through ignorableWhitespace instead.
            _writerWsdlDefinitions.write(pCh, pStart, pLength);
        } else if (element.equals("soap:address")) {
            _writerSoapAddress.write(pCh, pStart, pLength);
        } else if (element.equals("soap:operation")) {
            _writerSoapOperation.write(pCh, pStart, pLength);
        } else if (element.equals("wsdl:binding")) {
            _writerWsdlBinding.write(pCh, pStart, pLength);
        } else if (element.equals("wsdl:part")) {
            _writerWsdlPart.write(pCh, pStart, pLength);
        } else if (element.equals("wsdl:portType")) {
            _writerWsdlPortType.write(pCh, pStart, pLength);
        } else if (element.equals("soap:body")) {
            // Final branch. There is no else, so unmatched names fall through silently.
            _writerSoapBody.write(pCh, pStart, pLength);
        }
    }
    /**
     * エレメント内部の無視可能な空白文字を検出した場合に呼び出されます。
     * 現在のエレメントに対応するignorableWhitespaceXxxメソッドへそのまま通知します。
     * 
     * @param pCh 文字情報を格納したchar型配列
     * @param pStart pChの中で文字情報の開始とみなされる位置
     * @param pLength pChの中で使用すべき文字数
     * @throws SAXException 例外発生時
     */
    public final void ignorableWhitespace(
        char[] pCh,
        int pStart,
        int pLength)
        throws SAXException {

        // Uses the same stack lookup as characters, but the whitespace is not buffered.
        String element = (String) _elementStack.peek();
        // Unrecognized elements receive no whitespace callback.
        if (element.equals("xsd:include")) {
            // The parser's array and offsets are passed unchanged, so the subclass sees a window
            // of pCh rather than a copy, valid only during this call. Because nothing is buffered,
            // this call can reach the subclass before text the element received earlier that is
            // still waiting in its writer.
            ignorableWhitespaceXsdInclude(pCh, pStart, pLength);
        } else if (element.equals("xsd:element")) {
            ignorableWhitespaceXsdElement(pCh, pStart, pLength);
        } else if (element.equals("soap:binding")) {
            ignorableWhitespaceSoapBinding(pCh, pStart, pLength);
        } else if (element.equals("wsdl:service")) {
            ignorableWhitespaceWsdlService(pCh, pStart, pLength);
        } else if (element.equals("xsd:schema")) {
            ignorableWhitespaceXsdSchema(pCh, pStart, pLength);
        } else if (element.equals("wsdl:operation")) {
            ignorableWhitespaceWsdlOperation(pCh, pStart, pLength);
        } else if (element.equals("wsdl:input")) {
            ignorableWhitespaceWsdlInput(pCh, pStart, pLength);
        } else if (element.equals("wsdl:types")) {
            ignorableWhitespaceWsdlTypes(pCh, pStart, pLength);
        } else if (element.equals("wsdl:output")) {
            ignorableWhitespaceWsdlOutput(pCh, pStart, pLength);
        } else if (element.equals("wsdl:message")) {
            ignorableWhitespaceWsdlMessage(pCh, pStart, pLength);
        } else if (element.equals("wsdl:port")) {
            ignorableWhitespaceWsdlPort(pCh, pStart, pLength);
        } else if (element.equals("wsdl:definitions")) {
            // Example: if wsdl:definitions gets characters "x" and then ignorable whitespace " ",
            // ignorableWhitespaceWsdlDefinitions runs at once, and "x" follows only at the next
            // child start or the end tag.
            ignorableWhitespaceWsdlDefinitions(pCh, pStart, pLength);
        } else if (element.equals("soap:address")) {
            ignorableWhitespaceSoapAddress(pCh, pStart, pLength);
        } else if (element.equals("soap:operation")) {
            ignorableWhitespaceSoapOperation(pCh, pStart, pLength);
        } else if (element.equals("wsdl:binding")) {
            ignorableWhitespaceWsdlBinding(pCh, pStart, pLength);
        } else if (element.equals("wsdl:part")) {
            ignorableWhitespaceWsdlPart(pCh, pStart, pLength);
        } else if (element.equals("wsdl:portType")) {
            ignorableWhitespaceWsdlPortType(pCh, pStart, pLength);
        } else if (element.equals("soap:body")) {
            ignorableWhitespaceSoapBody(pCh, pStart, pLength);
        }
    }
    /**
     * Locator情報の設定。何もしない。
     * 
     * @param locator Locator情報
     */
    public void setDocumentLocator(Locator locator) {
    }

    /**
     * [NOT SUPPORTED] ネームスペースのスコープ開始時呼び出し 何もしない。
     *
     * @param pPrefix ネームスペースプレフィックス
     * @param pUri ネームスペースURI
     * @throws SAXException 例外発生時
     */
    public void startPrefixMapping(String pPrefix, String pUri)
        throws SAXException {
    }
    /**
     * Prefix mappings are ignored; dispatch relies on the literal prefixes in qualified names
     * instead.
     */
    public void endPrefixMapping(String pPrefix)throws SAXException {
    }
    /**
     * Processing instructions are ignored and reach no subclass callback.
     */
    public void processingInstruction(String pTarget, String pData)throws SAXException {
    }
    /**
     * Skipped entities are ignored, so a reference the parser did not expand adds nothing to any
     * text buffer.
     */
    public void skippedEntity(String pName)throws SAXException {
    }
}
