// In-memory stand-in for Realm: its logger, which drops debug messages.
package io.realm.log;

public final class RealmLog {

    private RealmLog() {
    }

    /**
     * Drops the message: nothing in the app reads Realm's debug output.
     */
    public static void debug(String message, Object... args) {
    }
}
