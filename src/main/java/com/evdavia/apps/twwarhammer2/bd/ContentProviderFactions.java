/*
 * Lets a ContentResolver query and update the Database.T_FACTIONS table under the factions path. A
 * static UriMatcher classifies each URI as the whole table (URI) or one row by id (URI_ITEM), and
 * query, getType and update switch on that code. Callers name columns through FactionsColumn,
 * whose constants are the SQL names the table uses. onCreate sets up the Database helper in db,
 * which every data method needs before it can run.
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

public class ContentProviderFactions extends ContentProvider {

    private static final String AUTHORITY = "com.evdavia.apps.twwarhammer.bd.ContentProviderFactions";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/factions");

    private static final int URI = 1;
    private static final int URI_ITEM = 2;

    /**
     * factions gives URI and factions/ followed by digits gives URI_ITEM; other URIs give
     * NO_MATCH, which is -1, and fall past every switch.
     */
    private static final UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        mUriMatcher.addURI(AUTHORITY, "factions", URI);
        mUriMatcher.addURI(AUTHORITY, "factions/#", URI_ITEM);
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

        // When the caller names no columns, all ten listed in defaultColumns are returned.
        if (projection == null)
            projection = defaultColumns();

        Cursor cursor = null;
        SQLiteDatabase bd = db.getWritableDatabase();

        String filterColumn, columnValue;

        // Only an item URI rewrites the filter: factions/4 makes the selection "_id = 4" and
        // discards the caller's. A table URI or an unmatched one keeps the caller's selection.
        switch (mUriMatcher.match(uri)) {
            case URI_ITEM:
                columnValue = uri.getPathSegments().get(1);
                filterColumn = FactionsColumn._ID + " = " + columnValue;
                selection = filterColumn;
                break;
        }

        // sortOrder is passed on as given, so a null order leaves the row sequence up to SQLite.
        cursor = bd.query(Database.T_FACTIONS, projection, selection, selectionArgs, null, null, sortOrder);

        if (null != cursor) {
            // Moves to the first row; an empty result is returned as an empty cursor, with
            // moveToFirst having returned false.
            cursor.moveToFirst();
        }

        return cursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        String contentType = null;

        // A table URI gives the vnd.android.cursor.dir type and an item URI the
        // vnd.android.cursor.item type, both ending in the factions suffix; any other URI gives
        // null.
        switch (mUriMatcher.match(uri)) {
            case URI:
                contentType = ContentResolver.CURSOR_DIR_BASE_TYPE
                        + "/vnd.com.evdavia.apps.twwarhammer.bd.factions";
                break;
            case URI_ITEM:
                contentType = ContentResolver.CURSOR_ITEM_BASE_TYPE
                        + "/vnd.com.evdavia.apps.twwarhammer.bd.factions";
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
        // The local variable shadows the db field, so the helper must be reached as this.db.
        SQLiteDatabase db = this.db.getWritableDatabase();
        // An item URI updates only the row with its id, in place of the caller's selection.
        // Otherwise a null selection updates every row. The result is the count of rows changed.
        if (mUriMatcher.match(uri) == URI_ITEM) {
            selection = FactionsColumn._ID + " = ?";
            selectionArgs = new String[]{uri.getPathSegments().get(1)};
        }
        return db.update(Database.T_FACTIONS, contentValues, selection, selectionArgs);
    }


    /**
     * The order here is the column order of the returned cursor, with _id at index 0 and
     * short_descr at index 9.
     */
    private String[] defaultColumns() {
        return new String[]{
            FactionsColumn._ID,
            FactionsColumn.IDENTIFICADOR,
            FactionsColumn.NOMBRE,
            FactionsColumn.CAMPAIGN,
            FactionsColumn.CULTURA,
            FactionsColumn.SUBCULTURA,
            FactionsColumn.GRUPO_MILITAR,
            FactionsColumn.GRUPO,
            FactionsColumn.DESCRIPCION_LARGA,
            FactionsColumn.DESCRIPCION_CORTA
        };
    }

    /**
     * Several constant names differ from the SQL names they hold: NOMBRE is "faction_name",
     * CULTURA is "culture" and GRUPO is "faction_group". ContentValues keys and hand-written SQL
     * must use these strings.
     */
    public class FactionsColumn implements BaseColumns {
        public static final String _ID = "_id";
        public static final String IDENTIFICADOR = "identificador";
        public static final String NOMBRE = "faction_name";
        public static final String CAMPAIGN = "campaign";
        public static final String CULTURA = "culture";
        public static final String SUBCULTURA = "subculture";
        public static final String GRUPO_MILITAR = "military_group";
        public static final String GRUPO = "faction_group";
        public static final String DESCRIPCION_LARGA = "long_descr";
        public static final String DESCRIPCION_CORTA = "short_descr";
    }

}
