/*
 * Immutable description of one element inside a complex type: its resolved type structure, its
 * name, and the raw minOccurs and maxOccurs attribute texts, all fixed by the constructor and only
 * read back through getters.
 */
package blanco.xsd.parser;

/**
 * 複合フィールド。複合型が持つ一つの要素を表す。
 */
public class ComplexTypeFieldStructure {
    /**
     * フィールドの型。単純型、複合型あるいはJava型。
     */
    private final AbstractTypeStructure type;
    private final String name;
    /**
     * Kept as unparsed attribute text and not checked; a null here means the constructor was given
     * null.
     */
    private final String minOccurs;
    private final String maxOccurs;

    public ComplexTypeFieldStructure(final AbstractTypeStructure type,
            final String name, final String minOccurs, final String maxOccurs) {
        this.type = type;
        this.name = name;
        this.minOccurs = minOccurs;
        this.maxOccurs = maxOccurs;
    }

    public AbstractTypeStructure getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMinOccurs() {
        return minOccurs;
    }

    public String getMaxOccurs() {
        return maxOccurs;
    }
}
