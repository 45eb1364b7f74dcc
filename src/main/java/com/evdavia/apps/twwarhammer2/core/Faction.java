/*
 * Represents one faction row and moves it between three forms: a Cursor row read by
 * CursorToObject, ContentValues written through ContentProviderFactions by guardar, and a Parcel
 * for passing between Android components. The Context given at construction is what guardar uses
 * to reach the ContentResolver. The Context is not parcelled, so an instance rebuilt from a Parcel
 * has none and needs setContext before saving. The id decides whether guardar inserts or updates,
 * and the column names in getContentValues and CursorToObject must stay identical for a saved row
 * to read back.
 */
package com.evdavia.apps.twwarhammer2.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderFactions;

public class Faction implements Parcelable {
    /**
     * Row key stored under the _id column. The int default of 0 marks an object not yet stored,
     * which guardar treats as an insert.
     */
    private int id;
    private String identificador;
    private String nombre;
    private String campaign;
    private String cultura;
    private String subcultura;
    private String grupoMilitar;
    private String grupoFaccion;
    private String descripcionLarga;
    private String descripcionCorta;

    /**
     * Only guardar uses it, to get the ContentResolver. It is left out of writeToParcel and
     * toString.
     */
    private Context context;

    public Faction(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Faction setContext(Context context) {
        this.context = context;
        return this;
    }

    public int getId() {
        return id;
    }

    public Faction setId(int id) {
        this.id = id;
        return this;
    }

    public String getIdentificador() {
        return identificador;
    }

    public Faction setIdentificador(String identificador) {
        this.identificador = identificador;
        return this;
    }

    public String getNombre() {
        return nombre;
    }

    public Faction setNombre(String nombre) {
        this.nombre = nombre;
        return this;
    }

    public String getCampaign() {
        return campaign;
    }

    public Faction setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    public String getCultura() {
        return cultura;
    }

    public Faction setCultura(String cultura) {
        this.cultura = cultura;
        return this;
    }

    public String getSubcultura() {
        return subcultura;
    }

    public Faction setSubcultura(String subcultura) {
        this.subcultura = subcultura;
        return this;
    }

    public String getGrupoMilitar() {
        return grupoMilitar;
    }

    public Faction setGrupoMilitar(String grupoMilitar) {
        this.grupoMilitar = grupoMilitar;
        return this;
    }

    public String getGrupoFaccion() {
        return grupoFaccion;
    }

    public Faction setGrupoFaccion(String grupoFaccion) {
        this.grupoFaccion = grupoFaccion;
        return this;
    }

    public String getDescripcionLarga() {
        return descripcionLarga;
    }

    public Faction setDescripcionLarga(String descripcionLarga) {
        this.descripcionLarga = descripcionLarga;
        return this;
    }

    public String getDescripcionCorta() {
        return descripcionCorta;
    }

    public Faction setDescripcionCorta(String descripcionCorta) {
        this.descripcionCorta = descripcionCorta;
        return this;
    }

    @Override
    public String toString() {
        // Lists every stored field but not the context. guardar logs this text after each save.
        return "Faction{" +
                "id=" + id +
                ", identificador='" + identificador + '\'' +
                ", nombre='" + nombre + '\'' +
                ", campaign='" + campaign + '\'' +
                ", cultura='" + cultura + '\'' +
                ", subcultura='" + subcultura + '\'' +
                ", grupoMilitar='" + grupoMilitar + '\'' +
                ", grupoFaccion='" + grupoFaccion + '\'' +
                ", descripcionLarga='" + descripcionLarga + '\'' +
                ", descripcionCorta='" + descripcionCorta + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        // Zero because the parcel holds only an int and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written by position, so this order must match the reads in the Parcel
        // constructor exactly. A new field must go at the same position in both.
        dest.writeInt(this.id);
        dest.writeString(this.identificador);
        dest.writeString(this.nombre);
        dest.writeString(this.campaign);
        dest.writeString(this.cultura);
        dest.writeString(this.subcultura);
        dest.writeString(this.grupoMilitar);
        dest.writeString(this.grupoFaccion);
        dest.writeString(this.descripcionLarga);
        dest.writeString(this.descripcionCorta);
    }

    /**
     * Only CREATOR calls this, and the context field stays null here. So guardar on an unparcelled
     * object only logs, and saves nothing until setContext is called.
     */
    protected Faction(Parcel in) {
        this.id = in.readInt();
        this.identificador = in.readString();
        this.nombre = in.readString();
        this.campaign = in.readString();
        this.cultura = in.readString();
        this.subcultura = in.readString();
        this.grupoMilitar = in.readString();
        this.grupoFaccion = in.readString();
        this.descripcionLarga = in.readString();
        this.descripcionCorta = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild Faction objects from a Parcel.
     */
    public static final Creator<Faction> CREATOR = new Creator<Faction>() {
        @Override
        public Faction createFromParcel(Parcel source) {
            return new Faction(source);
        }

        @Override
        public Faction[] newArray(int size) {
            return new Faction[size];
        }
    };

    public void guardar() {

        // Without a context there is no ContentResolver, so the save is skipped and only a log
        // line is written.
        if (context != null) {

            // An id above 0 means the row already exists: for id 7 the where clause becomes " _id
            // = 7" and that row is updated. An id of 0 or below goes to insert.
            if (this.getId() > 0) {

                String where = " _id = " + this.getId();

                this.context.getContentResolver().update(
                        ContentProviderFactions.CONTENT_URI,
                        this.getContentValues(false),
                        where,
                        null
                );

            } else {
                // The _id is omitted so the provider chooses the key. The URI returned by insert
                // is discarded, so this object keeps id 0 and a second guardar call inserts
                // another row.
                this.context.getContentResolver().insert(
                        ContentProviderFactions.CONTENT_URI,
                        this.getContentValues(true)
                );
            }
            MyLog.d(this.toString());
            MyLog.d("Guardando");
        } else {
            MyLog.d("No establecido context");
        }

    }

    /**
     * When nuevo is true, _id is left out for inserts. When it is false, _id is included, so an
     * update also writes the key it matched on.
     */
    private ContentValues getContentValues(boolean nuevo) {
        ContentValues c = new ContentValues();


        if (!nuevo) {
            c.put("_id", this.getId());
        }
        // Field names map to different column names, for example nombre to faction_name and
        // cultura to culture. CursorToObject must read the same names.
        c.put("identificador", this.getIdentificador());
        c.put("faction_name", this.getNombre());
        c.put("campaign", this.getCampaign());
        c.put("culture", this.getCultura());
        c.put("subculture", this.getSubcultura());
        c.put("military_group", this.getGrupoMilitar());
        c.put("faction_group", this.getGrupoFaccion());
        c.put("long_descr", this.getDescripcionLarga());
        c.put("short_descr", this.getDescripcionCorta());

        return c;
    }

    /**
     * Copies the cursor's current row into this object. The cursor must already be positioned on a
     * row and contain every column named here. The context is left unchanged.
     */
    public void CursorToObject(Cursor c) {

        this.setId(c.getInt(c.getColumnIndex("_id")));
        this.setNombre(c.getString(c.getColumnIndex("faction_name")));
        this.setIdentificador(c.getString(c.getColumnIndex("identificador")));
        this.setCampaign(c.getString(c.getColumnIndex("campaign")));
        this.setCultura(c.getString(c.getColumnIndex("culture")));
        this.setSubcultura(c.getString(c.getColumnIndex("subculture")));
        this.setGrupoMilitar(c.getString(c.getColumnIndex("military_group")));
        this.setGrupoFaccion(c.getString(c.getColumnIndex("faction_group")));
        this.setDescripcionLarga(c.getString(c.getColumnIndex("long_descr")));
        this.setDescripcionCorta(c.getString(c.getColumnIndex("short_descr")));
    }

}
