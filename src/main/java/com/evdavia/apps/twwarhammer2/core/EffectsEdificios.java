/*
 * Holds one building effect row with a faction id, a building id, an image and a value, keyed by
 * the integer _id. CursorToObject fills it from a query row, guardar inserts or updates it through
 * ContentProviderEffectsEdificios.CONTENT_URI using getContentValues, and the Parcelable methods
 * pass the data fields between components. The Context exists only for guardar and is never
 * parcelled.
 */
package com.evdavia.apps.twwarhammer2.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderEffectsEdificios;

public class EffectsEdificios implements Parcelable
{
    private int id;
    private String idFaction;
    private String idEdificio;
    private String imagen;
    private String valor;

    public EffectsEdificios(Context context)
    {
        this.context = context;
    }

    /**
     * Assigned by the constructor or setContext and needed only by guardar. It is not parcelled,
     * so copies rebuilt from a parcel start with it null.
     */
    private Context context;

    public Context getContext() {
        return context;
    }

    public EffectsEdificios setContext(Context context) {
        this.context = context;

        return this;
    }

    public int getId() {
        return id;
    }

    public EffectsEdificios setId(int id) {
        this.id = id;
        return this;
    }

    public String getIdFaction() {
        return idFaction;
    }

    public EffectsEdificios setIdFaction(String idFaction) {
        this.idFaction = idFaction;
        return this;
    }

    public String getImagen() {
        return imagen;
    }

    public EffectsEdificios setImagen(String imagen) {
        this.imagen = imagen;
        return this;
    }

    public String getValor() {
        return valor;
    }

    public EffectsEdificios setValor(String valor) {
        this.valor = valor;
        return this;
    }

    public String getIdEdificio() {
        return idEdificio;
    }

    public EffectsEdificios setIdEdificio(String idEdificio) {
        this.idEdificio = idEdificio;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order must match the read order in the Parcel constructor below: id, faction,
        // building, image, value.
        dest.writeInt(this.id);
        dest.writeString(this.idFaction);
        dest.writeString(this.idEdificio);
        dest.writeString(this.imagen);
        dest.writeString(this.valor);
    }

    protected EffectsEdificios(Parcel in) {
        this.id = in.readInt();
        this.idFaction = in.readString();
        this.idEdificio = in.readString();
        this.imagen = in.readString();
        this.valor = in.readString();
    }

    public static final Parcelable.Creator<EffectsEdificios> CREATOR = new Parcelable.Creator<EffectsEdificios>()
    {
        @Override
        public EffectsEdificios createFromParcel(Parcel source) {
            return new EffectsEdificios(source);
        }

        @Override
        public EffectsEdificios[] newArray(int size) {
            return new EffectsEdificios[size];
        }
    };


    /**
     * An id above zero selects an update of the row with that _id, and any other id inserts a new
     * row without _id. The log line uses toString, which this class does not override, so it shows
     * the class name and hash code rather than the field values.
     */
    public void guardar()
    {
        if(context != null)
        {
            if(getId() > 0)
            {
                String donde = " _id = "+getId();
                context.getContentResolver().update(ContentProviderEffectsEdificios.CONTENT_URI,getContentValues(false),
                        donde,null);
            }else
            {
                context.getContentResolver().insert(ContentProviderEffectsEdificios.CONTENT_URI,getContentValues(true));
            }

            MyLog.d   (this.toString());
            MyLog.d ("Guardando");
        }else
        {
            MyLog.d ("No establecido context");
        }
    }

    /**
     * nuevo is true for inserts, so _id is left out. The faction id goes to the column id_faccion,
     * the same name CursorToObject reads.
     */
    private ContentValues getContentValues(boolean nuevo) {
        ContentValues c = new ContentValues();

        if(!nuevo)
        {
            c.put("_id",getId());
        }

        c.put("id_faccion",getIdFaction());
        c.put("id_edificio",getIdEdificio());
        c.put("imagen",getImagen());
        c.put("valor",getValor());

        return c;
    }


    /**
     * The cursor must already sit on a row that contains _id, id_faccion, id_edificio, imagen and
     * valor.
     */
    public void CursorToObject(Cursor c)
    {
        setId(c.getInt(c.getColumnIndex(("_id"))));
        setIdFaction(c.getString(c.getColumnIndex("id_faccion")));
        setIdEdificio(c.getString(c.getColumnIndex("id_edificio")));
        setImagen(c.getString(c.getColumnIndex("imagen")));
        setValor(c.getString(c.getColumnIndex("valor")));
    }

}
