// In-memory stand-in for Realm: a proxy's link to its Realm and row.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {

    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private boolean underConstruction = true;

    /** model is the proxy that owns this state; nothing here needs it back. */
    public ProxyState(E model) {
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    /** Nothing reads the excluded fields back here, so they are not kept. */
    public void setExcludeFields$realm(List<String> excludeFields) {
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    public void setConstructionFinished() {
        underConstruction = false;
    }
}
