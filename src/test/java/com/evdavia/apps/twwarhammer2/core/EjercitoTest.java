/*
 * Builds an army in code from two units of faction 1, read through UnitsHelper, one of them added
 * twice. It then checks the averaged main stats against the plain cost and upkeep totals.
 */
package com.evdavia.apps.twwarhammer2.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evdavia.apps.twwarhammer2.ConDatos;
import com.evdavia.apps.twwarhammer2.utils.UnitsHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The army's sums and averages, read off the stand-in's data for faction 1. */
public class EjercitoTest extends ConDatos {

    @Test
    public void sumaRepetidasYLasMediasTruncanSinTocarLasSumas() throws Exception {
        // A full start fills the database before UnitsHelper can read any unit.
        arrancar();
        Context context = RuntimeEnvironment.getApplication();
        // Silver Spearmen twice (the same card tapped twice) and Sea Archers
        Units lanceros = UnitsHelper.dameInfoUnits(context, "1", "3");
        Ejercito ejercito = new Ejercito(context);
        ejercito.add(lanceros);
        // Adding the same object twice counts it twice in every sum and average.
        ejercito.add(lanceros);
        ejercito.add(UnitsHelper.dameInfoUnits(context, "1", "4"));

        ArrayList<String> medias = new ArrayList<>();
        for (Stats stat : ejercito.getMainStats()) {
            medias.add(stat.getNombre() + "=" + stat.getValor());
        }
        // (500+500+650)/3, (125+125+162)/3, (120+120+80)/3, ... each truncated
        assertEquals("[recruitment_cost=550, upkeep_cost=137, soldiers=106, armour_defence=38, "
                + "leadership_(base_morale)=53, man_speed=32, melee_attack=23, melee_defence=32, "
                + "weapon_strength_(weapon_damage)=27, charge_bonus=7]", medias.toString());
        // Totals are not divided: 500+500+650 = 1650 and 125+125+162 = 412, while the averages
        // give 1650/3 = 550 and 412/3 = 137.33, cut to 137.
        assertEquals(1650, ejercito.dameCosteEjercito());
        assertEquals(412, ejercito.dameMantenimientoEjercito());
    }
}
