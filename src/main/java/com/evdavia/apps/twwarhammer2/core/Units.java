/*
 * Models one unit row. CursorToObject fills it from a query, guardar writes part of it back
 * through ContentProviderUnits, and several methods read its statistics through UnitsHelper. Those
 * statistics are kept in the shared stats table, which is loaded on demand and reused between
 * calls, so the first loader to run decides what later readers see until dameStats, dameStatsCard
 * or getValorStats replaces it. The context must be set before guardar or any stats method is
 * called. Only the id and the string fields survive Parcel transfer, equals and hashCode.
 */
package com.evdavia.apps.twwarhammer2.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderUnits;
import com.evdavia.apps.twwarhammer2.utils.Const;
import com.evdavia.apps.twwarhammer2.utils.UnitsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Locale;

public class Units implements Parcelable {
    public RecyclerView recyclerView;

    /**
     * Used by guardar to reach the content resolver and passed to every UnitsHelper loader; it is
     * not written to a Parcel, so a copy rebuilt from one starts with a null context.
     */
    private Context context;
    private int id;
    private String idFaccion;
    private String idPersonaje;
    private String nombre;
    private String imagen;
    private String descripcionLarga;
    private String descripcionCorta;

    /**
     * These stat fields are filled only by CursorToObject and by the Parcel constructor;
     * getContentValues never writes them, so guardar does not persist changes made through their
     * setters.
     */
    private String coste;
    private String costeMantenimiento;
    private String soldiers;
    private String armourDefence;
    private String leadership;
    private String manSpeed;
    private String meleeAttack;
    private String meleeDefence;
    private String weaponStrength;
    private String chargeBonus;
    private String clase;
    private String landUnitGroup;
    private String caste;

    /**
     * Cache of stats keyed by name, null until the first loader call. dameStats, dameStatsCard and
     * getValorStats replace it, while getMainStats, getMainStatsCard and getAllStats reuse
     * whatever is already there. For example, after getMainStatsCard has loaded the card set,
     * getAllStats returns that same set without reloading.
     */
    private Hashtable<String, Stats> stats = null;

    public Units(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Units setContext(Context context) {
        this.context = context;
        return this;
    }

    public int getId() {
        return id;
    }

    public Units setId(int id) {
        this.id = id;
        return this;
    }

    public String getIdFaccion() {
        return idFaccion;
    }

    public Units setIdFaccion(String idFaccion) {
        this.idFaccion = idFaccion;
        return this;
    }

    public String getIdPersonaje() {
        return idPersonaje;
    }

    public Units setIdPersonaje(String idPersonaje) {
        this.idPersonaje = idPersonaje;
        return this;
    }

    public String getNombre() {
        return nombre;
    }

    public Units setNombre(String nombre) {
        this.nombre = nombre;
        return this;
    }

    public String getImagen() {
        return imagen;
    }

    public Units setImagen(String imagen) {
        this.imagen = imagen;
        return this;
    }

    public String getDescripcionLarga() {
        return descripcionLarga;
    }

    public Units setDescripcionLarga(String descripcionLarga) {
        this.descripcionLarga = descripcionLarga;
        return this;
    }

    public String getDescripcionCorta() {
        return descripcionCorta;
    }

    public Units setDescripcionCorta(String descripcionCorta) {
        this.descripcionCorta = descripcionCorta;
        return this;
    }

    public String getCoste() {
        return coste;
    }

    public Units setCoste(String coste) {
        this.coste = coste;
        return this;
    }

    public String getCosteMantenimiento() {
        return costeMantenimiento;
    }

    public Units setCosteMantenimiento(String costeMantenimiento) {
        this.costeMantenimiento = costeMantenimiento;
        return this;
    }

    public String getSoldiers() {
        return soldiers;
    }

    public Units setSoldiers(String soldiers) {
        this.soldiers = soldiers;
        return this;
    }

    public String getArmourDefence() {
        return armourDefence;
    }

    public Units setArmourDefence(String armourDefence) {
        this.armourDefence = armourDefence;
        return this;
    }

    public String getLeadership() {
        return leadership;
    }

    public Units setLeadership(String leadership) {
        this.leadership = leadership;
        return this;
    }

    public String getManSpeed() {
        return manSpeed;
    }

    public Units setManSpeed(String manSpeed) {
        this.manSpeed = manSpeed;
        return this;
    }

    public String getMeleeAttack() {
        return meleeAttack;
    }

    public Units setMeleeAttack(String meleeAttack) {
        this.meleeAttack = meleeAttack;
        return this;
    }

    public String getMeleeDefence() {
        return meleeDefence;
    }

    public Units setMeleeDefence(String meleeDefence) {
        this.meleeDefence = meleeDefence;
        return this;
    }

    public String getWeaponStrength() {
        return weaponStrength;
    }

    public Units setWeaponStrength(String weaponStrength) {
        this.weaponStrength = weaponStrength;
        return this;
    }

    public String getChargeBonus() {
        return chargeBonus;
    }

    public Units setChargeBonus(String chargeBonus) {
        this.chargeBonus = chargeBonus;
        return this;
    }

    public String getClase() {
        return clase;
    }

    public Units setClase(String clase) {
        this.clase = clase;
        return this;
    }

    public String getLandUnitGroup() {
        return landUnitGroup;
    }

    public Units setLandUnitGroup(String landUnitGroup) {
        this.landUnitGroup = landUnitGroup;
        return this;
    }

    public String getCaste() {
        return caste;
    }

    public Units setCaste(String caste) {
        this.caste = caste;
        return this;
    }

    /**
     * Updates the row whose _id matches when id is positive, otherwise inserts. For example, a
     * freshly built Units has id 0 and is inserted, while one read with _id 7 updates the row "_id
     * = 7". With no context nothing is written and only a log line is produced.
     */
    public void guardar() {
        if (context != null) {
            if (getId() > 0) {
                // The id is an int concatenated into the selection, so no selection arguments are
                // needed.
                String where = " _id = " + getId();
                context.getContentResolver().update(ContentProviderUnits.CONTENT_URI, getContentValues(false), where, null);

            } else {
                // A new row: the inserted values leave _id out, so the database gives it one.
                context.getContentResolver().insert(ContentProviderUnits.CONTENT_URI, getContentValues(true));
            }
            // Logged after either branch, so the log shows the values sent whether the row was
            // inserted or updated.
            MyLog.d(toString());
            MyLog.d("Guardando");
        } else {
            MyLog.d("No establecido context");
        }
    }

    /**
     * Builds the column map for guardar. When nuevo is true the _id key is omitted, so an insert
     * gets its id from the database; on update, _id is written back unchanged alongside the six
     * descriptive columns.
     */
    private ContentValues getContentValues(boolean nuevo) {
        ContentValues c = new ContentValues();
        if (!nuevo) {
            c.put("_id", getId());
        }
        c.put("nombre", getNombre());
        c.put("id_faccion", getIdFaccion());
        c.put("id_personaje", getIdPersonaje());
        c.put("imagen", getImagen());
        c.put("l_descripcion", getDescripcionLarga());
        c.put("s_descripcion", getDescripcionCorta());
        return c;
    }

    /**
     * Copies the cursor's current row into this object. The cursor must already be positioned on a
     * row, and its projection must include every column named here, including all the stat
     * columns, because each index is looked up by name. Column "class" maps to clase.
     */
    public void CursorToObject(Cursor c) {
        this.setId(c.getInt(c.getColumnIndex("_id")));
        this.setNombre(c.getString(c.getColumnIndex("nombre")));
        this.setIdFaccion(c.getString(c.getColumnIndex("id_faccion")));
        this.setIdPersonaje(c.getString(c.getColumnIndex("id_personaje")));
        this.setImagen(c.getString(c.getColumnIndex("imagen")));
        this.setDescripcionLarga(c.getString(c.getColumnIndex("l_descripcion")));
        this.setDescripcionCorta(c.getString(c.getColumnIndex("s_descripcion")));
        this.setCoste(c.getString(c.getColumnIndex("coste")));
        this.setCosteMantenimiento(c.getString(c.getColumnIndex("coste_de_mantenimiento")));
        this.setSoldiers(c.getString(c.getColumnIndex("soldiers")));
        this.setArmourDefence(c.getString(c.getColumnIndex("armour_defence")));
        this.setLeadership(c.getString(c.getColumnIndex("leadership")));
        this.setManSpeed(c.getString(c.getColumnIndex("man_speed")));
        this.setMeleeAttack(c.getString(c.getColumnIndex("melee_attack")));
        this.setMeleeDefence(c.getString(c.getColumnIndex("melee_defence")));
        this.setWeaponStrength(c.getString(c.getColumnIndex("weapon_strength")));
        this.setChargeBonus(c.getString(c.getColumnIndex("charge_bonus")));
        this.setClase(c.getString(c.getColumnIndex("class")));
        this.setLandUnitGroup(c.getString(c.getColumnIndex("land_unit_group")));
        this.setCaste(c.getString(c.getColumnIndex("caste")));
    }

    /**
     * Always reloads the full stats for this faction and idPersonaje and replaces the cache,
     * discarding any card or main-only set loaded earlier.
     */
    public Hashtable<String, Stats> dameStats() {
        stats = UnitsHelper.dameStatsPersonaje(context, this.getIdFaccion(), String.valueOf(this.getIdPersonaje()));
        return stats;
    }

    /**
     * Like dameStats, but loads the card variant and replaces the cache with it.
     */
    public Hashtable<String, Stats> dameStatsCard() {
        stats = UnitsHelper.dameStatsPersonajeCard(context, this.getIdFaccion(), String.valueOf(this.getIdPersonaje()));
        return stats;
    }

    /**
     * Returns the value for one stat key. If the cache is missing or lacks the key, it reloads the
     * full stats, which replaces the cache, and tries again. If the reload returns null or still
     * lacks the key, the resulting exception is logged and "0" is returned. For example, asking
     * for a key absent from both the cache and the reload yields "0", not "".
     */
    public String getValorStats(String value) {
        String valor = "";
        if (stats != null && stats.get(value) != null) {
            valor = stats.get(value).getValor();
        } else {
            stats = UnitsHelper.dameStatsPersonaje(context, this.getIdFaccion(), String.valueOf(this.getIdPersonaje()));
            try {
                valor = stats.get(value).getValor();
            } catch (Exception ex) {
                MyLog.d(ex.toString());
                valor = "0";
            }
        }
        return valor;
    }

    /**
     * Returns ten stats in a fixed display order. The cache is loaded with the main-stats flag
     * false only when it is empty; otherwise the existing cache is used, whichever loader filled
     * it. Before the lookups it rewrites the static Const.ST_COSTE and Const.ST_MANTENIMIENTO keys
     * for the current default locale. Every other reader of Const sees that change, including
     * getMainStatsCard.
     */
    public ArrayList<Stats> getMainStats() {
        if (stats == null) {
            stats = UnitsHelper.dameMainStatsPersonaje(context, this.getIdFaccion(), String.valueOf(this.getIdPersonaje()), false);
        }
        ArrayList<Stats> mainStats = new ArrayList<>();

        // Only the language code is compared, so es_ES and es_MX both take this branch. This
        // branch assigns the literal "coste" rather than a Const value.
        if (Locale.getDefault().getLanguage().equals("es")) {
            Const.ST_MANTENIMIENTO = Const.ST_MANTENIMIENTO_ES;
            Const.ST_COSTE = "coste";
        } else if (Locale.getDefault().getLanguage().equals("fr")) {
            Const.ST_COSTE = Const.ST_COSTE_FR;
            Const.ST_MANTENIMIENTO = Const.ST_MANTENIMIENTO_FR;
        } else if (Locale.getDefault().getLanguage().equals("de")) {
            Const.ST_COSTE = Const.ST_COSTE_DE;
            Const.ST_MANTENIMIENTO = Const.ST_MANTENIMIENTO_DE;
        } else if (Locale.getDefault().getLanguage().equals("it")) {
            Const.ST_COSTE = Const.ST_COSTE_IT;
            Const.ST_MANTENIMIENTO = Const.ST_MANTENIMIENTO_IT;
        }else if (Locale.getDefault().getLanguage().equals("ru")) {
            Const.ST_COSTE = Const.ST_COSTE_RU;
            Const.ST_MANTENIMIENTO = Const.ST_MANTENIMIENTO_RU;
        } else {
            Const.ST_COSTE = Const.ST_COSTE_EN;
            Const.ST_MANTENIMIENTO = Const.ST_MANTENIMIENTO_EN;
        }
        // Hashtable.get returns null for an absent key, so any stat missing from the cache leaves
        // a null entry in its slot instead of shortening the list.
        mainStats.add(stats.get(Const.ST_COSTE));
        mainStats.add(stats.get(Const.ST_MANTENIMIENTO));
        mainStats.add(stats.get(Const.ST_SOLDADOS));
        mainStats.add(stats.get(Const.ST_ARMADURA));
        mainStats.add(stats.get(Const.ST_LIDERAZGO));
        mainStats.add(stats.get(Const.ST_VELOCIDAD));
        mainStats.add(stats.get(Const.ST_CUERPO));
        mainStats.add(stats.get(Const.ST_DEFENSA));
        mainStats.add(stats.get(Const.ST_FUERZA));
        mainStats.add(stats.get(Const.ST_CARGA));

        return mainStats;
    }

    /**
     * Returns cost then soldiers. The cache is loaded with the card flag true only when it is
     * empty. ST_COSTE is whatever value Const currently holds, so the cost key depends on whether
     * getMainStats has already run and for which locale.
     */
    public ArrayList<Stats> getMainStatsCard() {
        if (stats == null) {
            stats = UnitsHelper.dameMainStatsPersonaje(context, this.getIdFaccion(), String.valueOf(this.getIdPersonaje()), true);
        }
        ArrayList<Stats> mainStats = new ArrayList<>();

        mainStats.add(stats.get(Const.ST_COSTE));
        mainStats.add(stats.get(Const.ST_SOLDADOS));
        return mainStats;
    }

    /**
     * Copies every cached stat into a new list, loading the full set only if the cache is empty.
     * Hashtable gives no defined iteration order, so the list order is arbitrary; getOrderStats
     * sorts it.
     */
    public ArrayList<Stats> getAllStats() {
        if (stats == null) {
            stats = UnitsHelper.dameStatsPersonaje(context, this.getIdFaccion(), String.valueOf(this.getIdPersonaje()));
        }
        ArrayList<Stats> mainStats = new ArrayList<>();

        for (Stats stat : stats.values()) {
            mainStats.add(stat);
        }
        return mainStats;
    }

    /**
     * Returns all stats sorted ascending by Stats.getId. For example, ids 3, 1, 2 come back as 1,
     * 2, 3, and Collections.sort keeps equal ids in their existing relative order.
     */
    public ArrayList<Stats> getOrderStats() {
        ArrayList<Stats> mainStats = getAllStats();
        Collections.sort(mainStats, new Comparator<Stats>() {
            @Override
            public int compare(Stats o1, Stats o2) {
                int s1 = o1.getId();
                int s2 = o2.getId();
                // Comparing explicitly rather than returning s1 - s2 avoids int overflow when the
                // two ids are far apart.
                return s1 > s2 ? 1 : (s1 == s2 ? 0 : -1);
            }
        });
        return mainStats;
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id followed by 19 strings. The Units(Parcel) constructor reads them back in exactly
     * this order, so adding, removing or reordering a field here must be mirrored there. The
     * context, recyclerView and stats cache are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.idFaccion);
        dest.writeString(this.idPersonaje);
        dest.writeString(this.nombre);
        dest.writeString(this.imagen);
        dest.writeString(this.descripcionLarga);
        dest.writeString(this.descripcionCorta);
        dest.writeString(this.coste);
        dest.writeString(this.costeMantenimiento);
        dest.writeString(this.soldiers);
        dest.writeString(this.armourDefence);
        dest.writeString(this.leadership);
        dest.writeString(this.manSpeed);
        dest.writeString(this.meleeAttack);
        dest.writeString(this.meleeDefence);
        dest.writeString(this.weaponStrength);
        dest.writeString(this.chargeBonus);
        dest.writeString(this.clase);
        dest.writeString(this.landUnitGroup);
        dest.writeString(this.caste);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. The context stays null, so
     * guardar on the copy only logs and the stats loaders receive a null context until setContext
     * is called.
     */
    protected Units(Parcel in) {
        this.id = in.readInt();
        this.idFaccion = in.readString();
        this.idPersonaje = in.readString();
        this.nombre = in.readString();
        this.imagen = in.readString();
        this.descripcionLarga = in.readString();
        this.descripcionCorta = in.readString();
        this.coste = in.readString();
        this.costeMantenimiento = in.readString();
        this.soldiers = in.readString();
        this.armourDefence = in.readString();
        this.leadership = in.readString();
        this.manSpeed = in.readString();
        this.meleeAttack = in.readString();
        this.meleeDefence = in.readString();
        this.weaponStrength = in.readString();
        this.chargeBonus = in.readString();
        this.clase = in.readString();
        this.landUnitGroup = in.readString();
        this.caste = in.readString();
    }

    /**
     * Required by Parcelable for Android to rebuild Units objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Units> CREATOR = new Parcelable.Creator<Units>() {
        @Override
        public Units createFromParcel(Parcel source) {
            return new Units(source);
        }

        @Override
        public Units[] newArray(int size) {
            return new Units[size];
        }
    };

    /**
     * Two units are equal when the id and all 19 string fields match, with null matching only
     * null. The context, recyclerView and stats cache are ignored, so a copy rebuilt from a Parcel
     * equals its source.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Units units = (Units) o;

        if (id != units.id) return false;
        if (idFaccion != null ? !idFaccion.equals(units.idFaccion) : units.idFaccion != null)
            return false;
        if (idPersonaje != null ? !idPersonaje.equals(units.idPersonaje) : units.idPersonaje != null)
            return false;
        if (nombre != null ? !nombre.equals(units.nombre) : units.nombre != null) return false;
        if (imagen != null ? !imagen.equals(units.imagen) : units.imagen != null) return false;
        if (descripcionLarga != null ? !descripcionLarga.equals(units.descripcionLarga) : units.descripcionLarga != null)
            return false;
        if (descripcionCorta != null ? !descripcionCorta.equals(units.descripcionCorta) : units.descripcionCorta != null)
            return false;
        if (coste != null ? !coste.equals(units.coste) : units.coste != null) return false;
        if (costeMantenimiento != null ? !costeMantenimiento.equals(units.costeMantenimiento) : units.costeMantenimiento != null)
            return false;
        if (soldiers != null ? !soldiers.equals(units.soldiers) : units.soldiers != null)
            return false;
        if (armourDefence != null ? !armourDefence.equals(units.armourDefence) : units.armourDefence != null)
            return false;
        if (leadership != null ? !leadership.equals(units.leadership) : units.leadership != null)
            return false;
        if (manSpeed != null ? !manSpeed.equals(units.manSpeed) : units.manSpeed != null)
            return false;
        if (meleeAttack != null ? !meleeAttack.equals(units.meleeAttack) : units.meleeAttack != null)
            return false;
        if (meleeDefence != null ? !meleeDefence.equals(units.meleeDefence) : units.meleeDefence != null)
            return false;
        if (weaponStrength != null ? !weaponStrength.equals(units.weaponStrength) : units.weaponStrength != null)
            return false;
        if (chargeBonus != null ? !chargeBonus.equals(units.chargeBonus) : units.chargeBonus != null)
            return false;
        if (clase != null ? !clase.equals(units.clase) : units.clase != null) return false;
        if (landUnitGroup != null ? !landUnitGroup.equals(units.landUnitGroup) : units.landUnitGroup != null)
            return false;
        return caste != null ? caste.equals(units.caste) : units.caste == null;

    }

    /**
     * Combines the same 20 fields that equals compares, multiplying by 31 at each step and using 0
     * for null, so equal objects always produce equal hashes.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (idFaccion != null ? idFaccion.hashCode() : 0);
        result = 31 * result + (idPersonaje != null ? idPersonaje.hashCode() : 0);
        result = 31 * result + (nombre != null ? nombre.hashCode() : 0);
        result = 31 * result + (imagen != null ? imagen.hashCode() : 0);
        result = 31 * result + (descripcionLarga != null ? descripcionLarga.hashCode() : 0);
        result = 31 * result + (descripcionCorta != null ? descripcionCorta.hashCode() : 0);
        result = 31 * result + (coste != null ? coste.hashCode() : 0);
        result = 31 * result + (costeMantenimiento != null ? costeMantenimiento.hashCode() : 0);
        result = 31 * result + (soldiers != null ? soldiers.hashCode() : 0);
        result = 31 * result + (armourDefence != null ? armourDefence.hashCode() : 0);
        result = 31 * result + (leadership != null ? leadership.hashCode() : 0);
        result = 31 * result + (manSpeed != null ? manSpeed.hashCode() : 0);
        result = 31 * result + (meleeAttack != null ? meleeAttack.hashCode() : 0);
        result = 31 * result + (meleeDefence != null ? meleeDefence.hashCode() : 0);
        result = 31 * result + (weaponStrength != null ? weaponStrength.hashCode() : 0);
        result = 31 * result + (chargeBonus != null ? chargeBonus.hashCode() : 0);
        result = 31 * result + (clase != null ? clase.hashCode() : 0);
        result = 31 * result + (landUnitGroup != null ? landUnitGroup.hashCode() : 0);
        result = 31 * result + (caste != null ? caste.hashCode() : 0);
        return result;
    }

    /**
     * Lists every field, including context; guardar logs this string after each save.
     */
    @Override
    public String toString() {
        return "Units{" +
                "context=" + context +
                ", id=" + id +
                ", idFaccion='" + idFaccion + '\'' +
                ", idPersonaje='" + idPersonaje + '\'' +
                ", nombre='" + nombre + '\'' +
                ", imagen='" + imagen + '\'' +
                ", descripcionLarga='" + descripcionLarga + '\'' +
                ", descripcionCorta='" + descripcionCorta + '\'' +
                " coste='" + coste + '\'' +
                ", costeMantenimiento='" + costeMantenimiento + '\'' +
                ", soldiers='" + soldiers + '\'' +
                ", armourDefence='" + armourDefence + '\'' +
                ", leadership='" + leadership + '\'' +
                ", manSpeed='" + manSpeed + '\'' +
                ", meleeAttack='" + meleeAttack + '\'' +
                ", meleeDefence='" + meleeDefence + '\'' +
                ", weaponStrength='" + weaponStrength + '\'' +
                ", chargeBonus='" + chargeBonus + '\'' +
                ", clase='" + clase + '\'' +
                ", landUnitGroup='" + landUnitGroup + '\'' +
                ", caste='" + caste + '\'' +
                '}';
    }
}
