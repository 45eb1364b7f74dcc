/*
 * Provides read and update access to the Database.T_PUNTOS table through a ContentResolver under
 * the puntos path. A static UriMatcher tells a table URI (URI) from a single-row URI (URI_ITEM),
 * and query, getType and update branch on which one arrived. When the caller leaves them out,
 * query supplies a projection of five columns and sorts by the first one. onCreate must have
 * stored the Database helper in db before any data method is called.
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

public class ContentProviderPuntos extends ContentProvider {

    private static final String AUTHORITY = "com.evdavia.apps.twwarhammer.bd.ContentProviderPuntos";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/puntos");

    private static final int URI = 1;
    private static final int URI_ITEM = 2;

    /**
     * puntos gives URI, and puntos/ followed by digits gives URI_ITEM; any other URI is NO_MATCH
     * (-1), so no switch case applies.
     */
    private static final UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        mUriMatcher.addURI(AUTHORITY, "puntos", URI);
        mUriMatcher.addURI(AUTHORITY, "puntos/#", URI_ITEM);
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

        // Default order is by the first column of the projection
        if (sortOrder == null)
            sortOrder = " 1 ASC ";

        // Without a projection, _id is the first column, so the " 1 ASC " default orders rows by
        // _id. A caller projection beginning with valor would order them by valor instead.
        if (projection == null)
            projection = defaultColumns();

        Cursor cursor = null;
        SQLiteDatabase bd = db.getWritableDatabase();

        String filterColumn, columnValue;

        // For an item URI such as puntos/5 the caller's selection is thrown away and "_id = 5"
        // used instead. Any other URI keeps the caller's selection.
        switch (mUriMatcher.match(uri)) {
            case URI_ITEM:
                columnValue = uri.getPathSegments().get(1);
                filterColumn = PuntosColumn._ID + " = " + columnValue;
                selection = filterColumn;
                break;
        }

        cursor = bd.query(Database.T_PUNTOS, projection, selection, selectionArgs, null, null, sortOrder);

        if (null != cursor) {
            // Leaves the cursor on its first row. An empty result is still returned, with
            // moveToFirst having returned false.
            cursor.moveToFirst();
        }

        return cursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        String contentType = null;

        // Null is returned for a URI that matches neither pattern.
        switch (mUriMatcher.match(uri)) {
            case URI:
                contentType = ContentResolver.CURSOR_DIR_BASE_TYPE
                        + "/vnd.com.evdavia.apps.twwarhammer.bd.puntos";
                break;
            case URI_ITEM:
                contentType = ContentResolver.CURSOR_ITEM_BASE_TYPE
                        + "/vnd.com.evdavia.apps.twwarhammer.bd.puntos";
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
        // This local shadows the db field, so the helper is reached through this.db.
        SQLiteDatabase db = this.db.getWritableDatabase();
        // An item URI updates only the row with its id, in place of the caller's selection.
        // Otherwise a null selection updates every row. The result is the number of rows changed.
        if (mUriMatcher.match(uri) == URI_ITEM) {
            selection = PuntosColumn._ID + " = ?";
            selectionArgs = new String[]{uri.getPathSegments().get(1)};
        }
        return db.update(Database.T_PUNTOS, contentValues, selection, selectionArgs);
    }

    /**
     * Column order here fixes cursor indexes: _id is 0, id_faccion 1, id_personaje 2, valor 3 and
     * descripcion 4.
     */
    private String[] defaultColumns() {
        return new String[]{
                PuntosColumn._ID,
                PuntosColumn.ID_FACCION,
                PuntosColumn.ID_PERSONAJE,
                PuntosColumn.VALOR,
                PuntosColumn.DESCRIPCION,
        };
    }

    public class PuntosColumn implements BaseColumns {
        public static final String _ID = "_id";
        public static final String ID_FACCION = "id_faccion";
        public static final String ID_PERSONAJE = "id_personaje";
        public static final String VALOR = "valor";
        public static final String DESCRIPCION = "descripcion";

    }

}
