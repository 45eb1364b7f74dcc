/*
 * Exposes the Database.T_UNIDADES_EJERCITOS table through a ContentResolver under the
 * ejercitounidades path, for reads, inserts, updates and deletes. A static UriMatcher separates
 * table URIs from single-row URIs, and query, getType and update change their behaviour on that
 * result. delete and insert act on the table without consulting the URI. Each data method opens
 * the database through the Database helper that onCreate stores in db, so onCreate comes first.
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

public class ContentProviderEjercitoUnidades  extends ContentProvider {

    private static final String AUTHORITY = "com.evdavia.apps.twwarhammer.bd.ContentProviderEjercitoUnidades";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/ejercitounidades");

    private static final int URI = 1;
    private static final int URI_ITEM = 2;

    /**
     * The path ejercitounidades maps to URI, and ejercitounidades/ plus digits maps to URI_ITEM;
     * all other URIs map to NO_MATCH, that is -1.
     */
    private static final UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        mUriMatcher.addURI(AUTHORITY, "ejercitounidades", URI);
        mUriMatcher.addURI(AUTHORITY, "ejercitounidades/#", URI_ITEM);
    }

    protected Database db;

    @Override
    public boolean onCreate() {
        db = new Database(getContext());
        return true;
    }

    /**
     * The URI plays no part here; an item URI deletes whatever where selects, not just the row it
     * names.
     */
    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        // whereArgs fill the ? placeholders of where. A null where empties the table. The method
        // reports the number of rows removed.
        return db.getWritableDatabase().delete(Database.T_UNIDADES_EJERCITOS, where,whereArgs);
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // A missing projection becomes _id, id_ejercito, id_faccion and id_unidad.
        if (projection == null)
            projection = defaultColumns();

        Cursor cursor = null;
        SQLiteDatabase bd = db.getWritableDatabase();

        String filterColumn, columnValue;

        // For an item URI such as ejercitounidades/12 the selection is replaced with "_id = 12";
        // for any other URI the caller's selection passes through untouched.
        switch (mUriMatcher.match(uri)) {
            case URI_ITEM:
                columnValue = uri.getPathSegments().get(1);
                filterColumn = EjercitoUnidadesColumn._ID + " = " + columnValue;
                selection = filterColumn;
                break;
        }

        // No default order is applied; a null sortOrder leaves SQLite free to return rows in any
        // order.
        cursor = bd.query(Database.T_UNIDADES_EJERCITOS, projection, selection, selectionArgs, null, null, sortOrder);

        if (null != cursor) {
            // The returned cursor sits on its first row, or is empty with moveToFirst having
            // returned false.
            cursor.moveToFirst();
        }

        return cursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        String contentType = null;

        // Null comes back for URIs the matcher does not know.
        switch (mUriMatcher.match(uri)) {
            case URI:
                contentType = ContentResolver.CURSOR_DIR_BASE_TYPE
                        + "/vnd.com.evdavia.apps.twwarhammer.bd.ejercitounidades";
                break;
            case URI_ITEM:
                contentType = ContentResolver.CURSOR_ITEM_BASE_TYPE
                        + "/vnd.com.evdavia.apps.twwarhammer.bd.ejercitounidades";
                break;
        }

        return contentType;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        // The row id that insert returns, -1 on failure, is not kept, and the method returns null
        // whatever the outcome; the URI is not consulted.
        db.getWritableDatabase().insert(Database.T_UNIDADES_EJERCITOS,null,contentValues);
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // The local db hides the field, so the helper is named this.db.
        SQLiteDatabase db = this.db.getWritableDatabase();
        // An item URI updates only the row with its id, in place of the caller's selection.
        // Otherwise a null selection updates every row. The result is the number of rows changed.
        if (mUriMatcher.match(uri) == URI_ITEM) {
            selection = EjercitoUnidadesColumn._ID + " = ?";
            selectionArgs = new String[]{uri.getPathSegments().get(1)};
        }
        return db.update(Database.T_UNIDADES_EJERCITOS, contentValues, selection, selectionArgs);
    }


    /**
     * The trailing comma is allowed by Java array initialisers and adds no element; the array
     * holds four names.
     */
    private String[] defaultColumns() {
        return new String[]{
            EjercitoUnidadesColumn._ID,
            EjercitoUnidadesColumn.ID_EJERCITO,
            EjercitoUnidadesColumn.ID_FACCION,
            EjercitoUnidadesColumn.ID_UNIDAD,
        };
    }

    public class EjercitoUnidadesColumn implements BaseColumns {
        public static final String _ID = "_id";
        public static final String ID_EJERCITO = "id_ejercito";
        public static final String ID_FACCION = "id_faccion";
        public static final String ID_UNIDAD = "id_unidad";

    }

}
