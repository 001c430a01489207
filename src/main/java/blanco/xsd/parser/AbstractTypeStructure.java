/*
 * Holds the string properties shared by the complex and Java type descriptions: the schema name,
 * the Java type and package it maps to, and the namespace-qualified type name. Each field is a
 * plain get/set pair with no checks, so any of them reads null until it is set.
 */
package blanco.xsd.parser;

/**
 * XMLスキーマの型情報を表す基底クラス。
 * 英：SimpleType、略：St、は「単純型」とする。
 * 英：ComplexType、略：Ct、は「複合型」とする。
 * 英：ComplexTypeField、略：CtF、は「複合フィールド」とする。
 * 英：JavaType、略：Jt、は「Java型」とする。
 * */
public class AbstractTypeStructure {
    private String name;
    private String typeOfJava;
    private String packageOfJava;
    private String typeOfNamespace;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeOfJava() {
        return typeOfJava;
    }

    public void setTypeOfJava(String typeOfJava) {
        this.typeOfJava = typeOfJava;
    }

    public String getTypeOfNamespace() {
        return typeOfNamespace;
    }

    public void setTypeOfNamespace(String typeOfNamespace) {
        this.typeOfNamespace = typeOfNamespace;
    }

    public String getPackageOfJava() {
        return packageOfJava;
    }

    public void setPackageOfJava(String packageOfJava) {
        this.packageOfJava = packageOfJava;
    }
}
