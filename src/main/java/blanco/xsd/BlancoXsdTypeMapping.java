/*
 * Maps a built-in XML Schema type name to the Java type name to use for it, or returns null when
 * the name is not one of the handled built-ins. Matching is exact string equality on the literal
 * "xsd:" prefix, so a name such as "xs:int" or "int" also yields null.
 */
package blanco.xsd;

/**
 * XML Schemaの組み込み型をJavaの型に変換するクラス。
 */
public class BlancoXsdTypeMapping {

    /**
     * xsd:付きの組み込み型名をJavaの型名に変換します。
     * 
     * @param xsdType
     *            XML Schema上の型名。例：xsd:int
     * @param minOccurs
     *            minOccurs属性の値。nullの場合は"1"とみなす。"0"の場合はプリミティブ型の代わりにラッパー型とする。
     * @return Javaの型名。組み込み型ではない場合はnull。
     */
    public static final String xsdType2JavaType(final String xsdType,
            final String minOccurs) {
        // Only the exact text "0" makes the element optional; null, "1" or any other value keeps
        // the primitive, so xsd:int with "0" gives java.lang.Integer while with null it gives int.
        final boolean isOptional = "0".equals(minOccurs);

        // Each branch below returns at once, so the order of the tests does not matter; no type
        // name matches more than one branch.
        if ("xsd:string".equals(xsdType)) {
            return "java.lang.String";
        } else if ("xsd:boolean".equals(xsdType)) {
            return isOptional ? "java.lang.Boolean" : "boolean";
        } else if ("xsd:byte".equals(xsdType)) {
            return isOptional ? "java.lang.Byte" : "byte";
        } else if ("xsd:short".equals(xsdType)) {
            return isOptional ? "java.lang.Short" : "short";
        } else if ("xsd:int".equals(xsdType)) {
            return isOptional ? "java.lang.Integer" : "int";
        } else if ("xsd:long".equals(xsdType)) {
            return isOptional ? "java.lang.Long" : "long";
        } else if ("xsd:float".equals(xsdType)) {
            return isOptional ? "java.lang.Float" : "float";
        } else if ("xsd:double".equals(xsdType)) {
            return isOptional ? "java.lang.Double" : "double";
        } else if ("xsd:decimal".equals(xsdType)) {
            // Decimal, integer, string, the date types and base64Binary ignore minOccurs because
            // their Java types (classes or an array) can already hold null.
            return "java.math.BigDecimal";
        } else if ("xsd:integer".equals(xsdType)) {
            return "java.math.BigInteger";
        } else if ("xsd:date".equals(xsdType)
                || "xsd:dateTime".equals(xsdType)) {
            return "java.util.Date";
        } else if ("xsd:base64Binary".equals(xsdType)) {
            return "byte[]";
        }
        // Any name not matched above ends here, including a null xsdType, because every comparison
        // calls equals on the constant.
        return null;
    }
}
