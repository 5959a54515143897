// In-memory stand-in for Realm: the objects a query found.
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return objects.get(location);
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return objects.size();
    }

    /** Inside a transaction only. The results are empty afterwards; false if they already were. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        SharedRealm.checkInTransaction();
        for (E object : objects) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
            row.getTable().remove(row);
        }
        boolean deleted = !objects.isEmpty();
        objects.clear();
        return deleted;
    }
}
