package com.evdavia.apps.twwarhammer2.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.evdavia.apps.twwarhammer2.bd.ContentProviderAtributos;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderEffectsUnits;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderEjercito;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderEjercitoUnidades;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderHabilidades;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderPuntos;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderUnits;
import com.evdavia.apps.twwarhammer2.core.AtributosUnits;
import com.evdavia.apps.twwarhammer2.core.EjercitoCargar;
import com.evdavia.apps.twwarhammer2.core.HabilidadesUnits;
import com.evdavia.apps.twwarhammer2.core.PuntosUnits;
import com.evdavia.apps.twwarhammer2.core.Stats;
import com.evdavia.apps.twwarhammer2.core.Units;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Units (personaje), their stats, skills, attributes and strong points, and saved armies. Lists
 * are never null and rows come back in _id order.
 */
public class UnitsHelper {

    private static final String FACCION_PERSONAJE = "id_faccion = ? AND id_personaje = ?";
    // In SQL a NULL class also fails the <> test, so it is skipped too.
    private static final String CON_CLASE = "class <> ''";

    /**
     * A null value binds as the text "null" and matches nothing, as in the quoted filters of the
     * other helpers. The cursor comes back on its first row.
     */
    private static Cursor consulta(Context context, Uri uri, String where, String... valores) {
        String[] args = new String[valores.length];
        for (int i = 0; i < valores.length; i++) {
            args[i] = String.valueOf(valores[i]);
        }
        return context.getContentResolver().query(uri, null, where, args, " _id ASC");
    }

    private static ArrayList<Units> dameUnidades(Context context, String where, String... valores) {
        ArrayList<Units> units = new ArrayList<>();
        Cursor cursor = consulta(context, ContentProviderUnits.CONTENT_URI, where, valores);
        if (cursor.getCount() > 0) {
            do {
                Units unit = new Units(context);
                unit.CursorToObject(cursor);
                units.add(unit);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return units;
    }

    public static ArrayList<Units> damePersonajesFaccion(Context context, String idFaccion) {
        return dameUnidades(context, "id_faccion = ?", idFaccion);
    }

    // b: every caller passes false; it has no effect here.
    public static ArrayList<Units> dameUnidadesClase(Context context, String idFaccion, String clase, boolean b) {
        return dameUnidades(context, "id_faccion = ? AND class = ?", idFaccion, clase);
    }

    /**
     * Units of several factions. The ids come from "[2, 5]" split on ",", so all but the first
     * carry a leading space; empty ones are skipped.
     */
    public static ArrayList<Units> dameUnidadesClase(Context context, String[] idsFaccion, String clase, boolean b) {
        ArrayList<String> valores = new ArrayList<>();
        String marcas = "";
        for (String id : idsFaccion) {
            if (id.trim().length() > 0) {
                marcas += marcas.length() > 0 ? ",?" : "?";
                valores.add(id.trim());
            }
        }
        valores.add(clase);
        return dameUnidades(context, "id_faccion IN (" + marcas + ") AND class = ?", valores.toArray(new String[0]));
    }

    /**
     * First unit of the class, of any faction when idFaccion is null. Null when there is none.
     */
    public static Units dameUnidadClase(Context context, String idFaccion, String clase) {
        ArrayList<Units> units = idFaccion == null
                ? dameUnidades(context, "class = ?", clase)
                : dameUnidades(context, "class = ? AND id_faccion = ?", clase, idFaccion);
        return units.size() > 0 ? units.get(0) : null;
    }

    /**
     * Distinct non-empty classes in order of first appearance, of all factions when idFaccion is
     * null. Every class returned has at least one unit for dameUnidadesClase.
     */
    public static ArrayList<String> dameClasesEjercito(Context context, String idFaccion) {
        ArrayList<Units> units = idFaccion == null
                ? dameUnidades(context, CON_CLASE)
                : dameUnidades(context, CON_CLASE + " AND id_faccion = ?", idFaccion);
        ArrayList<String> clases = new ArrayList<>();
        for (Units unit : units) {
            if (!clases.contains(unit.getClase())) clases.add(unit.getClase());
        }
        return clases;
    }

    /**
     * Never null: an unfilled Units when nothing matches.
     */
    public static Units dameInfoUnits(Context context, String idFaccion, String idPersonaje) {
        ArrayList<Units> units = dameUnidades(context, FACCION_PERSONAJE, idFaccion, idPersonaje);
        return units.size() > 0 ? units.get(0) : new Units(context);
    }

    /**
     * Looks the unit up by name, ignoring ASCII case. Never null: an unfilled Units when nothing
     * matches.
     */
    public static Units dameInfoUnitsNombre(Context context, String idFaccion, String nombre) {
        ArrayList<Units> units = dameUnidades(context, "id_faccion = ? AND nombre = ? COLLATE NOCASE", idFaccion, nombre);
        return units.size() > 0 ? units.get(0) : new Units(context);
    }

    /**
     * Every stat of the unit keyed by nombre, as new objects on each call (Ejercito overwrites
     * their values). Rows without a nombre are skipped.
     */
    public static Hashtable<String, Stats> dameStatsPersonaje(Context context, String idFaccion, String idPersonaje) {
        Hashtable<String, Stats> stats = new Hashtable<>();
        Cursor cursor = consulta(context, ContentProviderEffectsUnits.CONTENT_URI, FACCION_PERSONAJE, idFaccion, idPersonaje);
        if (cursor.getCount() > 0) {
            do {
                Stats stat = new Stats(context);
                stat.CursorToObject(cursor);
                if (stat.getNombre() != null) stats.put(stat.getNombre(), stat);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return stats;
    }

    /**
     * The full set: Units keeps it as its shared cache, so later getMainStats/getAllStats reuse it.
     */
    public static Hashtable<String, Stats> dameStatsPersonajeCard(Context context, String idFaccion, String idPersonaje) {
        return dameStatsPersonaje(context, idFaccion, idPersonaje);
    }

    // card only tells which keys the caller reads; the full set serves both, whatever Const.ST_COSTE is.
    public static Hashtable<String, Stats> dameMainStatsPersonaje(Context context, String idFaccion, String idPersonaje, boolean card) {
        return dameStatsPersonaje(context, idFaccion, idPersonaje);
    }

    public static ArrayList<HabilidadesUnits> dameHabilidades(Context context, String idFaccion, String idPersonaje) {
        ArrayList<HabilidadesUnits> habilidades = new ArrayList<>();
        Cursor cursor = consulta(context, ContentProviderHabilidades.CONTENT_URI, FACCION_PERSONAJE, idFaccion, idPersonaje);
        if (cursor.getCount() > 0) {
            do {
                HabilidadesUnits habilidad = new HabilidadesUnits(context);
                habilidad.CursorToObject(cursor);
                habilidades.add(habilidad);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return habilidades;
    }

    public static ArrayList<AtributosUnits> dameAtributos(Context context, String idFaccion, String idPersonaje) {
        ArrayList<AtributosUnits> atributos = new ArrayList<>();
        Cursor cursor = consulta(context, ContentProviderAtributos.CONTENT_URI, FACCION_PERSONAJE, idFaccion, idPersonaje);
        if (cursor.getCount() > 0) {
            do {
                AtributosUnits atributo = new AtributosUnits(context);
                atributo.CursorToObject(cursor);
                atributos.add(atributo);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return atributos;
    }

    public static ArrayList<PuntosUnits> damePuntosFuertes(Context context, String idFaccion, String idPersonaje) {
        ArrayList<PuntosUnits> puntos = new ArrayList<>();
        Cursor cursor = consulta(context, ContentProviderPuntos.CONTENT_URI, FACCION_PERSONAJE, idFaccion, idPersonaje);
        if (cursor.getCount() > 0) {
            do {
                PuntosUnits punto = new PuntosUnits(context);
                punto.CursorToObject(cursor);
                puntos.add(punto);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return puntos;
    }

    /**
     * Every saved army, of all factions.
     */
    public static ArrayList<EjercitoCargar> dameEjercitosGuardados(Context context) {
        ArrayList<EjercitoCargar> ejercitos = new ArrayList<>();
        Cursor cursor = consulta(context, ContentProviderEjercito.CONTENT_URI, null);
        if (cursor.getCount() > 0) {
            do {
                ejercitos.add(new EjercitoCargar(cursor.getInt(cursor.getColumnIndex("_id")),
                        cursor.getString(cursor.getColumnIndex("id_faccion")),
                        cursor.getString(cursor.getColumnIndex("nombre"))));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ejercitos;
    }

    /**
     * The units of a saved army, repeats kept. id_unidad holds the id_personaje. Units that no
     * longer resolve are skipped (Ejercito compares their null id_personaje).
     */
    public static ArrayList<Units> dameUnidadesEjercitosGuardados(Context context, String idEjercito) {
        ArrayList<Units> units = new ArrayList<>();
        Cursor cursor = consulta(context, ContentProviderEjercitoUnidades.CONTENT_URI, "id_ejercito = ?", idEjercito);
        if (cursor.getCount() > 0) {
            do {
                Units unit = dameInfoUnits(context, cursor.getString(cursor.getColumnIndex("id_faccion")),
                        cursor.getString(cursor.getColumnIndex("id_unidad")));
                if (unit.getId() != 0) units.add(unit);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return units;
    }
}
