// In-memory stand-in for Realm: one row of a Table, as the proxies read and write it.
package io.realm.internal;

/**
 * Holds the row's own cells, not a position, so it keeps pointing at its row when rows before
 * it are deleted. Once the row itself is deleted, reads and writes throw IllegalStateException.
 */
public class Row {

    private final Table table;
    final Object[] cells;

    Row(Table table, Object[] cells) {
        this.table = table;
        this.cells = cells;
    }

    public Table getTable() {
        return table;
    }

    /** -1 once the row has been deleted. */
    public long getIndex() {
        return table.indexOf(cells);
    }

    public boolean isAttached() {
        return getIndex() != -1;
    }

    public String getString(long columnIndex) {
        return (String) table.get(cells, columnIndex);
    }

    public boolean getBoolean(long columnIndex) {
        return (Boolean) table.get(cells, columnIndex);
    }

    public void setString(long columnIndex, String value) {
        table.set(cells, columnIndex, value);
    }

    public void setBoolean(long columnIndex, boolean value) {
        table.set(cells, columnIndex, value);
    }

    public void setNull(long columnIndex) {
        table.set(cells, columnIndex, null);
    }
}
