/*
 * Parses one XSD file into a map of type descriptions and returns the complex type the caller
 * names. process runs an identity JAXP transform whose SAXResult feeds an anonymous handler. The
 * handler builds a simple or complex type description for each definition and registers it under
 * "tns:" plus its name when that definition ends. Between callbacks it shares state: the schema's
 * targetNamespace, the type being built, and a flag telling whether it is inside a complex type.
 * Lookups only see types already registered, so a restriction base or an element type must be
 * defined earlier in the file.
 */
package blanco.xsd.parser;

import blanco.xsd.BlancoXsdTypeMapping;
import blanco.xsd.BlancoXsdUtil;
import blanco.wsdl.concretesax.BlancoWsdlXml2XsdOutputHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;

import javax.xml.XMLConstants;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.SAXException;

/**
 * XML Schemaをクラスやフィールドに変換する。
 */
public class BlancoXsdParser {
    /**
     * デバッグ用のフラグ。trueの場合はデバッグメッセージを出力する。
     */
    private static final boolean IS_DEBUG = false;

    /**
     * デバッグ用のメインメソッド。
     *
     * @param args
     */
    public static void main(final String[] args) {
        // Debug entry point: parses a fixed file for a fixed type name and prints the stack trace
        // of any checked exception. The completion message still follows such a failure, but an
        // IllegalArgumentException from process skips it.
        try {
            final BlancoXsdParser inst = new BlancoXsdParser();
            inst.process(
                    "TAAA0001Input",
                    new File("./tmp/telegram/wsdl/TAAA0001Input.xsd"));
        } catch (final IOException e) {
            e.printStackTrace();
        } catch (final TransformerException e) {
            e.printStackTrace();
        } catch (final SAXException e) {
            e.printStackTrace();
        }
        System.out.println("全ての処理を完了");
    }

    /**
     * XML Schemaを解析する。
     *
     * @param  targetName 取得する型の名前。tns:を除いた名前を指定する。
     * @param fileSource 解析するXSDファイル。
     * @return 指定された名前の複合型。
     */
    public ComplexTypeStructure process(final String targetName, final File fileSource) throws IOException, TransformerException, SAXException {

        // 既知の型を「tns:」付きの名前で保持する。
        final LinkedHashMap allKnownTypesHashMap = new LinkedHashMap();

        // The SAXResult produces no output of its own; it only routes parse events to the handler.
        // The handler's entries in allKnownTypesHashMap are the real result.
        final SAXResult result = new SAXResult();
        result.setHandler(new BlancoWsdlXml2XsdOutputHandler() {
            /** 現在、複合型の中を解析しているかどうか。 */
            private boolean isInComplexType = false;
            /** スキーマのtargetNamespace属性の値。 */
            private String targetNamespace = null;

            // The simple type under construction. Each simpleType start replaces it, and the
            // restriction and facet callbacks write into whichever instance is current.
            private SimpleTypeStructure simpleTypeStructure;
            // The complex type under construction. Element callbacks append fields to it until its
            // end callback registers it.
            private ComplexTypeStructure complexTypeStructure;

            public void startDocument() throws SAXException {
            }

            public void endDocument() throws SAXException {
            }

            public void startElementXsdSchema(final String uri, final String localName, final String qName, final String attrTargetNamespace, final String attrXmlnsTns, final String attrXmlnsXsd) throws SAXException {
                // Stored so that each later complex type can derive its Java package from it.
                this.targetNamespace = attrTargetNamespace;
            }

            public void endElementXsdSchema(final String uri, final String localName, final String qName) throws SAXException {
            }

            public void charactersXsdSchema(final char[] ch, final int start, final int length) throws SAXException {
            }

            public void ignorableWhitespaceXsdSchema(final char[] ch, final int start, final int length) throws SAXException {
            }

            public void startElementXsdSimpleType(final String uri, final String localName, final String qName, final String attrName) throws SAXException {
                // A fresh instance for each simpleType, so facets of one definition never carry
                // over into the next.
                simpleTypeStructure = new SimpleTypeStructure();
                simpleTypeStructure.setName(attrName);
            }

            // Registration waits for the end so the restriction and facets are already set. A
            // later definition with the same name replaces this entry in the map.
            public void endElementXsdSimpleType(final String uri, final String localName, final String qName) throws SAXException {
                // simpleTypeはパースが完了したら即保持する。
                allKnownTypesHashMap.put("tns:" + simpleTypeStructure.getName(), simpleTypeStructure);
            }

            public void charactersXsdSimpleType(final char[] ch, final int start, final int length) throws SAXException {
            }

            public void ignorableWhitespaceXsdSimpleType(final char[] ch, final int start, final int length) throws SAXException {
            }

            public void startElementXsdRestriction(final String uri, final String localName, final String qName, final String attrBase) throws SAXException {
                // The base is recorded as written, prefix included, before it is resolved.
                simpleTypeStructure.setTypeOfNamespace(attrBase);
                // baseの場合、すでに、名前が確定していることが望ましい。
                final Object objFind = allKnownTypesHashMap.get(attrBase);
                // A base that names a registered simple type passes on its Java type, so chains
                // resolve: if tns:Code restricts a built-in type and tns:ShortCode restricts
                // tns:Code, ShortCode gets Code's Java type. A registered complex type fails this
                // test and falls through to the built-in mapping.
                if (objFind instanceof SimpleTypeStructure) {
                    final SimpleTypeStructure look = (SimpleTypeStructure) objFind;
                    // SimpleTypeの上位がSimpleTypeの場合
                    simpleTypeStructure.setBaseRestriction(look);
                    simpleTypeStructure.setTypeOfJava(look.getTypeOfJava());
                } else {
                    // ベースがSimpleTypeではない場合は普通のXML Schemaの型のみ。
                    final String typeFind = BlancoXsdTypeMapping.xsdType2JavaType(attrBase, "1");
                    // A base that is neither a registered simple type nor known to
                    // BlancoXsdTypeMapping stops the whole parse.
                    if (typeFind == null) {
                        throw new IllegalArgumentException("これはありません。");
                    } else {
                        simpleTypeStructure.setTypeOfJava(typeFind);
                    }
                }
            }

            public void endElementXsdRestriction(final String uri, final String localName, final String qName) throws SAXException {
                // 実は処理不要。
            }

            public void charactersXsdRestriction(final char[] ch, final int start, final int length) throws SAXException {
            }

            public void ignorableWhitespaceXsdRestriction(final char[] ch, final int start, final int length) throws SAXException {
            }

            // 最小長
            public void startElementXsdMinLength(final String uri, final String localName, final String qName, final String attrValue) throws SAXException {
                // ComplexTypeの中のMinLengthは影響を与えない。
                if (!isInComplexType) {
                    // Skipping facets inside complex types keeps them off the last simple type
                    // parsed, which simpleTypeStructure still holds. Values are stored as the raw
                    // attribute strings, with no numeric parsing here.
                    simpleTypeStructure.setMinLength(attrValue);
                }
            }

            public void endElementXsdMinLength(final String uri, final String localName, final String qName) throws SAXException {
            }

            public void charactersXsdMinLength(final char[] ch, final int start, final int length) throws SAXException {
            }

            public void ignorableWhitespaceXsdMinLength(final char[] ch, final int start, final int length) throws SAXException {
            }

            // 最大長
            public void startElementXsdMaxLength(final String uri, final String localName, final String qName, final String attrValue) throws SAXException {
                // ComplexTypeの中のMaxLengthは影響を与えない。
                if (!isInComplexType) {
                    // A later maxLength in the same simple type overwrites an earlier one.
                    simpleTypeStructure.setMaxLength(attrValue);
                }
            }

            public void endElementXsdMaxLength(final String uri, final String localName, final String qName) throws SAXException {
            }

            public void charactersXsdMaxLength(final char[] ch, final int start, final int length) throws SAXException {
            }

            public void ignorableWhitespaceXsdMaxLength(final char[] ch, final int start, final int length) throws SAXException {
            }

            // 文字列表記
            public void startElementXsdPattern(final String uri, final String localName, final String qName, final String attrValue) throws SAXException {
                // ComplexTypeの中のPatternは影響を与えない。
                if (!isInComplexType) {
                    // Only one pattern is kept per simple type; each pattern facet replaces the
                    // previous value.
                    simpleTypeStructure.setPattern(attrValue);
                }
            }

            public void endElementXsdPattern(final String uri, final String localName, final String qName) throws SAXException {
            }

            public void charactersXsdPattern(final char[] ch, final int start, final int length) throws SAXException {
            }

            public void ignorableWhitespaceXsdPattern(final char[] ch, final int start, final int length) throws SAXException {
            }

            // 最小値
            public void startElementXsdMinInclusive(final String uri, final String localName, final String qName, final String attrValue) throws SAXException {
                // ComplexTypeの中のMinInclusiveは影響を与えない。
                if (!isInComplexType) {
                    // Stored as the raw attribute string, same guard as the length facets.
                    simpleTypeStructure.setMinInclusive(attrValue);
                }
            }

            public void endElementXsdMinInclusive(final String uri, final String localName, final String qName) throws SAXException {
            }

            public void charactersXsdMinInclusive(final char[] ch, final int start, final int length) throws SAXException {
            }

            public void ignorableWhitespaceXsdMinInclusive(final char[] ch, final int start, final int length) throws SAXException {
            }

            // 最大値
            public void startElementXsdMaxInclusive(final String uri, final String localName, final String qName, final String attrValue) throws SAXException {
                // ComplexTypeの中のMaxInclusiveは影響を与えない。
                if (!isInComplexType) {
                    // Stored as the raw attribute string; a later maxInclusive overwrites an
                    // earlier one.
                    simpleTypeStructure.setMaxInclusive(attrValue);
                }
            }

            public void endElementXsdMaxInclusive(final String uri, final String localName, final String qName) throws SAXException {
            }

            public void charactersXsdMaxInclusive(final char[] ch, final int start, final int length) throws SAXException {
            }

            public void ignorableWhitespaceXsdMaxInclusive(final char[] ch, final int start, final int length) throws SAXException {
            }

            // 長さ指定
            public void startElementXsdLength(final String uri, final String localName, final String qName, final String attrValue, final String attrFixed) throws SAXException {
                // ComplexTypeの中のLengthは影響を与えない。
                if (!isInComplexType) {
                    // A fixed length is stored as equal bounds: length 8 gives minLength 8 and
                    // maxLength 8, replacing any earlier minLength or maxLength.
                    simpleTypeStructure.setMinLength(attrValue);
                    simpleTypeStructure.setMaxLength(attrValue);
                }
            }

            public void endElementXsdLength(final String uri, final String localName, final String qName) throws SAXException {
            }

            public void charactersXsdLength(final char[] ch, final int start, final int length) throws SAXException {
            }

            public void ignorableWhitespaceXsdLength(final char[] ch, final int start, final int length) throws SAXException {
            }

            // complexType
            public void startElementXsdComplexType(final String uri, final String localName, final String qName, final String attrName) throws SAXException {
                // Set first, so the facet callbacks inside this definition leave the current
                // simple type alone.
                isInComplexType = true;
                this.complexTypeStructure = new ComplexTypeStructure();

                // まず型名を設定する。
                complexTypeStructure.setName(attrName);
                // 名前空間上の型名は「tns:」を付与したもの。
                complexTypeStructure.setTypeOfNamespace("tns:" + complexTypeStructure.getName());
                // The Java type is the package derived from targetNamespace joined to the
                // unqualified name with a dot. For example, package p and name Order give p.Order.
                complexTypeStructure.setTypeOfJava(BlancoXsdUtil.namespaceName2PackageName(targetNamespace) + "." + attrName);
                // The same derived package is also stored on its own.
                complexTypeStructure.setPackageOfJava(BlancoXsdUtil.namespaceName2PackageName(targetNamespace));
            }

            public void endElementXsdComplexType(final String uri, final String localName, final String qName) throws SAXException {
                // The type is registered only here, after its fields. An element inside it that
                // names this type by "tns:" finds nothing in the map and stops the parse.
                isInComplexType = false;
                allKnownTypesHashMap.put("tns:" + complexTypeStructure.getName(), this.complexTypeStructure);
            }

            public void charactersXsdComplexType(final char[] ch, final int start, final int length) throws SAXException {
            }

            public void ignorableWhitespaceXsdComplexType(final char[] ch, final int start, final int length) throws SAXException {
            }

            // sequence
            public void startElementXsdSequence(final String uri, final String localName, final String qName) throws SAXException {
            }

            public void endElementXsdSequence(final String uri, final String localName, final String qName) throws SAXException {
            }

            public void charactersXsdSequence(final char[] ch, final int start, final int length) throws SAXException {
            }

            public void ignorableWhitespaceXsdSequence(final char[] ch, final int start, final int length) throws SAXException {
            }

            // element
            public void startElementXsdElement(final String uri, final String localName,
                    final String qName, final String attrName, final String attrType,
                    final String attrMinOccurs, final String attrMaxOccurs) throws SAXException {

                // IS_DEBUG is a false constant, so these prints run only if it is changed.
                if (IS_DEBUG) {
                    System.out.println("[" + targetName + "] の処理. element;");
                    System.out.println("name;[" + attrName + "],type;[" + attrType + "],minOccurs;[" + attrMinOccurs + "],maxOccurs;[" + attrMaxOccurs + "]");
                }

                // The built-in mapping is tried first with the element's type and minOccurs. A
                // null result means the type is resolved from the registered types instead.
                final String type = BlancoXsdTypeMapping.xsdType2JavaType(attrType, attrMinOccurs);
                if (type != null) {
                    // xsd型がそのまま存在する場合。
                    final JavaTypeStructure javaTypeStructure = new JavaTypeStructure();
                    // Each element gets a fresh JavaTypeStructure named after the element, not
                    // after the type.
                    javaTypeStructure.setName(attrName);
                    javaTypeStructure.setTypeOfJava(type);
                    javaTypeStructure.setTypeOfNamespace(attrType);

                    // 複合型の外に直接現れた要素はエラーとする。
                    if (!isInComplexType) {
                        throw new IllegalArgumentException("想定しないエラー:xsdの[tns:" + targetName + "]において不適切な経路を通過しました。");
                    }

                    // Each field keeps the element's name and occurrence bounds alongside its
                    // type, and fields are appended in document order.
                    this.complexTypeStructure.getListField().add(new ComplexTypeFieldStructure(javaTypeStructure, attrName, attrMinOccurs, attrMaxOccurs));

                } else {
                    // xsdの組み込み型ではない場合は、既に定義済みの型を参照する。
                    final Object objFind = allKnownTypesHashMap.get(attrType);
                    // Unknown type names stop the parse, including any reference written without
                    // "tns:", since every key carries that prefix. 複合型の外に直接現れた要素もエラーとする。
                    if (objFind == null || !isInComplexType) {
                        throw new IllegalArgumentException("想定しないエラー:xsdの[tns:" + targetName + "]において不適切な経路を通過しました。");
                    }
                    // objFind はSimpleTypeStructureあるいはComplexTypeStructure
                    this.complexTypeStructure.getListField().add(new ComplexTypeFieldStructure(
                            (AbstractTypeStructure) objFind, attrName, attrMinOccurs, attrMaxOccurs));
                }
            }

            public void endElementXsdElement(final String uri, final String localName, final String qName) throws SAXException {
            }

            public void charactersXsdElement(final char[] ch, final int start, final int length) throws SAXException {
            }

            public void ignorableWhitespaceXsdElement(final char[] ch, final int start, final int length) throws SAXException {
            }
        });

        // Declared outside the try so the finally block can close the stream whether the transform
        // succeeds or throws.
        InputStream inStream = null;
        try {
            inStream = new FileInputStream(fileSource);
            final TransformerFactory tf = TransformerFactory.newInstance();
            // 外部DTDやスタイルシートは読み込まない。
            tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
            // A transformer built without a stylesheet copies its input unchanged. So the
            // transform only replays the schema as SAX events into the handler above.
            final Transformer transformer = tf.newTransformer();
            // Parsing runs synchronously, so the map is complete once transform returns.
            transformer.transform(new StreamSource(inStream), result);
        } finally {
            if (inStream != null) {
                inStream.close();
            }
        }

        // 検索する。
        final Object objTarget = allKnownTypesHashMap.get("tns:" + targetName);
        // Any name that is not defined in the parsed file ends here with an exception.
        if (objTarget == null) {
            throw new IllegalArgumentException("xsdに[tns:" + targetName + "]が見つかりませんでした。");
        }

        // Only complex types can be returned; a simple type with the requested name is rejected,
        // not wrapped.
        if (objTarget instanceof SimpleTypeStructure) {
            throw new IllegalArgumentException("xsdの[tns:" + targetName + "]はシンプル型として定義されています。");
        } else if (objTarget instanceof ComplexTypeStructure) {
            return (ComplexTypeStructure) objTarget;
        } else {
            throw new IllegalArgumentException("想定しないエラー:xsdの[tns:" + targetName + "]が不適切な型(" + objTarget.getClass().getName() + ")として定義されています。");
        }
    }
}
