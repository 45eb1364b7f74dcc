/*
 * Defines and manages the app's SQLite schema through SQLiteOpenHelper: twelve tables whose names
 * are public constants other classes query by. The first open of a fresh database runs onCreate,
 * which builds every table with crearTablas and sets a shared static flag. When the stored version
 * is lower than VERSION, onUpgrade drops each table named in tablas and reruns onCreate, so an
 * upgrade keeps no stored rows. crearTablas and the tablas array must name the same tables for
 * that drop-and-rebuild to work.
 */
package com.evdavia.apps.twwarhammer2.bd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evdavia.apps.lib.bd.DatabaseHelper;
import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.BuildConfig;
import com.evdavia.apps.twwarhammer2.utils.Global;

public class Database extends SQLiteOpenHelper {
    /**
     * File name handed to SQLiteOpenHelper; it is static and non-final, so the reassignment in
     * onCreate changes the name only for helpers constructed afterwards.
     */
    public static  String NOMBRE_BD = "warhammer2";
    /**
     * Schema version; raising it makes the next open call onUpgrade, which rebuilds every table
     * empty.
     */
    public static int VERSION = 2017112001;

    /**
     * Table names shared with other classes; ContentProviderUnits, for one, reads T_PERSONAJE.
     */
    public final static String T_FACTIONS="factions";
    public final static String T_EFFECTS_FACTIONS ="effects_factions";
    public final static String T_PERSONAJE = "personaje";
    public final static String T_STATS_PERSONAJE = "stats_personaje";
    public final static String T_HABILIDADES = "habilidades";
    public final static String T_ATRIBUTOS = "atributos";
    public final static String T_PUNTOS = "puntos";
    public final static String T_EDIFICIOS = "buildings";
    public final static String T_STATS_EDIFICIOS = "stats_building";
    public final static String T_UNIDADES_EJERCITOS = "ejercito_unidades";
    public final static String T_EJERCITOS = "ejercito";
    public final static String T_TECNOLOGIAS = "tecnologias";

    private Context context;

    /**
     * The 12 tables crearTablas creates. eliminarTablas and comprobarElementos walk this list, so
     * a new table must be added both here and in crearTablas; otherwise the upgrade never drops it
     * and its CREATE TABLE then fails because the table already exists.
     */
    private String[]tablas={T_EFFECTS_FACTIONS,T_FACTIONS,T_PERSONAJE,T_STATS_PERSONAJE,T_HABILIDADES,T_ATRIBUTOS,T_PUNTOS
            ,T_EDIFICIOS,T_STATS_EDIFICIOS,T_EJERCITOS,T_UNIDADES_EJERCITOS,T_TECNOLOGIAS};

    public Database(Context context) {
        // The super constructor only records name and version; the file is opened, created or
        // upgraded on the first getWritableDatabase or getReadableDatabase call. The null factory
        // gives standard cursors.
        super(context, NOMBRE_BD, null, VERSION);
        MyLog.d("Inicializando DB");
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        MyLog.d("Creando BD");

        // Picks a database name from the build's application id; an id not listed leaves NOMBRE_BD
        // as it was.
        switch (BuildConfig.APPLICATION_ID) {
            case "com.evdavia.apps.twwarhammer1":
                NOMBRE_BD = "warhammer1";
                break;
            case "com.evdavia.apps.twwarhammer1premium":
                NOMBRE_BD = "warhammer1p";
                break;
            case "com.evdavia.apps.twwarhammer2":
                NOMBRE_BD = "warhammer2";
                break;
            case "com.evdavia.apps.twwarhammer2premium":
                NOMBRE_BD = "warhammer2p";
                break;
        }

        // The statements use CREATE TABLE without IF NOT EXISTS, so this step expects none of the
        // tables to exist, which holds on a fresh file and after eliminarTablas during an upgrade.
        crearTablas(sqLiteDatabase);


        // Set on every creation, including the rerun that onUpgrade triggers.
        Global.cargarInformacion = true;

        String[] assetsWh1 = {"empire/empire.sql", "beastmen/beastmen.sql"};
        String[] assetsWh2 = {"hef/hef.sql", "cult/cult.sql", "hex/hex.sql", "last/last.sql", "mor/mor.sql", "nag/nag.sql",
                "order/order.sql", "pes/pes.sql"};

        switch (BuildConfig.APPLICATION_ID) {
            case "com.evdavia.apps.twwarhammer2.wh1normal":
            case "com.evdavia.apps.twwarhammer1premium":
                break;
            case "com.evdavia.apps.twwarhammer2":
            case "com.evdavia.apps.twwarhammer2premium":
                break;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        MyLog.d("Actualizando base de datos....");
        // Drops every table in tablas, then builds them again through onCreate; nothing stored
        // before the upgrade survives. When newVersion is not greater than oldVersion this method
        // does nothing.
        if (newVersion > oldVersion) {
            eliminarTablas(db);
            onCreate(db);
        }
    }

    /**
     * Creacion de tablas
     *
     * @param db Objeto de conexion con la base de datos
     */
    private void crearTablas(SQLiteDatabase db) {
        String sql = "";

        sql = "CREATE TABLE factions(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "identificador TEXT," +
                "faction_name TEXT," +
                "campaign TEXT," +
                "culture TEXT," +
                "subculture TEXT," +
                "military_group TEXT," +
                "faction_group TEXT," +
                "long_descr TEXT," +
                "short_descr TEXT);";
        // Each statement runs on its own; if one throws, the remaining tables are not created and
        // the exception reaches whoever opened the database.
        db.execSQL(sql);

        sql = "CREATE TABLE effects_factions(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "id_faction TEXT," +
                "imagen TEXT," +
                "info TEXT)";
        db.execSQL(sql);


        sql = "CREATE TABLE stats_personaje " +
                "(_id  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "id_faccion TEXT," +
                "id_personaje  TEXT," +
                "nombre TEXT," +
                "valor TEXT," +
                "imagen TEXT);";
        db.execSQL(sql);

        // One row per unit holding the 20 columns ContentProviderUnits.defaultColumns lists. Every
        // column but _id is TEXT, so sorting or comparing by coste or leadership works on strings:
        // "90" orders after "100".
        sql = "CREATE TABLE   personaje(" +
                "_id INTEGER  PRIMARY KEY AUTOINCREMENT," +
                "id_personaje TEXT," +
                "id_faccion TEXT," +
                "nombre TEXT," +
                "imagen TEXT," +
                "l_descripcion TEXT," +
                "s_descripcion TEXT, " +
                "class TEXT," +
                "land_unit_group TEXT," +
                "caste TEXT," +
                "coste TEXT," +
                "coste_de_mantenimiento TEXT," +
                "soldiers  TEXT," +
                "armour_defence TEXT," +
                "leadership TEXT," +
                "man_speed TEXT," +
                "melee_attack TEXT," +
                "melee_defence TEXT," +
                "weapon_strength TEXT," +
                "charge_bonus TEXT);";
        db.execSQL(sql);

        sql = "CREATE TABLE   habilidades(" +
                "_id INTEGER  PRIMARY KEY AUTOINCREMENT," +
                "id_personaje TEXT," +
                "id_faccion TEXT," +
                "valor TEXT," +
                "descripcion TEXT);";
        db.execSQL(sql);

        sql = "CREATE TABLE   atributos(" +
                "_id INTEGER  PRIMARY KEY AUTOINCREMENT," +
                "id_personaje TEXT," +
                "id_faccion TEXT," +
                "valor TEXT," +
                "descripcion TEXT);";
        db.execSQL(sql);

        sql = "CREATE TABLE   puntos(" +
                "_id INTEGER  PRIMARY KEY AUTOINCREMENT," +
                "id_personaje TEXT," +
                "id_faccion TEXT," +
                "valor TEXT," +
                "descripcion TEXT);";
        db.execSQL(sql);

        // nivel is declared without a type, so SQLite stores each value with whatever type it was
        // inserted as.
        sql = "CREATE TABLE   buildings(" +
                "_id INTEGER  PRIMARY KEY AUTOINCREMENT," +
                "id_faccion TEXT," +
                "id_edificio TEXT, " +
                "nivel," +
                "nombre TEXT," +
                "nombre_wh TEXT," +
                "descripcion TEXT," +
                "l_descripcion TEXT," +
                "s_descripcion TEXT," +
                "turnos TEXT," +
                "coste TEXT," +
                "guarnicion TEXT," +
                "desbloquea_unidades TEXT);";
        db.execSQL(sql);

        sql = "CREATE TABLE stats_building " +
                "(_id  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "id_faccion TEXT," +
                "id_edificio  TEXT, " +
                "nivel TEXT, " +
                "nombre TEXT," +
                "valor TEXT," +
                "imagen TEXT);";
        db.execSQL(sql);

        sql = "CREATE TABLE ejercito " +
                "(_id  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "id_faccion TEXT," +
                "nombre TEXT);";
        db.execSQL(sql);

        sql = "CREATE TABLE ejercito_unidades " +
                "(_id  INTEGER PRIMARY KEY AUTOINCREMENT," +
                "id_ejercito  TEXT," +
                "id_faccion  TEXT," +
                "id_unidad TEXT);";
        db.execSQL(sql);

        sql = "CREATE TABLE   tecnologias(" +
                " _id INTEGER  PRIMARY KEY AUTOINCREMENT," +
                " id_faccion TEXT," +
                " id_tecnologia TEXT," +
                " imagen TEXT," +
                " nivel TEXT," +
                " nombre TEXT," +
                " descripcion TEXT," +
                " requisitos TEXT," +
                " efectos TEXT," +
                " desbloqueo TEXT" +
                " );";
        db.execSQL(sql);
    }

    /**
     * Elimina todas las tablas de la base de datos.
     * Se usa al actualizar la base de datos.
     *
     * @param db Conexion con la base de datos
     */
    private void eliminarTablas(SQLiteDatabase db) {
        String sql = "";

        // DROP TABLE IF EXISTS tolerates a table that was never created, and the per-table
        // try/catch logs and swallows any other error so the remaining tables are still dropped.
        for (int i = 0; i < tablas.length; i++) {

            try {
                sql = " DROP TABLE IF EXISTS  " + tablas[i];
                db.execSQL(sql);

            } catch (Exception ex) {
                MyLog.d("Excp al eliminar tabla:" + ex.toString());
            }
        }
    }

    /**
     * Hands each table name, in tablas order, to DatabaseHelper.elementosTabla together with the
     * caller's connection, which must already be open.
     */
    public void comprobarElementos(SQLiteDatabase db) {
        for (int i = 0; i < tablas.length; i++) {
            String tabla = tablas[i];
            DatabaseHelper.elementosTabla(db, tabla);
        }
    }
}
