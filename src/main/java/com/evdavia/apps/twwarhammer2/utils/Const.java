/*
 * Holds shared constants: string keys for ids and options, integer codes for modes, actions and
 * extras, image file names, and stat and cost keys in several languages. Everything is static, so
 * it is read as Const.X without creating an instance. A few fields are not final and can be
 * reassigned at runtime, unlike their final per-language counterparts.
 */
package com.evdavia.apps.twwarhammer2.utils;

public class Const {
    public static final String NOMBRE = "NOMBRE";

    public static final String ID_FACCION = "id_faccion";
    public static final String ID_EJERCITO = "id_ejercito";
    public static final String ID_EDIFICIO = "id_edificio";
    public static final String ID_TECNOLOGIA = "id_tecnologia";
    /**
     * The key text differs from the constant name: CATEGORIA holds "class", TIPO_UNIDAD holds
     * "land_unit_group" and GRUPO_UNIDAD holds "caste".
     */
    public static final String CATEGORIA = "class";
    public static final String TIPO_UNIDAD = "land_unit_group";
    public static final String GRUPO_UNIDAD = "caste";
    public static final String BUILDING_BACKGROUND = "building_frame.png";

    public static final int MODO_INFORMACION = 1;
    public static final int MODO_COMPARACION = 2;

    /**
     * Key paired with the ACCION_* integer codes below, which run from 0 to 9.
     */
    public static final String ACCION = "ACCION";
    public static final int ACCION_GENERICA = 0;
    public static final int ACCION_FACCIONES = 1;
    public static final int ACCION_EJERCITO = 2;
    public static final int ACCION_COMPARAR = 3;
    public static final int ACCION_CONSULTA = 4;
    public static final int ACCION_CATEGORIAS = 4;
    public static final int ACCION_UNIDADES = 5;
    public static final int ACCION_EDIFICIOS = 6;
    public static final int ACCION_CHECK = 7;
    public static final int ACCION_CARGAR = 8;
    public static final int ACCION_TECNOLOGIAS = 9;

    public static final String ID_PERSONAJE = "id_personaje";
    public static final String MOSTRAR_AYUDA = "AYUDA";

    public static final int EXTRA_HABILIDADES = 0;
    public static final int EXTRA_ATRIBUTOS = 1;
    public static final int EXTRA_PUNTOS = 2;

    /**
     * Not final, unlike the _ES and _EN constants below, so this value can be reassigned; it
     * starts as the same text as CLASE_SENOR_ES.
     */
    public static String CLASE_SENOR = "Señor";
    public static String CLASE_HEROE = "Héroe";
    public static final String CLASE_SENOR_ES = "Señor";
    public static final String CLASE_HEROE_ES = "Héroe";
    public static final String CLASE_SENOR_EN = "Lord";
    public static final String CLASE_HEROE_EN = "Hero";

    //Stats
    public static final String ST_SOLDADOS = "soldiers";
    /**
     * Stat keys are lower-case with underscores, and some keep a parenthesised part, as in
     * ST_LIDERAZGO and ST_FUERZA, so a match needs the whole text.
     */
    public static final String ST_LIDERAZGO = "leadership_(base_morale)";
    public static final String ST_VELOCIDAD = "man_speed";
    public static final String ST_CARGA = "charge_bonus";
    public static final String ST_CUERPO = "melee_attack";
    public static final String ST_FUERZA = "weapon_strength_(weapon_damage)";
    public static final String ST_DEFENSA = "melee_defence";
    public static final String ST_ARMADURA = "armour_defence";
    public static final String FRAME_CARD = "unit_card_frame_plain.png";
    public static final String UNKNOWN_CARD = "unit_card_unknown.png";
    public static final String ST_MAIN_UNIT_KEY = "coste"; //Será el valor que compruebe para ver si es la unidad principal

    /**
     * Cost and upkeep key pairs, one pair per language suffix (_ES, _IT, _EN, _DE, _FR, _RU).
     */
    public static final String ST_COSTE_ES = "coste_de reclutamiento";
    public static final String ST_MANTENIMIENTO_ES = "coste_de_mantenimiento";

    public static final String ST_COSTE_IT = "costo_di_reclutamento";
    public static final String ST_MANTENIMIENTO_IT = "costi_di_mantenimento";

    public static final String ST_COSTE_EN = "recruitment_cost";
    public static final String ST_MANTENIMIENTO_EN = "upkeep_cost";

    public static final String ST_COSTE_DE = "rekrutierungskosten";
    public static final String ST_MANTENIMIENTO_DE = "unterhaltskosten";

    public static final String ST_COSTE_FR = "coût_de_recrutement";
    public static final String ST_MANTENIMIENTO_FR = "coût_dentretien";

    public static final String ST_COSTE_RU = "Цена_найма";
    public static final String ST_MANTENIMIENTO_RU = "Цена_содержания";
    /**
     * Not final, so these can be reassigned; ST_COSTE starts as the same text as ST_MAIN_UNIT_KEY,
     * not ST_COSTE_ES, while ST_MANTENIMIENTO starts equal to ST_MANTENIMIENTO_ES.
     */
    public static String ST_COSTE = "coste";
    public static String ST_MANTENIMIENTO = "coste_de_mantenimiento";

}
