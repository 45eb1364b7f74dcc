/*
 * Gives read and update access to per-level building effect rows (faction, building, level, image,
 * value, name) of the app's Database through .../effectsedificios, or .../effectsedificios/<id>
 * for one row. A static UriMatcher turns each URI into a code that getType, query and update
 * switch on. onCreate must run first so that db is set. insert and delete accept calls but change
 * nothing.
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

public class ContentProviderEffectsEdificios extends ContentProvider {

    private static final String AUTHORITY = BuildConfig.APPLICATION_ID+".bd.ContentProviderEffectsEdificios";
    public static final Uri CONTENT_URI = Uri.parse("content://"+AUTHORITY + "/effectsedificios");

    protected Database db;

    // Atributos de la Bd
    public class EffectsEdificiosColumn implements BaseColumns {
        public static final String _ID = "_id";
        /**
         * The constant is named ID_FACTION but holds the column name "id_faccion".
         */
        public static final String ID_FACTION = "id_faccion";
        public static final String ID_EDIFICIO = "id_edificio";
        public static final String NIVEL = "nivel";
        public static final String IMAGEN = "imagen";
        public static final String VALOR = "valor";
        public static final String NOMBRE = "nombre";

    }

    /** Codigo para la uri de la tabla completa */
    private static final int URI = 1;

    /** Codigo para la uri de un elemento por su id */
    private static final int URI_ITEM = 2;

    private static final UriMatcher mUriMatcher;

    static {
        mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // A URI not added here makes match return NO_MATCH (-1). getType then returns null, and
        // query and update act on the whole table.
        mUriMatcher.addURI(AUTHORITY,"effectsedificios",URI);
        mUriMatcher.addURI(AUTHORITY,"effectsedificios/#",URI_ITEM);
    }

    //funcion que devuelve las columnas por defecto
    private String[] defaultColumns() {
        // Six of the seven declared columns; nombre comes back only when the caller names it in
        // the projection.
        return new String[]{EffectsEdificiosColumn._ID, EffectsEdificiosColumn.ID_FACTION, EffectsEdificiosColumn.ID_EDIFICIO,
        EffectsEdificiosColumn.NIVEL,EffectsEdificiosColumn.IMAGEN,EffectsEdificiosColumn.VALOR}; }

    public ContentProviderEffectsEdificios() {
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
                sType = "vnd.android.cursor.dir/vnd.com.evdavia.apps.twwarhammer.bd.effectsedificios";
                break;
            case URI_ITEM:
                sType = "vnd.android.cursor.item/vnd.com.evdavia.apps.twwarhammer.bd.effectsedificios";
                break;
        }
        return sType;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {

        // Stores nothing and returns null instead of a new row URI.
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

        // With no sortOrder given, rows come back in ascending _id order.
        if (sortOrder==null)
            sortOrder = " _id ASC ";


        if (projection == null)
            projection = defaultColumns();

        SQLiteDatabase dbw = db.getWritableDatabase();

        switch (mUriMatcher.match(uri)) {
            case URI_ITEM:
                // For .../effectsedificios/5 the path segments are ["effectsedificios", "5"], so
                // index 1 is the id. The caller's selection is replaced, while selectionArgs pass
                // through unchanged.
                String param = uri.getPathSegments().get(1);
                selection = EffectsEdificiosColumn._ID+" = "+param;
                break;
        }

         Cursor c = dbw.query(
                Database.T_STATS_EDIFICIOS,
                 projection,
                 selection,
                 selectionArgs,
                 null, null,
                 sortOrder
        );
        // The cursor is returned already on its first row, or past the end if empty, so callers
        // looping with moveToNext start at the second row.
        if ( c != null )
            c.moveToFirst();

        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        SQLiteDatabase dbw = db.getWritableDatabase();

        // An item URI updates only the row with its id, in place of the caller's selection.
        // Otherwise a null selection updates every row of stats_building.
        if (mUriMatcher.match(uri) == URI_ITEM) {
            selection = EffectsEdificiosColumn._ID+" = ?";
            selectionArgs = new String[]{uri.getPathSegments().get(1)};
        }
        // Returns the number of rows changed, 0 when an item URI's id matches no row.
        return dbw.update(Database.T_STATS_EDIFICIOS,values,selection,selectionArgs);
    }
}
