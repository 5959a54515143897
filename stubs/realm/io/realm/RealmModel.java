// In-memory stand-in for Realm: the marker every stored class carries.
package io.realm;

public interface RealmModel {
}
