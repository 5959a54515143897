// In-memory stand-in for Realm: one model class's table, as createRealmObjectSchema builds it.
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {

    private final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    /** A required field's column holds no null; the primary key becomes the table's key. */
    void add(String name, RealmFieldType type, boolean primary, boolean indexed, boolean required) {
        long columnIndex = table.addColumn(type, name, !required, indexed);
        if (primary) {
            table.setPrimaryKey(columnIndex);
        }
    }
}
