/*
 * Maps the DetailsItems model onto a Realm table named class_DetailsItems with 14 columns: a
 * nullable, indexed string primary key nationalID, ten nullable strings and three required
 * booleans. DetailsItemsColumnInfo resolves each field's column index once. Each proxy instance
 * gets those indices plus a ProxyState through realm$injectObjectContext, and every
 * realmGet$/realmSet$ then reads or writes its bound row after checking that the Realm is still
 * valid. The static methods do the rest: createRealmObjectSchema and validateTable describe or
 * check the table; the JSON readers, copy/copyOrUpdate/update and insert/insertOrUpdate turn JSON
 * or unmanaged objects into rows keyed by nationalID; createDetachedCopy turns a row back into a
 * plain object. Code that builds a proxy for an existing row fills BaseRealm.objectContext just
 * before construction and clears it afterwards, as copyOrUpdate and createOrUpdateUsingJsonObject
 * do.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import renvonex.com.psmmcconnect.details.DetailsItems;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of DetailsItems whose realmGet$/realmSet$ accessors read and write one Realm row
 * instead of Java fields. It implements RealmObjectProxy so the static helpers below can recognise
 * a managed object with instanceof and reach its Realm and row through realmGet$proxyState.
 */
public class DetailsItemsRealmProxy extends DetailsItems
        implements RealmObjectProxy, DetailsItemsRealmProxyInterface {

    /**
     * Holds the column index of each of the 14 fields for one table, so accessors never look a
     * column up by name. The same info object is cast and read by the static insert helpers, which
     * fetch it from realm.schema.
     */
    static final class DetailsItemsColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column position of nationalID, the primary key. validateTable also compares it against
         * table.getPrimaryKey() to confirm that the key sits on this column.
         */
        public long nationalIDIndex;
        /**
         * Like the other index fields, this is written only in the constructor and in
         * copyColumnInfoFrom, and read by the accessors and the static helpers.
         */
        public long callLevelIndex;
        public long callLevelOthersIndex;
        public long depratmentIndex;
        public long doctorCodeIndex;
        public long empIDIndex;
        public long empNameIndex;
        public long mobileModelIndex;
        public long mobileNoIndex;
        public long mobileShortNoIndex;
        public long phoneHolderIndex;
        /**
         * The three boolean columns start here. Their indices are used with getBoolean/setBoolean
         * and never with setNull, because those columns are required.
         */
        public long isFavoriteIndex;
        public long isOnCallIndex;
        public long isCheckedIndex;

        /**
         * Resolves every field's index by name through getValidColumnIndex, passing along the
         * path, the table and the class name "DetailsItems". Each index is stored twice: in its
         * own field for fast access, and in a name-to-index map that is handed to the base class
         * at the end.
         */
        DetailsItemsColumnInfo(String path, Table table) {
            // The initial capacity of 14 matches the number of entries put below.
            Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            // The map keys use the same spelling as FIELD_NAMES and the schema, including
            // "depratment", so that lookups by name agree everywhere.
            this.nationalIDIndex = getValidColumnIndex(path, table, "DetailsItems", "nationalID");
            indicesMap.put("nationalID", this.nationalIDIndex);
            this.callLevelIndex = getValidColumnIndex(path, table, "DetailsItems", "callLevel");
            indicesMap.put("callLevel", this.callLevelIndex);
            this.callLevelOthersIndex = getValidColumnIndex(path, table, "DetailsItems", "callLevelOthers");
            indicesMap.put("callLevelOthers", this.callLevelOthersIndex);
            this.depratmentIndex = getValidColumnIndex(path, table, "DetailsItems", "depratment");
            indicesMap.put("depratment", this.depratmentIndex);
            this.doctorCodeIndex = getValidColumnIndex(path, table, "DetailsItems", "doctorCode");
            indicesMap.put("doctorCode", this.doctorCodeIndex);
            this.empIDIndex = getValidColumnIndex(path, table, "DetailsItems", "empID");
            indicesMap.put("empID", this.empIDIndex);
            this.empNameIndex = getValidColumnIndex(path, table, "DetailsItems", "empName");
            indicesMap.put("empName", this.empNameIndex);
            this.mobileModelIndex = getValidColumnIndex(path, table, "DetailsItems", "mobileModel");
            indicesMap.put("mobileModel", this.mobileModelIndex);
            this.mobileNoIndex = getValidColumnIndex(path, table, "DetailsItems", "mobileNo");
            indicesMap.put("mobileNo", this.mobileNoIndex);
            this.mobileShortNoIndex = getValidColumnIndex(path, table, "DetailsItems", "mobileShortNo");
            indicesMap.put("mobileShortNo", this.mobileShortNoIndex);
            this.phoneHolderIndex = getValidColumnIndex(path, table, "DetailsItems", "phoneHolder");
            indicesMap.put("phoneHolder", this.phoneHolderIndex);
            this.isFavoriteIndex = getValidColumnIndex(path, table, "DetailsItems", "isFavorite");
            indicesMap.put("isFavorite", this.isFavoriteIndex);
            this.isOnCallIndex = getValidColumnIndex(path, table, "DetailsItems", "isOnCall");
            indicesMap.put("isOnCall", this.isOnCallIndex);
            this.isCheckedIndex = getValidColumnIndex(path, table, "DetailsItems", "isChecked");
            indicesMap.put("isChecked", this.isCheckedIndex);

            // The map is installed only after all 14 entries are in, so the base class never sees
            // a partial map.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the values of another instance. The cast means other must be
         * a DetailsItemsColumnInfo; any other ColumnInfo subtype raises ClassCastException before
         * any field changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final DetailsItemsColumnInfo otherInfo = (DetailsItemsColumnInfo) other;
            // Copies one field at a time. All 14 are assigned, so after this call no index from
            // the old layout remains.
            this.nationalIDIndex = otherInfo.nationalIDIndex;
            this.callLevelIndex = otherInfo.callLevelIndex;
            this.callLevelOthersIndex = otherInfo.callLevelOthersIndex;
            this.depratmentIndex = otherInfo.depratmentIndex;
            this.doctorCodeIndex = otherInfo.doctorCodeIndex;
            this.empIDIndex = otherInfo.empIDIndex;
            this.empNameIndex = otherInfo.empNameIndex;
            this.mobileModelIndex = otherInfo.mobileModelIndex;
            this.mobileNoIndex = otherInfo.mobileNoIndex;
            this.mobileShortNoIndex = otherInfo.mobileShortNoIndex;
            this.phoneHolderIndex = otherInfo.phoneHolderIndex;
            this.isFavoriteIndex = otherInfo.isFavoriteIndex;
            this.isOnCallIndex = otherInfo.isOnCallIndex;
            this.isCheckedIndex = otherInfo.isCheckedIndex;

            // Takes the other instance's map as well, so the name-based lookups in the base class
            // agree with the fields copied above.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Returns the base class clone cast to this type, so callers get the concrete index fields
         * without casting the result themselves.
         */
        @Override
        public final DetailsItemsColumnInfo clone() {
            return (DetailsItemsColumnInfo) super.clone();
        }

    }
    /**
     * Column indices used by every accessor of this instance. It stays null until
     * realm$injectObjectContext copies it from the object context.
     */
    private DetailsItemsColumnInfo columnInfo;
    /**
     * Bundles the Realm, row, acceptDefaultValue flag and excluded fields of this instance. It is
     * null until realm$injectObjectContext runs, and once it is set, any later injection call
     * returns without changing anything.
     */
    private ProxyState<DetailsItems> proxyState;
    /**
     * Field names in the same order as the columns declared in createRealmObjectSchema and
     * resolved in DetailsItemsColumnInfo; the list is built once in the static block below.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // A temporary mutable list is filled here. Only the unmodifiable wrapper is published, so
        // callers of getFieldNames cannot add or remove names.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("nationalID");
        fieldNames.add("callLevel");
        fieldNames.add("callLevelOthers");
        fieldNames.add("depratment");
        fieldNames.add("doctorCode");
        fieldNames.add("empID");
        fieldNames.add("empName");
        fieldNames.add("mobileModel");
        fieldNames.add("mobileNo");
        fieldNames.add("mobileShortNo");
        fieldNames.add("phoneHolder");
        fieldNames.add("isFavorite");
        fieldNames.add("isOnCall");
        fieldNames.add("isChecked");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so only code in io.realm creates proxies. Marking construction finished
     * switches every realmSet$ from the default-value path to the validated row-write path. The
     * body dereferences proxyState, so realm$injectObjectContext has to have run before it
     * executes; otherwise it would fail on null.
     */
    DetailsItemsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info and flags from BaseRealm.objectContext, which callers fill
     * right before constructing a proxy and clear right after. The early return keeps a second
     * call from rebinding an already bound instance to whatever the context holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context only holds useful values between the callers' objectContext.set and
        // objectContext.clear. Reading it at any other time would pick up values belonging to some
        // other construction, or none at all.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as copyOrUpdate
        // does with realm.schema.getColumnInfo(DetailsItems.class).
        this.columnInfo = (DetailsItemsColumnInfo) context.getColumnInfo();
        // ProxyState is created before the Realm and row are set on it, so every proxyState call
        // below has a target.
        this.proxyState = new ProxyState<DetailsItems>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether the setters write while the object is still under
        // construction; copyOrUpdate and createOrUpdateUsingJsonObject pass false for it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first checks that the Realm is valid and then reads the bound row at the cached
     * column index, so a read on an unusable Realm is stopped before it touches the row. The cast
     * changes nothing at run time.
     */
    @SuppressWarnings("cast")
    public String realmGet$nationalID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nationalIDIndex);
    }

    /**
     * This setter never changes the primary key. During construction the value is dropped whether
     * acceptDefaultValue is true or false; afterwards the call checks validity and throws
     * RealmException. The key is instead supplied when the row is created, as copy and
     * createOrUpdateUsingJsonObject do by passing nationalID to createObjectInternal.
     */
    public void realmSet$nationalID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Because validity is checked first, a call on a closed Realm reports that problem
            // rather than this exception.
            throw new RealmException("Primary key field 'nationalID' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the nullable column holds null, for example after
     * realmSet$callLevel(null).
     */
    @SuppressWarnings("cast")
    public String realmGet$callLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.callLevelIndex);
    }

    /**
     * Every string setter follows this pattern. During construction it writes through the row's
     * table only when acceptDefaultValue is true, with the trailing true flag marking the write as
     * a default value. After construction it checks validity and writes through the Row. A null
     * value stores null, which validateTable guarantees the column accepts.
     */
    public void realmSet$callLevel(String value) {
        if (proxyState.isUnderConstruction()) {
            // Without acceptDefaultValue the value is dropped, so a proxy built over an existing
            // row, as in copyOrUpdate, leaves that row untouched while it is being built.
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // The row comes from proxyState, which realm$injectObjectContext filled before
            // construction, so it is available even though construction has not finished.
            final Row row = proxyState.getRow$realm();
            // Null gets its own branch because storing null goes through setNull rather than
            // setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.callLevelIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.callLevelIndex, row.getIndex(), value, true);
            return;
        }

        // Past construction, the validity check comes before the write, so a closed Realm fails
        // before anything is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.callLevelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.callLevelIndex, value);
    }

    /**
     * Reads the callLevelOthers column of the bound row. As with the other getters, it returns
     * null when nothing or null was stored there.
     */
    @SuppressWarnings("cast")
    public String realmGet$callLevelOthers() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.callLevelOthersIndex);
    }

    /**
     * Same two-phase write as realmSet$callLevel, aimed at the callLevelOthers column.
     */
    public void realmSet$callLevelOthers(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the write goes through the Table with an explicit row index
                // rather than through the Row, with the default flag set to true.
                row.getTable().setNull(columnInfo.callLevelOthersIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.callLevelOthersIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, for example when copy fills a freshly created row, the call ends up
        // here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.callLevelOthersIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.callLevelOthersIndex, value);
    }

    /**
     * Reads the column whose field name is spelled "depratment", matching the key used in the
     * schema, JSON and validateTable.
     */
    @SuppressWarnings("cast")
    public String realmGet$depratment() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.depratmentIndex);
    }

    /**
     * Calling realmSet$depratment(null) on a managed object makes a later realmGet$depratment()
     * return null.
     */
    public void realmSet$depratment(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.depratmentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.depratmentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Setting null rather than an empty string keeps null and "" distinct in the column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.depratmentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.depratmentIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$doctorCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.doctorCodeIndex);
    }

    /**
     * Writes the doctorCode column. Passing null clears it, and any other value is stored
     * unchanged.
     */
    public void realmSet$doctorCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doctorCodeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.doctorCodeIndex, row.getIndex(), value, true);
            return;
        }

        // Writes after construction happen immediately on the bound row; nothing is buffered in
        // the proxy.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doctorCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.doctorCodeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$empID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.empIDIndex);
    }

    /**
     * Sets empID. This is a plain string column and not the key, so unlike realmSet$nationalID it
     * can be changed after creation.
     */
    public void realmSet$empID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.empIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.empIDIndex, row.getIndex(), value, true);
            return;
        }

        // After the validity check, a non-null value is written through Row.setString below.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.empIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.empIDIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$empName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.empNameIndex);
    }

    /**
     * Writes empName the same way. update and copy both go through this setter on managed targets.
     */
    public void realmSet$empName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.empNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.empNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.empNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.empNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mobileModel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileModelIndex);
    }

    /**
     * Sets mobileModel; accepts null like every string column except the key, which has its own
     * rules.
     */
    public void realmSet$mobileModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileModelIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileModelIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileModelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileModelIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mobileNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileNoIndex);
    }

    /**
     * Sets mobileNo; the value is stored as given, with no format check.
     */
    public void realmSet$mobileNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileNoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileNoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileNoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileNoIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mobileShortNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileShortNoIndex);
    }

    /**
     * Sets mobileShortNo through the same construction-aware path.
     */
    public void realmSet$mobileShortNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileShortNoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileShortNoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileShortNoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileShortNoIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$phoneHolder() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneHolderIndex);
    }

    /**
     * Sets phoneHolder, the last of the ten nullable string columns.
     */
    public void realmSet$phoneHolder(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneHolderIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneHolderIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneHolderIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneHolderIndex, value);
    }

    /**
     * Boolean getters read a required column, so there is no null case to handle.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isFavorite() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFavoriteIndex);
    }

    /**
     * Boolean setters have no null branch because the primitive parameter cannot be null and the
     * column is required. Otherwise they follow the string setters: a default-value write during
     * construction when allowed, and a validated row write afterwards.
     */
    public void realmSet$isFavorite(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            // The trailing true marks a default-value write, just as in the string setters.
            row.getTable().setBoolean(columnInfo.isFavoriteIndex, row.getIndex(), value, true);
            return;
        }

        // Past construction, the validity check comes before the write.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFavoriteIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isOnCall() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isOnCallIndex);
    }

    /**
     * Same pattern as realmSet$isFavorite, for the isOnCall column.
     */
    public void realmSet$isOnCall(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOnCallIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isOnCallIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isChecked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCheckedIndex);
    }

    /**
     * Same pattern again, for isChecked, the last column of the table.
     */
    public void realmSet$isChecked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCheckedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCheckedIndex, value);
    }

    /**
     * Describes the DetailsItems table if the schema does not have it yet; otherwise it returns
     * the existing description unchanged, so a second call changes nothing. The three booleans
     * after each type make nationalID the indexed primary key while leaving it nullable, leave the
     * other strings nullable, and make the booleans required. These are exactly the properties
     * validateTable later checks for.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("DetailsItems")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("DetailsItems");
            // The key is declared first, so it takes the first position in the declared field
            // order, the same order as FIELD_NAMES.
            realmObjectSchema.add("nationalID", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.add("callLevel", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("callLevelOthers", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("depratment", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("doctorCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("empID", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("empName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("mobileModel", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("mobileNo", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("mobileShortNo", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("phoneHolder", RealmFieldType.STRING, false, false, false);
            // Required booleans match the primitive boolean accessors, which have no way to
            // represent null.
            realmObjectSchema.add("isFavorite", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("isOnCall", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("isChecked", RealmFieldType.BOOLEAN, false, false, true);
            return realmObjectSchema;
        }
        // Returns the existing description without comparing it to the fields above; checking an
        // actual file's table is validateTable's job.
        return realmSchema.get("DetailsItems");
    }

    /**
     * Checks an existing file's table against what this class expects and returns the resolved
     * column indices. It throws RealmMigrationNeededException at the first mismatch, checking in
     * this order: the table exists, the column count, the primary key, and then for each field its
     * presence, its type and its nullability. String columns must be nullable and boolean columns
     * must not be; nationalID must also have a search index.
     */
    public static DetailsItemsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_DetailsItems")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DetailsItems' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_DetailsItems");
        final long columnCount = table.getColumnCount();
        // Worked cases: 13 columns always throw "less than expected"; 15 columns with
        // allowExtraColumns true only log a debug message and go on; 15 columns with
        // allowExtraColumns false throw "more than expected"; exactly 14 skips this block.
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        // Maps the name of every column to its type, including extra columns allowed above. The
        // presence and type checks below use this map.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks, which use its indices for the nullability tests. A
        // matching column count alone does not prove that the names match.
        final DetailsItemsColumnInfo columnInfo = new DetailsItemsColumnInfo(sharedRealm.getPath(), table);

        // Both the presence of a primary key and its position are checked. For example, a file
        // whose key sits on empID fails with a message naming empID.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'nationalID' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.nationalIDIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field nationalID");
            }
        }

        // nationalID gets four checks: present, STRING, nullable, and search-indexed.
        if (!columnTypes.containsKey("nationalID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'nationalID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nationalID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'nationalID' in existing Realm file.");
        }
        // The opposite of the boolean checks: a non-nullable nationalID column is rejected,
        // because this class's key accepts null.
        if (!table.isColumnNullable(columnInfo.nationalIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'nationalID' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Looks the index up by name instead of using columnInfo.nationalIDIndex; both refer to
        // the same column here.
        if (!table.hasSearchIndex(table.getColumnIndex("nationalID"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'nationalID' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each remaining string field goes through the same three checks: present, STRING,
        // nullable.
        if (!columnTypes.containsKey("callLevel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'callLevel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("callLevel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'callLevel' in existing Realm file.");
        }
        // A non-nullable column would fail when the setter writes null, so such a file is rejected
        // at open time instead.
        if (!table.isColumnNullable(columnInfo.callLevelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'callLevel' is required. Either set @Required to field 'callLevel' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("callLevelOthers")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'callLevelOthers' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("callLevelOthers") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'callLevelOthers' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.callLevelOthersIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'callLevelOthers' is required. Either set @Required to field 'callLevelOthers' or migrate using RealmObjectSchema.setNullable().");
        }
        // The check uses the spelling "depratment", the same as the schema; a column spelled any
        // other way counts as missing.
        if (!columnTypes.containsKey("depratment")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'depratment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("depratment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'depratment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.depratmentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'depratment' is required. Either set @Required to field 'depratment' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("doctorCode")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'doctorCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("doctorCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'doctorCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.doctorCodeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'doctorCode' is required. Either set @Required to field 'doctorCode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("empID")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'empID' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("empID") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'empID' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.empIDIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'empID' is required. Either set @Required to field 'empID' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("empName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'empName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("empName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'empName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.empNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'empName' is required. Either set @Required to field 'empName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mobileModel")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mobileModel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mobileModel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mobileModel' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mobileModelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mobileModel' is required. Either set @Required to field 'mobileModel' or migrate using RealmObjectSchema.setNullable().");
        }
        // mobileNo is checked the same way; none of the string fields besides nationalID needs an
        // index.
        if (!columnTypes.containsKey("mobileNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mobileNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mobileNo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mobileNo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mobileNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mobileNo' is required. Either set @Required to field 'mobileNo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mobileShortNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mobileShortNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mobileShortNo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mobileShortNo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.mobileShortNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mobileShortNo' is required. Either set @Required to field 'mobileShortNo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phoneHolder")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'phoneHolder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phoneHolder") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'phoneHolder' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.phoneHolderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'phoneHolder' is required. Either set @Required to field 'phoneHolder' or migrate using RealmObjectSchema.setNullable().");
        }
        // The boolean fields get their own rule: the column must be BOOLEAN and must not be
        // nullable, because a primitive boolean cannot hold null.
        if (!columnTypes.containsKey("isFavorite")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isFavorite' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFavorite") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isFavorite' in existing Realm file.");
        }
        // Note the inverted test compared with the string fields: here it is a nullable column
        // that fails.
        if (table.isColumnNullable(columnInfo.isFavoriteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isFavorite' does support null values in the existing Realm file. Use corresponding boxed type for field 'isFavorite' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isOnCall")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isOnCall' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isOnCall") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isOnCall' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isOnCallIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isOnCall' does support null values in the existing Realm file. Use corresponding boxed type for field 'isOnCall' or migrate using RealmObjectSchema.setNullable().");
        }
        // isChecked is the last field checked; passing it means all 14 expected columns were
        // found.
        if (!columnTypes.containsKey("isChecked")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isChecked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isChecked") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isChecked' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isCheckedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isChecked' does support null values in the existing Realm file. Use corresponding boxed type for field 'isChecked' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check has passed, so each index in the returned info points to a
        // column of the expected type and nullability.
        return columnInfo;
    }

    /**
     * The same table name that validateTable looks up: "class_" followed by the model name.
     */
    public static String getTableName() {
        return "class_DetailsItems";
    }

    /**
     * Returns the one shared unmodifiable list; no copy is made per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Turns a JSONObject into a managed DetailsItems. With update set, an existing row with a
     * matching nationalID is wrapped and overwritten; otherwise a new row is created with that
     * key, and a JSON object without nationalID is an IllegalArgumentException. Only keys present
     * in the JSON are written: absent keys leave an existing row's column as it was, or a new
     * row's column as created.
     */
    @SuppressWarnings("cast")
    public static DetailsItems createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list, so no field is skipped when the row is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        DetailsItemsRealmProxy obj = null;
        if (update) {
            // The key column is read from the table rather than from the column info, so the
            // lookup uses whatever column the table itself has as its primary key.
            Table table = realm.getTable(DetailsItems.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is also true for an absent key. So with update set and no
            // nationalID in the JSON, the lookup searches for the row whose key is null.
            if (json.isNull("nationalID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("nationalID"));
            }
            // A result of -1 means no match; obj then stays null, and a new row is created below.
            if (rowIndex != -1L) {
                // The proxy constructor reads the object context, so the context is set to the
                // found row just before construction and cleared in finally. That way a failing
                // constructor cannot leave a stale row behind for the next proxy that is built.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false becomes the acceptDefaultValue read in realm$injectObjectContext,
                    // so nothing written during construction reaches the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(DetailsItems.class), false, Collections.<String> emptyList());
                    obj = new io.realm.DetailsItemsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has() distinguishes an explicit null key from a missing one: {"nationalID":null}
            // creates a row with a null key, while {} throws. The key goes straight to
            // createObjectInternal because realmSet$nationalID cannot set it afterwards.
            if (json.has("nationalID")) {
                if (json.isNull("nationalID")) {
                    obj = (io.realm.DetailsItemsRealmProxy) realm.createObjectInternal(DetailsItems.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.DetailsItemsRealmProxy) realm.createObjectInternal(DetailsItems.class, json.getString("nationalID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'nationalID'.");
            }
        }
        // For each string field: an absent key leaves the column alone, an explicit null stores
        // null, and anything else stores the getString result. These setters run on a constructed
        // proxy, so they take the validated Row path.
        if (json.has("callLevel")) {
            if (json.isNull("callLevel")) {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$callLevel(null);
            } else {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$callLevel((String) json.getString("callLevel"));
            }
        }
        // Same handling as callLevel; each key is looked up independently, so the order of keys in
        // the JSON does not matter.
        if (json.has("callLevelOthers")) {
            if (json.isNull("callLevelOthers")) {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$callLevelOthers(null);
            } else {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$callLevelOthers((String) json.getString("callLevelOthers"));
            }
        }
        if (json.has("depratment")) {
            if (json.isNull("depratment")) {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$depratment(null);
            } else {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$depratment((String) json.getString("depratment"));
            }
        }
        if (json.has("doctorCode")) {
            if (json.isNull("doctorCode")) {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$doctorCode(null);
            } else {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$doctorCode((String) json.getString("doctorCode"));
            }
        }
        // Writing empID here never affects the key, even when its value equals nationalID's; only
        // nationalID selects the row.
        if (json.has("empID")) {
            if (json.isNull("empID")) {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$empID(null);
            } else {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$empID((String) json.getString("empID"));
            }
        }
        if (json.has("empName")) {
            if (json.isNull("empName")) {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$empName(null);
            } else {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$empName((String) json.getString("empName"));
            }
        }
        if (json.has("mobileModel")) {
            if (json.isNull("mobileModel")) {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$mobileModel(null);
            } else {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$mobileModel((String) json.getString("mobileModel"));
            }
        }
        if (json.has("mobileNo")) {
            if (json.isNull("mobileNo")) {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$mobileNo(null);
            } else {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$mobileNo((String) json.getString("mobileNo"));
            }
        }
        if (json.has("mobileShortNo")) {
            if (json.isNull("mobileShortNo")) {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$mobileShortNo(null);
            } else {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$mobileShortNo((String) json.getString("mobileShortNo"));
            }
        }
        if (json.has("phoneHolder")) {
            if (json.isNull("phoneHolder")) {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$phoneHolder(null);
            } else {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$phoneHolder((String) json.getString("phoneHolder"));
            }
        }
        // An explicit null for a boolean is rejected because the column is required. Fields
        // handled before this point are already written to the row when the exception is thrown:
        // for {"nationalID":"x","empName":"A","isFavorite":null}, empName holds "A" at that
        // moment.
        if (json.has("isFavorite")) {
            if (json.isNull("isFavorite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFavorite' to null.");
            } else {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$isFavorite((boolean) json.getBoolean("isFavorite"));
            }
        }
        // Same rule for isOnCall; an absent key leaves the column as it was.
        if (json.has("isOnCall")) {
            if (json.isNull("isOnCall")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOnCall' to null.");
            } else {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$isOnCall((boolean) json.getBoolean("isOnCall"));
            }
        }
        // Same rule for isChecked, the last field read from the JSON.
        if (json.has("isChecked")) {
            if (json.isNull("isChecked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
            } else {
                ((DetailsItemsRealmProxyInterface) obj).realmSet$isChecked((boolean) json.getBoolean("isChecked"));
            }
        }
        // The returned object is a managed proxy bound to the row that was found or created above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged DetailsItems and then copies it into
     * the Realm in a single step. Unlike createOrUpdateUsingJsonObject, it has no update mode and
     * takes no row lookup of its own.
     */
    @SuppressWarnings("cast")
    public static DetailsItems createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance not bound to any row, so the setters called below are the model class's
        // own, and nothing touches the Realm until copyToRealm.
        DetailsItems obj = new DetailsItems();
        // Records whether the key appeared at all; an explicit null counts as present.
        boolean hasNationalID = false;
        // The stream must be positioned at the start of an object, or beginObject fails before
        // anything is read.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are compared one at a time in the order they arrive, so the position of a key
            // in the stream does not matter.
            String name = reader.nextName();
            if (name.equals("nationalID")) {
                // A null token must be consumed with skipValue; otherwise the next nextName call
                // would find a value where a name is expected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$nationalID(null);
                } else {
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$nationalID((String) reader.nextString());
                }
                // Set after either branch, so {"nationalID":null} passes the check at the end.
                hasNationalID = true;
            } else if (name.equals("callLevel")) {
                // Each string field is handled like nationalID: a null token is skipped and stored
                // as null, and any other value is read with nextString.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$callLevel(null);
                } else {
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$callLevel((String) reader.nextString());
                }
            } else if (name.equals("callLevelOthers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$callLevelOthers(null);
                } else {
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$callLevelOthers((String) reader.nextString());
                }
            } else if (name.equals("depratment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$depratment(null);
                } else {
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$depratment((String) reader.nextString());
                }
            } else if (name.equals("doctorCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$doctorCode(null);
                } else {
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$doctorCode((String) reader.nextString());
                }
            } else if (name.equals("empID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$empID(null);
                } else {
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$empID((String) reader.nextString());
                }
            } else if (name.equals("empName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$empName(null);
                } else {
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$empName((String) reader.nextString());
                }
            } else if (name.equals("mobileModel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$mobileModel(null);
                } else {
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$mobileModel((String) reader.nextString());
                }
            } else if (name.equals("mobileNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$mobileNo(null);
                } else {
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$mobileNo((String) reader.nextString());
                }
            } else if (name.equals("mobileShortNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$mobileShortNo(null);
                } else {
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$mobileShortNo((String) reader.nextString());
                }
            } else if (name.equals("phoneHolder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$phoneHolder(null);
                } else {
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$phoneHolder((String) reader.nextString());
                }
            } else if (name.equals("isFavorite")) {
                // skipValue runs before the throw, so the null has already been consumed when the
                // exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFavorite' to null.");
                } else {
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$isFavorite((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isOnCall")) {
                // Same null rejection for isOnCall; a JSON true or false is read with nextBoolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOnCall' to null.");
                } else {
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$isOnCall((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isChecked")) {
                // Same rule for isChecked.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isChecked' to null.");
                } else {
                    ((DetailsItemsRealmProxyInterface) obj).realmSet$isChecked((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their values, so extra keys such as a
                // nested object do not break parsing.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject before the key check runs, leaving the reader
        // just past this object.
        reader.endObject();
        // Checked only after the whole object is read, because the key may appear in any position.
        if (!hasNationalID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'nationalID'.");
        }
        // copyToRealm makes the managed copy that is returned; the unmanaged obj is not kept.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of object. Objects from a Realm on another thread are
     * rejected, objects already in a Realm at the same path are returned as they are, and cache
     * hits are reused. With update set and a row holding the same nationalID, that row is wrapped,
     * cached and overwritten by update; otherwise copy creates a new row.
     */
    public static DetailsItems copyOrUpdate(Realm realm, DetailsItems object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                // Compares the owning Realm's threadId with this Realm's; a mismatch throws before
                // any row is looked up.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // The proxyState is read again rather than reused from the block above, which only
        // validated the thread.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                // The same path means the same Realm file, so the object is returned untouched,
                // even when update is set.
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so a source reached several
        // times in one operation is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DetailsItems) cachedRealmObject;
        }
        DetailsItems realmObject = null;
        // canUpdate drops to false when no row has the key, which sends the object to copy instead
        // of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DetailsItems.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // The key is read through the interface so that managed and unmanaged sources are
            // handled alike.
            String value = ((DetailsItemsRealmProxyInterface) object).realmGet$nationalID();
            // A null key looks for the row whose key is null, matching the nullable key column.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The same set-then-clear pattern around the proxy constructor as in
                // createOrUpdateUsingJsonObject; finally guarantees the clear even if construction
                // throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(DetailsItems.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.DetailsItemsRealmProxy();
                    // Cached before update runs, so the mapping from this source already exists
                    // while its fields are being copied.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Chooses between overwriting the found row and creating a new one; in either case the
        // result ends up in cache.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row whose key is the source's nationalID and copies the other 13 fields
     * through the managed setters. A source that is already in the cache returns its earlier copy
     * without creating anything.
     */
    public static DetailsItems copy(Realm realm, DetailsItems newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DetailsItems) cachedRealmObject;
        }

        // Create the underlying object and cache it before setting any object values.
        DetailsItems realmObject = realm.createObjectInternal(DetailsItems.class, ((DetailsItemsRealmProxyInterface) newObject).realmGet$nationalID(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Both sides are accessed through the interface, so the source may be a plain DetailsItems
        // or a proxy from another Realm.
        DetailsItemsRealmProxyInterface realmObjectSource = (DetailsItemsRealmProxyInterface) newObject;
        DetailsItemsRealmProxyInterface realmObjectCopy = (DetailsItemsRealmProxyInterface) realmObject;

        // nationalID is absent from this list because it went to createObjectInternal, and its
        // setter throws on a constructed proxy.
        realmObjectCopy.realmSet$callLevel(realmObjectSource.realmGet$callLevel());
        realmObjectCopy.realmSet$callLevelOthers(realmObjectSource.realmGet$callLevelOthers());
        realmObjectCopy.realmSet$depratment(realmObjectSource.realmGet$depratment());
        realmObjectCopy.realmSet$doctorCode(realmObjectSource.realmGet$doctorCode());
        realmObjectCopy.realmSet$empID(realmObjectSource.realmGet$empID());
        realmObjectCopy.realmSet$empName(realmObjectSource.realmGet$empName());
        realmObjectCopy.realmSet$mobileModel(realmObjectSource.realmGet$mobileModel());
        realmObjectCopy.realmSet$mobileNo(realmObjectSource.realmGet$mobileNo());
        realmObjectCopy.realmSet$mobileShortNo(realmObjectSource.realmGet$mobileShortNo());
        realmObjectCopy.realmSet$phoneHolder(realmObjectSource.realmGet$phoneHolder());
        // The booleans are copied last, as plain values; there is no null case.
        realmObjectCopy.realmSet$isFavorite(realmObjectSource.realmGet$isFavorite());
        realmObjectCopy.realmSet$isOnCall(realmObjectSource.realmGet$isOnCall());
        realmObjectCopy.realmSet$isChecked(realmObjectSource.realmGet$isChecked());
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls, without building a proxy,
     * and returns its row index. An object already managed in a Realm at the same path just
     * returns its row index, and nothing is written. A nationalID that already exists is handed to
     * throwDuplicatePrimaryKeyException rather than being updated.
     */
    public static long insert(Realm realm, DetailsItems object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(DetailsItems.class);
        // The native table pointer is fetched once and reused for the lookup and for every field
        // write below.
        long tableNativePtr = table.getNativeTablePointer();
        DetailsItemsColumnInfo columnInfo = (DetailsItemsColumnInfo) realm.schema.getColumnInfo(DetailsItems.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        String primaryKeyValue = ((DetailsItemsRealmProxyInterface) object).realmGet$nationalID();
        // A null key searches for the row with a null key, just as copyOrUpdate does.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means the key is free, so a new row is added that already carries it.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // insert never overwrites: an existing key goes to throwDuplicatePrimaryKeyException,
            // and no field of that row is touched.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the object to its row index, so callers can resolve it later without
        // searching again.
        cache.put(object, rowIndex);
        String realmGet$callLevel = ((DetailsItemsRealmProxyInterface) object).realmGet$callLevel();
        // Only non-null strings are written. A null leaves the new row's column as it was created,
        // where insertOrUpdate would write null explicitly.
        if (realmGet$callLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callLevelIndex, rowIndex, realmGet$callLevel, false);
        }
        String realmGet$callLevelOthers = ((DetailsItemsRealmProxyInterface) object).realmGet$callLevelOthers();
        if (realmGet$callLevelOthers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callLevelOthersIndex, rowIndex, realmGet$callLevelOthers, false);
        }
        String realmGet$depratment = ((DetailsItemsRealmProxyInterface) object).realmGet$depratment();
        if (realmGet$depratment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.depratmentIndex, rowIndex, realmGet$depratment, false);
        }
        String realmGet$doctorCode = ((DetailsItemsRealmProxyInterface) object).realmGet$doctorCode();
        if (realmGet$doctorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorCodeIndex, rowIndex, realmGet$doctorCode, false);
        }
        String realmGet$empID = ((DetailsItemsRealmProxyInterface) object).realmGet$empID();
        if (realmGet$empID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.empIDIndex, rowIndex, realmGet$empID, false);
        }
        String realmGet$empName = ((DetailsItemsRealmProxyInterface) object).realmGet$empName();
        if (realmGet$empName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.empNameIndex, rowIndex, realmGet$empName, false);
        }
        String realmGet$mobileModel = ((DetailsItemsRealmProxyInterface) object).realmGet$mobileModel();
        if (realmGet$mobileModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileModelIndex, rowIndex, realmGet$mobileModel, false);
        }
        String realmGet$mobileNo = ((DetailsItemsRealmProxyInterface) object).realmGet$mobileNo();
        if (realmGet$mobileNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNoIndex, rowIndex, realmGet$mobileNo, false);
        }
        String realmGet$mobileShortNo = ((DetailsItemsRealmProxyInterface) object).realmGet$mobileShortNo();
        if (realmGet$mobileShortNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileShortNoIndex, rowIndex, realmGet$mobileShortNo, false);
        }
        String realmGet$phoneHolder = ((DetailsItemsRealmProxyInterface) object).realmGet$phoneHolder();
        if (realmGet$phoneHolder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneHolderIndex, rowIndex, realmGet$phoneHolder, false);
        }
        // The booleans are always written, whatever values the object holds.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteIndex, rowIndex, ((DetailsItemsRealmProxyInterface) object).realmGet$isFavorite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnCallIndex, rowIndex, ((DetailsItemsRealmProxyInterface) object).realmGet$isOnCall(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedIndex, rowIndex, ((DetailsItemsRealmProxyInterface) object).realmGet$isChecked(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer, column info and key column are resolved
     * once. Each object not yet in cache is then handled as in the single insert, so an object
     * that appears twice in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DetailsItems.class);
        long tableNativePtr = table.getNativeTablePointer();
        DetailsItemsColumnInfo columnInfo = (DetailsItemsColumnInfo) realm.schema.getColumnInfo(DetailsItems.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        DetailsItems object = null;
        while (objects.hasNext()) {
            object = (DetailsItems) objects.next();
            // Objects already in the cache are skipped entirely, including their duplicate-key
            // check.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                        if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A managed object from a Realm at the same path is recorded with its
                            // existing row index and skipped.
                            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                String primaryKeyValue = ((DetailsItemsRealmProxyInterface) object).realmGet$nationalID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // As in the single insert, a key already in the table is a duplicate, even
                    // when it was added by an earlier object in this same batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the field writes, just as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$callLevel = ((DetailsItemsRealmProxyInterface) object).realmGet$callLevel();
                if (realmGet$callLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.callLevelIndex, rowIndex, realmGet$callLevel, false);
                }
                String realmGet$callLevelOthers = ((DetailsItemsRealmProxyInterface) object).realmGet$callLevelOthers();
                if (realmGet$callLevelOthers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.callLevelOthersIndex, rowIndex, realmGet$callLevelOthers, false);
                }
                String realmGet$depratment = ((DetailsItemsRealmProxyInterface) object).realmGet$depratment();
                if (realmGet$depratment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.depratmentIndex, rowIndex, realmGet$depratment, false);
                }
                String realmGet$doctorCode = ((DetailsItemsRealmProxyInterface) object).realmGet$doctorCode();
                if (realmGet$doctorCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doctorCodeIndex, rowIndex, realmGet$doctorCode, false);
                }
                String realmGet$empID = ((DetailsItemsRealmProxyInterface) object).realmGet$empID();
                if (realmGet$empID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.empIDIndex, rowIndex, realmGet$empID, false);
                }
                String realmGet$empName = ((DetailsItemsRealmProxyInterface) object).realmGet$empName();
                if (realmGet$empName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.empNameIndex, rowIndex, realmGet$empName, false);
                }
                String realmGet$mobileModel = ((DetailsItemsRealmProxyInterface) object).realmGet$mobileModel();
                if (realmGet$mobileModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileModelIndex, rowIndex, realmGet$mobileModel, false);
                }
                String realmGet$mobileNo = ((DetailsItemsRealmProxyInterface) object).realmGet$mobileNo();
                if (realmGet$mobileNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileNoIndex, rowIndex, realmGet$mobileNo, false);
                }
                String realmGet$mobileShortNo = ((DetailsItemsRealmProxyInterface) object).realmGet$mobileShortNo();
                if (realmGet$mobileShortNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileShortNoIndex, rowIndex, realmGet$mobileShortNo, false);
                }
                String realmGet$phoneHolder = ((DetailsItemsRealmProxyInterface) object).realmGet$phoneHolder();
                if (realmGet$phoneHolder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneHolderIndex, rowIndex, realmGet$phoneHolder, false);
                }
                // The booleans are written for every object, not only for true values.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteIndex, rowIndex, ((DetailsItemsRealmProxyInterface) object).realmGet$isFavorite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnCallIndex, rowIndex, ((DetailsItemsRealmProxyInterface) object).realmGet$isOnCall(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedIndex, rowIndex, ((DetailsItemsRealmProxyInterface) object).realmGet$isChecked(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same nationalID is overwritten instead of
     * being a duplicate, and every field is written. Null strings are stored as null, so an
     * existing row loses any value the object does not carry.
     */
    public static long insertOrUpdate(Realm realm, DetailsItems object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(DetailsItems.class);
        long tableNativePtr = table.getNativeTablePointer();
        DetailsItemsColumnInfo columnInfo = (DetailsItemsColumnInfo) realm.schema.getColumnInfo(DetailsItems.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        String primaryKeyValue = ((DetailsItemsRealmProxyInterface) object).realmGet$nationalID();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate branch here: a found row index is kept and overwritten.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // The row is cached whether it was found or newly added.
        cache.put(object, rowIndex);
        String realmGet$callLevel = ((DetailsItemsRealmProxyInterface) object).realmGet$callLevel();
        if (realmGet$callLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callLevelIndex, rowIndex, realmGet$callLevel, false);
        } else {
            // Clears a stale value. For example, an existing row with empName "Ann" and an object
            // whose empName is null ends with empName null.
            Table.nativeSetNull(tableNativePtr, columnInfo.callLevelIndex, rowIndex, false);
        }
        String realmGet$callLevelOthers = ((DetailsItemsRealmProxyInterface) object).realmGet$callLevelOthers();
        if (realmGet$callLevelOthers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.callLevelOthersIndex, rowIndex, realmGet$callLevelOthers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.callLevelOthersIndex, rowIndex, false);
        }
        String realmGet$depratment = ((DetailsItemsRealmProxyInterface) object).realmGet$depratment();
        if (realmGet$depratment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.depratmentIndex, rowIndex, realmGet$depratment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.depratmentIndex, rowIndex, false);
        }
        String realmGet$doctorCode = ((DetailsItemsRealmProxyInterface) object).realmGet$doctorCode();
        if (realmGet$doctorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorCodeIndex, rowIndex, realmGet$doctorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doctorCodeIndex, rowIndex, false);
        }
        String realmGet$empID = ((DetailsItemsRealmProxyInterface) object).realmGet$empID();
        if (realmGet$empID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.empIDIndex, rowIndex, realmGet$empID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.empIDIndex, rowIndex, false);
        }
        String realmGet$empName = ((DetailsItemsRealmProxyInterface) object).realmGet$empName();
        if (realmGet$empName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.empNameIndex, rowIndex, realmGet$empName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.empNameIndex, rowIndex, false);
        }
        String realmGet$mobileModel = ((DetailsItemsRealmProxyInterface) object).realmGet$mobileModel();
        if (realmGet$mobileModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileModelIndex, rowIndex, realmGet$mobileModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileModelIndex, rowIndex, false);
        }
        String realmGet$mobileNo = ((DetailsItemsRealmProxyInterface) object).realmGet$mobileNo();
        if (realmGet$mobileNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNoIndex, rowIndex, realmGet$mobileNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileNoIndex, rowIndex, false);
        }
        String realmGet$mobileShortNo = ((DetailsItemsRealmProxyInterface) object).realmGet$mobileShortNo();
        if (realmGet$mobileShortNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileShortNoIndex, rowIndex, realmGet$mobileShortNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileShortNoIndex, rowIndex, false);
        }
        String realmGet$phoneHolder = ((DetailsItemsRealmProxyInterface) object).realmGet$phoneHolder();
        if (realmGet$phoneHolder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneHolderIndex, rowIndex, realmGet$phoneHolder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneHolderIndex, rowIndex, false);
        }
        // Booleans are overwritten unconditionally, exactly as strings are.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteIndex, rowIndex, ((DetailsItemsRealmProxyInterface) object).realmGet$isFavorite(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnCallIndex, rowIndex, ((DetailsItemsRealmProxyInterface) object).realmGet$isOnCall(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedIndex, rowIndex, ((DetailsItemsRealmProxyInterface) object).realmGet$isChecked(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The setup is hoisted out of the loop, objects already in cache
     * are skipped, and same-path managed objects are only recorded with their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DetailsItems.class);
        long tableNativePtr = table.getNativeTablePointer();
        DetailsItemsColumnInfo columnInfo = (DetailsItemsColumnInfo) realm.schema.getColumnInfo(DetailsItems.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        DetailsItems object = null;
        while (objects.hasNext()) {
            object = (DetailsItems) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                        if (cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                String primaryKeyValue = ((DetailsItemsRealmProxyInterface) object).realmGet$nationalID();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A row is added only for an unseen key. Two objects with the same key in one
                // batch both land on one row, and the later one's values win.
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                // Caching before the field writes marks this object as handled, so a repeat of it
                // later in the iterator is skipped.
                cache.put(object, rowIndex);
                String realmGet$callLevel = ((DetailsItemsRealmProxyInterface) object).realmGet$callLevel();
                if (realmGet$callLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.callLevelIndex, rowIndex, realmGet$callLevel, false);
                } else {
                    // Null is written explicitly so that updating an existing row clears the old
                    // value, as in the single-object form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.callLevelIndex, rowIndex, false);
                }
                String realmGet$callLevelOthers = ((DetailsItemsRealmProxyInterface) object).realmGet$callLevelOthers();
                if (realmGet$callLevelOthers != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.callLevelOthersIndex, rowIndex, realmGet$callLevelOthers, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.callLevelOthersIndex, rowIndex, false);
                }
                String realmGet$depratment = ((DetailsItemsRealmProxyInterface) object).realmGet$depratment();
                if (realmGet$depratment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.depratmentIndex, rowIndex, realmGet$depratment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.depratmentIndex, rowIndex, false);
                }
                String realmGet$doctorCode = ((DetailsItemsRealmProxyInterface) object).realmGet$doctorCode();
                if (realmGet$doctorCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doctorCodeIndex, rowIndex, realmGet$doctorCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doctorCodeIndex, rowIndex, false);
                }
                String realmGet$empID = ((DetailsItemsRealmProxyInterface) object).realmGet$empID();
                if (realmGet$empID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.empIDIndex, rowIndex, realmGet$empID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.empIDIndex, rowIndex, false);
                }
                String realmGet$empName = ((DetailsItemsRealmProxyInterface) object).realmGet$empName();
                if (realmGet$empName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.empNameIndex, rowIndex, realmGet$empName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.empNameIndex, rowIndex, false);
                }
                String realmGet$mobileModel = ((DetailsItemsRealmProxyInterface) object).realmGet$mobileModel();
                if (realmGet$mobileModel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileModelIndex, rowIndex, realmGet$mobileModel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileModelIndex, rowIndex, false);
                }
                String realmGet$mobileNo = ((DetailsItemsRealmProxyInterface) object).realmGet$mobileNo();
                if (realmGet$mobileNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileNoIndex, rowIndex, realmGet$mobileNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileNoIndex, rowIndex, false);
                }
                String realmGet$mobileShortNo = ((DetailsItemsRealmProxyInterface) object).realmGet$mobileShortNo();
                if (realmGet$mobileShortNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileShortNoIndex, rowIndex, realmGet$mobileShortNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileShortNoIndex, rowIndex, false);
                }
                String realmGet$phoneHolder = ((DetailsItemsRealmProxyInterface) object).realmGet$phoneHolder();
                if (realmGet$phoneHolder != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneHolderIndex, rowIndex, realmGet$phoneHolder, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneHolderIndex, rowIndex, false);
                }
                // The last three columns are set for every object, so the row ends up matching the
                // object.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isFavoriteIndex, rowIndex, ((DetailsItemsRealmProxyInterface) object).realmGet$isFavorite(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOnCallIndex, rowIndex, ((DetailsItemsRealmProxyInterface) object).realmGet$isOnCall(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCheckedIndex, rowIndex, ((DetailsItemsRealmProxyInterface) object).realmGet$isChecked(), false);
            }
        }
    }

    /**
     * Builds an unmanaged DetailsItems holding the values of realmObject. The cache maps each
     * source to its copy and records the smallest depth at which it was copied, so a source
     * reached again at the same or a deeper level reuses that copy.
     */
    public static DetailsItems createDetachedCopy(DetailsItems realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, currentDepth 2 with maxDepth 1 gives null, and so does a null source at any
        // depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DetailsItems unmanagedObject;
        if (cachedObject != null) {
            // For example, a cached entry with minDepth 1 reached again at depth 3 is returned as
            // it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (DetailsItems)cachedObject.object;
            }
            // Reached at a shallower depth than before: the existing copy is refilled below, and
            // minDepth is lowered to this depth.
            unmanagedObject = (DetailsItems)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new DetailsItems();
            // Cached before the fields are copied, so a later lookup of the same source finds this
            // copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        DetailsItemsRealmProxyInterface unmanagedCopy = (DetailsItemsRealmProxyInterface) unmanagedObject;
        DetailsItemsRealmProxyInterface realmSource = (DetailsItemsRealmProxyInterface) realmObject;
        // All 14 fields are copied, including nationalID, because the target is a plain object
        // whose setters are the model's own and not the proxy's.
        unmanagedCopy.realmSet$nationalID(realmSource.realmGet$nationalID());
        unmanagedCopy.realmSet$callLevel(realmSource.realmGet$callLevel());
        unmanagedCopy.realmSet$callLevelOthers(realmSource.realmGet$callLevelOthers());
        unmanagedCopy.realmSet$depratment(realmSource.realmGet$depratment());
        unmanagedCopy.realmSet$doctorCode(realmSource.realmGet$doctorCode());
        unmanagedCopy.realmSet$empID(realmSource.realmGet$empID());
        unmanagedCopy.realmSet$empName(realmSource.realmGet$empName());
        unmanagedCopy.realmSet$mobileModel(realmSource.realmGet$mobileModel());
        unmanagedCopy.realmSet$mobileNo(realmSource.realmGet$mobileNo());
        unmanagedCopy.realmSet$mobileShortNo(realmSource.realmGet$mobileShortNo());
        unmanagedCopy.realmSet$phoneHolder(realmSource.realmGet$phoneHolder());
        unmanagedCopy.realmSet$isFavorite(realmSource.realmGet$isFavorite());
        unmanagedCopy.realmSet$isOnCall(realmSource.realmGet$isOnCall());
        unmanagedCopy.realmSet$isChecked(realmSource.realmGet$isChecked());

        return unmanagedObject;
    }

    /**
     * Copies the 13 non-key fields from newObject onto the managed realmObject and returns
     * realmObject. The key is left alone because it is what matched the row in copyOrUpdate, and
     * realmSet$nationalID throws on a constructed proxy. The cache parameter is not read here.
     */
    static DetailsItems update(Realm realm, DetailsItems realmObject, DetailsItems newObject, Map<RealmModel, RealmObjectProxy> cache) {
        DetailsItemsRealmProxyInterface realmObjectTarget = (DetailsItemsRealmProxyInterface) realmObject;
        DetailsItemsRealmProxyInterface realmObjectSource = (DetailsItemsRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$callLevel(realmObjectSource.realmGet$callLevel());
        realmObjectTarget.realmSet$callLevelOthers(realmObjectSource.realmGet$callLevelOthers());
        realmObjectTarget.realmSet$depratment(realmObjectSource.realmGet$depratment());
        realmObjectTarget.realmSet$doctorCode(realmObjectSource.realmGet$doctorCode());
        realmObjectTarget.realmSet$empID(realmObjectSource.realmGet$empID());
        realmObjectTarget.realmSet$empName(realmObjectSource.realmGet$empName());
        realmObjectTarget.realmSet$mobileModel(realmObjectSource.realmGet$mobileModel());
        realmObjectTarget.realmSet$mobileNo(realmObjectSource.realmGet$mobileNo());
        realmObjectTarget.realmSet$mobileShortNo(realmObjectSource.realmGet$mobileShortNo());
        realmObjectTarget.realmSet$phoneHolder(realmObjectSource.realmGet$phoneHolder());
        // The three booleans are copied last, exactly as in copy.
        realmObjectTarget.realmSet$isFavorite(realmObjectSource.realmGet$isFavorite());
        realmObjectTarget.realmSet$isOnCall(realmObjectSource.realmGet$isOnCall());
        realmObjectTarget.realmSet$isChecked(realmObjectSource.realmGet$isChecked());
        return realmObject;
    }

    /**
     * Gives the static helpers, through RealmObjectProxy, access to this instance's Realm and row;
     * it returns null before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
