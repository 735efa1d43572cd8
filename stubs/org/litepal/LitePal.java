package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.litepal.crud.async.SaveExecutor;

/**
 * Stand-in for org.litepal.LitePal (LitePal, an object store on SQLite that no registry serves),
 * with the members the app calls. Each model class is a table named after the class, with a
 * column for each of its String, int, long, float, double and boolean fields; other fields
 * (bitmaps, lists) are not stored. Rows are read back with the model's no-argument constructor.
 */
public class LitePal {
  static final String DB_NAME = "litepal.db";
  static SQLiteDatabase db;
  static Context dbContext;

  static synchronized SQLiteDatabase database() {
    Context context = LitePalApplication.getContext();
    if (db == null || dbContext != context) {
      if (db != null) {
        db.close();
      }
      // The name is fixed, where LitePal takes it from litepal.xml.
      db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
      dbContext = context;
    }
    return db;
  }

  static List<Field> columns(Class<?> modelClass) {
    List<Field> result = new ArrayList<>();
    for (Class<?> c = modelClass; c != null && c != Object.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        int mod = field.getModifiers();
        Class<?> t = field.getType();
        if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
          continue;
        }
        if (t == String.class || t == int.class || t == long.class || t == float.class
            || t == double.class || t == boolean.class) {
          field.setAccessible(true);
          result.add(field);
        }
      }
    }
    return result;
  }

  /**
   * Runs CREATE TABLE IF NOT EXISTS before every save, query, count and delete, so a table keeps
   * the columns it was first made with; LitePal instead builds and upgrades tables from
   * litepal.xml and its version.
   */
  static synchronized String table(Class<?> modelClass) {
    String table = modelClass.getSimpleName().toLowerCase();
    StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
        .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
    for (Field field : columns(modelClass)) {
      Class<?> t = field.getType();
      sql.append(", ").append(field.getName()).append(t == String.class ? " TEXT"
          : t == float.class || t == double.class ? " REAL" : " INTEGER");
    }
    database().execSQL(sql.append(")").toString());
    return table;
  }

  static void save(Object model) throws IllegalAccessException {
    ContentValues values = new ContentValues();
    for (Field field : columns(model.getClass())) {
      Object value = field.get(model);
      if (value == null) {
        values.putNull(field.getName());
      } else if (value instanceof Boolean) {
        values.put(field.getName(), (Boolean) value ? 1 : 0);
      } else if (value instanceof Float || value instanceof Double) {
        values.put(field.getName(), ((Number) value).doubleValue());
      } else if (value instanceof Number) {
        values.put(field.getName(), ((Number) value).longValue());
      } else {
        values.put(field.getName(), value.toString());
      }
    }
    // The new row id is not written back to the model, unlike LitePal's save, which sets its
    // baseObjId.
    database().insertOrThrow(table(model.getClass()), null, values);
  }

  static <T> List<T> query(Class<T> modelClass, String where, String[] args) {
    List<T> result = new ArrayList<>();
    List<Field> fields = columns(modelClass);
    try (Cursor cursor = database().query(table(modelClass), null, where, args, null, null, "id")) {
      while (cursor.moveToNext()) {
        // The models' ids are not set from the id column, where LitePal fills each found model's
        // baseObjId.
        T model = modelClass.getDeclaredConstructor().newInstance();
        for (Field field : fields) {
          int i = cursor.getColumnIndex(field.getName());
          if (i < 0 || cursor.isNull(i)) {
            continue;
          }
          Class<?> t = field.getType();
          if (t == String.class) {
            field.set(model, cursor.getString(i));
          } else if (t == boolean.class) {
            field.setBoolean(model, cursor.getInt(i) != 0);
          } else if (t == int.class) {
            field.setInt(model, cursor.getInt(i));
          } else if (t == long.class) {
            field.setLong(model, cursor.getLong(i));
          } else if (t == float.class) {
            field.setFloat(model, cursor.getFloat(i));
          } else {
            field.setDouble(model, cursor.getDouble(i));
          }
        }
        result.add(model);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    return result;
  }

  static String[] args(String[] conditions) {
    String[] args = new String[conditions.length - 1];
    System.arraycopy(conditions, 1, args, 0, args.length);
    return args;
  }

  /**
   * Saves every model in one transaction on a worker thread; the executor's callback runs on the
   * main thread with whether all were saved.
   */
  public static <T> SaveExecutor saveAllAsync(final Collection<T> collection) {
    final SaveExecutor executor = new SaveExecutor();
    final Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      boolean success = true;
      synchronized (LitePal.class) {
        SQLiteDatabase database = database();
        database.beginTransaction();
        try {
          for (T model : collection) {
            save(model);
          }
          database.setTransactionSuccessful();
        } catch (Exception e) {
          success = false;
        } finally {
          database.endTransaction();
        }
      }
      final boolean finished = success;
      main.post(() -> executor.finish(finished));
    }).start();
    return executor;
  }

  /** conditions[0] is the WHERE clause with ? marks, the rest are its values. */
  public static FluentQuery where(String... conditions) {
    return new FluentQuery(conditions);
  }

  public static synchronized int count(Class<?> modelClass) {
    try (Cursor cursor = database().rawQuery("SELECT COUNT(*) FROM " + table(modelClass), null)) {
      return cursor.moveToFirst() ? cursor.getInt(0) : 0;
    }
  }

  public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
    if (conditions.length == 0) {
      return database().delete(table(modelClass), null, null);
    }
    return database().delete(table(modelClass), conditions[0], args(conditions));
  }
}
