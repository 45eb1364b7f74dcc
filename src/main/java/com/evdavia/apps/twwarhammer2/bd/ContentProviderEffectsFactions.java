/*
 * Gives read and update access to faction effect rows (faction id, image, info text) of the app's
 * Database through .../effectsfacions, or .../effectsfacions/<id> for one row. A static UriMatcher
 * maps each URI to a code that getType, query and update switch on. onCreate must run first so
 * that db is set. insert and delete accept calls but change nothing.
 */
package com.evdavia.apps.twwarhammer2.bd;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.support.annotation.Nullable;

import com.evdavia.apps.twwarhammer2.BuildConfig;

public class ContentProviderEffectsFactions extends ContentProvider {

    private static final String AUTHORITY = BuildConfig.APPLICATION_ID+".bd.ContentProviderEffectsFactions";
    /**
     * Clients append a numeric id, e.g. .../effectsfacions/3, to address one row.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://"+AUTHORITY + "/effectsfacions");

    protected Database db;

    // Atributos de la Bd
    public class EffectsFactionsColumn implements BaseColumns {
        public static final String _ID = "_id";
        public static final String ID_FACTION = "id_faction";
        public static final String INFO = "info";
        public static final String IMAGEN = "imagen";
    }

    /** Codigo para la uri de la tabla completa */
    private static final int URI = 1;

    /** Codigo para la uri de un elemento por su id */
    private static final int URI_ITEM = 2;

    private static final UriMatcher mUriMatcher;

    static {
        mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // A URI not added here makes match return NO_MATCH (-1). getType then returns null, and
        // query and update treat it as the table URI.
        mUriMatcher.addURI(AUTHORITY,"effectsfacions",URI);
        mUriMatcher.addURI(AUTHORITY,"effectsfacions/#",URI_ITEM);
    }

    //funcion que devuelve las columnas por defecto
    private String[] defaultColumns() {
        // The default projection puts imagen before info, so callers reading by index get image at
        // 2 and info at 3.
        return new String[]{EffectsFactionsColumn._ID, EffectsFactionsColumn.ID_FACTION,
                            EffectsFactionsColumn.IMAGEN,EffectsFactionsColumn.INFO}; }

    public ContentProviderEffectsFactions() {
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        // Always reports 0 rows removed.
        return 0;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        String sType = null;
        switch (mUriMatcher.match(uri)) {
            case URI:
                sType = "vnd.android.cursor.dir/vnd.com.evdavia.apps.twwarhammer.bd.effectsfacions";
                break;
            case URI_ITEM:
                sType = "vnd.android.cursor.item/vnd.com.evdavia.apps.twwarhammer.bd.effectsfacions";
                break;
        }
        return sType;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {

        // Stores nothing and returns null rather than a new row URI.
        return null;
    }

    @Override
    public boolean onCreate() {

        // Returning true tells the system the provider started.
        db = new Database( getContext());
        return true;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // Ordering by 1 sorts on the first projected column, which is _id with the default
        // projection.
        if (sortOrder==null)
            sortOrder = " 1 ASC ";


        if (projection == null)
            projection = defaultColumns();

        SQLiteDatabase dbw = db.getWritableDatabase();

        switch (mUriMatcher.match(uri)) {
            case URI_ITEM:
                // For .../effectsfacions/3 the path segments are ["effectsfacions", "3"], so index
                // 1 is the id. The caller's selection is replaced, while selectionArgs pass
                // through unchanged.
                String param = uri.getPathSegments().get(1);
                selection = EffectsFactionsColumn._ID+" = "+param;
                break;
        }

         Cursor c = dbw.query(
                Database.T_EFFECTS_FACTIONS,
                 projection,
                 selection,
                 selectionArgs,
                 null, null,
                 sortOrder
        );
        // The cursor is returned already on its first row, or past the end if empty, so a loop
        // beginning with moveToNext skips the first row.
        if ( c != null )
            c.moveToFirst();

        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        SQLiteDatabase dbw = db.getWritableDatabase();

        // Writes go to effects_factions. An item URI updates only the row with its id, in place of
        // the caller's selection. Otherwise a null selection updates every row.
        if (mUriMatcher.match(uri) == URI_ITEM) {
            selection = EffectsFactionsColumn._ID+" = ?";
            selectionArgs = new String[]{uri.getPathSegments().get(1)};
        }
        // Returns how many rows changed, e.g. 0 when the item URI's id matches no row.
        return dbw.update(Database.T_EFFECTS_FACTIONS,values,selection,selectionArgs);
    }
}
