/*
 * Stand-in for LitePal (org.litepal.LitePal), the ORM library the app keeps all its data in.
 * Not served here, so this is a small working ORM over android.database.sqlite, written from the
 * app's calls: one database file, one table per entity class (simple class name in lower case),
 * one column per field (name as the field, SQLite ignores case), booleans stored as 0/1, and an
 * INTEGER PRIMARY KEY AUTOINCREMENT column "id" held by the entity's own "id" field.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Static entry points: the database, queries, counts, bulk save and delete. */
public class LitePal {
    /** The one database file of the app. */
    public static final String DB_NAME = "rootwords.db";

    private static Context context;
    private static SQLiteDatabase database;
    /** Entity classes whose table is known to exist with all its columns. */
    private static final Set<Class<?>> tables = new HashSet<>();

    /** Called by the Application: remembers the context; the database opens on first use. */
    public static synchronized void initialize(Context ctx) {
        if (database != null) {
            database.close();
        }
        database = null;
        tables.clear();
        // This stub ignores any litepal.xml configuration: the database name is always DB_NAME and
        // there is no version number. LitePal reads the database name, version and list of mapped
        // classes from litepal.xml in the assets folder.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** Opens (once) and returns the database. */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            tables.clear();
        }
        return database;
    }

    /** A query whose conditions are {@code conditionsAndArgs[0]} with the rest as its ? args. */
    public static FluentQuery where(String... conditionsAndArgs) {
        return new FluentQuery().where(conditionsAndArgs);
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery().select(columns);
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().count(modelClass);
    }

    /** The row with this id, or null. */
    public static <T> T find(Class<T> modelClass, long id) {
        return new FluentQuery().where("id = ?", String.valueOf(id)).findFirst(modelClass);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().findFirst(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass) {
        return new FluentQuery().findLast(modelClass);
    }

    /** Saves every object (as {@link LitePalSupport#save()}) in one transaction. */
    public static synchronized <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T item : collection) {
                save(item);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Always true in this stub. A save that returns false is skipped without undoing the
        // others, and an exception rolls the transaction back and propagates. LitePal's saveAll
        // reports a failure by returning false.
        return true;
    }

    /** Deletes the rows matching the conditions (all rows without), returns how many. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        ensureTable(modelClass);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        return getDatabase().delete(tableName(modelClass), where, args(conditions));
    }

    /** Writes the values to the rows matching the conditions, returns how many. */
    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        ensureTable(modelClass);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        return getDatabase().update(tableName(modelClass), values, where, args(conditions));
    }

    // ---- the mapping, used by FluentQuery and LitePalSupport ----

    static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    static String[] args(String[] conditions) {
        if (conditions == null || conditions.length < 2) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    /** The entity's "id" field, or null. */
    static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equalsIgnoreCase("id") && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    /** The persistent fields other than id: non-static, non-transient, of a supported type. */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || f.getName().equalsIgnoreCase("id") || sqlType(f.getType()) == null) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    static String sqlType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        if (t == String.class) {
            return "TEXT";
        }
        // Fields of any other type, such as Date, char or byte[], get no column and are silently
        // neither saved nor read here. LitePal maps those types as well and also stores
        // associations between entity classes.
        return null;
    }

    /** Creates the table if missing and adds the columns it lacks (once per class). */
    static synchronized void ensureTable(Class<?> modelClass) {
        // In this stub, a table is created on the first use of its class and only ever gains
        // columns; none is dropped or retyped. LitePal builds the tables of its mapped classes
        // when the database opens, and when the version is raised it also drops columns the
        // classes no longer have.
        if (tables.contains(modelClass)) {
            return;
        }
        SQLiteDatabase db = getDatabase();
        String table = tableName(modelClass);
        List<Field> fields = columns(modelClass);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields) {
            sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
        }
        db.execSQL(sql.append(")").toString());
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndex("name")).toLowerCase(Locale.ROOT));
            }
        } finally {
            cursor.close();
        }
        for (Field f : fields) {
            if (!existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + f.getName() + "\" " + sqlType(f.getType()));
            }
        }
        tables.add(modelClass);
    }

    /** Inserts the object; a set id (above 0) is kept (an existing row of that id is replaced). */
    static synchronized boolean save(LitePalSupport obj) {
        Class<?> c = obj.getClass();
        ensureTable(c);
        Field idField = idField(c);
        long id = idField == null ? 0 : ((Number) get(idField, obj)).longValue();
        List<Field> fields = columns(c);
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        if (id > 0) {
            names.append("id");
            marks.append("?");
        }
        for (Field f : fields) {
            if (names.length() > 0) {
                names.append(", ");
                marks.append(", ");
            }
            names.append('"').append(f.getName()).append('"');
            marks.append('?');
        }
        String sql = (id > 0 ? "INSERT OR REPLACE INTO " : "INSERT INTO ") + tableName(c)
                + " (" + names + ") VALUES (" + marks + ")";
        SQLiteStatement statement = getDatabase().compileStatement(sql);
        try {
            int index = 1;
            if (id > 0) {
                statement.bindLong(index++, id);
            }
            for (Field f : fields) {
                bind(statement, index++, get(f, obj));
            }
            long rowId = statement.executeInsert();
            if (rowId == -1) {
                return false;
            }
            if (idField != null && id <= 0) {
                set(idField, obj, rowId);
            }
            return true;
        } finally {
            statement.close();
        }
    }

    /** Writes every persistent field of the object to row {@code id}. */
    static synchronized int update(LitePalSupport obj, long id) {
        Class<?> c = obj.getClass();
        ensureTable(c);
        List<Field> fields = columns(c);
        StringBuilder sql = new StringBuilder("UPDATE ").append(tableName(c)).append(" SET ");
        // Every persistent field is written, default values and nulls included. LitePal's
        // update(id) writes only fields whose values differ from their defaults, and needs
        // setToDefault to reset one.
        for (int i = 0; i < fields.size(); i++) {
            sql.append(i > 0 ? ", \"" : "\"").append(fields.get(i).getName()).append("\" = ?");
        }
        sql.append(" WHERE id = ?");
        SQLiteStatement statement = getDatabase().compileStatement(sql.toString());
        try {
            int index = 1;
            for (Field f : fields) {
                bind(statement, index++, get(f, obj));
            }
            statement.bindLong(index, id);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** Deletes the object's row (by its id). */
    static synchronized int delete(LitePalSupport obj) {
        Class<?> c = obj.getClass();
        ensureTable(c);
        Field idField = idField(c);
        if (idField == null) {
            return 0;
        }
        long id = ((Number) get(idField, obj)).longValue();
        return getDatabase().delete(tableName(c), "id = ?", new String[]{String.valueOf(id)});
    }

    /** Runs a SELECT and turns every row into an object of the class. */
    static synchronized <T> List<T> query(Class<T> modelClass, String[] select, String[] conditions,
                                          String order, int limit) {
        ensureTable(modelClass);
        StringBuilder sql = new StringBuilder("SELECT ");
        if (select == null || select.length == 0 || java.util.Arrays.asList(select).contains("*")) {
            sql.append("*");
        } else {
            sql.append("id");
            for (String column : select) {
                sql.append(", ").append(column);
            }
        }
        sql.append(" FROM ").append(tableName(modelClass));
        if (conditions != null && conditions.length > 0 && conditions[0] != null) {
            sql.append(" WHERE (").append(conditions[0]).append(")");
        }
        sql.append(" ORDER BY ").append(order != null ? order : "id");
        if (limit >= 0) {
            sql.append(" LIMIT ").append(limit);
        }
        Map<String, Field> byName = new HashMap<>();
        Field idField = idField(modelClass);
        if (idField != null) {
            byName.put("id", idField);
        }
        for (Field f : columns(modelClass)) {
            byName.put(f.getName().toLowerCase(Locale.ROOT), f);
        }
        List<T> list = new ArrayList<>();
        Cursor cursor = getDatabase().rawQuery(sql.toString(), args(conditions));
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T obj = constructor.newInstance();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    Field f = byName.get(cursor.getColumnName(i).toLowerCase(Locale.ROOT));
                    if (f != null && !cursor.isNull(i)) {
                        read(cursor, i, f, obj);
                    }
                }
                list.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot create " + modelClass.getName(), e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /** SELECT count(*) with the conditions. */
    static synchronized int count(Class<?> modelClass, String[] conditions) {
        ensureTable(modelClass);
        String sql = "SELECT count(*) FROM " + tableName(modelClass);
        if (conditions != null && conditions.length > 0 && conditions[0] != null) {
            sql += " WHERE (" + conditions[0] + ")";
        }
        Cursor cursor = getDatabase().rawQuery(sql, args(conditions));
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    private static Object get(Field f, Object obj) {
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static void set(Field f, Object obj, long value) {
        try {
            Class<?> t = f.getType();
            if (t == int.class || t == Integer.class) {
                f.set(obj, (int) value);
            } else {
                f.set(obj, value);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static void bind(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Boolean) {
            statement.bindLong(index, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else {
            statement.bindString(index, value.toString());
        }
    }

    private static void read(Cursor cursor, int i, Field f, Object obj) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (t == int.class || t == Integer.class) {
            f.set(obj, cursor.getInt(i));
        } else if (t == long.class || t == Long.class) {
            f.set(obj, cursor.getLong(i));
        } else if (t == short.class || t == Short.class) {
            f.set(obj, cursor.getShort(i));
        } else if (t == boolean.class || t == Boolean.class) {
            f.set(obj, cursor.getInt(i) != 0);
        } else if (t == float.class || t == Float.class) {
            f.set(obj, cursor.getFloat(i));
        } else if (t == double.class || t == Double.class) {
            f.set(obj, cursor.getDouble(i));
        } else if (t == String.class) {
            f.set(obj, cursor.getString(i));
        }
    }
}
