/*
 * Binds the ProfileItems model to rows of the "class_ProfileItems" table, with four nullable
 * string fields and one non-null boolean. validateTable checks an existing table against the model
 * and returns a ProfileItemsColumnInfo holding each field's column index.
 * realm$injectObjectContext copies that column info, the realm and the row from
 * BaseRealm.objectContext into each new proxy, and its getters and setters then read and write
 * that row. The static helpers bring data in (JSON object or stream, copying unmanaged objects,
 * bulk native inserts) and take it out as detached unmanaged copies. equals and hashCode use the
 * realm path, table name and row index, not field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

import renvonex.com.psmmcconnect.profile.ProfileItems;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed ProfileItems whose getters and setters go to one table row instead of Java fields. The
 * proxy is usable only once proxyState and columnInfo have been filled by
 * realm$injectObjectContext.
 */
public class ProfileItemsRealmProxy extends ProfileItems
        implements RealmObjectProxy, ProfileItemsRealmProxyInterface {

    /**
     * Caches the column position of each model field so accessors and native writes need no lookup
     * by name. The index fields are mutable so that copyColumnInfoFrom can refresh an existing
     * instance in place.
     */
    static final class ProfileItemsColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column positions in class_ProfileItems, passed as the column argument of every Row and
         * Table call in this class.
         */
        public long empDeptIndex;
        public long empMailIndex;
        public long empMobileIndex;
        public long empNameIndex;
        public long isAuthenticatedIndex;

        ProfileItemsColumnInfo(String path, Table table) {
            // Capacity 5 matches the five fields. Each put both assigns the index field and
            // records the same value under the field's name, so the fields and the map agree from
            // construction on.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            indicesMap.put("empDept", empDeptIndex = getValidColumnIndex(path, table, "ProfileItems", "empDept"));
            indicesMap.put("empMail", empMailIndex = getValidColumnIndex(path, table, "ProfileItems", "empMail"));
            indicesMap.put("empMobile", empMobileIndex = getValidColumnIndex(path, table, "ProfileItems", "empMobile"));
            indicesMap.put("empName", empNameIndex = getValidColumnIndex(path, table, "ProfileItems", "empName"));
            indicesMap.put("isAuthenticated", isAuthenticatedIndex = getValidColumnIndex(path, table, "ProfileItems", "isAuthenticated"));

            // Gives the name-to-index map to the ColumnInfo base so the indexes can also be looked
            // up by field name.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires other to be a ProfileItemsColumnInfo; any other ColumnInfo
            // subclass throws ClassCastException here before any field changes.
            final ProfileItemsColumnInfo otherInfo = (ProfileItemsColumnInfo) other;
            this.empDeptIndex = otherInfo.empDeptIndex;
            this.empMailIndex = otherInfo.empMailIndex;
            this.empMobileIndex = otherInfo.empMobileIndex;
            this.empNameIndex = otherInfo.empNameIndex;
            this.isAuthenticatedIndex = otherInfo.isAuthenticatedIndex;

            // Takes the other instance's name map too, so the map and the five index fields
            // continue to describe the same columns.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final ProfileItemsColumnInfo clone() {
            // Narrows the base clone result to this type so callers get the five typed index
            // fields without casting.
            return (ProfileItemsColumnInfo) super.clone();
        }

    }
    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it, so a proxy used
     * before injection fails with NullPointerException.
     */
    private ProfileItemsColumnInfo columnInfo;
    /**
     * Links this proxy to its realm, its row and the construction flags. A null value is what
     * marks the proxy as not yet injected.
     */
    private ProxyState<ProfileItems> proxyState;
    /**
     * Same five names in the same order as the column info and the schema. Wrapped as unmodifiable
     * so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("empDept");
        fieldNames.add("empMail");
        fieldNames.add("empMobile");
        fieldNames.add("empName");
        fieldNames.add("isAuthenticated");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * From here on the setters leave their under-construction branch and write through the row
     * after a validity check. proxyState must already be set by realm$injectObjectContext,
     * otherwise this call throws NullPointerException.
     */
    ProfileItemsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Injection runs at most once per proxy; a second call keeps the existing state instead of
        // rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }

        // Everything the proxy needs (column info, realm, row, default-value flag, excluded
        // fields) comes from this one context object. That context must describe this object at
        // the moment the proxy is built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProfileItemsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProfileItems>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls checkIfValid before touching the row, so a read on an unusable realm fails at that
     * check rather than inside the row access. A null in the nullable column comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$empDept() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.empDeptIndex);
    }

    /**
     * Has two paths. While under construction, the value is written only if the context accepted
     * default values, and it goes through the Table call with a trailing true. After construction,
     * the realm is checked and the value goes through the Row. Because the column is nullable,
     * null turns into setNull on both paths.
     */
    public void realmSet$empDept(String value) {
        if (proxyState.isUnderConstruction()) {
            // With the default-value flag off, any value assigned during construction is dropped,
            // and the row keeps what the table already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level calls take the row index explicitly and end with true, whereas
                // the native inserts further down pass false in that position.
                row.getTable().setNull(columnInfo.empDeptIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.empDeptIndex, row.getIndex(), value, true);
            return;
        }
        // Writes after construction are validated first so they fail before any change reaches the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.empDeptIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.empDeptIndex, value);
    }

    /**
     * Same read path as empDept, on the empMail column.
     */
    @SuppressWarnings("cast")
    public String realmGet$empMail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.empMailIndex);
    }

    /**
     * Follows the empDept setter exactly: a construction-time write depends on the default-value
     * flag, and null becomes setNull.
     */
    public void realmSet$empMail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.empMailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.empMailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.empMailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.empMailIndex, value);
    }

    /**
     * Same read path as empDept, on the empMobile column.
     */
    @SuppressWarnings("cast")
    public String realmGet$empMobile() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.empMobileIndex);
    }

    /**
     * Mirrors the empDept setter for the empMobile column, including the null branch on both
     * paths.
     */
    public void realmSet$empMobile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.empMobileIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.empMobileIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.empMobileIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.empMobileIndex, value);
    }

    /**
     * Same read path as empDept, on the empName column.
     */
    @SuppressWarnings("cast")
    public String realmGet$empName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.empNameIndex);
    }

    /**
     * Mirrors the empDept setter for the empName column.
     */
    public void realmSet$empName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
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
    public boolean realmGet$isAuthenticated() {
        proxyState.getRealm$realm().checkIfValid();
        // No null handling is needed: validateTable rejects a nullable isAuthenticated column, so
        // the row always holds a boolean.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAuthenticatedIndex);
    }

    /**
     * Takes a primitive boolean, so unlike the string setters there is no setNull branch on either
     * path.
     */
    public void realmSet$isAuthenticated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAuthenticatedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAuthenticatedIndex, value);
    }

    /**
     * Safe to call repeatedly: if the schema already has ProfileItems, the existing object schema
     * is returned unchanged and no fields are added twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("ProfileItems")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("ProfileItems");
            realmObjectSchema.add("empDept", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("empMail", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("empMobile", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("empName", RealmFieldType.STRING, false, false, false);
            // Only isAuthenticated passes true as the last flag. This matches validateTable, which
            // requires the string columns to be nullable and this column not to be.
            realmObjectSchema.add("isAuthenticated", RealmFieldType.BOOLEAN, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("ProfileItems");
    }

    /**
     * Checks, in order, that the table exists, the column count, the column types, that there is
     * no primary key, and then each field's presence, type and nullability. The first mismatch
     * throws RealmMigrationNeededException. The returned column info is what injection later hands
     * to every proxy.
     */
    public static ProfileItemsColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_ProfileItems")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'ProfileItems' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_ProfileItems");
        final long columnCount = table.getColumnCount();
        // Example: 4 columns always throws. 6 columns throws unless allowExtraColumns is set, in
        // which case the count is only logged and the checks go on, ignoring the extra column.
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column name to its type, extras included, so each field check below is a
        // lookup by name.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, so the index lookups in the ProfileItemsColumnInfo
        // constructor run before the containsKey checks that follow.
        final ProfileItemsColumnInfo columnInfo = new ProfileItemsColumnInfo(sharedRealm.getPath(), table);

        // The model declares no primary key, so a table that still has one fails validation.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("empDept")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'empDept' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("empDept") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'empDept' in existing Realm file.");
        }
        // A String field can hold null in Java, so its column has to be nullable; a non-nullable
        // column here counts as a schema mismatch.
        if (!table.isColumnNullable(columnInfo.empDeptIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'empDept' is required. Either set @Required to field 'empDept' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("empMail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'empMail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("empMail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'empMail' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.empMailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'empMail' is required. Either set @Required to field 'empMail' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("empMobile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'empMobile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("empMobile") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'empMobile' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.empMobileIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'empMobile' is required. Either set @Required to field 'empMobile' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("isAuthenticated")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isAuthenticated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isAuthenticated") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isAuthenticated' in existing Realm file.");
        }
        // The reverse of the string rule: a primitive boolean cannot hold null, so a nullable
        // column is rejected.
        if (table.isColumnNullable(columnInfo.isAuthenticatedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isAuthenticated' does support null values in the existing Realm file. Use corresponding boxed type for field 'isAuthenticated' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list; any attempt to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates the managed object first and then sets only the keys present in the JSON; absent
     * keys leave the new row's values as they are. Example: {"empName":"A","isAuthenticated":null}
     * sets empName and then throws, and by that point the object has already been created.
     */
    @SuppressWarnings("cast")
    public static ProfileItems createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ProfileItems obj = realm.createObjectInternal(ProfileItems.class, true, excludeFields);
        // has() and isNull() are checked separately so that a missing key is skipped while an
        // explicit JSON null stores null.
        if (json.has("empDept")) {
            if (json.isNull("empDept")) {
                ((ProfileItemsRealmProxyInterface) obj).realmSet$empDept(null);
            } else {
                ((ProfileItemsRealmProxyInterface) obj).realmSet$empDept((String) json.getString("empDept"));
            }
        }
        if (json.has("empMail")) {
            if (json.isNull("empMail")) {
                ((ProfileItemsRealmProxyInterface) obj).realmSet$empMail(null);
            } else {
                ((ProfileItemsRealmProxyInterface) obj).realmSet$empMail((String) json.getString("empMail"));
            }
        }
        if (json.has("empMobile")) {
            if (json.isNull("empMobile")) {
                ((ProfileItemsRealmProxyInterface) obj).realmSet$empMobile(null);
            } else {
                ((ProfileItemsRealmProxyInterface) obj).realmSet$empMobile((String) json.getString("empMobile"));
            }
        }
        if (json.has("empName")) {
            if (json.isNull("empName")) {
                ((ProfileItemsRealmProxyInterface) obj).realmSet$empName(null);
            } else {
                ((ProfileItemsRealmProxyInterface) obj).realmSet$empName((String) json.getString("empName"));
            }
        }
        if (json.has("isAuthenticated")) {
            if (json.isNull("isAuthenticated")) {
                // An explicit null cannot be stored in the non-nullable boolean, so the call fails
                // instead of quietly picking true or false.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAuthenticated' to null.");
            } else {
                ((ProfileItemsRealmProxyInterface) obj).realmSet$isAuthenticated((boolean) json.getBoolean("isAuthenticated"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged ProfileItems while reading and copies it into the realm only after
     * the whole object has been read. A failure partway through therefore adds nothing to the
     * realm.
     */
    public static ProfileItems createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ProfileItems obj = new ProfileItems();
        final ProfileItemsRealmProxyInterface objProxy = (ProfileItemsRealmProxyInterface) obj;
        // Consumes the opening brace; reader must be positioned at the start of a JSON object or
        // this throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("empDept")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token so the reader moves on to the next name;
                    // calling nextString on a NULL token would throw instead.
                    reader.skipValue();
                    objProxy.realmSet$empDept(null);
                } else {
                    objProxy.realmSet$empDept((String) reader.nextString());
                }
            } else if (name.equals("empMail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$empMail(null);
                } else {
                    objProxy.realmSet$empMail((String) reader.nextString());
                }
            } else if (name.equals("empMobile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$empMobile(null);
                } else {
                    objProxy.realmSet$empMobile((String) reader.nextString());
                }
            } else if (name.equals("empName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$empName(null);
                } else {
                    objProxy.realmSet$empName((String) reader.nextString());
                }
            } else if (name.equals("isAuthenticated")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the exception is thrown, which leaves the reader
                    // just past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAuthenticated' to null.");
                } else {
                    objProxy.realmSet$isAuthenticated((boolean) reader.nextBoolean());
                }
            } else {
                // Names that are not model fields are skipped together with their whole value, so
                // extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the managed copy is made only after the reader has finished
        // the object.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * An object already managed by a realm at the same path is returned as it is. One managed on
     * another thread throws. Anything else is taken from the cache or copied.
     */
    public static ProfileItems copyOrUpdate(Realm realm, ProfileItems object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm objectRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (objectRealm != null) {
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when both realms use the same file.
                if (objectRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (objectRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies already made in this operation, so copying
        // the same source twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileItems) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies all five fields through the proxy getters and setters,
     * so each write passes the post-construction validity check.
     */
    public static ProfileItems copy(Realm realm, ProfileItems newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ProfileItems) realmObjectProxy;
        }

        ProfileItems realmObject = realm.createObjectInternal(ProfileItems.class, false, Collections.<String>emptyList());
        // The copy is registered before its fields are filled, so any cache lookup of the same
        // source during this operation returns this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ProfileItemsRealmProxyInterface) realmObject).realmSet$empDept(((ProfileItemsRealmProxyInterface) newObject).realmGet$empDept());
        ((ProfileItemsRealmProxyInterface) realmObject).realmSet$empMail(((ProfileItemsRealmProxyInterface) newObject).realmGet$empMail());
        ((ProfileItemsRealmProxyInterface) realmObject).realmSet$empMobile(((ProfileItemsRealmProxyInterface) newObject).realmGet$empMobile());
        ((ProfileItemsRealmProxyInterface) realmObject).realmSet$empName(((ProfileItemsRealmProxyInterface) newObject).realmGet$empName());
        ((ProfileItemsRealmProxyInterface) realmObject).realmSet$isAuthenticated(((ProfileItemsRealmProxyInterface) newObject).realmGet$isAuthenticated());
        // Returns the managed copy; the source object is left unchanged.
        return realmObject;
    }

    /**
     * Writes directly through the native table pointer instead of a proxy and returns the row
     * index. An object already managed by this realm returns its existing row index and is not
     * copied.
     */
    public static long insert(Realm realm, ProfileItems object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm objectRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // Native table pointer and column indexes are taken from the realm's current schema, so
        // the column positions match the open file.
        long tableNativePtr = realm.getTable(ProfileItems.class).getNativeTablePointer();
        ProfileItemsColumnInfo columnInfo = (ProfileItemsColumnInfo) realm.schema.getColumnInfo(ProfileItems.class);
        // Appends one empty row and returns its index, which becomes the key for this object in
        // the cache.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$empDept = ((ProfileItemsRealmProxyInterface) object).realmGet$empDept();
        // Null strings are not written, so those columns keep the new row's initial value;
        // insertOrUpdate writes an explicit null here instead.
        if (realmGet$empDept != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.empDeptIndex, rowIndex, realmGet$empDept, false);
        }
        String realmGet$empMail = ((ProfileItemsRealmProxyInterface) object).realmGet$empMail();
        if (realmGet$empMail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.empMailIndex, rowIndex, realmGet$empMail, false);
        }
        String realmGet$empMobile = ((ProfileItemsRealmProxyInterface) object).realmGet$empMobile();
        if (realmGet$empMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.empMobileIndex, rowIndex, realmGet$empMobile, false);
        }
        String realmGet$empName = ((ProfileItemsRealmProxyInterface) object).realmGet$empName();
        if (realmGet$empName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.empNameIndex, rowIndex, realmGet$empName, false);
        }
        // Always written, because a primitive boolean has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthenticatedIndex, rowIndex, ((ProfileItemsRealmProxyInterface) object).realmGet$isAuthenticated(), false);
        return rowIndex;
    }

    /**
     * Looks up the table pointer and column info once for the whole iteration. Each element is
     * cast to ProfileItems, so an element of another model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(ProfileItems.class).getNativeTablePointer();
        ProfileItemsColumnInfo columnInfo = (ProfileItemsColumnInfo) realm.schema.getColumnInfo(ProfileItems.class);
        ProfileItems object = null;
        while (objects.hasNext()) {
            object = (ProfileItems) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator produces
            // one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    BaseRealm objectRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                        // An object already managed by this realm is recorded with its current row
                        // index and gets no new row.
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$empDept = ((ProfileItemsRealmProxyInterface) object).realmGet$empDept();
                if (realmGet$empDept != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.empDeptIndex, rowIndex, realmGet$empDept, false);
                }
                String realmGet$empMail = ((ProfileItemsRealmProxyInterface) object).realmGet$empMail();
                if (realmGet$empMail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.empMailIndex, rowIndex, realmGet$empMail, false);
                }
                String realmGet$empMobile = ((ProfileItemsRealmProxyInterface) object).realmGet$empMobile();
                if (realmGet$empMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.empMobileIndex, rowIndex, realmGet$empMobile, false);
                }
                String realmGet$empName = ((ProfileItemsRealmProxyInterface) object).realmGet$empName();
                if (realmGet$empName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.empNameIndex, rowIndex, realmGet$empName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthenticatedIndex, rowIndex, ((ProfileItemsRealmProxyInterface) object).realmGet$isAuthenticated(), false);
            }
        }
    }

    /**
     * Has the same shape as insert, with the same early return for objects of this realm. It
     * differs only in writing an explicit null for each null string, and it always adds a new row
     * for an object that is not managed by this realm.
     */
    public static long insertOrUpdate(Realm realm, ProfileItems object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm objectRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        long tableNativePtr = realm.getTable(ProfileItems.class).getNativeTablePointer();
        ProfileItemsColumnInfo columnInfo = (ProfileItemsColumnInfo) realm.schema.getColumnInfo(ProfileItems.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$empDept = ((ProfileItemsRealmProxyInterface) object).realmGet$empDept();
        if (realmGet$empDept != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.empDeptIndex, rowIndex, realmGet$empDept, false);
        } else {
            // Null is written explicitly rather than leaving the fresh row's initial value in
            // place.
            Table.nativeSetNull(tableNativePtr, columnInfo.empDeptIndex, rowIndex, false);
        }
        String realmGet$empMail = ((ProfileItemsRealmProxyInterface) object).realmGet$empMail();
        if (realmGet$empMail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.empMailIndex, rowIndex, realmGet$empMail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.empMailIndex, rowIndex, false);
        }
        String realmGet$empMobile = ((ProfileItemsRealmProxyInterface) object).realmGet$empMobile();
        if (realmGet$empMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.empMobileIndex, rowIndex, realmGet$empMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.empMobileIndex, rowIndex, false);
        }
        String realmGet$empName = ((ProfileItemsRealmProxyInterface) object).realmGet$empName();
        if (realmGet$empName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.empNameIndex, rowIndex, realmGet$empName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.empNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthenticatedIndex, rowIndex, ((ProfileItemsRealmProxyInterface) object).realmGet$isAuthenticated(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with one table pointer and column info lookup and the same
     * cache and same-realm skipping as bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(ProfileItems.class).getNativeTablePointer();
        ProfileItemsColumnInfo columnInfo = (ProfileItemsColumnInfo) realm.schema.getColumnInfo(ProfileItems.class);
        ProfileItems object = null;
        while (objects.hasNext()) {
            object = (ProfileItems) objects.next();
            // An object already handled earlier in this operation, whether written or found
            // managed, is not processed again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    BaseRealm objectRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$empDept = ((ProfileItemsRealmProxyInterface) object).realmGet$empDept();
                if (realmGet$empDept != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.empDeptIndex, rowIndex, realmGet$empDept, false);
                } else {
                    // The explicit null matches the single-object insertOrUpdate, so both forms
                    // leave the same column values.
                    Table.nativeSetNull(tableNativePtr, columnInfo.empDeptIndex, rowIndex, false);
                }
                String realmGet$empMail = ((ProfileItemsRealmProxyInterface) object).realmGet$empMail();
                if (realmGet$empMail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.empMailIndex, rowIndex, realmGet$empMail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.empMailIndex, rowIndex, false);
                }
                String realmGet$empMobile = ((ProfileItemsRealmProxyInterface) object).realmGet$empMobile();
                if (realmGet$empMobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.empMobileIndex, rowIndex, realmGet$empMobile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.empMobileIndex, rowIndex, false);
                }
                String realmGet$empName = ((ProfileItemsRealmProxyInterface) object).realmGet$empName();
                if (realmGet$empName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.empNameIndex, rowIndex, realmGet$empName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.empNameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAuthenticatedIndex, rowIndex, ((ProfileItemsRealmProxyInterface) object).realmGet$isAuthenticated(), false);
            }
        }
    }

    /**
     * Produces an unmanaged copy, giving up once depth exceeds maxDepth. Example: currentDepth 2
     * with maxDepth 1 returns null. The cache keeps, for each source, its copy and the smallest
     * depth at which it was filled.
     */
    public static ProfileItems createDetachedCopy(ProfileItems realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileItems unmanagedObject;
        // Example: cached with minDepth 1 and reached again at depth 3, the cached copy is
        // returned as it is. Reached at depth 0, the same copy is refilled and minDepth drops to
        // 0.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProfileItems) cachedObject.object;
            }
            unmanagedObject = (ProfileItems) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ProfileItems();
            // Cached before its fields are filled, so a later lookup of the same source during
            // this copy finds this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ProfileItemsRealmProxyInterface) unmanagedObject).realmSet$empDept(((ProfileItemsRealmProxyInterface) realmObject).realmGet$empDept());
        ((ProfileItemsRealmProxyInterface) unmanagedObject).realmSet$empMail(((ProfileItemsRealmProxyInterface) realmObject).realmGet$empMail());
        ((ProfileItemsRealmProxyInterface) unmanagedObject).realmSet$empMobile(((ProfileItemsRealmProxyInterface) realmObject).realmGet$empMobile());
        ((ProfileItemsRealmProxyInterface) unmanagedObject).realmSet$empName(((ProfileItemsRealmProxyInterface) realmObject).realmGet$empName());
        ((ProfileItemsRealmProxyInterface) unmanagedObject).realmSet$isAuthenticated(((ProfileItemsRealmProxyInterface) realmObject).realmGet$isAuthenticated());
        // All five fields are read from the managed object, so its realm must be valid while this
        // runs.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns the fixed text instead of reading fields when the object is no longer valid, so
        // printing a deleted object does not throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ProfileItems =
        // [{empDept:HR},{empMail:null},{empMobile:null},{empName:A},{isAuthenticated:true}]. Each
        // non-null string getter is called twice, once for the null test and once to append.
        StringBuilder stringBuilder = new StringBuilder("ProfileItems = [");
        stringBuilder.append("{empDept:");
        stringBuilder.append(realmGet$empDept() != null ? realmGet$empDept() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{empMail:");
        stringBuilder.append(realmGet$empMail() != null ? realmGet$empMail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{empMobile:");
        stringBuilder.append(realmGet$empMobile() != null ? realmGet$empMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{empName:");
        stringBuilder.append(realmGet$empName() != null ? realmGet$empName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAuthenticated:");
        stringBuilder.append(realmGet$isAuthenticated());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code access to this proxy's realm and row; it is null before
     * realm$injectObjectContext runs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity comes from where the row lives, not from field values, so editing a field does
        // not change the hash of a managed object.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high half into its low half. Example:
        // rowIndex 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this proxy class, so a plain unmanaged ProfileItems never equals a
        // proxy even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;

        ProfileItemsRealmProxy aProfileItems = (ProfileItemsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProfileItems.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProfileItems.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last identity check is the row index, the same three parts that hashCode combines,
        // so equal proxies always have equal hashes.
        if (proxyState.getRow$realm().getIndex() != aProfileItems.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * This is the same name validateTable looks up, made of the "class_" prefix and the model
     * name.
     */
    public static String getTableName() {
        return "class_ProfileItems";
    }

}
