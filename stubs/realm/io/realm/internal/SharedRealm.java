// In-memory stand-in for Realm: the tables every Realm shares, and the one write lock.
package io.realm.internal;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Every instance sees the same tables. A write transaction is the write lock held by the calling
 * thread, so there is one writer at a time across threads, and a thread can write only while it
 * holds the lock.
 */
public final class SharedRealm {

    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();

    private final String path;

    public SharedRealm(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return Table.named(name) != null;
    }

    public Table getTable(String name) {
        Table table = Table.named(name);
        if (table == null) {
            throw new IllegalArgumentException("There is no table named '" + name + "'.");
        }
        return table;
    }

    public Table createTable(String name) {
        return Table.create(name);
    }

    /** Waits while another thread is writing. */
    public void beginTransaction() {
        if (WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        WRITE_LOCK.lock();
    }

    public void commitTransaction() {
        if (!WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is not in a write transaction.");
        }
        WRITE_LOCK.unlock();
    }

    public static void checkInTransaction() {
        if (!WRITE_LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
