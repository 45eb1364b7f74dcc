/*
 * Gives a ContentResolver read, insert, update and delete access to the Database.T_EJERCITOS table
 * under the ejercito path. A static UriMatcher tells table URIs from single-row URIs for query,
 * getType and update, while delete and insert never look at the URI. insert passes the new row id
 * to the rest of the app through Global.id and not through its return value. onCreate must have
 * run first, since each data method goes through the Database helper held in db.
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

import com.evdavia.apps.twwarhammer2.utils.Global;

public class ContentProviderEjercito  extends ContentProvider {

    private static final String AUTHORITY = "com.evdavia.apps.twwarhammer.bd.ContentProviderEjercito";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/ejercito");

    private static final int URI = 1;
    private static final int URI_ITEM = 2;

    /**
     * The path ejercito matches URI and ejercito/ followed by digits matches URI_ITEM; anything
     * else gives NO_MATCH (-1), which no switch here handles.
     */
    private static final UriMatcher mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        mUriMatcher.addURI(AUTHORITY, "ejercito", URI);
        mUriMatcher.addURI(AUTHORITY, "ejercito/#", URI_ITEM);
    }

    protected Database db;

    @Override
    public boolean onCreate() {
        db = new Database(getContext());
        return true;
    }

    /**
     * The URI is not examined, so an item URI does not narrow the delete to its row; only where
     * and whereArgs choose the rows.
     */
    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        // whereArgs fill the ? placeholders of where. A null where removes every row. The count
        // returned is the number of rows deleted.
        return db.getWritableDatabase().delete(Database.T_EJERCITOS,where,whereArgs);
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // Without a projection the cursor carries _id, id_faccion and nombre.
        if (projection == null)
            projection = defaultColumns();

        Cursor cursor = null;
        SQLiteDatabase bd = db.getWritableDatabase();

        String filterColumn, columnValue;

        // An item URI overrides the caller's selection with its id; for ejercito/3 the filter is
        // "_id = 3". Other URIs keep the selection they came with.
        switch (mUriMatcher.match(uri)) {
            case URI_ITEM:
                columnValue = uri.getPathSegments().get(1);
                filterColumn = EjercitoColumn._ID + " = " + columnValue;
                selection = filterColumn;
                break;
        }

        // sortOrder reaches SQLite unchanged, and a null one means no ORDER BY, so row order is
        // then not guaranteed.
        cursor = bd.query(Database.T_EJERCITOS, projection, selection, selectionArgs, null, null, sortOrder);

        if (null != cursor) {
            // Positions on the first row; an empty result still returns its cursor, with
            // moveToFirst having returned false.
            cursor.moveToFirst();
        }

        return cursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        String contentType = null;

        // Directory and item types share the ejercito suffix; an unmatched URI gives null.
        switch (mUriMatcher.match(uri)) {
            case URI:
                contentType = ContentResolver.CURSOR_DIR_BASE_TYPE
                        + "/vnd.com.evdavia.apps.twwarhammer.bd.ejercito";
                break;
            case URI_ITEM:
                contentType = ContentResolver.CURSOR_ITEM_BASE_TYPE
                        + "/vnd.com.evdavia.apps.twwarhammer.bd.ejercito";
                break;
        }

        return contentType;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        // SQLiteDatabase.insert gives the new row id, or -1 when the row could not be inserted,
        // and that number is left in Global.id for the caller to read after this returns. The URI
        // is ignored, and the returned Uri is null in every case.
        Global.id =  db.getWritableDatabase().insert(Database.T_EJERCITOS,null,contentValues);
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        // The local name hides the db field, hence this.db on the right.
        SQLiteDatabase db = this.db.getWritableDatabase();
        // An item URI updates only the row with its id, in place of the caller's selection.
        // Otherwise a null selection updates every row. The result is the count of rows changed.
        if (mUriMatcher.match(uri) == URI_ITEM) {
            selection = EjercitoColumn._ID + " = ?";
            selectionArgs = new String[]{uri.getPathSegments().get(1)};
        }
        return db.update(Database.T_EJERCITOS, contentValues, selection, selectionArgs);
    }


    private String[] defaultColumns() {
        return new String[]{
            EjercitoColumn._ID,
            EjercitoColumn.ID_FACCION,
            EjercitoColumn.NOMBRE
        };
    }

    public class EjercitoColumn implements BaseColumns {
        public static final String _ID = "_id";
        public static final String ID_FACCION = "id_faccion";
        public static final String NOMBRE = "nombre";
    }

}
