// In-memory stand-in for Realm: raised when a table does not match its model class.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    /**
     * path names the Realm the table belongs to; the callers pass it, nothing reads it back.
     */
    public RealmMigrationNeededException(String path, String detailMessage) {
        super(detailMessage);
    }
}
