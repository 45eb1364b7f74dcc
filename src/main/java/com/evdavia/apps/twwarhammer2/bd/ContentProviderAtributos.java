/*
 * Gives read and update access to the attribute rows (faction, character, value, description) of
 * the app's Database through .../atributos, or .../atributos/<id> for a single row. A static
 * UriMatcher maps each URI to a code that getType, query and update switch on. onCreate must run
 * before query or update, because it sets db. Inserts and deletes are accepted but change nothing.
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

public class ContentProviderAtributos extends ContentProvider {

    /**
     * The authority is built from APPLICATION_ID, e.g.
     * "com.evdavia.apps.twwarhammer.bd.ContentProviderAtributos". The provider's declared
     * authority must match this string.
     */
    private static final String AUTHORITY = BuildConfig.APPLICATION_ID+".bd.ContentProviderAtributos";
    /**
     * Appending a numeric id, e.g. .../atributos/7, targets one row.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://"+AUTHORITY + "/atributos");

    protected Database db;

    // Atributos de la Bd
    public class AtributosColumn implements BaseColumns {
        public static final String _ID = "_id";
        public static final String ID_FACCION = "id_faccion";
        public static final String ID_PERSONAJE = "id_personaje";
        public static final String VALOR = "valor";
        public static final String DESCRIPCION = "descripcion";
    }

    /** Codigo para la uri de la tabla completa */
    private static final int URI = 1;

    /** Codigo para la uri de un elemento por su id */
    private static final int URI_ITEM = 2;

    private static final UriMatcher mUriMatcher;

    static {
        // A URI not added here makes match return NO_MATCH (-1). getType then returns null, and
        // query and update treat it like the table URI.
        mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        mUriMatcher.addURI(AUTHORITY,"atributos",URI);
        mUriMatcher.addURI(AUTHORITY,"atributos/#",URI_ITEM);
    }

    //funcion que devuelve las columnas por defecto
    private String[] defaultColumns() {
        return new String[]{AtributosColumn._ID, AtributosColumn.ID_FACCION, AtributosColumn.ID_PERSONAJE,
        AtributosColumn.VALOR,AtributosColumn.DESCRIPCION};
    }

    public ContentProviderAtributos() {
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
                sType = "vnd.android.cursor.dir/vnd.com.evdavia.apps.twwarhammer.bd.atributos";
                break;
            case URI_ITEM:
                sType = "vnd.android.cursor.item/vnd.com.evdavia.apps.twwarhammer.bd.atributos";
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

        // Ordering by 1 sorts on the first projected column, which is _id with the default
        // projection.
        if (sortOrder==null)
            sortOrder = " 1 ASC ";


        if (projection == null)
            projection = defaultColumns();

        SQLiteDatabase dbw = db.getWritableDatabase();

        switch (mUriMatcher.match(uri)) {
            case URI_ITEM:
                // For .../atributos/7 the path segments are ["atributos", "7"], so index 1 is the
                // id, and the # pattern makes it digits. The caller's selection is replaced, while
                // selectionArgs pass through unchanged.
                String param = uri.getPathSegments().get(1);
                selection = AtributosColumn._ID+" = "+param;
                break;
        }

         Cursor c = dbw.query(
                Database.T_ATRIBUTOS,
                 projection,
                 selection,
                 selectionArgs,
                 null, null,
                 sortOrder
        );
        // The cursor comes back already on its first row, or past the end if it is empty, so a
        // caller loop that starts with moveToNext begins at the second row.
        if ( c != null )
            c.moveToFirst();

        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        SQLiteDatabase dbw = db.getWritableDatabase();

        // An item URI such as .../atributos/7 updates only that row, in place of the caller's
        // selection. Otherwise a null selection updates every row.
        if (mUriMatcher.match(uri) == URI_ITEM) {
            selection = AtributosColumn._ID+" = ?";
            selectionArgs = new String[]{uri.getPathSegments().get(1)};
        }
        // Returns the number of rows changed, e.g. 0 when the id in an item URI matches no row.
        return dbw.update(Database.T_ATRIBUTOS,values,selection,selectionArgs);
    }
}
