/*
 * Makes the Database.T_TECNOLOGIAS table available to a ContentResolver under the tecnologias path
 * for queries and updates. The static UriMatcher splits URIs into the whole-table code URI and the
 * single-row code URI_ITEM, and query, getType and update choose their behaviour from it. A query
 * without a projection gets the ten columns listed in defaultColumns, while a missing sort order
 * is passed on to SQLite as none. onCreate must run first, because each data method uses the
 * Database helper it stores in db.
 */
package com.evdavia.apps.twwarhammer2.bd;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.support.annotation.Nullable;

public class ContentProviderTecnologias extends ContentProvider {

    private static final String AUTHORITY = "com.evdavia.apps.twwarhammer.bd.ContentProviderTecnologias";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/tecnologias");

    private static final int URI = 1;
    private static final int URI_ITEM = 2;

    /**
     * tecnologias maps to URI, and tecnologias/ followed by digits maps to URI_ITEM; all else is
     * NO_MATCH (-1), and no switch handles it.
     */
    private static final UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        mUriMatcher.addURI(AUTHORITY, "tecnologias", URI);
        mUriMatcher.addURI(AUTHORITY, "tecnologias/#", URI_ITEM);
    }

    protected Database db;

    @Override
    public boolean onCreate() {
        db = new Database(getContext());
        return true;
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // The fallback projection returns all ten columns of TecnologiasColumn, with _id first.
        if (projection == null)
            projection = defaultColumns();

        Cursor cursor = null;
        SQLiteDatabase bd = db.getWritableDatabase();

        String filterColumn, columnValue;

        // An item URI forces the filter to its id: tecnologias/21 runs with "_id = 21" whatever
        // selection the caller sent. Table and unmatched URIs use the caller's selection
        // unchanged.
        switch (mUriMatcher.match(uri)) {
            case URI_ITEM:
                columnValue = uri.getPathSegments().get(1);
                filterColumn = TecnologiasColumn._ID + " = " + columnValue;
                selection = filterColumn;
                break;
        }

        // There is no default sort, so a null sortOrder gives rows in no guaranteed order.
        cursor = bd.query(Database.T_TECNOLOGIAS, projection, selection, selectionArgs, null, null, sortOrder);

        if (null != cursor) {
            // The cursor comes back positioned on row one. If the query found nothing, moveToFirst
            // returned false and the cursor is empty but still returned.
            cursor.moveToFirst();
        }

        return cursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        String contentType = null;

        // A table URI gets the vnd.android.cursor.dir type and an item URI the
        // vnd.android.cursor.item type, sharing the tecnologias suffix; other URIs get null.
        switch (mUriMatcher.match(uri)) {
            case URI:
                contentType = ContentResolver.CURSOR_DIR_BASE_TYPE
                        + "/vnd.com.evdavia.apps.twwarhammer.bd.tecnologias";
                break;
            case URI_ITEM:
                contentType = ContentResolver.CURSOR_ITEM_BASE_TYPE
                        + "/vnd.com.evdavia.apps.twwarhammer.bd.tecnologias";
                break;
        }

        return contentType;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // Shadows the db field; the helper is therefore this.db on the right-hand side.
        SQLiteDatabase db = this.db.getWritableDatabase();
        // An item URI updates only the row with its id, in place of the caller's selection.
        // Otherwise a null selection updates every row. The result is the count of rows changed.
        if (mUriMatcher.match(uri) == URI_ITEM) {
            // The id travels as a bound argument for the ? placeholder, not spliced into the SQL
            // text.
            selection = TecnologiasColumn._ID + " = ?";
            selectionArgs = new String[]{uri.getPathSegments().get(1)};
        }
        return db.update(Database.T_TECNOLOGIAS, contentValues, selection, selectionArgs);
    }


    /**
     * The cursor's column indexes follow this order, so _id is at 0 and desbloqueo at 9.
     */
    private String[] defaultColumns() {
        return new String[]{
                TecnologiasColumn._ID,
                TecnologiasColumn.ID_FACCION,
                TecnologiasColumn.ID_TECNOLOGIA,
                TecnologiasColumn.IMAGEN,
                TecnologiasColumn.NIVEL,
                TecnologiasColumn.NOMBRE,
                TecnologiasColumn.DESCRIPCION,
                TecnologiasColumn.REQUISITOS,
                TecnologiasColumn.EFECTOS,
                TecnologiasColumn.DESBLOQUEO
        };
    }

    /**
     * The strings are the SQL column names, e.g. DESBLOQUEO holds "desbloqueo". SQL written by hand
     * must use the string, not the constant's name.
     */
    public class TecnologiasColumn implements BaseColumns {
        public static final String _ID = "_id";
        public static final String ID_FACCION = "id_faccion";
        public static final String ID_TECNOLOGIA = "id_tecnologia";
        public static final String IMAGEN = "imagen";
        public static final String NIVEL = "nivel";
        public static final String NOMBRE = "nombre";
        public static final String DESCRIPCION = "descripcion";
        public static final String REQUISITOS = "requisitos";
        public static final String EFECTOS = "efectos";
        public static final String DESBLOQUEO = "desbloqueo";

    }

}
