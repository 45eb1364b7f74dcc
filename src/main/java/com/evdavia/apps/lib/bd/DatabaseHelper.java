package com.evdavia.apps.lib.bd;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evdavia.apps.lib.utils.MyLog;

/**
 * Clase de apoyo para trabajar con la base de datos
 */

public class DatabaseHelper {

    /**
     * Nos devuelve el numero de elementos de la tabla que le pasemos
     * @return numero de elementos que hay en la tabla
     */
    public static int elementosTabla (SQLiteDatabase sqLiteDatabase, String nombreTabla)
    {
        // Counts rows by selecting every _id, so the named table must have an _id column. The name
        // is pasted into the SQL as given.
        Cursor cursor = sqLiteDatabase.rawQuery("select _id from  "+nombreTabla, null, null);
        MyLog.d("Elementos de "+nombreTabla+": "+cursor.getCount());
        cursor.close();
        return cursor.getCount();
    }
}
