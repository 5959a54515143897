// In-memory stand-in for Realm: the column types the models and queries use.
package io.realm;

public enum RealmFieldType {
    /** Cells hold Long; only equalTo(String, int) looks for it, no model declares one. */
    INTEGER,
    BOOLEAN,
    STRING
}
