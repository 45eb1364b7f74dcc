/*
 * Serves rows of the personaje table from Database to other components through content URIs. A
 * static UriMatcher turns each incoming URI into one of four codes, and query, getType and update
 * switch on that code to pick the filter or projection. The Database helper is built once in
 * onCreate, and query and update both open the connection through it, so the tables are created or
 * upgraded on the first of those calls rather than when the provider starts.
 */
package com.evdavia.apps.twwarhammer2.bd;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.support.annotation.Nullable;

public class ContentProviderUnits extends ContentProvider {

    /**
     * The three public URIs and every matcher rule are built from this authority, so it has to
     * match the authority the provider is registered under.
     */
    private static final String AUTHORITY = "com.evdavia.apps.twwarhammer.bd.ContentProviderUnits";

    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/units");
    public static final Uri CONTENT_URI_CLASE = Uri.parse("content://" + AUTHORITY + "/unitsClase");
    public static final Uri CONTENT_URI_TIPOS = Uri.parse("content://" + AUTHORITY + "/tipos");


    /**
     * Match codes returned by mUriMatcher. A URI not registered below matches UriMatcher.NO_MATCH
     * (-1), which no switch handles, so query and getType return null for it and update applies
     * the caller's selection unchanged.
     */
    private static final int URI = 1;
    private static final int URI_ITEM = 2;
    private static final int URI_ITEM_CLASE = 3;
    private static final   int URI_ITEM_TIPOS = 4;
    private static final UriMatcher mUriMatcher;

    static {
        mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        mUriMatcher.addURI(AUTHORITY, "units", URI);
        // "#" accepts only a numeric segment, so units/42 gives URI_ITEM while units/abc matches
        // nothing.
        mUriMatcher.addURI(AUTHORITY, "units/#", URI_ITEM);
        mUriMatcher.addURI(AUTHORITY, "unitsClase", URI_ITEM_CLASE);
        mUriMatcher.addURI(AUTHORITY, "tipos", URI_ITEM_TIPOS);
    }

    protected Database db;

    /**
     * Column names of the personaje table as created in Database.crearTablas; _ID restates
     * BaseColumns._ID with the same value.
     */
    public class UnitsColumn implements BaseColumns {
        public static final String ID_FACCION = "id_faccion";
        public static final String ID_PERSONAJE = "id_personaje";
        public static final String NOMBRE = "nombre";
        public static final String IMAGEN = "imagen";
        public static final String DESCRIPCION_LARGA = "l_descripcion";
        public static final String DESCRIPCION_CORTA = "s_descripcion";
        public static final String COSTE = "coste";
        public static final String COSTE_MANTENIMIENTO = "coste_de_mantenimiento";
        public static final String SOLDIERS = "soldiers";
        public static final String ARMOUR_DEFENCE = "armour_defence";
        public static final String LEADERSHIP = "leadership";
        public static final String MAN_SPEED = "man_speed";
        public static final String MELEE_ATTACK = "melee_attack";
        public static final String MELEE_DEFENCE = "melee_defence";
        public static final String WEAPON_STRENGTH = "weapon_strength";
        public static final String CHARGE_BONUS = "charge_bonus";
        public static final String CLASS = "class";
        public static final String LAND_UNIT_GROUP = "land_unit_group";
        public static final String CASTE = "caste";
        public static final String _ID = "_id";

    }

    @Override
    public boolean onCreate() {
        // The SQLiteOpenHelper constructor does not open the file, so onCreate stays cheap and
        // returns true even if opening fails later.
        db = new Database(getContext());
        return true;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor returnCursor = null;
        String idFilter;
        // A null projection falls back to the explicit list of all 20 personaje columns.
        if (projection == null) {
            projection = defaultColumns();
        }

        // The first open through the helper runs Database.onCreate or onUpgrade.
        SQLiteDatabase bd = db.getWritableDatabase();

        switch (mUriMatcher.match(uri)) {
            case URI:
                returnCursor = bd.query(Database.T_PERSONAJE, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case URI_ITEM:
                String id = uri.getPathSegments().get(1);
                idFilter = "_id = " + id;
                // Combina el filtro por id con la seleccion recibida
                if (selection != null && !selection.isEmpty()) {
                    idFilter = idFilter + " AND (" + selection + ")";
                }
                returnCursor = bd.query(Database.T_PERSONAJE, projection, idFilter, selectionArgs, null, null, sortOrder);
                break;
            case URI_ITEM_CLASE:
                // unitsClase runs the same query as units; any class filtering comes only from the
                // caller's selection.
                returnCursor = bd.query(Database.T_PERSONAJE, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case URI_ITEM_TIPOS:
                // Replaces the caller's projection so the cursor holds each distinct caste value
                // once, still narrowed by selection and ordered by sortOrder.
                projection = new String[]{"DISTINCT CASTE"};
                returnCursor = bd.query(Database.T_PERSONAJE, projection, selection, selectionArgs, null, null, sortOrder);

        }
        // Callers get the cursor already on its first row; for an empty result moveToFirst returns
        // false and reading a column throws, so check getCount first.
        if (returnCursor != null) returnCursor.moveToFirst();
        return returnCursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        // Only units and units/<id> have MIME types; every other URI returns null.
        String ruta = null;

        switch (mUriMatcher.match(uri)) {
            case URI:
                ruta = "vnd.android.cursor.dir/vnd.com.evdavia.apps.twwarhammer.bd.units";
                break;
            case URI_ITEM:
                ruta = "vnd.android.cursor.item/vnd.com.evdavia.apps.twwarhammer.bd.units";
                break;
        }
        return ruta;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }


    /**
     * Updates personaje using the given selection. As in query, units/42 adds the filter "_id = 42"
     * to it. Returns the number of rows changed.
     */
    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        SQLiteDatabase bd = db.getWritableDatabase();
        // Example: units/42 with selection "nombre = ?" and args ["x"] becomes "(nombre = ?) AND
        // (_id = ?)" with args ["x", "42"]; with a null selection it is just "_id = ?". Binding
        // the id as an argument keeps it out of the SQL text.
        if (mUriMatcher.match(uri) == URI_ITEM) {
            selection = DatabaseUtils.concatenateWhere(selection, UnitsColumn._ID + " = ?");
            selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getPathSegments().get(1)});
        }
         // Returns the number of rows SQLite changed, zero when nothing matches.
         return bd.update(Database.T_PERSONAJE,contentValues,selection,selectionArgs);

    }

    private String[] defaultColumns() {
        return new String[]{UnitsColumn._ID, UnitsColumn.ID_FACCION, UnitsColumn.ID_PERSONAJE, UnitsColumn.NOMBRE,
                UnitsColumn.IMAGEN, UnitsColumn.DESCRIPCION_LARGA, UnitsColumn.DESCRIPCION_CORTA,
                UnitsColumn.COSTE, UnitsColumn.COSTE_MANTENIMIENTO, UnitsColumn.SOLDIERS, UnitsColumn.ARMOUR_DEFENCE,
                UnitsColumn.LEADERSHIP, UnitsColumn.MAN_SPEED, UnitsColumn.MELEE_ATTACK, UnitsColumn.MELEE_DEFENCE,
                UnitsColumn.WEAPON_STRENGTH, UnitsColumn.CHARGE_BONUS, UnitsColumn.CLASS, UnitsColumn.LAND_UNIT_GROUP,
                UnitsColumn.CASTE};
    }


}
