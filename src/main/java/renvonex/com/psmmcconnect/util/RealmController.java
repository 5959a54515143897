/*
 * Wraps one Realm opened from the default configuration and shares it through the with()
 * singleton. Reads run on the calling thread and either return live RealmResults or copy the
 * matching managed objects into an ArrayList. Each delete runs in its own write transaction.
 * Inserts run as asynchronous transactions on a background Realm and report success through
 * DataBaseInterface. Every method locks on the static instance, so with() must be called first.
 * Realm instances are bound to the thread that opened them, so the shared realm should be used
 * only from the thread that first called with().
 */
package renvonex.com.psmmcconnect.util;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RealmController {

    private static RealmController instance;

    private Realm realm = null;

    /**
     * The constructor is public, so extra controllers can open their own Realm. Their methods
     * still lock on the static instance, and synchronizing on a null instance throws
     * NullPointerException.
     */
    public RealmController() {

        realm = Realm.getDefaultInstance();
    }

    public static RealmController with() {

        // Creation is lazy and unsynchronized, and the first caller's thread owns the realm.
        if (instance == null)
            instance = new RealmController();
        return instance;
    }

    public Realm getRealm() {

        return realm;
    }

    public void DeleteAll(Class clazz) {
        synchronized (instance) {

            realm.beginTransaction();
            // Removes every stored object of clazz inside one transaction.
            realm.delete(clazz);
            realm.commitTransaction();

        }
    }
    public void Delete(Class clazz, String field, String data) {
        synchronized (instance) {
            realm.beginTransaction();
            // Deletes every object whose field equals data, and deletes nothing when none match.
            // field must name a field of clazz, or the query throws.
            realm.where(clazz)
                    .equalTo(field, data)
                    .findAll()
                    .deleteAllFromRealm();
            realm.commitTransaction();
        }
    }
    public void Delete(Class clazz, String field, int data) {
        synchronized (instance) {

            realm.beginTransaction();
            realm.where(clazz)
                    .equalTo(field, data)
                    .findAll()
                    .deleteAllFromRealm();
            realm.commitTransaction();

        }
    }
    public void Delete(Class clazz, String field, boolean data) {
        synchronized (instance) {

            realm.beginTransaction();
            realm.where(clazz)
                    .equalTo(field, data)
                    .findAll()
                    .deleteAllFromRealm();
            realm.commitTransaction();

        }
    }


    public ArrayList<RealmObject> SelectAll(Class clazz) {
        synchronized (instance) {

            // The list is a fixed snapshot of which objects matched. Each element is still a
            // managed object, readable only while the realm is open and only on its thread.
            ArrayList<RealmObject> result = new ArrayList<>();

            RealmResults<RealmObject> results = realm.where(clazz).findAll();
            for (RealmObject t : results) {
                result.add(t);
            }
            return result;
        }
    }

    public ArrayList<RealmObject> SelectAllCountry(Class clazz, boolean isCountry) {
        synchronized (instance) {

            ArrayList<RealmObject> result = new ArrayList<>();

            // Filters on a field named IsCountry, so clazz must have a boolean field by that name.
            RealmResults<RealmObject> results = realm.where(clazz).equalTo("IsCountry", isCountry)
                    .findAll();
            for (RealmObject t : results) {
                result.add(t);
            }
            return result;
        }
    }

    public Object SelectFirst(Class clazz) {
        synchronized (instance) {

            // Returns null when clazz has no stored objects.
            return realm.where(clazz).findFirst();
        }
    }
    public boolean isValid(Class clazz) {
        synchronized (instance) {

            // Reports whether the query itself can still be used, which depends on the realm being
            // open. It does not report whether any objects exist.
            return realm.where(clazz).isValid();
        }
    }

    public RealmResults Select(Class clazz, String key, String value) {
        synchronized (instance) {
            // Returns the live RealmResults, so the result keeps reflecting later writes, whereas
            // the SelectFor variants copy the matches into a list.
            return realm.where(clazz).equalTo(key, value).findAll();
        }
    }

    public RealmResults Select(Class clazz, String key, int value) {
        synchronized (instance) {
            return realm.where(clazz).equalTo(key, value).findAll();
        }
    }

    public Object Select(Class clazz, String key, boolean value) {
        synchronized (instance) {
            // The result is a RealmResults typed as Object, so callers must cast it.
            return realm.where(clazz).equalTo(key, value).findAll();
        }
    }

    public ArrayList<RealmObject> SelectAllCitys(Class clazz, String key, String value, boolean isCountry) {
        synchronized (instance) {

            ArrayList<RealmObject> result = new ArrayList<>();

            // Both filters must hold: key equals value and IsCountry equals isCountry.
            RealmResults<RealmObject> results = realm.where(clazz).equalTo(key, value).equalTo("IsCountry", isCountry)
                    .findAll();
            for (RealmObject t : results) {
                result.add(t);
            }
            return result;
        }
    }

    public ArrayList<RealmObject> SelectFor(Class clazz, String key, int value) {
        synchronized (instance) {

            ArrayList<RealmObject> result = new ArrayList<>();

            RealmResults<RealmObject> results = realm.where(clazz)
                    .equalTo(key, value)
                    .findAll();
            for (RealmObject t : results) {
                result.add(t);
            }
            return result;
        }
    }

    public ArrayList<RealmObject> SelectFor(Class clazz, String key1, int value1, int value2) {
        synchronized (instance) {

            ArrayList<RealmObject> result = new ArrayList<>();

            RealmResults<RealmObject> results = realm.where(clazz)
                    .equalTo(key1, value1)
                    .findAll();
            for (RealmObject t : results) {
                result.add(t);
            }
            return result;
        }
    }



    public ArrayList<RealmObject> SelectFor(Class clazz, String key, String value) {
        synchronized (instance) {

            ArrayList<RealmObject> result = new ArrayList<>();

            RealmResults<RealmObject> results = realm.where(clazz)
                    .equalTo(key, value)
                    .findAll();
            for (RealmObject t : results) {
                result.add(t);
            }
            return result;
        }
    }



    public boolean selectRead(Class clazz, String msgKey, String msgId) {
        synchronized (instance) {

            RealmResults results = realm.where(clazz)
                    .equalTo(msgKey, msgId).findAll();
            // True means nothing matched: if no object has msgKey equal to msgId the result is
            // true, and any match gives false.
            return results.isEmpty();
        }
    }


    public void InsertOrUpdate(final Object data, final DataBaseInterface dataBaseInterface) {
        synchronized (instance) {

            // The lock covers only scheduling, because the write runs later on a background
            // thread. No error callback is passed, so onSuccessSave_DB is not called when the
            // transaction fails.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    // The realm parameter is the background Realm and hides the field. A List is
                    // copied in one transaction. Anything else is cast to RealmObject, and a wrong
                    // type throws ClassCastException inside the transaction.
                    if (data instanceof ArrayList) {
                        // copyToRealmOrUpdate needs a primary key on the class, and an object
                        // whose key is already stored overwrites the stored one.
                        realm.copyToRealmOrUpdate((ArrayList<RealmObject>) data);
                    } else if (data instanceof List) {
                        realm.copyToRealmOrUpdate((List<RealmObject>) data);
                    } else {
                        realm.copyToRealmOrUpdate((RealmObject) data);
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {

                    // Receives the original object that was passed in, not the managed copy that
                    // the transaction stored.
                    dataBaseInterface.onSuccessSave_DB(data);
                }
            });

        }
    }

    public void InsertWithNoUpdate(final Object data, final DataBaseInterface dataBaseInterface) {
        synchronized (instance) {

            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    if (data instanceof ArrayList) {
                        // copyToRealm throws when an object with the same primary key is already
                        // stored, so the insert fails instead of overwriting.
                        realm.copyToRealm((ArrayList<RealmObject>) data);
                    } else if (data instanceof List) {
                        realm.copyToRealm((List<RealmObject>) data);
                    } else {
                        realm.copyToRealm((RealmObject) data);
                    }
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {

                    dataBaseInterface.onSuccessSave_DB(data);
                }
            });

        }
    }

    /**
     * Callback for the two asynchronous insert methods, given the data that was saved.
     */
    public interface DataBaseInterface {
        public void onSuccessSave_DB(Object data);
    }
}
