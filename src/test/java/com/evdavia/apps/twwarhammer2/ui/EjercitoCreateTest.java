package com.evdavia.apps.twwarhammer2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evdavia.apps.twwarhammer2.ConDatos;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.bd.Database;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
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
        RecyclerView medias = detalle.findViewById(R.id.recyclerStats);
        assertEquals("816", texto(fila(medias, 0), R.id.txtValor));
        assertEquals("41", texto(fila(medias, 2), R.id.txtValor));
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
        assertEquals("Rearguard", texto(cargado.getWindow().getDecorView(), R.id.txtNombreEjercito));
        assertEquals(3, ((RecyclerView) cargado.findViewById(R.id.recyclerEjercito)).getAdapter().getItemCount());

        // A tap on a card of the loaded army removes it (the prince)
        EjercitoCreate vuelta = pulsar(cargado, R.id.btnVolver);
        fila((RecyclerView) vuelta.findViewById(R.id.recyclerEjercito), 0).performClick();
        assertResumen(vuelta, "2/20", "1350", "337");

        DetalleEjercitoCreate aBorrar = elegir(pulsar(vuelta, R.id.btnCargar), "Rearguard");
        aBorrar.findViewById(R.id.btnBorrar).performClick();
        assertEquals("Army deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, filas("select count(*) from ejercito where _id = ?", "2"));
        // Vanguard, saved once, holds the unit rows 1 to 3: none of them goes with army 2
        assertEquals(3, unidadesGuardadas("1"));
        assertEquals(0, unidadesGuardadas("2"));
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
        fila((RecyclerView) facciones.findViewById(R.id.recyclerFactions), 0).performClick();
        return abrir(facciones);
    }

    /** Card {@code i} of the unit group in row {@code grupo} of the builder. */
    private static View carta(EjercitoCreate creador, int grupo, int i) {
        View filaGrupo = fila((RecyclerView) creador.findViewById(R.id.recyclerUnidades), grupo);
        return fila((RecyclerView) filaGrupo.findViewById(R.id.recyclerGrupo), i);
    }

    private static void guardar(DetalleEjercitoCreate detalle, String nombre) {
        ((TextView) detalle.findViewById(R.id.txtNombreEjercito)).setText(nombre);
        detalle.findViewById(R.id.btnGuardar).performClick();
        idle(0);
    }

    private static DetalleEjercitoCreate elegir(SeleccionarCargarEjercito lista, String nombre) throws Exception {
        RecyclerView filas = lista.findViewById(R.id.recyclerCargar);
        for (int i = 0; i < filas.getAdapter().getItemCount(); i++) {
            if (texto(fila(filas, i), R.id.txtNombre).equals(nombre)) {
                fila(filas, i).performClick();
            }
        }
        return abrir(lista);
    }

    /** Lays the whole screen out large, so that row {@code i} of the list exists. */
    private static View fila(RecyclerView lista, int i) {
        View raiz = lista.getRootView();
        raiz.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        raiz.layout(0, 0, 1080, 4000);
        return lista.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void assertResumen(Activity a, String unidades, String coste, String mantenimiento) {
        View v = a.getWindow().getDecorView();
        assertEquals(unidades, texto(v, R.id.txtNumeroUnidades));
        assertEquals(coste, texto(v, R.id.txtCoste));
        assertEquals(mantenimiento, texto(v, R.id.txtMantenimiento));
    }

    private static String texto(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static long unidadesGuardadas(String idEjercito) {
        return filas("select count(*) from ejercito_unidades where id_ejercito = ?", idEjercito);
    }

    private static long filas(String sql, String valor) {
        Cursor c = new Database(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery(sql, new String[]{valor});
        c.moveToFirst();
        long n = c.getLong(0);
        c.close();
        return n;
    }
}
