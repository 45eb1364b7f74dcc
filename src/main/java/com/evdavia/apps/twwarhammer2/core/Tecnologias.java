/*
 * Represents one row holding idFaccion, idTecnologia, imagen, nivel, nombre, descripcion,
 * requisitos, efectos, desbloqueo and an _id. CursorToObject fills it from a Cursor, and it is
 * carried between components as a Parcel. It has no method that writes it back to storage. Within
 * this class, only the accessor and toString read the stored Context. The Context is also not
 * parcelled.
 */
package com.evdavia.apps.twwarhammer2.core;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class Tecnologias implements Parcelable {

    /**
     * Spelled idFaccion here but idFaction in the other row classes. All of them map to the same
     * id_faccion column.
     */
    private String idFaccion;

    private String idTecnologia;
    private String imagen;
    private String nivel;
    private String nombre;
    private String descripcion;
    private String requisitos;
    private String efectos;
    private String desbloqueo;
    private Context context;
    /**
     * Filled from the _id column. It is written last in writeToParcel and read last in the Parcel
     * constructor, unlike the other classes, which put it first.
     */
    private int id;

    public Tecnologias(Context context) {
        this.context = context;
    }

    public String getIdFaccion() {
        return idFaccion;
    }

    public Tecnologias setIdFaccion(String idFaccion) {
        this.idFaccion = idFaccion;
        return this;
    }

    public String getIdTecnologia() {
        return idTecnologia;
    }

    public Tecnologias setIdTecnologia(String idTecnologia) {
        this.idTecnologia = idTecnologia;
        return this;
    }

    public String getImagen() {
        return imagen;
    }

    public Tecnologias setImagen(String imagen) {
        this.imagen = imagen;
        return this;
    }

    public String getNivel() {
        return nivel;
    }

    public Tecnologias setNivel(String nivel) {
        this.nivel = nivel;
        return this;
    }

    public String getNombre() {
        return nombre;
    }

    public Tecnologias setNombre(String nombre) {
        this.nombre = nombre;
        return this;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public Tecnologias setDescripcion(String descripcion) {
        this.descripcion = descripcion;
        return this;
    }

    public String getRequisitos() {
        return requisitos;
    }

    public Tecnologias setRequisitos(String requisitos) {
        this.requisitos = requisitos;
        return this;
    }

    public String getEfectos() {
        return efectos;
    }

    public Tecnologias setEfectos(String efectos) {
        this.efectos = efectos;
        return this;
    }

    public String getDesbloqueo() {
        return desbloqueo;
    }

    public Tecnologias setDesbloqueo(String desbloqueo) {
        this.desbloqueo = desbloqueo;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public Tecnologias setContext(Context context) {
        this.context = context;
        return this;
    }

    public int getId() {
        return id;
    }

    public Tecnologias setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String toString() {
        // Includes the context, so the printed text also contains the Context object's own string
        // form.
        return "Tecnologias{" +
                "idFaccion='" + idFaccion + '\'' +
                ", idTecnologia='" + idTecnologia + '\'' +
                ", imagen='" + imagen + '\'' +
                ", nivel='" + nivel + '\'' +
                ", nombre='" + nombre + '\'' +
                ", descripcion='" + descripcion + '\'' +
                ", requisitos='" + requisitos + '\'' +
                ", efectos='" + efectos + '\'' +
                ", desbloqueo='" + desbloqueo + '\'' +
                ", context=" + context +
                ", id=" + id +
                '}';
    }


    /**
     * Copies the cursor's current row into the fields. The cursor must already sit on a row with
     * all ten columns named here. The context is not changed.
     */
    public void CursorToObject(Cursor c) {

        this.setId(c.getInt(c.getColumnIndex("_id")));
        this.setIdFaccion(c.getString(c.getColumnIndex("id_faccion")));

        this.setIdTecnologia(c.getString(c.getColumnIndex("id_tecnologia")));
        this.setImagen(c.getString(c.getColumnIndex("imagen")));
        this.setNivel(c.getString(c.getColumnIndex("nivel")));
        this.setNombre(c.getString(c.getColumnIndex("nombre")));
        this.setDescripcion(c.getString(c.getColumnIndex("descripcion")));
        this.setRequisitos(c.getString(c.getColumnIndex("requisitos")));
        this.setEfectos(c.getString(c.getColumnIndex("efectos")));
        this.setDesbloqueo(c.getString(c.getColumnIndex("desbloqueo")));
    }

    @Override
    public int describeContents() {
        // Zero because only strings and an int are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine strings are written first, then the int id. The Parcel constructor must read in
        // this exact order, so any new field has to be added at the same spot in both methods.
        dest.writeString(this.idFaccion);
        dest.writeString(this.idTecnologia);
        dest.writeString(this.imagen);
        dest.writeString(this.nivel);
        dest.writeString(this.nombre);
        dest.writeString(this.descripcion);
        dest.writeString(this.requisitos);
        dest.writeString(this.efectos);
        dest.writeString(this.desbloqueo);
        dest.writeInt(this.id);
    }

    /**
     * Only CREATOR calls this. The context is not restored and stays null.
     */
    protected Tecnologias(Parcel in) {
        this.idFaccion = in.readString();
        this.idTecnologia = in.readString();
        this.imagen = in.readString();
        this.nivel = in.readString();
        this.nombre = in.readString();
        this.descripcion = in.readString();
        this.requisitos = in.readString();
        this.efectos = in.readString();
        this.desbloqueo = in.readString();
        this.id = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild Tecnologias instances from a Parcel
     * and to create typed arrays of them.
     */
    public static final Parcelable.Creator<Tecnologias> CREATOR = new Parcelable.Creator<Tecnologias>() {
        @Override
        public Tecnologias createFromParcel(Parcel source) {
            return new Tecnologias(source);
        }

        @Override
        public Tecnologias[] newArray(int size) {
            return new Tecnologias[size];
        }
    };
}
