// In-memory stand-in for Realm: what every Realm instance shares, and the proxies' object context.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.util.List;

public abstract class BaseRealm {

    /** Where every instance says it lives; all of them share the same in-memory tables. */
    static final String PATH = "default.realm";

    /**
     * Per thread, what the next proxy built on it binds to. Filled right before `new
     * XRealmProxy()` and cleared right after; the proxy reads it from realm$injectObjectContext.
     */
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };

    /** The thread that made this Realm, the only one allowed to use it. */
    final long threadId;
    final SharedRealm sharedRealm;

    BaseRealm() {
        threadId = Thread.currentThread().getId();
        sharedRealm = new SharedRealm(PATH);
    }

    public String getPath() {
        return sharedRealm.getPath();
    }

    public void checkIfValid() {
        if (Thread.currentThread().getId() != threadId) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        BaseRealm getRealm() {
            return realm;
        }

        Row getRow() {
            return row;
        }

        ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        List<String> getExcludeFields() {
            return excludeFields;
        }

        void clear() {
            set(null, null, null, false, null);
        }
    }
}
