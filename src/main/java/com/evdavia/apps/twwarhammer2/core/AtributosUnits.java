/*
 * Holds one attribute row tied to a faction and a character, with a value and a description, keyed
 * by the integer _id. CursorToObject fills the fields from a query row, and guardar writes them
 * back through the content resolver at ContentProviderAtributos.CONTENT_URI. The Parcelable
 * methods carry the data fields between Android components. The Context is used only by guardar
 * and is not written to the parcel, so a copy rebuilt from a parcel needs setContext before it can
 * save.
 */
package com.evdavia.apps.twwarhammer2.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderAtributos;

public class AtributosUnits extends ExtraFaction implements Parcelable
{
    private int id;
    private String idFaction;
    private String idPersonaje;
    private String valor;

    private String descripcion;


    /**
     * Used only to reach the content resolver in guardar, and left out of the parcel.
     */
    private Context context;

    public AtributosUnits(Context context)
    {
        this.context = context;
    }

    public int getId() {
        return id;
    }

    public AtributosUnits setId(int id) {
        this.id = id;
        return this;
    }

    public String getIdFaction() {
        return idFaction;
    }

    public AtributosUnits setIdFaction(String idFaction) {
        this.idFaction = idFaction;
        return this;
    }

    public String getIdPersonaje() {
        return idPersonaje;
    }

    public AtributosUnits setIdPersonaje(String idPersonaje) {
        this.idPersonaje = idPersonaje;
        return this;
    }

    public String getValor() {
        return valor;
    }

    public AtributosUnits setValor(String valor) {
        this.valor = valor;
        return this;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public AtributosUnits setDescripcion(String descripcion) {
        this.descripcion = descripcion;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Fields are written in a fixed order that the Parcel constructor reads back in the same
        // order, so any added field must change both places together.
        dest.writeInt(this.id);
        dest.writeString(this.idFaction);
        dest.writeString(this.idPersonaje);
        dest.writeString(this.valor);
        dest.writeString(this.descripcion);
    }


    /**
     * Leaves context null, since writeToParcel never stores it.
     */
    protected AtributosUnits(Parcel in) {
        this.id = in.readInt();
        this.idFaction = in.readString();
        this.idPersonaje = in.readString();
        this.valor = in.readString();
        this.descripcion = in.readString();
    }

    public static final Parcelable.Creator<AtributosUnits> CREATOR = new Parcelable.Creator<AtributosUnits>() {
        @Override
        public AtributosUnits createFromParcel(Parcel source) {
            return new AtributosUnits(source);
        }

        @Override
        public AtributosUnits[] newArray(int size) {
            return new AtributosUnits[size];
        }
    };



    public Context getContext() {
        return context;
    }

    public AtributosUnits setContext(Context context) {
        this.context = context;

        return this;
    }

    /**
     * An id above zero means the row already exists, so it is updated by matching _id. Zero or a
     * negative id inserts a new row without _id, and this call leaves the id field unchanged. With
     * no context nothing is written and only a log line is emitted.
     */
    public void guardar()
    {
        if(context != null)
        {
            if(getId() > 0)
            {
                String donde = " _id = "+getId();
                context.getContentResolver().update(ContentProviderAtributos.CONTENT_URI,getContentValues(false),
                        donde,null);
            }else
            {
                context.getContentResolver().insert(ContentProviderAtributos.CONTENT_URI,getContentValues(true));
            }

            MyLog.d   (this.toString());
            MyLog.d ("Guardando");
        }else
        {
            MyLog.d ("No establecido context");
        }
    }

    /**
     * nuevo decides whether _id is included: false for updates, true for inserts. These column
     * names must match the ones CursorToObject reads.
     */
    private ContentValues getContentValues(boolean nuevo) {
        ContentValues c = new ContentValues();

        if(!nuevo)
        {
            c.put("_id",getId());
        }

        c.put("id_faccion",getIdFaction());
        c.put("id_personaje",getIdPersonaje());
        c.put("valor",getValor());
        c.put("descripcion",getDescripcion());

        return c;
    }


    /**
     * The cursor must be positioned on a row and contain every column named below, because each
     * value is looked up by column name.
     */
    public void CursorToObject(Cursor c)
    {
        setId(c.getInt(c.getColumnIndex("_id")));
        setIdFaction(c.getString(c.getColumnIndex("id_faccion")));
        setIdPersonaje(c.getString(c.getColumnIndex("id_personaje")));
        setValor(c.getString(c.getColumnIndex("valor")));
        setDescripcion(c.getString(c.getColumnIndex("descripcion")));
    }

}
