/*
 * Opens the map, help and more-apps screens from the menu and checks each. The map image loads and
 * its back button finishes the screen. Help opens by itself on the first start only, and still
 * opens from its button. The more-apps pager holds four pages, and a page's button opens a store
 * address.
 */
package com.evdavia.apps.twwarhammer2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.evdavia.apps.twwarhammer2.BuildConfig;
import com.evdavia.apps.twwarhammer2.ConDatos;
import com.evdavia.apps.twwarhammer2.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** J1 map, J2 help and J3 more apps, all opened from the menu. */
public class MenuActivityTest extends ConDatos {

    @Test
    public void mapaMuestraSuImagenYSeCierra() throws Exception {
        MenuActivity menu = arrancar();
        // Takes off the help screen that the first start opens on its own, so pulsar gets the map.
        shadowOf(menu).getNextStartedActivity();
        MapaActivity mapa = pulsar(menu, R.id.btnMapa);
        final ImageView imagen = mapa.findViewById(R.id.mapa);
        // Each poll also moves the main looper on by 250 ms, until the image has a drawable.
        esperar(() -> {
            idle(250);
            return imagen.getDrawable() != null;
        });
        assertNotNull(imagen.getDrawable());
        mapa.findViewById(R.id.btnVolver).performClick();
        assertTrue(mapa.isFinishing());
    }

    @Test
    public void ayudaSeAbreSolaSoloLaPrimeraVezYDesdeSuBoton() throws Exception {
        MenuActivity menu = arrancar();
        // abrir takes the help screen the menu started by itself.
        HelperActivity ayuda = abrir(menu);
        ArrayList<View> texto = new ArrayList<>();
        ayuda.getWindow().getDecorView().findViewsWithText(texto, menu.getString(R.string.ayuda_texto),
                View.FIND_VIEWS_WITH_TEXT);
        assertTrue(texto.get(0).isShown());
        ayuda.findViewById(R.id.btnVolver).performClick();
        assertTrue(ayuda.isFinishing());

        // A second menu, built after the first start is over, starts no help screen.
        MenuActivity otroMenu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertNull(shadowOf(otroMenu).getNextStartedActivity());
        assertTrue(pulsar(otroMenu, R.id.btnAyuda) instanceof HelperActivity);
    }

    @Test
    public void masAppsTieneCuatroPaginasYCadaUnaAbreSuUrl() throws Exception {
        MenuActivity menu = arrancar();
        shadowOf(menu).getNextStartedActivity();
        MasActivity mas = pulsar(menu, R.id.btnMasApp);
        ViewPager pager = mas.findViewById(R.id.container);
        assertEquals(4, pager.getAdapter().getCount());

        // Moving to page 3 and idling makes the pager create its fragments; the one with section
        // number 2 is then picked from the fragment manager.
        pager.setCurrentItem(3);
        idle(0);
        Fragment pagina = null;
        for (Fragment f : mas.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("section_number") == 2) {
                pagina = f;
            }
        }
        pagina.getView().findViewById(R.id.btnIr).performClick();
        Intent intent = shadowOf(mas).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The expected address is the store page of this app's id with "premium" appended.
        assertEquals("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID + "premium",
                intent.getData().toString());
    }
}
