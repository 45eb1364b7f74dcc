package com.evdavia.apps.twwarhammer2;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evdavia.apps.twwarhammer2.bd.Database;
import com.evdavia.apps.twwarhammer2.ui.MenuActivity;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import dataserver.DataServer;

/**
 * Base of the job tests: the data server stand-in runs in-process, and every test starts the app
 * from its launcher so that LoadingData fills the new database as on a first run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ConDatos {
    private static HttpServer server;

    /** Points the app at the in-process data server, started once. */
    protected void usarServidor() throws Exception {
        if (server == null) {
            server = DataServer.start(0);
        }
        System.setProperty("twwarhammer2.server", "http://localhost:" + server.getAddress().getPort());
    }

    /** From the launcher through the splash and the first-run load to the menu. */
    protected MenuActivity arrancar() throws Exception {
        usarServidor();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(launcherClass(launcher), launcher).setup().get();
        idle(2000);
        final Activity loading = abrir(splash);
        esperar(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(loading).peekNextStartedActivity() != null;
            }
        });
        return abrir(loading);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Starts, as the system would, the next activity that {@code from} asked for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T abrir(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        return (T) Robolectric.buildActivity(launcherClass(next), next).setup().get();
    }

    /** Clicks a view of {@code activity} and opens what it started. */
    protected static <T extends Activity> T pulsar(Activity activity, int id) throws Exception {
        tocar(activity.findViewById(id));
        return abrir(activity);
    }

    /** Clicks, then lets the frame pass: ButterKnife drops a second click until it has. */
    protected static void tocar(View v) {
        v.performClick();
        idle(0);
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the answers that loopj delivers on the main looper. */
    protected static void esperar(Callable<Boolean> hecho) throws Exception {
        for (int i = 0; i < 250 && !hecho.call(); i++) {
            Thread.sleep(20);
            idle(0);
        }
    }

    protected static boolean visible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    /** Lays the list out large enough for all its rows and returns row i. */
    protected static View fila(View padre, int idLista, int i) {
        RecyclerView lista = (RecyclerView) padre.findViewById(idLista);
        lista.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 4000, 4000);
        return lista.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static View fila(Activity activity, int idLista, int i) {
        return fila(activity.getWindow().getDecorView(), idLista, i);
    }

    protected static String texto(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static String texto(Activity activity, int id) {
        return texto(activity.getWindow().getDecorView(), id);
    }

    /** Counts the rows of {@code tabla} where {@code where} holds, its ? taken from {@code valores}. */
    protected static long filas(String tabla, String where, String... valores) {
        Cursor c = new Database(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select count(*) from " + tabla + " where " + where, valores);
        c.moveToFirst();
        long n = c.getLong(0);
        c.close();
        return n;
    }

    /**
     * Application statics outlive one test in Robolectric's sandbox; a real process starts afresh.
     * Idling lets ButterKnife switch clicks back on after the test's last click.
     */
    @After
    public void reiniciarGlobal() {
        idle(0);
        Global.assets = "file:///android_asset/";
        Global.ejercito = null;
        Global.unitsComparar = null;
        Global.cargarInformacion = false;
        Global.imagenCategoria = null;
    }
}
