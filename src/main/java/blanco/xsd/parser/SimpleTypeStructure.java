/*
 * Mutable holder for one simple type: the restriction facets as raw strings plus an optional link
 * to the simple type it restricts. Callers fill it through the setters and read it through the
 * getters, and nothing here validates or parses the values. Following getBaseRestriction
 * repeatedly walks a chain of restrictions until it reaches null.
 */
package blanco.xsd.parser;

/**
 * 単純型。制約の基底となる型と、ファセットを保持する。
 */
public class SimpleTypeStructure extends AbstractTypeStructure {
    /**
     * 基底が単純型の場合の、その単純型。組み込み型が基底の場合はnull。
     */
    private SimpleTypeStructure baseRestriction;
    /**
     * Each facet field stays null until its setter is called, so null distinguishes a facet that
     * was never set from one set to some value.
     */
    private String minLength;
    private String maxLength;
    private String pattern;
    private String minInclusive;
    private String maxInclusive;

    public SimpleTypeStructure getBaseRestriction() {
        return baseRestriction;
    }

    /**
     * The link is stored as given, so the restricted type and its base share the same object
     * rather than a copy.
     */
    public void setBaseRestriction(SimpleTypeStructure baseRestriction) {
        this.baseRestriction = baseRestriction;
    }

    public String getMinLength() {
        return minLength;
    }

    public void setMinLength(String minLength) {
        this.minLength = minLength;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getMinInclusive() {
        return minInclusive;
    }

    public void setMinInclusive(String minInclusive) {
        this.minInclusive = minInclusive;
    }

    public String getMaxInclusive() {
        return maxInclusive;
    }

    public void setMaxInclusive(String maxInclusive) {
        this.maxInclusive = maxInclusive;
    }
}
