/*
 * Checks UnitsHelper's unit queries against the data set that ConDatos loads, with the application
 * context that cargar takes before each test. The tests cover the list of classes, units of one or
 * several factions, the three stat tables of one unit, and lookups that find nothing, which return
 * an empty unit or null depending on the method.
 */
package com.evdavia.apps.twwarhammer2.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evdavia.apps.twwarhammer2.ConDatos;
import com.evdavia.apps.twwarhammer2.core.Stats;
import com.evdavia.apps.twwarhammer2.core.Units;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

/** The unit queries that J5-J9 rest on, over the data LoadingData loaded. */
public class UnitsHelperTest extends ConDatos {
    /**
     * Keys that each of the three stat queries must return for faction 1, unit 3 (Silver
     * Spearmen).
     */
    private static final String[] CLAVES = {"recruitment_cost", "upkeep_cost", "soldiers", "armour_defence",
            "leadership_(base_morale)", "man_speed", "melee_attack", "melee_defence",
            "weapon_strength_(weapon_damage)", "charge_bonus", "land_unit_group"};

    private Context ctx;

    @Before
    public void cargar() throws Exception {
        ctx = arrancar().getApplicationContext();
    }

    /**
     * Keeps the query's order, so the equality checks below also test the order of the units.
     */
    private static List<String> nombres(ArrayList<Units> units) {
        List<String> nombres = new ArrayList<>();
        for (Units u : units) {
            nombres.add(u.getNombre());
        }
        return nombres;
    }

    @Test
    public void clasesEnOrdenDeAparicionPorFaccionOTodas() {
        assertEquals(Arrays.asList("Lord", "Infantry"), UnitsHelper.dameClasesEjercito(ctx, "2"));
        // A null faction gives the same classes in the same order as faction 2, with Lord before
        // Infantry; an unknown faction gives an empty list, not null.
        assertEquals(Arrays.asList("Lord", "Infantry"), UnitsHelper.dameClasesEjercito(ctx, null));
        assertTrue(UnitsHelper.dameClasesEjercito(ctx, "9").isEmpty());
        assertEquals(Arrays.asList("Hold Warriors", "Iron Rangers"),
                nombres(UnitsHelper.dameUnidadesClase(ctx, "2", "Infantry", false)));
    }

    /**
     * An id with a leading space (" 2") still matches, and faction 1's lords come before faction
     * 2's.
     */
    @Test
    public void variasFaccionesConIdsComoLosDaLaLista() {
        // "[1, 2]" split on "," as UnitsGrid does
        assertEquals(Arrays.asList("Tower Prince", "Tower Mage", "Iron King", "Rune Smith"),
                nombres(UnitsHelper.dameUnidadesClase(ctx, new String[]{"1", " 2"}, "Lord", false)));
        assertEquals(Arrays.asList("Hold Warriors", "Iron Rangers"),
                nombres(UnitsHelper.dameUnidadesClase(ctx, new String[]{" 2"}, "Infantry", false)));
    }

    @Test
    public void estadisticasConTodasLasClavesYObjetosNuevos() {
        Hashtable<String, Stats> stats = UnitsHelper.dameStatsPersonaje(ctx, "1", "3");
        for (String clave : CLAVES) {
            assertTrue(clave, stats.containsKey(clave));
            assertTrue(clave, UnitsHelper.dameStatsPersonajeCard(ctx, "1", "3").containsKey(clave));
            assertTrue(clave, UnitsHelper.dameMainStatsPersonaje(ctx, "1", "3", true).containsKey(clave));
        }
        assertEquals("120", stats.get("soldiers").getValor());
        assertEquals("Melee Infantry", stats.get("land_unit_group").getValor());
        assertEquals("grp_melee.png", stats.get("land_unit_group").getImagen());

        // Ejercito overwrites the values it gets: the next load must not see that
        stats.get("soldiers").setValor("0");
        assertEquals("120", UnitsHelper.dameStatsPersonaje(ctx, "1", "3").get("soldiers").getValor());
    }

    @Test
    public void unidadNoEncontrada() {
        // A unit that is not found gives a Units with id 0, not null; Iron King belongs to faction
        // 2, so looking for it in faction 1 finds nothing, and the name match ignores case.
        assertEquals(0, UnitsHelper.dameInfoUnits(ctx, "1", "99").getId());
        assertEquals(0, UnitsHelper.dameInfoUnitsNombre(ctx, "1", "Iron King").getId());
        assertEquals("Silver Spearmen", UnitsHelper.dameInfoUnitsNombre(ctx, "1", "silver spearmen").getNombre());
        // dameUnidadClase returns null when nothing matches; with a null faction it searches every
        // faction and returns faction 1's unit first.
        assertNull(UnitsHelper.dameUnidadClase(ctx, null, "Cavalry"));
        assertEquals("Silver Spearmen", UnitsHelper.dameUnidadClase(ctx, null, "Infantry").getNombre());
        assertEquals("Hold Warriors", UnitsHelper.dameUnidadClase(ctx, "2", "Infantry").getNombre());
    }
}
