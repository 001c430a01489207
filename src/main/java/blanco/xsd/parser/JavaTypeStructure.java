/*
 * Marks a built-in XSD type mapped directly to a Java type.
 */
package blanco.xsd.parser;

/**
 * xsdの型であるstring,int,dateなどの文字列やオブジェクト型を表す型はこれで指し示す。
 * */
public class JavaTypeStructure extends AbstractTypeStructure {
    public JavaTypeStructure() {
        super();
    }
}
