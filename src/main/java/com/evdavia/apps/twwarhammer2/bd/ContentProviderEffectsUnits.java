/*
 * Serves rows of the Database.T_STATS_PERSONAJE table to a ContentResolver under the effectsunits
 * path of this provider's authority. The static UriMatcher sorts each incoming URI into the
 * whole-table code URI or the single-row code URI_ITEM, and query, getType and update branch on
 * that code. onCreate has to run before any data method, because each one reaches the database
 * through the helper it stores in db. Callers take column names, and query takes its default sort
 * key, from the nested EffectsUnitsColumn.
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

public class ContentProviderEffectsUnits  extends ContentProvider {

    /**
     * Must equal the authority this provider is declared under in the manifest, or resolver calls
     * built on CONTENT_URI never reach it.
     */
    private static final String AUTHORITY = "com.evdavia.apps.twwarhammer.bd.ContentProviderEffectsUnits";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/effectsunits");

    private static final int URI = 1;
    private static final int URI_ITEM = 2;

    private static final UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        mUriMatcher.addURI(AUTHORITY, "effectsunits", URI);
        mUriMatcher.addURI(AUTHORITY, "effectsunits/#", URI_ITEM);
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

        // With no order from the caller, rows come back by ascending _id.
        if (sortOrder == null)
            sortOrder = " " + EffectsUnitsColumn._ID + " ASC ";

        if (projection == null)
            projection = defaultColumns();

        Cursor cursor = null;
        SQLiteDatabase bd = db.getWritableDatabase();

        String filterColumn, columnValue;

        // Only an item URI changes the filter. For effectsunits/7 the selection becomes "_id = 7",
        // replacing whatever the caller passed. Every other URI, unmatched ones included, keeps
        // the caller's selection.
        switch (mUriMatcher.match(uri)) {
            case URI_ITEM:
                columnValue = uri.getPathSegments().get(1);
                filterColumn = EffectsUnitsColumn._ID + " = " + columnValue;
                selection = filterColumn;
                break;
        }

        cursor = bd.query(Database.T_STATS_PERSONAJE, projection, selection, selectionArgs, null, null, sortOrder);

        if (null != cursor) {
            // The cursor is placed on its first row before it is returned. On an empty result
            // moveToFirst just returns false, and the empty cursor is still handed back.
            cursor.moveToFirst();
        }

        return cursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        String contentType = null;

        // Unmatched URIs leave contentType null. A table URI yields vnd.android.cursor.dir
        // followed by this suffix, and an item URI yields vnd.android.cursor.item followed by it.
        switch (mUriMatcher.match(uri)) {
            case URI:
                contentType = ContentResolver.CURSOR_DIR_BASE_TYPE
                        + "/vnd.com.evdavia.apps.twwarhammer.bd.effectsunits";
                break;
            case URI_ITEM:
                contentType = ContentResolver.CURSOR_ITEM_BASE_TYPE
                        + "/vnd.com.evdavia.apps.twwarhammer.bd.effectsunits";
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
        // This local db shadows the field of the same name, so the helper has to be reached as
        // this.db.
        SQLiteDatabase db = this.db.getWritableDatabase();
        // An item URI updates only the row with its id, in place of the caller's selection.
        // Otherwise a null selection updates every row. The result is the number of rows changed.
        if (mUriMatcher.match(uri) == URI_ITEM) {
            selection = EffectsUnitsColumn._ID + " = ?";
            selectionArgs = new String[]{uri.getPathSegments().get(1)};
        }
        return db.update(Database.T_STATS_PERSONAJE, contentValues, selection, selectionArgs);
    }


    private String[] defaultColumns() {
        return new String[]{
        };
    }

    /**
     * Non-static inner class; its _ID repeats BaseColumns._ID with the same value, "_id".
     */
    public class EffectsUnitsColumn implements BaseColumns {
        public static final String _ID = "_id";
        public static final String ID_FACTION = "id_faccion";
        public static final String ID_PERSONAJE = "id_personaje";
        public static final String NOMBRE = "nombre";
        public static final String IMAGEN = "imagen";
        public static final String VALOR = "valor";

    }

}
