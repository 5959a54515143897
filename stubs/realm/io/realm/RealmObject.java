// In-memory stand-in for Realm: base class of the stored models.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public abstract class RealmObject implements RealmModel {

    /**
     * What Realm's build-time transformer adds: a proxy binds to its row before the model's
     * constructor body runs.
     */
    public RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /** False once a managed object's row is deleted; an unmanaged object is always valid. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
            return row != null && row.isAttached();
        }
        return true;
    }
}
