/*
 * Represents one row holding an idFaction, an idPersonaje, a valor and a descripcion. guardar
 * saves it through ContentProviderHabilidades, CursorToObject loads it from a Cursor, and it
 * travels between components as a Parcel. guardar picks insert or update from the id, using the
 * Context held since construction. That Context is not parcelled. The column set and layout are
 * the same as in PuntosUnits, but rows go to a different provider.
 */
package com.evdavia.apps.twwarhammer2.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderHabilidades;

public class HabilidadesUnits extends ExtraFaction implements Parcelable {
    private int id;
    private String idFaction;
    private String idPersonaje;
    private String valor;
    private String descripcion;
    /**
     * Only guardar uses it. It is neither parcelled nor restored, so it is null after CREATOR
     * rebuilds an instance.
     */
    private Context context;

    public HabilidadesUnits(Context context) {
        this.context = context;
    }

    public int getId() {
        return id;
    }

    public HabilidadesUnits setId(int id) {
        this.id = id;
        return this;
    }

    public String getIdFaction() {
        return idFaction;
    }

    public HabilidadesUnits setIdFaction(String idFaction) {
        this.idFaction = idFaction;
        return this;
    }

    public String getIdPersonaje() {
        return idPersonaje;
    }

    public HabilidadesUnits setIdPersonaje(String idPersonaje) {
        this.idPersonaje = idPersonaje;
        return this;
    }

    public String getValor() {
        return valor;
    }

    public HabilidadesUnits setValor(String valor) {
        this.valor = valor;
        return this;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public HabilidadesUnits setDescripcion(String descripcion) {
        this.descripcion = descripcion;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public HabilidadesUnits setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * With no context the method only logs. An id above 0 updates the row whose _id matches (for
     * id 3 the clause is " _id = 3"). Otherwise a new row is inserted, and its generated id is not
     * read back into this object.
     */
    public void guardar() {

        if (context != null) {

            if (this.getId() > 0) {

                String where = " _id = " + this.getId();

                this.context.getContentResolver().update(
                        ContentProviderHabilidades.CONTENT_URI,
                        this.getContentValues(false),
                        where,
                        null
                );

            } else {
                this.context.getContentResolver().insert(
                        ContentProviderHabilidades.CONTENT_URI,
                        this.getContentValues(true)
                );
            }
            // Neither this class nor the empty ExtraFaction overrides toString. So this logs the
            // default class-name-and-hash text, not the field values.
            MyLog.d(this.toString());
            MyLog.d("Guardando");
        } else {
            MyLog.d("No establecido context");
        }

    }

    /**
     * Column names here must equal those read in CursorToObject: idFaction is stored as id_faccion
     * and idPersonaje as id_personaje. _id is added only for updates.
     */
    private ContentValues getContentValues(boolean nuevo) {
        ContentValues c = new ContentValues();


        if (!nuevo) {
            c.put("_id", this.getId());
        }
        c.put("id_faccion", this.getIdFaction());
        c.put("id_personaje", this.getIdPersonaje());
        c.put("valor", this.getValor());
        c.put("descripcion", this.getDescripcion());

        return c;
    }

    /**
     * Reads the cursor's current row, which must exist and carry all five columns. The context is
     * kept as is.
     */
    public void CursorToObject(Cursor c) {

        this.setId(c.getInt(c.getColumnIndex("_id")));
        this.setIdFaction(c.getString(c.getColumnIndex("id_faccion")));
        this.setIdPersonaje(c.getString(c.getColumnIndex("id_personaje")));
        this.setValor(c.getString(c.getColumnIndex("valor")));
        this.setDescripcion(c.getString(c.getColumnIndex("descripcion")));

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, the id then the four strings, must match the reads in the Parcel
        // constructor one for one, because a Parcel is read by position.
        dest.writeInt(this.id);
        dest.writeString(this.idFaction);
        dest.writeString(this.idPersonaje);
        dest.writeString(this.valor);
        dest.writeString(this.descripcion);
    }

    protected HabilidadesUnits(Parcel in) {
        this.id = in.readInt();
        this.idFaction = in.readString();
        this.idPersonaje = in.readString();
        this.valor = in.readString();
        this.descripcion = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel. Rebuilt
     * instances have a null context.
     */
    public static final Parcelable.Creator<HabilidadesUnits> CREATOR = new Parcelable.Creator<HabilidadesUnits>() {
        @Override
        public HabilidadesUnits createFromParcel(Parcel source) {
            return new HabilidadesUnits(source);
        }

        @Override
        public HabilidadesUnits[] newArray(int size) {
            return new HabilidadesUnits[size];
        }
    };
}
