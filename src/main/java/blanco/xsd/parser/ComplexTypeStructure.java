/*
 * Describes a complex type as its base properties plus a list of fields. The parser appends fields
 * directly to the list the getter returns.
 */
package blanco.xsd.parser;

import java.util.ArrayList;

/**
 * 複合タイプ。
 */
public class ComplexTypeStructure extends AbstractTypeStructure {

    /**
     * このタイプが持つフィールド群。ComplexTypeFieldStructureのリスト。
     */
    private ArrayList _listField = new ArrayList();

    public ArrayList getListField() {
        return _listField;
    }

    public void setListField(final ArrayList field) {
        this._listField = field;
    }
}
