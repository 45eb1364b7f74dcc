/*
 * Gives read and update access to building rows (faction, building id, level, names, descriptions,
 * turns, cost, garrison, units unlocked) of the app's Database through .../edificios, or
 * .../edificios/<id> for one row. A static UriMatcher turns each URI into a code that getType,
 * query and update switch on. onCreate must run first so that db is set. insert and delete accept
 * calls but change nothing.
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

public class ContentProviderEdificios extends ContentProvider {

    private static final String AUTHORITY = BuildConfig.APPLICATION_ID+".bd.ContentProviderEdificios";
    /**
     * Appending a numeric id, e.g. .../edificios/12, addresses a single row.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://"+AUTHORITY + "/edificios");

    protected Database db;

    // Atributos de la Bd
    public class EdificiosColumn implements BaseColumns {
        public static final String _ID = "_id";
        public static final String ID_FACCION = "id_faccion";
        public static final String ID_EDIFICIO = "id_edificio";
        public static final String NIVEL = "nivel";
        public static final String NOMBRE = "nombre";
        public static final String NOMBRE_WH = "nombre_wh"; // El nombre que tiene en el original
        public static final String DESCRIPCION = "descripcion";
        public static final String DESCRIPCION_LARGA = "l_descripcion";
        public static final String DESCRIPCION_CORTA = "s_descripcion";
        public static final String TURNOS = "turnos";
        public static final String COSTE = "coste";
        public static final String GUARNICION = "guarnicion";
        public static final String DESBLOQUEA_UNIDADES = "desbloquea_unidades";
    }

    /** Codigo para la uri de la tabla completa */
    private static final int URI = 1;

    /** Codigo para la uri de un elemento por su id */
    private static final int URI_ITEM = 2;

    private static final UriMatcher mUriMatcher;

    static {
        mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        mUriMatcher.addURI(AUTHORITY,"edificios",URI);
        // A URI not added here makes match return NO_MATCH (-1). getType then returns null, and
        // query and update act on the whole table.
        mUriMatcher.addURI(AUTHORITY,"edificios/#",URI_ITEM);
    }

    //funcion que devuelve las columnas por defecto
    private String[] defaultColumns() {
        // Lists all thirteen declared columns in declaration order, used when the caller passes a
        // null projection.
        return new String[]{EdificiosColumn._ID, EdificiosColumn.ID_FACCION, EdificiosColumn.ID_EDIFICIO,
         EdificiosColumn.NIVEL,EdificiosColumn.NOMBRE,EdificiosColumn.NOMBRE_WH,EdificiosColumn.DESCRIPCION, EdificiosColumn.DESCRIPCION_LARGA,
        EdificiosColumn.DESCRIPCION_CORTA, EdificiosColumn.TURNOS, EdificiosColumn.COSTE, EdificiosColumn.GUARNICION, EdificiosColumn.DESBLOQUEA_UNIDADES};   }

    public ContentProviderEdificios() {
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
                sType = "vnd.android.cursor.dir/vnd.com.evdavia.apps.twwarhammer.bd.edificios";
                break;
            case URI_ITEM:
                sType = "vnd.android.cursor.item/vnd.com.evdavia.apps.twwarhammer.bd.edificios";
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

        // Returning true tells the system the provider started; the same db serves every later
        // query and update.
        db = new Database( getContext());
        return true;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {



        // A null sortOrder is passed through as given, so row order is left to SQLite.
        if (projection == null)
            projection = defaultColumns();

        SQLiteDatabase dbw = db.getWritableDatabase();

        switch (mUriMatcher.match(uri)) {
            case URI_ITEM:
                // For .../edificios/12 the path segments are ["edificios", "12"], so index 1 is
                // the id, and the # pattern makes it digits. The caller's selection is dropped,
                // while selectionArgs pass through unchanged.
                String param = uri.getPathSegments().get(1);
                selection = EdificiosColumn._ID+" = "+param;
                break;
        }

         Cursor c = dbw.query(
                Database.T_EDIFICIOS,
                 projection,
                 selection,
                 selectionArgs,
                 null, null,
                 sortOrder
        );
        // The cursor comes back already on its first row, or past the end if empty, so a caller
        // loop starting with moveToNext would skip the first row.
        if ( c != null )
            c.moveToFirst();

        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        SQLiteDatabase dbw = db.getWritableDatabase();

        // Writes go to "buildings". An item URI updates only the row with its id, in place of the
        // caller's selection. Otherwise a null selection updates every row.
        if (mUriMatcher.match(uri) == URI_ITEM) {
            selection = EdificiosColumn._ID+" = ?";
            selectionArgs = new String[]{uri.getPathSegments().get(1)};
        }
        // Returns how many rows changed, e.g. 0 when the id in an item URI matches no row.
        return dbw.update(Database.T_EDIFICIOS,values,selection,selectionArgs);
    }
}
