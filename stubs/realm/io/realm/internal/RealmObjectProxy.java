// In-memory stand-in for Realm: what every generated proxy class implements.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy {

    /** Binds the proxy to the row, Realm and column info in BaseRealm.objectContext. */
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /** An unmanaged copy and the shallowest depth it was copied at. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
