/*
 * Reads building rows and building-effect rows through the ContentResolver, filtering by faction
 * id plus building id and level, and turns each row into a model object with CursorToObject. Every
 * method builds its own selection text, runs one query, copies the rows, closes the cursor and
 * returns; nothing is cached or shared between calls. No match gives an unfilled Edificios or an
 * empty list rather than null.
 */
package com.evdavia.apps.twwarhammer2.utils;

import android.content.Context;
import android.database.Cursor;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderEdificios;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderEffectsEdificios;
import com.evdavia.apps.twwarhammer2.core.Edificios;
import com.evdavia.apps.twwarhammer2.core.EffectsEdificios;

import java.util.ArrayList;

public class EdificiosHelper {

    /**
     * Matches the row by _id rather than id_edificio, and only the first matching row fills the
     * result; with no match the freshly constructed Edificios is returned unfilled.
     */
    public static Edificios dameInfoEdificio(Context context, String idFaccion, String idEdificio) {
        Edificios building = new Edificios(context);
        String where = " id_faccion = '" + idFaccion + "' AND _id = '" + idEdificio + "'";
        Cursor cursor =
                context.getContentResolver()
                        .query(ContentProviderEdificios.CONTENT_URI, null, where, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            building.CursorToObject(cursor);
        }
        cursor.close();
        return building;
    }

    public static ArrayList<EffectsEdificios> dameEfectosEdificio(Context context, String idFaccion, String idEdificio, String nivel) {
        ArrayList<EffectsEdificios> effectsFactions = new ArrayList<>();
        // Three conditions joined with AND, so an effect is returned only when faction, building
        // and level all match together.
        String where = " id_faccion = '" + idFaccion + "' AND id_edificio = '" + idEdificio + "' AND nivel = '" + nivel + "'";
        MyLog.d("Edificio helper: " + where);
        Cursor cursor =
                context.getContentResolver()
                        .query(ContentProviderEffectsEdificios.CONTENT_URI, null, where, null, null);
        // An empty cursor skips the loop, so the result is an empty list.
        if (cursor.getCount() > 0) {
            do {
                EffectsEdificios effectsEdificios = new EffectsEdificios(context);
                effectsEdificios.CursorToObject(cursor);
                effectsFactions.add(effectsEdificios);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return effectsFactions;
    }

    /**
     * Devuelve todos los edificios de la facción ordenados por id_edificio.
     */
    public static ArrayList<Edificios> dameEdificiosFaccion(Context context, String idFaccion) {
        ArrayList<Edificios> edificios = new ArrayList<>();
        String where = " id_faccion = '" + idFaccion + "'";
        // Sorting by id_edificio keeps rows of the same building next to each other.
        String orden = " id_edificio ASC";
        Cursor cursor =
                context.getContentResolver()
                        .query(ContentProviderEdificios.CONTENT_URI, null, where, null, orden);
        if (cursor.getCount() > 0) {
            do {
                Edificios edificio = new Edificios(context);
                edificio.CursorToObject(cursor);
                edificios.add(edificio);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return edificios;
    }

    /**
     * Returns every level row of one building for the faction, sorted by nivel ascending, so index
     * 0 holds the lowest level; e.g. stored levels 3, 1, 2 come back as 1, 2, 3.
     */
    public static ArrayList<Edificios> dameEvolucionEdificio(Context context, String idFaccion, String idEdificio) {
        ArrayList<Edificios> edificios = new ArrayList<>();
        String where = " id_faccion = '" + idFaccion + "' AND id_edificio = '" + idEdificio + "'";
        String orden = " nivel ASC";
        Cursor cursor =
                context.getContentResolver()
                        .query(ContentProviderEdificios.CONTENT_URI, null, where, null, orden);
        if (cursor.getCount() > 0) {
            do {
                Edificios edificio = new Edificios(context);
                edificio.CursorToObject(cursor);
                edificios.add(edificio);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return edificios;
    }
}
