/*
 * Drives the faction, building and technology screens from the menu and checks the texts and lists
 * they show for faction 1. It then calls the private text parsers of the technology and building
 * screens directly through reflection. Lists are read row by row through fila, which lays each
 * list out large enough that every row has a view holder.
 */
package com.evdavia.apps.twwarhammer2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evdavia.apps.twwarhammer2.ConDatos;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.bd.Database;
import com.evdavia.apps.twwarhammer2.core.ElementTecnologia;
import com.evdavia.apps.twwarhammer2.core.Units;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J4 factions, J11 buildings, J12 technologies from the menu, and the text parsing they rest on. */
public class FaccionesEdificiosTecnologiasTest extends ConDatos {

    /** The text of view {@code idTexto} in every row of a list. */
    private static List<String> textos(Activity a, int idLista, int idTexto) {
        // Collects in adapter order, so comparing with a list also checks the order and the number
        // of rows.
        List<String> textos = new ArrayList<>();
        int n = ((RecyclerView) a.findViewById(idLista)).getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            textos.add(texto(fila(a, idLista, i), idTexto));
        }
        return textos;
    }

    /** Taps row {@code posicion} of a list and opens what it started. */
    private static <T extends Activity> T tocar(Activity a, int idLista, int posicion) throws Exception {
        // The inherited one-argument tocar clicks and idles the main looper; abrir then fails the
        // test if the row started nothing.
        tocar(fila(a, idLista, posicion));
        return abrir(a);
    }

    /**
     * Looks only among methods declared by the object's own class, not inherited ones. It takes
     * the first whose name matches, so overloads of one name are not told apart. setAccessible
     * lets private methods be called.
     */
    private static Object llamar(Object objeto, String metodo, Object... args) throws Exception {
        for (Method m : objeto.getClass().getDeclaredMethods()) {
            if (m.getName().equals(metodo)) {
                m.setAccessible(true);
                return m.invoke(objeto, args);
            }
        }
        // Thrown when no declared method has the name, so the test fails instead of going on with
        // nothing.
        throw new NoSuchMethodException(metodo);
    }

    @Test
    public void unaFaccionMuestraSusTextosSuGrupoYSusBonificacionesVisibles() throws Exception {
        FactionSelection seleccion = pulsar(arrancar(), R.id.btnFacciones);
        // Row 0 of the faction list is Silver Tower, whose id 1 the extras checked below carry.
        FactionInfo info = tocar(seleccion, R.id.recyclerFactions, 0);

        assertEquals("Silver Tower", texto(info, R.id.txtNombre));
        assertEquals("Masters of spear and spell.", texto(info, R.id.txtDescripcionCorta));
        assertEquals("The tower's oldest realm guards the western sea with spears and spells.",
                texto(info, R.id.txtDescripcionLarga));
        assertEquals("Isles of Dawn", texto(info, R.id.txtCampaign));
        assertEquals("Tower Elves", texto(info, R.id.txtCulture));
        assertEquals("Sea Realm", texto(info, R.id.txtSubCulture));
        assertEquals("Elven Host", texto(info, R.id.txtMilitary));
        assertEquals("Order", texto(info, R.id.txtFactionGroup));
        assertEquals(Arrays.asList("+10% income from trade", "+5 melee defence for spear units"),
                textos(info, R.id.recyclerBonificaciones, R.id.txtEfecto));

        int[] botones = {R.id.btnUnidades, R.id.btnEdificios, R.id.btnTecnologias};
        Class[] pantallas = {UnidadesInfo.class, EdificiosSeleccionActivity.class, ListTecnologiasActivity.class};
        // getNextStartedActivity consumes each intent, so every pass sees only the one its own
        // button started.
        for (int i = 0; i < botones.length; i++) {
            tocar(info.findViewById(botones[i]));
            Intent abierta = shadowOf(info).getNextStartedActivity();
            assertEquals(pantallas[i].getName(), abierta.getComponent().getClassName());
            assertEquals("1", abierta.getStringExtra("id_faccion"));
        }
    }

    @Test
    public void unEdificioMuestraEfectosGuarnicionYDesbloqueosYAbreOtroNivel() throws Exception {
        EdificiosSeleccionActivity edificios = tocar(pulsar(arrancar(), R.id.btnEdificios),
                R.id.recyclerFactions, 0);
        assertEquals(Arrays.asList("Spear Barracks", "Great Spear Barracks"),
                textos(edificios, R.id.recyclerEdificios, R.id.txtNombre));

        EdificioActivity edificio = tocar(edificios, R.id.recyclerEdificios, 1);
        assertEquals("Great Spear Barracks", texto(edificio, R.id.txtNombre));
        assertEquals("Cost: 1200", texto(edificio, R.id.txtCoste));
        assertEquals("Turns: 5", texto(edificio, R.id.txtTurnos));
        assertEquals(Arrays.asList("+2 recruitment slots", "+1 rank for new infantry"),
                textos(edificio, R.id.recyclerEffects, R.id.txtEfecto));
        // The same two infantry units appear both as garrison and as units the building unlocks.
        List<String> infanteria = Arrays.asList("Silver Spearmen", "Sea Archers");
        assertEquals(infanteria, textos(edificio, R.id.recyclerGuarnicion, R.id.txtNombre));
        assertEquals(infanteria, textos(edificio, R.id.recyclerUnidadesDesbloqueadas, R.id.txtNombre));

        // A unit card leads to that unit
        fila(edificio, R.id.recyclerGuarnicion, 1).performClick();
        Intent unidad = shadowOf(edificio).getNextStartedActivity();
        assertEquals(UnitInfo.class.getName(), unidad.getComponent().getClassName());
        // Row 1 of the garrison is Sea Archers, whose unit id is 4.
        assertEquals("4", unidad.getStringExtra("id_personaje"));

        // Row 0 of the evolution list opens the lower level, which has fewer effects and one
        // garrison unit.
        EdificioActivity nivel1 = tocar(edificio, R.id.recyclerEvolucion, 0);
        assertEquals("Spear Barracks", texto(nivel1, R.id.txtNombre));
        assertEquals(Arrays.asList("+1 recruitment slot"), textos(nivel1, R.id.recyclerEffects, R.id.txtEfecto));
        assertEquals(Arrays.asList("Silver Spearmen"), textos(nivel1, R.id.recyclerGuarnicion, R.id.txtNombre));
    }

    @Test
    public void unaTecnologiaListaRequisitosEfectosYDesbloqueosYUnRequisitoLaAbre() throws Exception {
        // The rename uses SQL's doubled quote to store a single apostrophe in both the name and
        // the requirement text. The later tap on the requirement must therefore find a name that
        // contains a quote.
        MenuActivity menu = arrancar();
        // A name with an apostrophe: the requirement is looked up by its name
        new Database(menu).getWritableDatabase().execSQL("update tecnologias set"
                + " nombre = replace(nombre, 'Tower Lore', 'Tower''s Lore'),"
                + " requisitos = replace(requisitos, 'Tower Lore', 'Tower''s Lore')");
        ListTecnologiasActivity lista = tocar(pulsar(menu, R.id.btnTecnologias), R.id.recyclerFactions, 0);
        assertEquals(Arrays.asList("Tower's Lore", "Sea Craft", "Silver Discipline"),
                textos(lista, R.id.recyclerTecnologias, R.id.txtNombre));

        TecnologiasActivity tecnologia = tocar(lista, R.id.recyclerTecnologias, 2);
        assertEquals("Silver Discipline", texto(tecnologia, R.id.txtNombre));
        assertEquals("Drill of the spear wall.", texto(tecnologia, R.id.txtDescripcion));
        // Requirements come from the technology's requisitos text, here the two other technologies
        // of the faction.
        assertEquals(Arrays.asList("Tower's Lore", "Sea Craft"), textos(tecnologia, R.id.recyclerRequisitos, R.id.txtEfecto));
        assertEquals(Arrays.asList("+5 melee defence for spear units", "+4 leadership for infantry"),
                textos(tecnologia, R.id.recyclerEfectos, R.id.txtEfecto));
        assertEquals(Arrays.asList("Silver Spearmen"), textos(tecnologia, R.id.recyclerDesbloqueos, R.id.txtEfecto));

        // Only a requirement is a technology: an effect starts nothing
        Intent ultima = shadowOf(tecnologia).peekNextStartedActivity();
        fila(tecnologia, R.id.recyclerEfectos, 0).performClick();
        // peekNextStartedActivity reads without consuming, so reading it before and after the
        // click and comparing the two by identity shows whether the effect row queued a start.
        assertSame(ultima, shadowOf(tecnologia).peekNextStartedActivity());

        // Row 0 of the requirements is Tower's Lore, found by its name with the apostrophe.
        TecnologiasActivity requisito = tocar(tecnologia, R.id.recyclerRequisitos, 0);
        assertEquals("Tower's Lore", texto(requisito, R.id.txtNombre));
        // Tower's Lore lists no requirements, so that section is hidden while the effects section
        // stays shown.
        assertFalse(visible(requisito.findViewById(R.id.layoutRequisitos)));
        assertTrue(visible(requisito.findViewById(R.id.layoutEfectos)));
        assertEquals(Arrays.asList("Tower Mage"), textos(requisito, R.id.recyclerDesbloqueos, R.id.txtEfecto));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void elTextoDeUnaTecnologiaDejaFueraLoVacioYLoQueNoTieneNombre() throws Exception {
        // get() without setup returns the activity before onCreate, so the parser runs without
        // intent extras or a layout.
        TecnologiasActivity tecnologia = Robolectric.buildActivity(TecnologiasActivity.class).get();
        // The cast keeps null as the single argument; an uncast null would be taken as the whole
        // varargs array.
        assertEquals(0, ((List<?>) llamar(tecnologia, "tratarInfoTecnologia", (String) null)).size());
        assertEquals(0, ((List<?>) llamar(tecnologia, "tratarInfoTecnologia", "")).size());

        // Three entries separated by [el]. The first has no [nombre] and the third has an empty
        // name, so only the middle one, b.png with Bravo, survives.
        List<ElementTecnologia> elementos = (List<ElementTecnologia>) llamar(tecnologia, "tratarInfoTecnologia",
                "[imagen]a.png[el][imagen]b.png[nombre]Bravo[el][imagen]c.png[nombre]");
        assertEquals(1, elementos.size());
        assertEquals("b.png", elementos.get(0).getImagen());
        assertEquals("Bravo", elementos.get(0).getTexto());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void laGuarnicionYLosDesbloqueosSaltanLoVacioYLosNombresCortos() throws Exception {
        // The full start fills the database that the unit names are matched against.
        arrancar();
        EdificioActivity edificio = Robolectric.buildActivity(EdificioActivity.class).get();
        // The last argument picks garrison text (true) or unlock text (false); empty text gives
        // nothing in both.
        assertEquals(0, ((List<?>) llamar(edificio, "dameUnidades", "1", "", true)).size());
        assertEquals(0, ((List<?>) llamar(edificio, "dameUnidades", "1", "", false)).size());

        // Garrison lines read "name xcount": Sea Archers comes back without its " x2", and the
        // Lord line gives no unit.
        List<Units> guarnicion = (List<Units>) llamar(edificio, "dameUnidades", "1", "Sea Archers x2\nLord x1", true);
        assertEquals(1, guarnicion.size());
        assertEquals("Sea Archers", guarnicion.get(0).getNombre());

        // Unlock names are separated by "::"; again Lord yields nothing and Tower Mage is found.
        List<Units> desbloqueos = (List<Units>) llamar(edificio, "dameUnidades", "1", "Lord::Tower Mage", false);
        assertEquals(1, desbloqueos.size());
        assertEquals("Tower Mage", desbloqueos.get(0).getNombre());
    }
}
