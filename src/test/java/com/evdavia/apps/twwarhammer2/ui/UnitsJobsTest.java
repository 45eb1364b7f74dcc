package com.evdavia.apps.twwarhammer2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.evdavia.apps.twwarhammer2.ConDatos;
import com.evdavia.apps.twwarhammer2.R;
import com.evdavia.apps.twwarhammer2.bd.Database;
import com.evdavia.apps.twwarhammer2.utils.Global;
import com.evdavia.apps.twwarhammer2.utils.UnitsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J5-J9: a faction's units, unit detail, random unit, compare and categories, from the menu. */
public class UnitsJobsTest extends ConDatos {

    private static int filas(Activity activity, int idLista) {
        return ((RecyclerView) activity.findViewById(idLista)).getAdapter().getItemCount();
    }

    /** Taps faction i in a faction grid and opens what the tap started. */
    private static <T extends Activity> T faccion(Activity seleccion, int i) throws Exception {
        tocar(fila(seleccion, R.id.recyclerFactions, i).findViewById(R.id.panel));
        return abrir(seleccion);
    }

    /** Card j of group row i of a faction's units. */
    private static View carta(UnidadesInfo unidades, int i, int j) {
        return fila(fila(unidades, R.id.recyclerUnidades, i), R.id.recyclerGrupo, j);
    }

    @Test
    public void unidadesDeUnaFaccionAgrupadasPorClase() throws Exception {
        UnidadesInfo unidades = faccion(pulsar(arrancar(), R.id.btnUnidades), 0);
        assertEquals("Silver Tower", texto(unidades, R.id.txtNombre));
        assertEquals(2, filas(unidades, R.id.recyclerUnidades));
        assertEquals("Lord(2)", texto(fila(unidades, R.id.recyclerUnidades, 0), R.id.txtNombreGrupo));
        assertEquals("Infantry(2)", texto(fila(unidades, R.id.recyclerUnidades, 1), R.id.txtNombreGrupo));
        assertEquals("Tower Mage", texto(carta(unidades, 0, 1), R.id.txtNombre));
        assertEquals("80", texto(carta(unidades, 1, 1), R.id.txtNumeroUnidades));

        // A long tap opens the unit in the dialog
        carta(unidades, 1, 1).findViewById(R.id.card).performLongClick();
        DialogUnit dialogo = abrir(unidades);
        assertEquals("Sea Archers", texto(dialogo, R.id.txtNombre));

        // Compare: the whole faction in the sortable grid
        UnitsGrid grid = pulsar(unidades, R.id.btnComparar);
        assertEquals("Silver Tower", texto(grid, R.id.txtNombre));
        assertEquals(4, filas(grid, R.id.recyclerUnidades));
    }

    @Test
    public void fichaDeUnidadConEstadisticasYListas() throws Exception {
        MenuActivity menu = arrancar();
        // A stat with no value shows its row, empty
        new Database(menu).getWritableDatabase().execSQL("update stats_personaje set valor = '' where nombre = 'charge_bonus'");
        UnidadesInfo unidades = faccion(pulsar(menu, R.id.btnUnidades), 0);
        tocar(carta(unidades, 1, 0).findViewById(R.id.card));
        UnitInfo ficha = abrir(unidades);
        assertEquals("Silver Spearmen", texto(ficha, R.id.txtNombre));
        assertEquals("Melee Infantry", texto(ficha, R.id.txtTipoUnidad));
        assertEquals("Defensive infantry", texto(ficha, R.id.txtDescripcionCorta));
        assertEquals(10, filas(ficha, R.id.recyclerStats));
        assertEquals("500", texto(fila(ficha, R.id.recyclerStats, 0), R.id.txtValor));
        assertEquals("", texto(fila(ficha, R.id.recyclerStats, 9), R.id.txtValor));

        // The toggle shows every stat row of the unit, and back
        tocar(ficha.findViewById(R.id.btnEstadisticasCompletas));
        assertEquals(13, filas(ficha, R.id.recyclerStats));
        // Recycled rows: Cost still shows its label and value; a hidden stat's row has no height
        View coste = fila(ficha, R.id.recyclerStats, 0);
        assertEquals(ficha.getString(R.string.cost), texto(coste, R.id.txtEfecto));
        assertEquals("500", texto(coste, R.id.txtValor));
        View armadura = fila(ficha, R.id.recyclerStats, 3);
        assertFalse(visible(armadura));
        assertEquals(0, armadura.getHeight());
        tocar(ficha.findViewById(R.id.btnEstadisticasCompletas));
        assertEquals(10, filas(ficha, R.id.recyclerStats));
        // Soldiers lands on a row that held a text stat, and still shows its bar
        assertTrue(visible(fila(ficha, R.id.recyclerStats, 2).findViewById(R.id.progressBar)));

        assertEquals("Shield Wall", texto(fila(ficha, R.id.recyclerHabiliades, 0), R.id.txtNombre));
        assertEquals("Charge Defence", texto(fila(ficha, R.id.recyclerAtributos, 0), R.id.txtNombre));
        assertEquals("Anti-cavalry", texto(fila(ficha, R.id.recyclerPuntos, 0), R.id.txtNombre));

        tocar(ficha.findViewById(R.id.btnComparar));
        assertEquals(1, Global.unitsComparar.size());
        assertEquals("Silver Spearmen", Global.unitsComparar.get(0).getNombre());
    }

    /** The stand-in serves Russian devices English rows: the test gives them the Russian keys. */
    @Test
    @Config(qualifiers = "ru")
    public void enRusoCosteYMantenimientoNoSeCruzan() throws Exception {
        MenuActivity menu = arrancar();
        SQLiteDatabase bd = new Database(menu).getWritableDatabase();
        bd.execSQL("update stats_personaje set nombre = ? where nombre = 'recruitment_cost'", new Object[]{"Цена_найма"});
        bd.execSQL("update stats_personaje set nombre = ? where nombre = 'upkeep_cost'", new Object[]{"Цена_содержания"});

        // The army builder sums the recruitment cost and the upkeep (Tower Prince 1100/275)
        shadowOf(menu).getNextStartedActivity();
        FactionSelection facciones = pulsar(menu, R.id.btnCrearEjercito);
        fila(facciones, R.id.recyclerFactions, 0).performClick();
        EjercitoCreate creador = abrir(facciones);
        fila(fila(creador, R.id.recyclerUnidades, 0), R.id.recyclerGrupo, 0).performClick();
        assertEquals("1100", texto(creador, R.id.txtCoste));
        assertEquals("275", texto(creador, R.id.txtMantenimiento));

        // Unit detail: Cost then Upkeep (Silver Spearmen 500/125)
        UnidadesInfo unidades = faccion(pulsar(menu, R.id.btnUnidades), 0);
        tocar(carta(unidades, 1, 0).findViewById(R.id.card));
        UnitInfo ficha = abrir(unidades);
        View coste = fila(ficha, R.id.recyclerStats, 0);
        assertEquals(ficha.getString(R.string.cost), texto(coste, R.id.txtEfecto));
        assertEquals("500", texto(coste, R.id.txtValor));
        View mantenimiento = fila(ficha, R.id.recyclerStats, 1);
        assertEquals(ficha.getString(R.string.mant), texto(mantenimiento, R.id.txtEfecto));
        assertEquals("125", texto(mantenimiento, R.id.txtValor));

        // The grid's Cost chip shows each card's recruitment cost
        UnitsGrid grid = pulsar(unidades, R.id.btnComparar);
        View chip = fila(grid, R.id.recyclerAtributos, 0);
        assertEquals(grid.getString(R.string.cost), texto(chip, R.id.txtNombre));
        tocar(chip.findViewById(R.id.panel));
        assertEquals("1100", texto(fila(grid, R.id.recyclerUnidades, 0), R.id.txtNumeroUnidades));
    }

    @Test
    public void unidadAleatoriaAbreUnaFichaLlena() throws Exception {
        UnitInfo ficha = pulsar(arrancar(), R.id.btnUnidadAleatoria);
        String nombre = UnitsHelper.dameInfoUnits(ficha, ficha.getIntent().getStringExtra("id_faccion"),
                ficha.getIntent().getStringExtra("id_personaje")).getNombre();
        assertTrue(nombre != null && nombre.length() > 0);
        assertEquals(nombre, texto(ficha, R.id.txtNombre));
        assertEquals(10, filas(ficha, R.id.recyclerStats));
    }

    @Test
    public void compararAnadeDosQuitaUnaYReinicia() throws Exception {
        MenuActivity menu = arrancar();
        tocar(menu.findViewById(R.id.btnCompararUnidades));
        ActivityController<CompareUnits> control = Robolectric.buildActivity(CompareUnits.class,
                shadowOf(menu).getNextStartedActivity()).setup();
        CompareUnits comparar = control.get();
        assertTrue(visible(comparar.findViewById(R.id.txtInfoUnidadesComparar)));

        // Add a unit of each faction: faction grid, then tap a card; the units screen closes
        for (int f = 0; f < 2; f++) {
            UnidadesInfo unidades = faccion(pulsar(comparar, R.id.btnAdd), f);
            tocar(carta(unidades, 0, 0).findViewById(R.id.card));
            assertTrue(unidades.isFinishing());
        }
        control.pause().resume();
        assertFalse(visible(comparar.findViewById(R.id.txtInfoUnidadesComparar)));
        assertEquals(4, filas(comparar, R.id.recyclerCompareStats));
        assertEquals("Tower Prince", texto(fila(comparar, R.id.recyclerCompareStats, 1), R.id.txtNombre));
        assertEquals("Iron King", texto(fila(comparar, R.id.recyclerCompareStats, 2), R.id.txtNombre));
        // The card image is the unit's, not the logo shown when it cannot load
        final ImageView imagen = fila(comparar, R.id.recyclerCompareStats, 1).findViewById(R.id.imgCard);
        esperar(() -> {
            idle(250);
            return imagen.getDrawable() != null;
        });
        assertNotEquals(R.drawable.logo, shadowOf(imagen.getDrawable()).getCreatedFromResId());

        tocar(fila(comparar, R.id.recyclerCompareStats, 1).findViewById(R.id.btnEliminarComparacion));
        assertEquals(1, Global.unitsComparar.size());
        assertEquals(3, filas(comparar, R.id.recyclerCompareStats));
        assertEquals("Iron King", texto(fila(comparar, R.id.recyclerCompareStats, 1), R.id.txtNombre));

        tocar(comparar.findViewById(R.id.btnInicializar));
        assertTrue(Global.unitsComparar.isEmpty());
        assertTrue(comparar.isFinishing());
    }

    @Test
    public void categoriasDeVariasFaccionesOrdenadasPorUnaEstadistica() throws Exception {
        MenuActivity menu = arrancar();
        // Units without a group stat: the class still opens, with no group image
        new Database(menu).getWritableDatabase().execSQL("delete from stats_personaje where nombre = 'land_unit_group'");
        CategoriasUnits categorias = pulsar(menu, R.id.btnCategorias);
        assertEquals(2, filas(categorias, R.id.recyclerCategorias));
        View infanteria = fila(categorias, R.id.recyclerCategorias, 1);
        assertEquals("Infantry", texto(infanteria, R.id.txtNombre));
        tocar(infanteria.findViewById(R.id.panel));
        SeletionMultipleFaction seleccion = abrir(categorias);

        // No faction ticked: the toast, and the screen stays
        shadowOf(seleccion).clearNextStartedActivities();
        tocar(seleccion.findViewById(R.id.btnCompararCategorias));
        assertEquals(seleccion.getString(R.string.sin_datos), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(seleccion).peekNextStartedActivity());

        tocar(fila(seleccion, R.id.recyclerFactions, 0).findViewById(R.id.check));
        // The ticked row, recycled for the other faction, shows that faction's tick, and back
        RecyclerView facciones = seleccion.findViewById(R.id.recyclerFactions);
        RecyclerView.ViewHolder reciclada = facciones.findViewHolderForAdapterPosition(0);
        CheckBox tick = reciclada.itemView.findViewById(R.id.check);
        facciones.getAdapter().bindViewHolder(reciclada, 1);
        assertFalse(tick.isChecked());
        facciones.getAdapter().bindViewHolder(reciclada, 0);
        assertTrue(tick.isChecked());
        tocar(fila(seleccion, R.id.recyclerFactions, 1).findViewById(R.id.check));
        UnitsGrid grid = pulsar(seleccion, R.id.btnCompararCategorias);
        assertEquals("Infantry", texto(grid, R.id.txtNombreCategoria));
        assertEquals(4, filas(grid, R.id.recyclerUnidades));
        assertEquals(10, filas(grid, R.id.recyclerAtributos));

        // The melee attack chip re-sorts the cards, highest first, and they show melee attack
        tocar(fila(grid, R.id.recyclerAtributos, 6).findViewById(R.id.panel));
        // The chips show the stats of the strongest unit (Hold Warriors)
        assertEquals("33", texto(fila(grid, R.id.recyclerAtributos, 6), R.id.txtValor));
        String[] nombres = {"Hold Warriors", "Iron Rangers", "Silver Spearmen", "Sea Archers"};
        String[] ataque = {"33", "30", "26", "19"};
        for (int i = 0; i < 4; i++) {
            View carta = fila(grid, R.id.recyclerUnidades, i);
            assertEquals(nombres[i], texto(carta, R.id.txtNombre));
            assertEquals(ataque[i], texto(carta, R.id.txtNumeroUnidades));
        }
    }
}
