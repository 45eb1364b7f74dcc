/*
 * Represents one row holding an idFaction, an idPersonaje, a nombre, a valor and an imagen.
 * guardar saves it through ContentProviderEffectsUnits, CursorToObject reads it back from a
 * Cursor, and it travels between components as a Parcel. guardar chooses update or insert from the
 * id and needs the Context passed at construction. That Context is not parcelled, so rebuilt
 * instances need setContext before saving.
 */
package com.evdavia.apps.twwarhammer2.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.evdavia.apps.lib.utils.MyLog;
import com.evdavia.apps.twwarhammer2.bd.ContentProviderEffectsUnits;

public class Stats implements Parcelable {

    private int id;
    private String idFaction;
    private String idPersonaje;
    private String nombre;
    private String valor;
    private String imagen;
    /**
     * Only guardar uses it for the ContentResolver. toString also prints it, but writeToParcel
     * leaves it out.
     */
    private Context context;

    public Stats(Context context) {
        this.context = context;
    }

    public int getId() {
        return id;
    }

    public Stats setId(int id) {
        this.id = id;
        return this;
    }

    public String getIdFaction() {
        return idFaction;
    }

    public Stats setIdFaction(String idFaction) {
        this.idFaction = idFaction;
        return this;
    }

    public String getIdPersonaje() {
        return idPersonaje;
    }

    public Stats setIdPersonaje(String idPersonaje) {
        this.idPersonaje = idPersonaje;
        return this;
    }

    public String getNombre() {
        return nombre;
    }

    public Stats setNombre(String nombre) {
        this.nombre = nombre;
        return this;
    }

    public String getValor() {
        return valor;
    }

    public Stats setValor(String valor) {
        this.valor = valor;
        return this;
    }

    public String getImagen() {
        return imagen;
    }

    public Stats setImagen(String imagen) {
        this.imagen = imagen;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public Stats setContext(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public String toString() {
        // Unlike Faction's version, this includes the context, so the logged text also carries the
        // Context object's own string form.
        return "Stats{" +
                "id=" + id +
                ", idFaction='" + idFaction + '\'' +
                ", idPersonaje='" + idPersonaje + '\'' +
                ", nombre='" + nombre + '\'' +
                ", valor='" + valor + '\'' +
                ", imagen='" + imagen + '\'' +
                ", context=" + context +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is id, idFaction, idPersonaje, nombre, valor, imagen. The Parcel constructor
        // must read in exactly this sequence, because values are matched by position, not name.
        dest.writeInt(this.id);
        dest.writeString(this.idFaction);
        dest.writeString(this.idPersonaje);
        dest.writeString(this.nombre);
        dest.writeString(this.valor);
        dest.writeString(this.imagen);
    }

    /**
     * The context field is not restored here, so it stays null.
     */
    protected Stats(Parcel in) {
        this.id = in.readInt();
        this.idFaction = in.readString();
        this.idPersonaje = in.readString();
        this.nombre = in.readString();
        this.valor = in.readString();
        this.imagen = in.readString();
    }

    public static final Parcelable.Creator<Stats> CREATOR = new Parcelable.Creator<Stats>() {
        @Override
        public Stats createFromParcel(Parcel source) {
            return new Stats(source);
        }

        @Override
        public Stats[] newArray(int size) {
            return new Stats[size];
        }
    };

    public void guardar() {

        // A missing context skips the save with only a log line. An id above 0 updates the row,
        // for example " _id = 5". Otherwise a row is inserted, and the new key is not copied back
        // into id.
        if (context != null) {

            if (this.getId() > 0) {

                String where = " _id = " + this.getId();

                this.context.getContentResolver().update(
                        ContentProviderEffectsUnits.CONTENT_URI,
                        this.getContentValues(false),
                        where,
                        null
                );

            } else {
                this.context.getContentResolver().insert(
                        ContentProviderEffectsUnits.CONTENT_URI,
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
     * ContentValues is keyed by column name, so the order of the puts does not have to follow the
     * parcel order. Only the names must match CursorToObject. _id is included only when nuevo is
     * false.
     */
    private ContentValues getContentValues(boolean nuevo) {
        ContentValues c = new ContentValues();


        if (!nuevo) {
            c.put("_id", this.getId());
        }
        c.put("id_faccion", this.getIdFaction());
        c.put("id_personaje", this.getIdPersonaje());
        c.put("nombre", this.getNombre());
        c.put("imagen", this.getImagen());
        c.put("valor", this.getValor());

        return c;
    }

    /**
     * Reads the cursor's current row, which must hold _id, nombre, id_faccion, id_personaje,
     * imagen and valor. The context is left as it was.
     */
    public void CursorToObject(Cursor c) {

        this.setId(c.getInt(c.getColumnIndex("_id")));
        this.setNombre(c.getString(c.getColumnIndex("nombre")));
        this.setIdFaction(c.getString(c.getColumnIndex("id_faccion")));
        this.setIdPersonaje(c.getString(c.getColumnIndex("id_personaje")));
        this.setNombre(c.getString(c.getColumnIndex("nombre")));
        this.setImagen(c.getString(c.getColumnIndex("imagen")));
        this.setValor(c.getString(c.getColumnIndex("valor")));
    }


}
