// In-memory stand-in for Realm: finds each model's proxy class and lets it set up its table.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * The generated proxy io.realm.<Model>RealmProxy does the per-class work, found by name the first
 * time a Realm uses the class. Each Realm has its own schema, used on its own thread only.
 */
public class RealmSchema {

    private static final String TABLE_PREFIX = "class_";

    private final SharedRealm sharedRealm;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<Class<?>, ColumnInfo>();

    RealmSchema(SharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    public boolean contains(String className) {
        return sharedRealm.hasTable(TABLE_PREFIX + className);
    }

    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema(sharedRealm.createTable(TABLE_PREFIX + className));
    }

    public RealmObjectSchema get(String className) {
        return contains(className) ? new RealmObjectSchema(sharedRealm.getTable(TABLE_PREFIX + className)) : null;
    }

    /**
     * On first use the proxy makes the class's table (unless another Realm already did) and
     * validates it, which gives the column info.
     */
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            synchronized (RealmSchema.class) {
                callProxy(clazz, "createRealmObjectSchema", new Class<?>[] {RealmSchema.class}, this);
                columnInfo = (ColumnInfo) callProxy(clazz, "validateTable",
                        new Class<?>[] {SharedRealm.class, boolean.class}, sharedRealm, false);
            }
            columnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        getColumnInfo(clazz);
        return sharedRealm.getTable(TABLE_PREFIX + clazz.getSimpleName());
    }

    private static Class<?> proxyClass(Class<?> model) {
        try {
            return Class.forName("io.realm." + model.getSimpleName() + "RealmProxy", true, model.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(model.getName() + " is not part of the schema for this Realm.");
        }
    }

    /** Calls a static method of model's proxy class. */
    static Object callProxy(Class<?> model, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            return proxyClass(model).getMethod(name, parameterTypes).invoke(null, args);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot call " + name + " for " + model.getName() + ": " + e);
        }
    }

    /** A new proxy of model, through its no-argument constructor. */
    static Object newProxy(Class<?> model) {
        try {
            Constructor<?> constructor = proxyClass(model).getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Cannot build a proxy for " + model.getName() + ": " + e);
        }
    }

    private static RuntimeException rethrow(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new RealmException(String.valueOf(cause));
    }
}
