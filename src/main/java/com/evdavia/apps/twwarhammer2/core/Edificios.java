/*
 * Holds one building row for a faction: its level, names, three descriptions, turns, cost,
 * garrison and the units it unlocks, all kept as text and keyed by the integer _id. CursorToObject
 * loads a query row, guardar saves through ContentProviderEdificios.CONTENT_URI, and
 * getContentValues maps the fields to columns for both insert and update. The Parcelable methods
 * copy the data fields but not the Context, so an object rebuilt from a parcel has to get
 * setContext before guardar can write anything. getImagen derives an image file name from the
 * building name.
 */
package com.evdavia.apps.twwarhammer2.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderEdificios;

public class Edificios implements Parcelable
{
    private int id;
    private String idFaccion;
    private String idEdificio;
    /**
     * Level, turns, cost and garrison are kept as strings exactly as read from the cursor, and
     * this class never parses them as numbers.
     */
    private String nivel;
    private String nombre;
    private String nombreWh;
    private String descripcion;
    /**
     * Stored in the column l_descripcion, while the short description below goes to s_descripcion.
     */
    private String descripcionLarga;
    private String descripcionCorta;
    private String turnos;
    private String coste;
    private String guarnicion;
    private String desbloqueaUnidades;

    public Edificios(Context context)
    {
        this.context = context;
    }
    /**
     * Declared after the constructor but assigned by it. Only guardar uses it, and it is not
     * written to the parcel.
     */
    private Context context;

    public Context getContext() {
        return context;
    }

    public Edificios setContext(Context context) {
        this.context = context;

        return this;
    }

    public int getId() {
        return id;
    }

    public Edificios setId(int id) {
        this.id = id;
        return this;
    }

    public String getIdFaccion() {
        return idFaccion;
    }

    public Edificios setIdFaccion(String idFaccion) {
        this.idFaccion = idFaccion;
        return this;
    }

    public String getIdEdificio() {
        return idEdificio;
    }

    public Edificios setIdEdificio(String idEdificio) {
        this.idEdificio = idEdificio;
        return this;
    }

    public String getNivel() {
        return nivel;
    }

    public Edificios setNivel(String nivel) {
        this.nivel = nivel;
        return this;
    }

    public String getNombre() {
        return nombre;
    }

    public Edificios setNombre(String nombre) {
        this.nombre = nombre;
        return this;
    }

    public String getNombreWh() {
        return nombreWh;
    }

    public Edificios setNombreWh(String nombreWh) {
        this.nombreWh = nombreWh;
        return this;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public Edificios setDescripcion(String descripcion) {
        this.descripcion = descripcion;
        return this;
    }

    public String getDescripcionLarga() {
        return descripcionLarga;
    }

    public Edificios setDescripcionLarga(String descripcionLarga) {
        this.descripcionLarga = descripcionLarga;
        return this;
    }

    public String getDescripcionCorta() {
        return descripcionCorta;
    }

    public Edificios setDescripcionCorta(String descripcionCorta) {
        this.descripcionCorta = descripcionCorta;
        return this;
    }

    public String getTurnos() {
        return turnos;
    }

    public Edificios setTurnos(String turnos) {
        this.turnos = turnos;
        return this;
    }

    public String getCoste() {
        return coste;
    }

    public Edificios setCoste(String coste) {
        this.coste = coste;
        return this;
    }

    public String getGuarnicion() {
        return guarnicion;
    }

    public Edificios setGuarnicion(String guarnicion) {
        this.guarnicion = guarnicion;
        return this;
    }

    public String getDesbloqueaUnidades() {
        return desbloqueaUnidades;
    }

    public Edificios setDesbloqueaUnidades(String desbloqueaUnidades) {
        this.desbloqueaUnidades = desbloqueaUnidades;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The thirteen fields are written in this exact order, and the Parcel constructor reads
        // them back in the same order. A field added to one method must be added at the same
        // position in the other.
        dest.writeInt(this.id);
        dest.writeString(this.idFaccion);
        dest.writeString(this.idEdificio);
        dest.writeString(this.nivel);
        dest.writeString(this.nombre);
        dest.writeString(this.nombreWh);
        dest.writeString(this.descripcion);
        dest.writeString(this.descripcionLarga);
        dest.writeString(this.descripcionCorta);
        dest.writeString(this.turnos);
        dest.writeString(this.coste);
        dest.writeString(this.guarnicion);
        dest.writeString(this.desbloqueaUnidades);
    }

    /**
     * Rebuilds the data fields only, so context stays null here.
     */
    protected Edificios(Parcel in) {
        this.id = in.readInt();
        this.idFaccion = in.readString();
        this.idEdificio = in.readString();
        this.nivel = in.readString();
        this.nombre = in.readString();
        this.nombreWh = in.readString();
        this.descripcion = in.readString();
        this.descripcionLarga = in.readString();
        this.descripcionCorta = in.readString();
        this.turnos = in.readString();
        this.coste = in.readString();
        this.guarnicion = in.readString();
        this.desbloqueaUnidades = in.readString();
    }

    public static final Parcelable.Creator<Edificios> CREATOR = new Parcelable.Creator<Edificios>() {
        @Override
        public Edificios createFromParcel(Parcel source) {
            return new Edificios(source);
        }

        @Override
        public Edificios[] newArray(int size) {
            return new Edificios[size];
        }
    };


    /**
     * Lower-cases the name and turns each space into an underscore, so a name of "Old Tower" gives
     * "old_tower.png". Only spaces are replaced, lower-casing follows the default locale, and a
     * null name throws NullPointerException.
     */
    public String getImagen()
    {
        return getNombre().toLowerCase().replace(" ", "_")+".png";
    }

    @Override
    public String toString()
    {
        // Lists every data field but not the context. guardar writes this text to the log after
        // each save.
        return "Edificios{" +
                "id=" + id +
                ", idFaccion='" + idFaccion + '\'' +
                ", idEdificio='" + idEdificio + '\'' +
                ", nivel='" + nivel + '\'' +
                ", nombre='" + nombre + '\'' +
                ", nombreWh='" + nombreWh + '\'' +
                ", descripcion='" + descripcion + '\'' +
                ", descripcionLarga='" + descripcionLarga + '\'' +
                ", descripcionCorta='" + descripcionCorta + '\'' +
                ", turnos='" + turnos + '\'' +
                ", coste='" + coste + '\'' +
                ", guarnicion='" + guarnicion + '\'' +
                ", desbloqueaUnidades='" + desbloqueaUnidades + '\'' +
                '}';
    }

    /**
     * An id above zero updates the existing row selected by " _id = " plus the id. Otherwise a new
     * row is inserted without _id, and this call does not change the id field. When context is
     * null the method only logs and returns.
     */
    public void guardar()
    {
        if(context != null)
        {
            if(getId() > 0)
            {
                String donde = " _id = "+getId();
                context.getContentResolver().update(ContentProviderEdificios.CONTENT_URI,getContentValues(false),
                        donde,null);
            }else
            {
                context.getContentResolver().insert(ContentProviderEdificios.CONTENT_URI,getContentValues(true));
            }

            MyLog.d   (this.toString());
            MyLog.d ("Guardando");
        }else
        {
            MyLog.d ("No establecido context");
        }
    }
    /**
     * With nuevo false, _id is put first so the update carries it. The long and short descriptions
     * go to l_descripcion and s_descripcion, and nombreWh goes to nombre_wh. CursorToObject reads
     * these same names, so both methods must change together.
     */
    private ContentValues getContentValues(boolean nuevo) {
        ContentValues c = new ContentValues();

        if(!nuevo)
        {
            c.put("_id",getId());
        }

        c.put("id_faccion",getIdFaccion());
        c.put("id_edificio",getIdEdificio());
        c.put("nivel",getNivel());
        c.put("nombre",getNombre());
        c.put("nombre_wh",getNombreWh());
        c.put("descripcion",getDescripcion());
        c.put("l_descripcion",getDescripcionLarga());
        c.put("s_descripcion",getDescripcionCorta());
        c.put("turnos",getTurnos());
        c.put("coste",getCoste());
        c.put("guarnicion",getGuarnicion());
        c.put("desbloquea_unidades",getDesbloqueaUnidades());

        return c;
    }


    /**
     * Expects a cursor already positioned on a row that has all thirteen columns below, because
     * each getter looks its column up by name. The long and short descriptions are read from
     * l_descripcion and s_descripcion.
     */
    public void CursorToObject(Cursor c)
    {
        setId(c.getInt(c.getColumnIndex("_id")));
        setIdFaccion(c.getString(c.getColumnIndex("id_faccion")));
        setIdEdificio(c.getString(c.getColumnIndex("id_edificio")));
        setNivel(c.getString(c.getColumnIndex("nivel")));
        setNombre(c.getString(c.getColumnIndex("nombre")));
        setNombreWh(c.getString(c.getColumnIndex("nombre_wh")));
        setDescripcion(c.getString(c.getColumnIndex("descripcion")));
        setDescripcionLarga(c.getString(c.getColumnIndex("l_descripcion")));
        setDescripcionCorta(c.getString(c.getColumnIndex("s_descripcion")));
        setTurnos(c.getString(c.getColumnIndex("turnos")));
        setCoste(c.getString(c.getColumnIndex("coste")));
        setGuarnicion(c.getString(c.getColumnIndex("guarnicion")));
        setDesbloqueaUnidades(c.getString(c.getColumnIndex("desbloquea_unidades")));
    }
}
