// In-memory stand-in for Realm: the Realm instance the app and the proxies use.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance per thread, all over the same in-memory tables. Stored objects come back as
 * proxies over their rows; copies into the Realm go through each proxy's copyOrUpdate.
 */
public class Realm extends BaseRealm {

    private static final ThreadLocal<Realm> INSTANCES = new ThreadLocal<Realm>() {
        @Override
        protected Realm initialValue() {
            return new Realm();
        }
    };

    final RealmSchema schema = new RealmSchema(sharedRealm);

    private Realm() {
    }

    /** Nothing to set up: the data lives in memory only. */
    public static void init(Context context) {
    }

    /** The calling thread's Realm, made on its first call. */
    public static Realm getDefaultInstance() {
        return INSTANCES.get();
    }

    /** Waits while another thread is in a transaction. */
    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    /**
     * Runs transaction on a new thread, in that thread's Realm and inside a transaction, then
     * posts onSuccess to the calling thread's Looper. If transaction throws, every change it made
     * is undone and onSuccess is not called.
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess) {
        checkIfValid();
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("executeTransactionAsync needs a Looper thread to call back on.");
        }
        final Handler handler = new Handler(looper);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Realm realm = getDefaultInstance();
                realm.beginTransaction();
                Runnable undo = Table.snapshot();
                try {
                    transaction.execute(realm);
                } catch (Throwable e) {
                    undo.run();
                    // Ends the cancelled transaction; after the undo there is nothing to commit.
                    realm.commitTransaction();
                    e.printStackTrace();
                    return;
                }
                realm.commitTransaction();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess.onSuccess();
                    }
                });
            }
        }, "RealmAsyncTransaction").start();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        getTable(clazz).clear();
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false, new IdentityHashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copy(objects, false);
    }

    /** Rows with the same primary key are updated; the class must have one. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true, new IdentityHashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copy(objects, true);
    }

    private <E extends RealmModel> List<E> copy(Iterable<E> objects, boolean update) {
        Map<RealmModel, RealmObjectProxy> cache = new IdentityHashMap<RealmModel, RealmObjectProxy>();
        List<E> copies = new ArrayList<E>();
        for (E object : objects) {
            copies.add(copy(object, update, cache));
        }
        return copies;
    }

    /** The cache is by identity: the models' equals compares only some fields. */
    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copy(E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        checkIfValid();
        SharedRealm.checkInTransaction();
        Class<? extends RealmModel> model = (Class<? extends RealmModel>)
                (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());
        if (update && !getTable(model).hasPrimaryKey()) {
            throw new IllegalArgumentException(model.getSimpleName() + " has no primary key, so it cannot be updated.");
        }
        return (E) RealmSchema.callProxy(model, "copyOrUpdate",
                new Class<?>[] {Realm.class, model, boolean.class, Map.class}, this, object, update, cache);
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        long rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        return newProxy(clazz, table.getUncheckedRow(rowIndex), acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        long rowIndex = Table.nativeAddEmptyRow(table.getNativeTablePointer(), 1);
        return newProxy(clazz, table.getUncheckedRow(rowIndex), acceptDefaultValue, excludeFields);
    }

    /** The proxy over row, built as the proxies build one: fill the object context, construct, clear. */
    <E extends RealmModel> E newProxy(Class<E> clazz, Row row, boolean acceptDefaultValue, List<String> excludeFields) {
        final RealmObjectContext context = objectContext.get();
        try {
            context.set(this, row, schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
            return clazz.cast(RealmSchema.newProxy(clazz));
        } finally {
            context.clear();
        }
    }
}
