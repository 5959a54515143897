/*
 * Robolectric tests of the local store: RealmController's select, insert, update and delete calls,
 * the Realm proxy class for DetailsItems, and DetailsItems' parcel round trip. setUp takes the
 * controller, deletes every DetailsItems row and keeps the Realm, so each test starts with an
 * empty table. The controller's write methods report through a callback, and the tests wait for it
 * by running the main looper with TestSupport.waitFor.
 */
package renvonex.com.psmmcconnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static renvonex.com.psmmcconnect.TestSupport.waitFor;

import android.os.Looper;
import android.os.Parcel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import io.realm.DetailsItemsRealmProxy;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renvonex.com.psmmcconnect.details.DetailsItems;
import renvonex.com.psmmcconnect.util.RealmController;

/** The local store: RealmController, the proxies' copy, update, insert and detached copy, and the parcel. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private RealmController store;
    private Realm realm;

    @Before
    public void setUp() {
        store = RealmController.with();
        // Clearing the table first keeps rows from earlier tests out of the exact counts below,
        // such as the single row expected after two writes with the same key.
        store.DeleteAll(DetailsItems.class);
        realm = store.getRealm();
    }

    /**
     * The three trailing flags are all true, so a flag that reads back false was dropped on the
     * way, as the parcel test expects for on-call and checked.
     */
    private static DetailsItems person(String nationalID, String name) {
        return new DetailsItems("1st", "2nd", "Dept", "DR1", "E1", name, "Model", "0501", "12", nationalID, "Holder", true, true, true);
    }

    private static DetailsItems parcelled(DetailsItems item) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // The parcel is rewound before reading. Otherwise createFromParcel would start reading at
        // the end of the written data.
        parcel.setDataPosition(0);
        return DetailsItems.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void parcelKeepsTheFieldsAndFavoriteButNotOnCallOrChecked() {
        DetailsItems copy = parcelled(person("9001", "Name"));
        assertEquals("Name", copy.getEmpName());
        assertEquals("Holder", copy.getPhoneHolder());
        assertEquals("9001", copy.getNationalID());
        assertTrue(copy.isFavorite());
        assertFalse(copy.isOnCall());
        assertFalse(copy.isChecked());

        realm.beginTransaction();
        // copyToRealmOrUpdate returns the object bound to the store, not the plain object passed
        // in.
        DetailsItems stored = realm.copyToRealmOrUpdate(person("9001", "Stored"));
        realm.commitTransaction();
        DetailsItems fromStore = parcelled(stored);
        // Parcelling an object from the store still yields a plain DetailsItems, not its proxy
        // class.
        assertEquals(DetailsItems.class, fromStore.getClass());
        assertEquals("Stored", fromStore.getEmpName());
    }

    @Test
    public void insertOrUpdateMatchesByNationalIdAndCallsBackOnTheCallingThread() throws Exception {
        AtomicReference<Object> saved = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        store.InsertOrUpdate(person("9002", "First"), data -> saved.set(data));
        waitFor(() -> saved.get() != null);
        DetailsItems second = person("9002", "Second");
        // The list overload records the thread its callback runs on. The test expects that thread
        // to be the main looper's.
        store.InsertOrUpdate(Arrays.asList(second), data -> thread.set(Thread.currentThread()));
        waitFor(() -> thread.get() != null);
        assertEquals(Looper.getMainLooper().getThread(), thread.get());

        // Both writes used nationalID 9002, and one row remains, so the second write updated the
        // first row instead of adding one.
        assertEquals(1, store.SelectAll(DetailsItems.class).size());
        DetailsItems stored = (DetailsItems) store.Select(DetailsItems.class, "nationalID", "9002").get(0);
        assertEquals("Second", stored.getEmpName());

        // selectRead gives false for an existing key and true for a missing one.
        assertFalse(store.selectRead(DetailsItems.class, "nationalID", "9002"));
        assertTrue(store.selectRead(DetailsItems.class, "nationalID", "none"));

        store.Delete(DetailsItems.class, "nationalID", "9002");
        assertTrue(store.Select(DetailsItems.class, "nationalID", "9002").isEmpty());
        // Deleting the row invalidates the object read earlier from the store.
        assertFalse(RealmObject.isValid(stored));
    }

    @Test
    public void writesNeedATransactionAndAFailedInsertStoresNothing() throws Exception {
        // Writing outside a transaction throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> realm.copyToRealm(person("9003", "A")));

        AtomicReference<Object> saved = new AtomicReference<>();
        // Two items share nationalID 9003. The insert is expected to fail as a whole, storing not
        // even 9004, and never to call back.
        store.InsertWithNoUpdate(Arrays.asList(person("9004", "C"), person("9003", "A"), person("9003", "B")), data -> saved.set(data));
        Thread.sleep(500);
        // No callback comes to wait for, so a fixed sleep and then one looper pass give the write
        // time to run before the checks.
        waitFor(() -> true);
        assertNull(saved.get());
        assertTrue(store.SelectAll(DetailsItems.class).isEmpty());
    }

    @Test
    public void proxiesInsertByPrimaryKeyAndMakeDetachedCopies() {
        realm.beginTransaction();
        DetailsItemsRealmProxy.insert(realm, person("9005", "A"), new HashMap<>());
        // A second plain insert with the same primary key throws RealmException.
        assertThrows(RealmException.class, () -> DetailsItemsRealmProxy.insert(realm, person("9005", "B"), new HashMap<>()));
        // insertOrUpdate replaces the row with that key, so C is the name found afterwards.
        DetailsItemsRealmProxy.insertOrUpdate(realm, person("9005", "C"), new HashMap<>());
        realm.commitTransaction();

        DetailsItems stored = realm.where(DetailsItems.class).equalTo("nationalID", "9005").findFirst();
        // The detached copy is a plain DetailsItems that keeps the name C and the checked flag,
        // unlike the parcel copy.
        DetailsItems detached = DetailsItemsRealmProxy.createDetachedCopy(stored, 0, 0, new HashMap<>());
        assertEquals(DetailsItems.class, detached.getClass());
        assertEquals("C", detached.getEmpName());
        assertTrue(detached.isChecked());
        // findFirst gives null when no row matches.
        assertSame(null, realm.where(DetailsItems.class).equalTo("nationalID", "none").findFirst());
    }
}
