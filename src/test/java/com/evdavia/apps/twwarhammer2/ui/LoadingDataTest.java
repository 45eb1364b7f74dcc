/*
 * Checks the first-run load. With the in-process server every listed table gets rows and the menu
 * opens, and with a Spanish locale the Spanish names are stored. With no server, or with a reply
 * that carries no data, the screen shows a toast, starts nothing and leaves the factions table
 * empty. A small local HttpServer plays each bad reply in turn.
 */
package com.evdavia.apps.twwarhammer2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evdavia.apps.twwarhammer2.ConDatos;
import com.evdavia.apps.twwarhammer2.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/** J0: the first start loads the data from the data server and opens the menu. */
public class LoadingDataTest extends ConDatos {
    /**
     * Tables the first run must fill; the first test requires at least one row in each.
     */
    private static final String[] TABLAS = {"factions", "effects_factions", "personaje", "stats_personaje",
            "habilidades", "atributos", "puntos", "buildings", "stats_building", "tecnologias"};

    @Test
    public void primerArranqueCargaLasTablasYAbreElMenu() throws Exception {
        MenuActivity menu = arrancar();
        assertTrue(menu.findViewById(R.id.btnFacciones).isShown());
        for (String tabla : TABLAS) {
            // A where clause of 1 is always true, so this counts every row.
            assertTrue(tabla, filas(tabla, "1") > 0);
        }
        assertEquals(1, filas("personaje", "nombre = 'Silver Spearmen'"));
    }

    @Test
    @Config(qualifiers = "es")
    public void conIdiomaEspanolCargaLosDatosEnEspanol() throws Exception {
        arrancar();
        // Under the es qualifier the same unit is stored under its Spanish name, and the English
        // one is absent.
        assertEquals(1, filas("personaje", "nombre = 'Lanceros de Plata'"));
        assertEquals(0, filas("personaje", "nombre = 'Silver Spearmen'"));
    }

    @Test
    public void sinServidorAvisaYNoCargaNada() throws Exception {
        // Overrides any address set by an earlier test; no server is started in this test.
        System.setProperty("twwarhammer2.server", "http://localhost:9");
        LoadingData loading = Robolectric.buildActivity(LoadingData.class).setup().get();
        idle(0);
        assertEquals("Need conection Internet. Please reinstall app", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(loading).getNextStartedActivity());
        assertEquals(0, filas("factions", "1"));
    }

    @Test
    public void unaRespuestaSinDatosAvisaYNoCargaNada() throws Exception {
        // A one-slot array lets the handler, an inner class, read the reply that the loop sets for
        // each run.
        final String[] respuesta = new String[1];
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                // Each reply is "status body": the first three characters are the code and the
                // text after the space is the body, so "404 Not found" answers 404 with "Not
                // found".
                byte[] cuerpo = respuesta[0].substring(4).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(Integer.parseInt(respuesta[0].substring(0, 3)), cuerpo.length);
                exchange.getResponseBody().write(cuerpo);
                exchange.close();
            }
        });
        server.start();
        System.setProperty("twwarhammer2.server", "http://localhost:" + server.getAddress().getPort());
        try {
            // Error pages, in text and in JSON, and an array with no first element
            for (String r : new String[]{"404 Not found", "500 {}", "500 []", "200 []"}) {
                respuesta[0] = r;
                // Clearing the toasts keeps the previous run's toast from ending the wait at once.
                ShadowToast.reset();
                LoadingData loading = Robolectric.buildActivity(LoadingData.class).setup().get();
                // Polls up to 250 times, 20 ms apart, idling the looper each time, until a toast
                // shows.
                esperar(new Callable<Boolean>() {
                    public Boolean call() {
                        return ShadowToast.shownToastCount() > 0;
                    }
                });
                assertEquals(r, "Need conection Internet. Please reinstall app", ShadowToast.getTextOfLatestToast());
                assertNull(shadowOf(loading).getNextStartedActivity());
                assertEquals(0, filas("factions", "1"));
            }
        } finally {
            // Stopped in finally so a failed case does not leave the port bound; 0 means no wait
            // for exchanges to finish.
            server.stop(0);
        }
    }
}
