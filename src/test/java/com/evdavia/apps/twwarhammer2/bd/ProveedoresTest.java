/*
 * Checks the content providers' per-row addresses after a full first-run start. One test queries a
 * unit-effect row by its id through the resolver. The other updates row 1 of each of twelve tables
 * through its provider's id address, then counts, straight in the database, how many rows took the
 * new value.
 */
package com.evdavia.apps.twwarhammer2.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.evdavia.apps.twwarhammer2.ConDatos;

import org.junit.Before;
import org.junit.Test;

/** The providers' addresses of one row, over the data LoadingData loaded. */
public class ProveedoresTest extends ConDatos {
    private ContentResolver resolver;

    @Before
    public void cargar() throws Exception {
        // arrancar runs the launcher, splash and loading screens, so the providers read a filled
        // database; the resolver is the menu activity's.
        resolver = arrancar().getContentResolver();
    }

    @Test
    public void losEfectosDeUnidadSeDanPorSuDireccionYPorId() {
        assertNotNull(resolver.getType(ContentProviderEffectsUnits.CONTENT_URI));
        // Appending 3 makes the address of row 3 alone, so exactly one row, with _id 3, is
        // expected back.
        Cursor c = resolver.query(ContentUris.withAppendedId(ContentProviderEffectsUnits.CONTENT_URI, 3), null, null, null, null);
        assertEquals(1, c.getCount());
        assertEquals(3, c.getInt(c.getColumnIndex("_id")));
        c.close();
    }

    @Test
    public void actualizarUnaFilaPorSuIdCambiaSoloEsa() {
        ContentValues ejercito = new ContentValues();
        ejercito.put("id_faccion", "1");
        // Two rows go into each army table so that an update that ignored the id would change 2
        // rows and fail the count of 1 below.
        for (int i = 0; i < 2; i++) {
            resolver.insert(ContentProviderEjercito.CONTENT_URI, ejercito);
            resolver.insert(ContentProviderEjercitoUnidades.CONTENT_URI, ejercito);
        }
        unaFila(ContentProviderHabilidades.CONTENT_URI, "habilidades", "descripcion");
        unaFila(ContentProviderAtributos.CONTENT_URI, "atributos", "descripcion");
        unaFila(ContentProviderPuntos.CONTENT_URI, "puntos", "descripcion");
        unaFila(ContentProviderEdificios.CONTENT_URI, "buildings", "descripcion");
        unaFila(ContentProviderTecnologias.CONTENT_URI, "tecnologias", "descripcion");
        unaFila(ContentProviderEffectsUnits.CONTENT_URI, "stats_personaje", "valor");
        unaFila(ContentProviderEffectsFactions.CONTENT_URI, "effects_factions", "info");
        unaFila(ContentProviderEffectsEdificios.CONTENT_URI, "stats_building", "valor");
        unaFila(ContentProviderFactions.CONTENT_URI, "factions", "faction_name");
        unaFila(ContentProviderUnits.CONTENT_URI, "personaje", "nombre");
        unaFila(ContentProviderEjercito.CONTENT_URI, "ejercito", "nombre");
        unaFila(ContentProviderEjercitoUnidades.CONTENT_URI, "ejercito_unidades", "id_unidad");
    }

    /** Row 1 of {@code tabla} changed through the provider's address of that row, and no other. */
    private void unaFila(Uri uri, String tabla, String columna) {
        ContentValues valores = new ContentValues();
        valores.put(columna, "Changed");
        resolver.update(ContentUris.withAppendedId(uri, 1), valores, null, null);
        // filas counts in the database itself, not through the provider, and the table name is the
        // failure message, so a failing run names its table.
        assertEquals(tabla, 1, filas(tabla, columna + " = ?", "Changed"));
    }
}
