package com.evdavia.apps.twwarhammer2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evdavia.apps.twwarhammer2.ConDatos;
import com.evdavia.apps.twwarhammer2.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J0: the first start loads the data from the data server and opens the menu. */
public class LoadingDataTest extends ConDatos {
    private static final String[] TABLAS = {"factions", "effects_factions", "personaje", "stats_personaje",
            "habilidades", "atributos", "puntos", "buildings", "stats_building", "tecnologias"};

    @Test
    public void primerArranqueCargaLasTablasYAbreElMenu() throws Exception {
        MenuActivity menu = arrancar();
        assertTrue(menu.findViewById(R.id.btnFacciones).isShown());
        for (String tabla : TABLAS) {
            assertTrue(tabla, filas(tabla, "1") > 0);
        }
        assertEquals(1, filas("personaje", "nombre = 'Silver Spearmen'"));
    }

    @Test
    @Config(qualifiers = "es")
    public void conIdiomaEspanolCargaLosDatosEnEspanol() throws Exception {
        arrancar();
        assertEquals(1, filas("personaje", "nombre = 'Lanceros de Plata'"));
        assertEquals(0, filas("personaje", "nombre = 'Silver Spearmen'"));
    }

    @Test
    public void sinServidorAvisaYNoCargaNada() throws Exception {
        System.setProperty("twwarhammer2.server", "http://localhost:9");
        LoadingData loading = Robolectric.buildActivity(LoadingData.class).setup().get();
        idle(0);
        assertEquals("Need conection Internet. Please reinstall app", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(loading).getNextStartedActivity());
        assertEquals(0, filas("factions", "1"));
    }
}
