// In-memory stand-in for Realm: the general error the proxies and the stand-in raise.
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
