// In-memory stand-in for Realm: a table of rows held in memory for the life of the process.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Columns (name, type, nullable, indexed), an optional primary key column and a list of rows. A
 * row is an Object[] of cells in column order. Every table is registered once; its "native
 * pointer" is its place in that registry, which the static native* methods resolve. The lists
 * are copy-on-write because any thread may read while the one writer holding the transaction
 * lock changes them.
 */
public class Table {

    private static final List<Table> REGISTRY = new CopyOnWriteArrayList<Table>();

    private static final class Column {
        final String name;
        final RealmFieldType type;
        final boolean nullable;
        final boolean indexed;

        Column(String name, RealmFieldType type, boolean nullable, boolean indexed) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.indexed = indexed;
        }
    }

    private final String name;
    private final long pointer;
    private final List<Column> columns = new CopyOnWriteArrayList<Column>();
    private final List<Object[]> rows = new CopyOnWriteArrayList<Object[]>();
    private long primaryKey = -1;

    private Table(String name, long pointer) {
        this.name = name;
        this.pointer = pointer;
    }

    /** Makes and registers the table; SharedRealm.createTable calls it. */
    static synchronized Table create(String name) {
        if (named(name) != null) {
            throw new IllegalStateException("Table '" + name + "' already exists.");
        }
        Table table = new Table(name, REGISTRY.size());
        REGISTRY.add(table);
        return table;
    }

    /** The registered table with this name, or null. */
    static Table named(String name) {
        for (Table table : REGISTRY) {
            if (table.name.equals(name)) {
                return table;
            }
        }
        return null;
    }

    private static Table at(long nativeTablePtr) {
        return REGISTRY.get((int) nativeTablePtr);
    }

    public String getName() {
        return name;
    }

    public long getNativeTablePointer() {
        return pointer;
    }

    /** Columns are added only while the table is still empty, when its schema is made. */
    public long addColumn(RealmFieldType type, String name, boolean nullable, boolean indexed) {
        if (!rows.isEmpty()) {
            throw new IllegalStateException("Columns can only be added to an empty table.");
        }
        columns.add(new Column(name, type, nullable, indexed));
        return columns.size() - 1;
    }

    public void setPrimaryKey(long columnIndex) {
        primaryKey = columnIndex;
    }

    public long getColumnCount() {
        return columns.size();
    }

    public String getColumnName(long columnIndex) {
        return columns.get((int) columnIndex).name;
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columns.get((int) columnIndex).type;
    }

    /** -1 when there is no column of that name. */
    public long getColumnIndex(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).name.equals(columnName)) {
                return i;
            }
        }
        return -1;
    }

    public boolean isColumnNullable(long columnIndex) {
        return columns.get((int) columnIndex).nullable;
    }

    public boolean hasSearchIndex(long columnIndex) {
        return columns.get((int) columnIndex).indexed;
    }

    public boolean hasPrimaryKey() {
        return primaryKey >= 0;
    }

    /** -1 when the table has no primary key. */
    public long getPrimaryKey() {
        return primaryKey;
    }

    public Row getUncheckedRow(long rowIndex) {
        return new Row(this, rows.get((int) rowIndex));
    }

    /** Where the row now sits, or -1 once it has been deleted. */
    long indexOf(Object[] cells) {
        int index = 0;
        for (Object[] row : rows) {
            if (row == cells) {
                return index;
            }
            index++;
        }
        return -1;
    }

    Object get(Object[] cells, long columnIndex) {
        checkAttached(cells);
        return cells[(int) columnIndex];
    }

    void set(Object[] cells, long columnIndex, Object value) {
        SharedRealm.checkInTransaction();
        checkAttached(cells);
        cells[(int) columnIndex] = value;
    }

    private void checkAttached(Object[] cells) {
        if (indexOf(cells) == -1) {
            throw new IllegalStateException("Object is no longer valid: its row in " + name + " was deleted.");
        }
    }

    /** New cells are null where the column allows it, else false, 0 or "". */
    private long addEmptyRow() {
        SharedRealm.checkInTransaction();
        Object[] cells = new Object[columns.size()];
        for (int i = 0; i < cells.length; i++) {
            Column column = columns.get(i);
            if (!column.nullable) {
                switch (column.type) {
                    case BOOLEAN: cells[i] = Boolean.FALSE; break;
                    case INTEGER: cells[i] = Long.valueOf(0); break;
                    default: cells[i] = "";
                }
            }
        }
        rows.add(cells);
        return rows.size() - 1;
    }

    /** The trailing flag the callers pass changes nothing here. */
    public long addEmptyRowWithPrimaryKey(Object primaryKeyValue, boolean flag) {
        SharedRealm.checkInTransaction();
        if (findFirst(primaryKey, primaryKeyValue) != -1) {
            throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowIndex = addEmptyRow();
        rows.get((int) rowIndex)[(int) primaryKey] = primaryKeyValue;
        return rowIndex;
    }

    public boolean remove(Row row) {
        SharedRealm.checkInTransaction();
        return rows.remove(row.cells);
    }

    public void clear() {
        SharedRealm.checkInTransaction();
        rows.clear();
    }

    // The isDefault flags mark writes made while a proxy is built; they are stored like any other.

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(rows.get((int) rowIndex), columnIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(rows.get((int) rowIndex), columnIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(rows.get((int) rowIndex), columnIndex, null);
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    public long findFirstString(long columnIndex, String value) {
        return findFirst(columnIndex, value);
    }

    private long findFirst(long columnIndex, Object value) {
        int index = 0;
        for (Object[] row : rows) {
            if (Objects.equals(row[(int) columnIndex], value)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /** The rows whose cell in each given column equals the matching value, in table order. */
    public List<Row> findAll(List<Long> columnIndices, List<Object> values) {
        List<Row> found = new ArrayList<Row>();
        for (Object[] row : rows) {
            boolean match = true;
            for (int i = 0; match && i < columnIndices.size(); i++) {
                match = Objects.equals(row[columnIndices.get(i).intValue()], values.get(i));
            }
            if (match) {
                found.add(new Row(this, row));
            }
        }
        return found;
    }

    public static long nativeAddEmptyRow(long nativeTablePtr, long rows) {
        Table table = at(nativeTablePtr);
        long first = table.rows.size();
        for (long i = 0; i < rows; i++) {
            table.addEmptyRow();
        }
        return first;
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return at(nativeTablePtr).findFirstNull(columnIndex);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return at(nativeTablePtr).findFirstString(columnIndex, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        at(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        at(nativeTablePtr).setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        at(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Primary key value already exists: " + value);
    }

    /**
     * Records every table's rows and cells and returns the action that puts them back, which is
     * how a failed transaction is cancelled: rows deleted since come back (with the Row objects
     * that hold them), rows added since go. Call it inside the transaction, so nothing changes
     * while it copies.
     */
    public static Runnable snapshot() {
        final Map<Table, List<Object[]>> order = new HashMap<Table, List<Object[]>>();
        final Map<Object[], Object[]> cells = new IdentityHashMap<Object[], Object[]>();
        for (Table table : REGISTRY) {
            List<Object[]> rows = new ArrayList<Object[]>(table.rows);
            order.put(table, rows);
            for (Object[] row : rows) {
                cells.put(row, row.clone());
            }
        }
        return new Runnable() {
            @Override
            public void run() {
                for (Table table : REGISTRY) {
                    table.rows.clear();
                    if (order.containsKey(table)) {
                        table.rows.addAll(order.get(table));
                    }
                }
                for (Map.Entry<Object[], Object[]> saved : cells.entrySet()) {
                    System.arraycopy(saved.getValue(), 0, saved.getKey(), 0, saved.getKey().length);
                }
            }
        };
    }
}
