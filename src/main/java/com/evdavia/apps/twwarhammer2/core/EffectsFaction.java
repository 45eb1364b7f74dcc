/*
 * Holds one faction effect row made of a faction id, an image and an info text, keyed by the
 * integer _id. CursorToObject reads a query row, guardar saves through
 * ContentProviderEffectsFactions.CONTENT_URI, and getContentValues builds the column map for both
 * paths. The Parcelable methods copy the data fields but not the Context, so guardar only works
 * after a context has been supplied.
 */
package com.evdavia.apps.twwarhammer2.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderEffectsFactions;

public class EffectsFaction implements Parcelable
{
    private int id;
    private String idFaction;
    private String imagen;
    private String info;

    public EffectsFaction(Context context)
    {
        this.context = context;
    }

    /**
     * Needed only by guardar to reach the content resolver, and not written to the parcel.
     */
    private Context context;

    public Context getContext() {
        return context;
    }

    public EffectsFaction setContext(Context context) {
        this.context = context;

        return this;
    }

    public int getId() {
        return id;
    }

    public EffectsFaction setId(int id) {
        this.id = id;
        return this;
    }

    public String getIdFaction() {
        return idFaction;
    }

    public EffectsFaction setIdFaction(String idFaction) {
        this.idFaction = idFaction;
        return this;
    }

    public String getImagen() {
        return imagen;
    }

    public EffectsFaction setImagen(String imagen) {
        this.imagen = imagen;
        return this;
    }

    public String getInfo() {
        return info;
    }

    public EffectsFaction setInfo(String info) {
        this.info = info;
        return this;
    }

    @Override
    public String toString()
    {
        // Unlike the parcel, this text includes the context, and guardar logs it after each save.
        return "EffectsFaction{" +
                "context=" + context +
                ", id=" + id +
                ", idFaction='" + idFaction + '\'' +
                ", imagen='" + imagen + '\'' +
                ", info='" + info + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Id, faction, image and info must be written in the same order the Parcel constructor
        // reads them.
        dest.writeInt(this.id);
        dest.writeString(this.idFaction);
        dest.writeString(this.imagen);
        dest.writeString(this.info);
    }

    protected EffectsFaction(Parcel in) {
        this.id = in.readInt();
        this.idFaction = in.readString();
        this.imagen = in.readString();
        this.info = in.readString();
    }

    public static final Parcelable.Creator<EffectsFaction> CREATOR = new Parcelable.Creator<EffectsFaction>() {
        @Override
        public EffectsFaction createFromParcel(Parcel source) {
            return new EffectsFaction(source);
        }

        @Override
        public EffectsFaction[] newArray(int size) {
            return new EffectsFaction[size];
        }
    };


    /**
     * An id above zero updates the row whose _id matches, and any other id inserts a new row
     * without _id. With no context, the method only logs.
     */
    public void guardar()
    {
        if(context != null)
        {
            if(getId() > 0)
            {
                String donde = " _id = "+getId();
                context.getContentResolver().update(ContentProviderEffectsFactions.CONTENT_URI,getContentValues(false),
                        donde,null);
            }else
            {
                context.getContentResolver().insert(ContentProviderEffectsFactions.CONTENT_URI,getContentValues(true));
            }

            MyLog.d(this.toString());
            MyLog.d ("Guardando");
        }else
        {
            MyLog.d ("No establecido context");
        }
    }

    /**
     * Here the faction column is spelled id_faction. CursorToObject reads the same spelling, so
     * the two must stay in step.
     */
    private ContentValues getContentValues(boolean nuevo) {
        ContentValues c = new ContentValues();

        if(!nuevo)
        {
            c.put("_id",getId());
        }

        c.put("id_faction",getIdFaction());
        c.put("imagen",getImagen());
        c.put("info",getInfo());

        return c;
    }


    /**
     * The cursor must be positioned on a row with the columns _id, id_faction, imagen and info.
     */
    public void CursorToObject(Cursor c)
    {
        setId(c.getInt(c.getColumnIndex(("_id"))));
        setIdFaction(c.getString(c.getColumnIndex("id_faction")));
        setImagen(c.getString(c.getColumnIndex("imagen")));
        setInfo(c.getString(c.getColumnIndex("info")));
    }

}
