package com.evdavia.apps.twwarhammer2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evdavia.apps.twwarhammer2.ConDatos;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderEjercito;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderEjercitoUnidades;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * J10: build an army of Silver Tower (faction 1) from the menu, save, load, remove and delete it.
 * Expected numbers are the stand-in's data: Tower Prince 1100/275, 1 soldier; Tower Mage 850/212,
 * 2; Silver Spearmen 500/125, 120 (cost/upkeep, soldiers).
 */
public class EjercitoCreateTest extends ConDatos {

    @Test
    public void creaGuardaCargaQuitaYBorraUnEjercito() throws Exception {
        EjercitoCreate creador = abrirCreador();
        carta(creador, 0, 0).performClick();
        carta(creador, 0, 1).performClick();
        carta(creador, 1, 0).performClick();
        assertResumen(creador, "3/20", "2450", "612");

        // The detail shows the sums and the averages: 2450 / 3 and (1 + 2 + 120) / 3
        DetalleEjercitoCreate detalle = pulsar(creador, R.id.btnDetalle);
        assertResumen(detalle, detalle.getString(R.string.unidades) + 3, "2450", "612");
        assertEquals("816", texto(fila(detalle, R.id.recyclerStats, 0), R.id.txtValor));
        assertEquals("41", texto(fila(detalle, R.id.recyclerStats, 2), R.id.txtValor));
        guardar(detalle, "Vanguard");

        // Back and forth keeps the army, saved twice it keeps its three units
        DetalleEjercitoCreate otro = pulsar(pulsar(detalle, R.id.btnVolver), R.id.btnDetalle);
        assertResumen(otro, otro.getString(R.string.unidades) + 3, "2450", "612");
        guardar(otro, "Rearguard");
        guardar(otro, "Rearguard");
        assertEquals(3, unidadesGuardadas("2"));

        SeleccionarCargarEjercito lista = pulsar(otro, R.id.btnCargar);
        assertFalse(visible(lista.findViewById(R.id.txtInfoEjercitosVacio)));
        DetalleEjercitoCreate cargado = elegir(lista, "Rearguard");
        assertEquals("Rearguard", texto(cargado, R.id.txtNombreEjercito));
        assertEquals(3, ((RecyclerView) cargado.findViewById(R.id.recyclerEjercito)).getAdapter().getItemCount());

        // Back in the builder the loaded army's summary shows; a tap on its card removes it (the prince)
        EjercitoCreate vuelta = pulsar(cargado, R.id.btnVolver);
        assertResumen(vuelta, "3/20", "2450", "612");
        fila(vuelta, R.id.recyclerEjercito, 0).performClick();
        assertResumen(vuelta, "2/20", "1350", "337");

        DetalleEjercitoCreate aBorrar = elegir(pulsar(vuelta, R.id.btnCargar), "Rearguard");
        aBorrar.findViewById(R.id.btnBorrar).performClick();
        assertEquals("Army deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, filas("ejercito", "_id = ?", "2"));
        // Vanguard, saved once, holds the unit rows 1 to 3: none of them goes with army 2
        assertEquals(3, unidadesGuardadas("1"));
        assertEquals(0, unidadesGuardadas("2"));

        // A filter with placeholders deletes with the values given for them
        vuelta.getContentResolver().delete(ContentProviderEjercito.CONTENT_URI, "_id = ?", new String[]{"1"});
        vuelta.getContentResolver().delete(ContentProviderEjercitoUnidades.CONTENT_URI, "id_ejercito = ?", new String[]{"1"});
        assertEquals(0, filas("ejercito", "_id = ?", "1"));
        assertEquals(0, unidadesGuardadas("1"));
    }

    @Test
    public void elEjercitoNoPasaDeVeinteUnidades() throws Exception {
        EjercitoCreate creador = abrirCreador();
        View lanceros = carta(creador, 1, 0);
        for (int i = 0; i < 21; i++) {
            lanceros.performClick();
        }
        assertResumen(creador, "20/20", "10000", "2500");
    }

    @Test
    public void sinEjercitosGuardadosLaListaLoDice() throws Exception {
        SeleccionarCargarEjercito lista = pulsar(abrirCreador(), R.id.btnCargar);
        TextView vacio = lista.findViewById(R.id.txtInfoEjercitosVacio);
        assertTrue(vacio.isShown());
        assertEquals("No saved armies.", vacio.getText().toString());
        assertEquals(0, ((RecyclerView) lista.findViewById(R.id.recyclerCargar)).getAdapter().getItemCount());
    }

    /** Menu, "create army", first faction. */
    private EjercitoCreate abrirCreador() throws Exception {
        MenuActivity menu = arrancar();
        shadowOf(menu).getNextStartedActivity();
        FactionSelection facciones = pulsar(menu, R.id.btnCrearEjercito);
        fila(facciones, R.id.recyclerFactions, 0).performClick();
        return abrir(facciones);
    }

    /** Card {@code i} of the unit group in row {@code grupo} of the builder. */
    private static View carta(EjercitoCreate creador, int grupo, int i) {
        return fila(fila(creador, R.id.recyclerUnidades, grupo), R.id.recyclerGrupo, i);
    }

    private static void guardar(DetalleEjercitoCreate detalle, String nombre) {
        ((TextView) detalle.findViewById(R.id.txtNombreEjercito)).setText(nombre);
        tocar(detalle.findViewById(R.id.btnGuardar));
    }

    private static DetalleEjercitoCreate elegir(SeleccionarCargarEjercito lista, String nombre) throws Exception {
        RecyclerView filas = lista.findViewById(R.id.recyclerCargar);
        for (int i = 0; i < filas.getAdapter().getItemCount(); i++) {
            if (texto(fila(lista, R.id.recyclerCargar, i), R.id.txtNombre).equals(nombre)) {
                fila(lista, R.id.recyclerCargar, i).performClick();
            }
        }
        return abrir(lista);
    }

    private static void assertResumen(Activity a, String unidades, String coste, String mantenimiento) {
        assertEquals(unidades, texto(a, R.id.txtNumeroUnidades));
        assertEquals(coste, texto(a, R.id.txtCoste));
        assertEquals(mantenimiento, texto(a, R.id.txtMantenimiento));
    }

    private static long unidadesGuardadas(String idEjercito) {
        return filas("ejercito_unidades", "id_ejercito = ?", idEjercito);
    }
}
