/*
 * Keeps a list of Units as an army and derives figures from it. The total cost and upkeep are
 * summed from each unit's own stats through getValorStats. getMainStats instead asks UnitsHelper
 * for each unit's stats table using the Context and averages ten stats. vecesSeleccionado counts
 * how often a character already appears in the list.
 */
package com.evdavia.apps.twwarhammer2.core;

import android.content.Context;

import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.UnitsHelper;

import java.util.ArrayList;
import java.util.Hashtable;

public class Ejercito
{
    /**
     * getUnidades returns this list itself and setUnidades stores the caller's list, so changes
     * made through either reference affect the army.
     */
    private ArrayList<Units> unidades;
    private Context          context;

    public Ejercito(Context context)
    {
        this.context = context;
        this.unidades = new ArrayList<>();
    }

    public ArrayList<Units> getUnidades() {
        return unidades;
    }

    public Ejercito setUnidades(ArrayList<Units> unidades) {
        this.unidades = unidades;

        return this;
    }

    public void add(Units unit)
    {
        unidades.add(unit);
    }

    /**
     * Removes by position, shifting later units down one place. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void remove(int indice)
    {
        unidades.remove(indice);
    }

    /**
     * Each cost stat is parsed as an integer and added, and null entries are skipped. For example,
     * units with costs "600" and "450" give 1050. Text that is not a number throws
     * NumberFormatException.
     */
    public int dameCosteEjercito()
    {
        int coste = 0;

        for(Units unit : unidades)
        {
            if(unit != null)
            {
                coste += Integer.valueOf(unit.getValorStats(Const.ST_COSTE));
            }
        }

        return coste;
    }

    /**
     * Sums the upkeep stat of every unit, parsed as an integer in the same way as the cost.
     */
    public int dameMantenimientoEjercito()
    {
        int mantenimiento = 0;

        for(Units unit : unidades)
        {
            mantenimiento += Integer.valueOf(unit.getValorStats(Const.ST_MANTENIMIENTO));
        }

        return mantenimiento;
    }

    /**
     * For each unit, fetches its stats table from UnitsHelper by faction id and character id, then
     * adds up ten stats. After the loop, stats refers to the last unit's table, and the averages
     * are written into those same Stats objects before they are returned.
     */
    public ArrayList<Stats> getMainStats()
    {
        int      cantidadUnidades       = unidades.size();
        ArrayList<Stats> mainStats = new ArrayList<>();
        int coste = 0, mant = 0;
        int      soldiers  = 0;
        int armorDefence   = 0;
        int leadership   = 0;
        int manSpeed       = 0;
        int meleeAttack  = 0;
        int meleeDefence = 0;
        int wStrength = 0;
        int chargeBonus = 0;

        Hashtable<String,Stats> stats = null;

        for(Units unit : unidades)
        {
            stats = UnitsHelper.dameStatsPersonaje(context,unit.getIdFaccion(),String.valueOf(unit.getIdPersonaje()));

            coste       += Integer.valueOf(stats.get(Const.ST_COSTE).getValor());
            mant        += Integer.valueOf(stats.get(Const.ST_MANTENIMIENTO).getValor());
            soldiers    += Integer.valueOf(stats.get(Const.ST_SOLDADOS).getValor());
            armorDefence     += Integer.valueOf(stats.get(Const.ST_ARMADURA).getValor());
            leadership    += Integer.valueOf(stats.get(Const.ST_LIDERAZGO).getValor());
            manSpeed        += Integer.valueOf(stats.get(Const.ST_VELOCIDAD).getValor());
            meleeAttack    += Integer.valueOf(stats.get(Const.ST_CUERPO).getValor());
            meleeDefence += Integer.valueOf(stats.get(Const.ST_DEFENSA).getValor());
            wStrength  += Integer.valueOf(stats.get(Const.ST_FUERZA).getValor());
            chargeBonus     += Integer.valueOf(stats.get(Const.ST_CARGA).getValor());
        }

        // Guardamos la media de los atributos
        stats.get(Const.ST_COSTE).setValor(String.valueOf((coste / cantidadUnidades)));
        // Every average here, and the cost one above, uses integer division and so truncates. For
        // example, soldiers of 120 and 91 over 2 units give 211 / 2 = 105.
        stats.get(Const.ST_MANTENIMIENTO).setValor(String.valueOf((mant / cantidadUnidades)));
        stats.get(Const.ST_SOLDADOS).setValor(String.valueOf((soldiers / cantidadUnidades)));
        stats.get(Const.ST_ARMADURA).setValor(String.valueOf((armorDefence / cantidadUnidades)));
        stats.get(Const.ST_LIDERAZGO).setValor(String.valueOf((leadership / cantidadUnidades)));
        stats.get(Const.ST_VELOCIDAD).setValor(String.valueOf((manSpeed / cantidadUnidades)));
        stats.get(Const.ST_CUERPO).setValor(String.valueOf((meleeAttack / cantidadUnidades)));
        stats.get(Const.ST_DEFENSA).setValor(String.valueOf((meleeDefence / cantidadUnidades)));
        stats.get(Const.ST_FUERZA).setValor(String.valueOf((wStrength / cantidadUnidades)));
        stats.get(Const.ST_CARGA).setValor(String.valueOf((chargeBonus / cantidadUnidades)));

        // The list always has these ten entries in this fixed order: cost, upkeep, soldiers,
        // armour, leadership, speed, melee attack, melee defence, weapon strength and charge
        // bonus.
        mainStats.add(stats.get(Const.ST_COSTE));                      // Coste
        mainStats.add(stats.get(Const.ST_MANTENIMIENTO));              // Mantenimiento
        mainStats.add(stats.get(Const.ST_SOLDADOS));                         // Soldados
        mainStats.add(stats.get(Const.ST_ARMADURA));                   // Armadura
        mainStats.add(stats.get(Const.ST_LIDERAZGO));            // Liderazgo
        mainStats.add(stats.get(Const.ST_VELOCIDAD));                           // Velocidad
        mainStats.add(stats.get(Const.ST_CUERPO));                     // Cuerpo a cuerpo
        mainStats.add(stats.get(Const.ST_DEFENSA));                    // Defensa cuerpo a cuerpo
        mainStats.add(stats.get(Const.ST_FUERZA)); // Poder de las armas
        mainStats.add(stats.get(Const.ST_CARGA));                        // Bonus de carga


        return 	mainStats;
    }

    /**
     * Counts the units whose character id compares equal to that of the given unit, so duplicates
     * of the same character are each counted.
     */
    public int vecesSeleccionado(Units units)
    {
        int veces = 0;
        for(Units u : getUnidades())
        {
            if(u.getIdPersonaje().compareTo(units.getIdPersonaje()) == 0)
            {
                veces++;
            }
        }
        return veces;
    }
}
