/*
 * Queries the technology provider for a faction's technologies, for one technology by id, or for
 * the id of one technology by name, mapping rows with CursorToObject. Each method runs a single
 * query and closes its cursor before returning. No match gives an empty list, an unfilled
 * Tecnologias, or null for the id lookup.
 */
package com.evdavia.apps.twwarhammer2.utils;

import android.content.Context;
import android.database.Cursor;

import com.evdavia.apps.twwarhammer2.bd.ContentProviderTecnologias;
import com.evdavia.apps.twwarhammer2.core.Tecnologias;

import java.util.ArrayList;

public class TecnologiasHelper {

    /**
     * Filters by faction only and passes no sort order, so rows come in the provider's default
     * order.
     */
    public static ArrayList<Tecnologias> dameTecnologias(Context context, String idFaccion) {
        ArrayList<Tecnologias> tecnologias = new ArrayList<>();
        String where = " id_faccion = '" + idFaccion + "'";
        Cursor cursor =
                context.getContentResolver()
                        .query(ContentProviderTecnologias.CONTENT_URI, null, where, null, null);
        if (cursor.getCount() > 0) {
            do {
                Tecnologias tecnologia = new Tecnologias(context);
                tecnologia.CursorToObject(cursor);
                tecnologias.add(tecnologia);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return tecnologias;
    }

    public static Tecnologias dameInfoTecnologia(Context context, String idFaccion, String idTecnologia) {
        String where = " id_faccion = '" + idFaccion + "' AND id_tecnologia = '" + idTecnologia + "'";
        Tecnologias tecnologia = new Tecnologias(context);
        Cursor cursor =
                context.getContentResolver()
                        .query(ContentProviderTecnologias.CONTENT_URI, null, where, null, null);
        if (cursor.getCount() > 0) {
            tecnologia.CursorToObject(cursor);
        }
        cursor.close();
        return tecnologia;
    }

    public static String dameIdTecnologia(Context context, String idFaccion, String nombre){
        // Uses ? placeholders with selection arguments, so faction and name are bound as values
        // instead of being written into the SQL text.
        String where = " id_faccion = ? AND nombre = ?";
        // Stays null when no technology of the faction has this name, so callers must handle null.
        String idTecnologia = null;
        Tecnologias tecnologia = new Tecnologias(context);
        Cursor cursor =
                context.getContentResolver()
                        .query(ContentProviderTecnologias.CONTENT_URI, null, where, new String[]{idFaccion, nombre}, null);
        if (cursor.getCount() > 0) {
            tecnologia.CursorToObject(cursor);
            idTecnologia = tecnologia.getIdTecnologia();
        }
        cursor.close();
        return idTecnologia;

    }

}
