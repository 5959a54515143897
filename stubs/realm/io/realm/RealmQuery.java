// In-memory stand-in for Realm: equality queries over one model class's table.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Long> columns = new ArrayList<Long>();
    private final List<Object> values = new ArrayList<Object>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, RealmFieldType.STRING, value);
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        return addCondition(fieldName, RealmFieldType.INTEGER, Long.valueOf(value));
    }

    public RealmQuery<E> equalTo(String fieldName, boolean value) {
        return addCondition(fieldName, RealmFieldType.BOOLEAN, Boolean.valueOf(value));
    }

    private RealmQuery<E> addCondition(String fieldName, RealmFieldType type, Object value) {
        realm.checkIfValid();
        // A dotted link path such as "owner.name" matches no column here and throws, whereas Realm
        // follows the link to the linked class's field.
        long columnIndex = table.getColumnIndex(fieldName);
        if (columnIndex == -1 || table.getColumnType(columnIndex) != type) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no " + type + " field '" + fieldName + "'.");
        }
        columns.add(columnIndex);
        values.add(value);
        return this;
    }

    /** The matches as they are now; later changes do not show in them. */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> found = new ArrayList<E>();
        for (Row row : table.findAll(columns, values)) {
            found.add(realm.newProxy(clazz, row, false, Collections.<String>emptyList()));
        }
        return new RealmResults<E>(realm, found);
    }

    /** null when nothing matches. */
    public E findFirst() {
        realm.checkIfValid();
        List<Row> rows = table.findAll(columns, values);
        return rows.isEmpty() ? null : realm.newProxy(clazz, rows.get(0), false, Collections.<String>emptyList());
    }

    /**
     * This stub returns true whenever checkIfValid lets it finish, whereas Realm's isValid returns
     * false once the Realm is closed.
     */
    public boolean isValid() {
        realm.checkIfValid();
        return true;
    }
}
