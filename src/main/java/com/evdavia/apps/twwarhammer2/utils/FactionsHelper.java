/*
 * Loads factions and their effects from two content providers, mapping each cursor row into a
 * Faction or EffectsFaction with CursorToObject. Each call runs its own query and closes the
 * cursor before returning. No match yields an unfilled Faction or an empty list.
 */
package com.evdavia.apps.twwarhammer2.utils;

import android.content.Context;
import android.database.Cursor;

import com.evdavia.apps.twwarhammer2.bd.ContentProviderEffectsFactions;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderFactions;
import com.evdavia.apps.twwarhammer2.core.EffectsFaction;
import com.evdavia.apps.twwarhammer2.core.Faction;

import java.util.ArrayList;

public class FactionsHelper {

    public static Faction dameInfoFaction(Context context, String id) {
        Faction faction = new Faction(context);
        // The id goes in unquoted, so it is compared as a bare SQL value rather than as a string
        // literal.
        String where = " _id = " + id;
        Cursor cursor =
                context.getContentResolver()
                        .query(ContentProviderFactions.CONTENT_URI, null, where, null, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            faction.CursorToObject(cursor);
        }
        cursor.close();
        return faction;
    }

    /**
     * Devuelve los efectos de la facción, excluyendo los marcados como ocultos.
     */
    public static ArrayList<EffectsFaction> dameEfectosFaction(Context context, String idFaction) {
        ArrayList<EffectsFaction> effectsFactions = new ArrayList<>();
        // Rows whose info is NULL are also left out, because in SQL a comparison with NULL is
        // never true.
        String where = "id_faction = '" + idFaction + "' AND info <> '[HIDDEN]' ";
        Cursor cursor =
                context.getContentResolver()
                        .query(ContentProviderEffectsFactions.CONTENT_URI, null, where, null, null);
        if (cursor.getCount() > 0) {
            do {
                EffectsFaction effectsFaction = new EffectsFaction(context);
                effectsFaction.CursorToObject(cursor);
                effectsFactions.add(effectsFaction);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return effectsFactions;
    }

    public static ArrayList<Faction> dameFacciones(Context context) {
        ArrayList<Faction> factions = new ArrayList<>();
        // No selection or sort order, so every faction comes back in the provider's default order.
        Cursor cursor = context.getContentResolver().query(ContentProviderFactions.CONTENT_URI, null, null, null, null);
        if (cursor.getCount() > 0) {
            do {
                Faction f = new Faction(context);
                f.CursorToObject(cursor);
                factions.add(f);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return factions;
    }

}
