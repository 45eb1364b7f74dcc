// Stand-in for the app's data server (JDK only): GET /get_faction.php?version=..&idioma=.. answers
// ["<SQL>"], INSERTs built per request from the small data set below, in es or else en.
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class DataServer {

    // Texts written "english|spanish" are localized, the others are the same in both languages.

    // factions: _id, identificador, faction_name, campaign, culture, subculture, military_group,
    // faction_group, long_descr, short_descr
    static final Object[][] FACTIONS = {
            {1, "hef", "Silver Tower|Torre de Plata", "Isles of Dawn|Islas del Alba", "Tower Elves|Elfos de la Torre",
                    "Sea Realm|Reino del Mar", "Elven Host|Hueste Élfica", "Order|Orden",
                    "The tower's oldest realm guards the western sea with spears and spells.|El reino más antiguo de la torre guarda el mar del oeste con lanzas y hechizos.",
                    "Masters of spear and spell.|Maestros de la lanza y el hechizo."},
            {2, "dwf", "Iron Hold|Fortaleza de Hierro", "Deep Mountains|Montañas Profundas", "Mountain Folk|Pueblo de la Montaña",
                    "Hold Clans|Clanes del Bastión", "Clan Host|Hueste del Clan", "Order|Orden",
                    "Stubborn clans who forge runes and never forget a grudge.|Clanes tercos que forjan runas y nunca olvidan un agravio.",
                    "Tough, slow and well armoured.|Duros, lentos y bien acorazados."}};

    // effects_factions: id_faction, imagen (asset root), info
    static final Object[][] EFFECTS_FACTIONS = {
            {"1", "eff_gold.png", "+10% income from trade|+10% de ingresos por comercio"},
            {"1", "eff_shield.png", "+5 melee defence for spear units|+5 de defensa cuerpo a cuerpo para lanceros"},
            {"1", "eff_gold.png", "[HIDDEN]"},
            {"2", "eff_shield.png", "+10 armour for all units|+10 de armadura para todas las unidades"},
            {"2", "eff_army.png", "Grudges give +5 leadership|Los agravios dan +5 de liderazgo"}};

    // personaje: id_faccion, id_personaje, nombre, imagen (under i/), l_descripcion, s_descripcion,
    // class, land_unit_group (type text), caste (group icon in the asset root)
    static final String[][] UNITS = {
            {"1", "1", "Tower Prince|Príncipe de la Torre", "hef_prince.png",
                    "A noble lord who leads from the front with a long blade.|Un noble señor que dirige desde el frente con una espada larga.",
                    "Melee lord|Señor de combate", "Lord|Señor", "Lord|Señor", "grp_lord.png"},
            {"1", "2", "Tower Mage|Maga de la Torre", "hef_mage.png",
                    "A lord who trades armour for powerful spells.|Una señora que cambia armadura por hechizos poderosos.",
                    "Spellcasting lord|Señora hechicera", "Lord|Señor", "Lord|Señor", "grp_lord.png"},
            {"1", "3", "Silver Spearmen|Lanceros de Plata", "hef_spearmen.png",
                    "Disciplined spear wall, strong against cavalry.|Muro de lanzas disciplinado, fuerte contra la caballería.",
                    "Defensive infantry|Infantería defensiva", "Infantry|Infantería",
                    "Melee Infantry|Infantería cuerpo a cuerpo", "grp_melee.png"},
            {"1", "4", "Sea Archers|Arqueros del Mar", "hef_archers.png",
                    "Archers who shoot fast and far.|Arqueros que disparan rápido y lejos.",
                    "Missile infantry|Infantería a distancia", "Infantry|Infantería",
                    "Missile Infantry|Infantería a distancia", "grp_missile.png"},
            {"2", "1", "Iron King|Rey de Hierro", "dwf_king.png",
                    "A heavily armoured lord with a rune hammer.|Un señor muy acorazado con un martillo rúnico.",
                    "Armoured lord|Señor acorazado", "Lord|Señor", "Lord|Señor", "grp_lord.png"},
            {"2", "2", "Rune Smith|Herrero Rúnico", "dwf_smith.png",
                    "A lord who strikes runes that bless the army.|Un señor que graba runas que bendicen al ejército.",
                    "Support lord|Señor de apoyo", "Lord|Señor", "Lord|Señor", "grp_lord.png"},
            {"2", "3", "Hold Warriors|Guerreros del Bastión", "dwf_warriors.png",
                    "Sturdy warriors with axes and shields.|Guerreros robustos con hachas y escudos.",
                    "Melee infantry|Infantería cuerpo a cuerpo", "Infantry|Infantería",
                    "Melee Infantry|Infantería cuerpo a cuerpo", "grp_melee.png"},
            {"2", "4", "Iron Rangers|Batidores de Hierro", "dwf_rangers.png",
                    "Crossbow troops who hold the line.|Ballesteros que aguantan la línea.",
                    "Missile infantry|Infantería a distancia", "Infantry|Infantería",
                    "Missile Infantry|Infantería a distancia", "grp_missile.png"}};

    // Numbers of each unit above, same order: cost, upkeep, soldiers, armour_defence, leadership,
    // man_speed, melee_attack, melee_defence, weapon_strength, charge_bonus, health, melee_damage_base
    static final int[][] NUMBERS = {
            {1100, 275, 1, 90, 75, 38, 60, 45, 95, 40, 5500, 70},
            {850, 212, 2, 20, 60, 36, 18, 15, 30, 10, 4200, 20},
            {500, 125, 120, 45, 55, 32, 26, 38, 29, 8, 7500, 22},
            {650, 162, 80, 25, 50, 34, 19, 20, 24, 6, 6300, 18},
            {1200, 300, 3, 110, 85, 30, 65, 55, 90, 25, 6000, 65},
            {800, 200, 4, 80, 70, 29, 40, 35, 50, 15, 4600, 40},
            {550, 137, 100, 70, 65, 27, 33, 42, 31, 9, 8000, 25},
            {700, 175, 60, 55, 62, 28, 30, 28, 27, 7, 5400, 21}};

    // Stat keys of NUMBERS[2..9] (the same in every language) and of NUMBERS[10..11]
    static final String[] MAIN_KEYS = {"soldiers", "armour_defence", "leadership_(base_morale)", "man_speed",
            "melee_attack", "melee_defence", "weapon_strength_(weapon_damage)", "charge_bonus"};
    static final String[] EXTRA_KEYS = {"health", "melee_damage_base"};

    // habilidades, atributos, puntos: one row per unit of UNITS, same order: valor, descripcion
    static final String[][] SKILLS = {
            {"Blade Dance|Danza de Espada", "Attacks faster for a short time.|Ataca más rápido durante un tiempo."},
            {"Flame Bolt|Rayo de Llamas", "Throws a bolt of fire at one unit.|Lanza un rayo de fuego contra una unidad."},
            {"Shield Wall|Muro de Escudos", "More melee defence while standing still.|Más defensa cuerpo a cuerpo mientras está quieta."},
            {"Volley|Descarga", "Shoots all arrows at once.|Dispara todas las flechas a la vez."},
            {"Oath of Iron|Juramento de Hierro", "Nearby units do not flee.|Las unidades cercanas no huyen."},
            {"Rune of Warding|Runa de Protección", "Shields nearby units from spells.|Protege a las unidades cercanas de los hechizos."},
            {"Hold the Line|Mantener la Línea", "More leadership while defending.|Más liderazgo mientras defiende."},
            {"Steady Aim|Puntería Firme", "Better accuracy against slow targets.|Mejor precisión contra objetivos lentos."}};
    static final String[][] ATTRIBUTES = {
            {"Inspiring|Inspirador", "Raises the leadership of nearby units.|Aumenta el liderazgo de las unidades cercanas."},
            {"Spellcaster|Hechicera", "Can cast spells of fire.|Puede lanzar hechizos de fuego."},
            {"Charge Defence|Defensa contra cargas", "Cancels the charge bonus of enemies.|Anula la bonificación de carga enemiga."},
            {"Fire While Moving|Dispara en movimiento", "Can shoot while moving.|Puede disparar mientras se mueve."},
            {"Inspiring|Inspirador", "Raises the leadership of nearby units.|Aumenta el liderazgo de las unidades cercanas."},
            {"Magic Resistance|Resistencia mágica", "Takes less damage from spells.|Recibe menos daño de hechizos."},
            {"Unbreakable|Inquebrantable", "Never routs.|Nunca huye."},
            {"Stalk|Acecho", "Hidden while moving in any terrain.|Oculta mientras se mueve por cualquier terreno."}};
    static final String[][] STRONG_POINTS = {
            {"Strong in duels|Fuerte en duelos", "Beats most single enemies.|Vence a la mayoría de enemigos solos."},
            {"Damage at range|Daño a distancia", "Spells hurt massed troops.|Los hechizos dañan a tropas agrupadas."},
            {"Anti-cavalry|Anticaballería", "Holds charges well.|Aguanta bien las cargas."},
            {"Long range|Largo alcance", "Hits targets from far away.|Alcanza objetivos muy lejanos."},
            {"Very tough|Muy resistente", "High armour and health.|Mucha armadura y salud."},
            {"Support|Apoyo", "Makes nearby units stronger.|Hace más fuertes a las unidades cercanas."},
            {"Good defence|Buena defensa", "Hard to break in melee.|Difícil de romper cuerpo a cuerpo."},
            {"Armour piercing|Perforante", "Bolts pierce heavy armour.|Los virotes atraviesan armadura pesada."}};

    // buildings: id_faccion, id_edificio, nivel, nombre (image key), nombre_wh, descripcion,
    // l_descripcion, s_descripcion, turnos, coste, garrison "<id_personaje>*<count> ..", unlocked "<id_personaje> .."
    static final Object[][] BUILDINGS = {
            {"1", "1", 1, "Tower Barracks", "Spear Barracks|Cuartel de Lanzas", "Military|Militar",
                    "Trains the spears of the tower.|Entrena las lanzas de la torre.",
                    "Recruits basic infantry.|Recluta infantería básica.", "3", "600", "3*1", "3"},
            {"1", "1", 2, "Great Tower Barracks", "Great Spear Barracks|Gran Cuartel de Lanzas", "Military|Militar",
                    "Trains the spears and bows of the tower.|Entrena las lanzas y arcos de la torre.",
                    "Recruits all infantry.|Recluta toda la infantería.", "5", "1200", "3*2 4*1", "3 4"},
            {"2", "1", 1, "Hold Forge", "Clan Forge|Forja del Clan", "Military|Militar",
                    "Arms the warriors of the clan.|Arma a los guerreros del clan.",
                    "Recruits basic infantry.|Recluta infantería básica.", "4", "700", "3*1", "3"},
            {"2", "1", 2, "Grand Hold Forge", "Grand Clan Forge|Gran Forja del Clan", "Military|Militar",
                    "Arms warriors and rangers of the clan.|Arma a guerreros y batidores del clan.",
                    "Recruits all infantry.|Recluta toda la infantería.", "6", "1400", "3*2 4*1", "3 4"}};

    // stats_building: id_faccion, id_edificio, nivel, nombre, valor, imagen ("/" + file under i/)
    static final Object[][] BUILDING_EFFECTS = {
            {"1", "1", "1", "recruit_slots", "+1 recruitment slot|+1 espacio de reclutamiento", "/eff_up.png"},
            {"1", "1", "2", "recruit_slots", "+2 recruitment slots|+2 espacios de reclutamiento", "/eff_up.png"},
            {"1", "1", "2", "experience", "+1 rank for new infantry|+1 rango para la nueva infantería", "/eff_up.png"},
            {"2", "1", "1", "armour", "+10% armour in the province|+10% de armadura en la provincia", "/eff_up.png"},
            {"2", "1", "2", "armour", "+20% armour in the province|+20% de armadura en la provincia", "/eff_up.png"},
            {"2", "1", "2", "recruit_slots", "+1 recruitment slot|+1 espacio de reclutamiento", "/eff_up.png"}};

    // tecnologias: id_faccion, id_tecnologia, imagen (under i/), nivel, nombre, descripcion,
    // required "<id_tecnologia> ..", efectos ([imagen]..[nombre]..[el].. format), unlocked "<id_personaje> .."
    static final Object[][] TECHNOLOGIES = {
            {"1", "1", "tech_lore.png", "1", "Tower Lore|Saber de la Torre", "Old knowledge of the tower.|Saber antiguo de la torre.", "",
                    "[imagen]eff_up.png[nombre]+5% research rate[el][imagen]eff_up.png[nombre]+1 spell for mages|[imagen]eff_up.png[nombre]+5% de velocidad de investigación[el][imagen]eff_up.png[nombre]+1 hechizo para las magas", "2"},
            {"1", "2", "tech_craft.png", "2", "Sea Craft|Arte Marinero", "Ships and ports of the realm.|Barcos y puertos del reino.", "1",
                    "[imagen]eff_up.png[nombre]+10% income from ports|[imagen]eff_up.png[nombre]+10% de ingresos de los puertos", "4"},
            {"1", "3", "tech_drill.png", "3", "Silver Discipline|Disciplina de Plata", "Drill of the spear wall.|Instrucción del muro de lanzas.", "1 2",
                    "[imagen]eff_up.png[nombre]+5 melee defence for spear units[el][imagen]eff_up.png[nombre]+4 leadership for infantry|[imagen]eff_up.png[nombre]+5 de defensa cuerpo a cuerpo para lanceros[el][imagen]eff_up.png[nombre]+4 de liderazgo para la infantería", "3"},
            {"2", "1", "tech_lore.png", "1", "Deep Mining|Minería Profunda", "Tunnels under the mountains.|Túneles bajo las montañas.", "",
                    "[imagen]eff_up.png[nombre]+10% income from mines|[imagen]eff_up.png[nombre]+10% de ingresos de las minas", "2"},
            {"2", "2", "tech_craft.png", "2", "Rune Lore|Saber Rúnico", "The secrets of the runes.|Los secretos de las runas.", "1",
                    "[imagen]eff_up.png[nombre]+5 armour for lords|[imagen]eff_up.png[nombre]+5 de armadura para los señores", "4"},
            {"2", "3", "tech_drill.png", "3", "Shield Drill|Instrucción de Escudos", "Fighting behind the shield.|Luchar tras el escudo.", "1 2",
                    "[imagen]eff_up.png[nombre]+5 melee defence for warriors[el][imagen]eff_up.png[nombre]+2 leadership for infantry|[imagen]eff_up.png[nombre]+5 de defensa cuerpo a cuerpo para guerreros[el][imagen]eff_up.png[nombre]+2 de liderazgo para la infantería", "3"}};

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port);
        System.out.println("Data server listening on http://127.0.0.1:" + server.getAddress().getPort() + "/get_faction.php");
    }

    /** Starts the server on loopback (port 0: any free port). The caller stops it with stop(0). */
    public static HttpServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    responder(exchange);
                }
            });
            server.start();
            return server;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    static void responder(HttpExchange exchange) throws IOException {
        byte[] body;
        int status;
        if (exchange.getRequestURI().getPath().equals("/get_faction.php")) {
            boolean es = "es".equals(dameParametro(exchange.getRequestURI().getRawQuery(), "idioma"));
            body = ("[\"" + escaparJson(dameSql(es)) + "\"]").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            status = 200;
        } else {
            body = "Not found".getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        exchange.sendResponseHeaders(status, body.length);
        OutputStream os = exchange.getResponseBody();
        os.write(body);
        os.close();
    }

    static String dameParametro(String query, String nombre) {
        if (query != null) {
            for (String par : query.split("&")) {
                String[] partes = par.split("=", 2);
                if (partes.length == 2 && URLDecoder.decode(partes[0], StandardCharsets.UTF_8).equals(nombre)) {
                    return URLDecoder.decode(partes[1], StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    /** The SQL text: one INSERT per row, each ended by ';'. */
    static String dameSql(boolean es) {
        StringBuilder sql = new StringBuilder();
        for (Object[] f : FACTIONS) {
            insert(sql, "factions", "_id,identificador,faction_name,campaign,culture,subculture,military_group,faction_group,long_descr,short_descr", f, es);
        }
        for (Object[] e : EFFECTS_FACTIONS) {
            insert(sql, "effects_factions", "id_faction,imagen,info", e, es);
        }
        for (int i = 0; i < UNITS.length; i++) {
            String[] u = UNITS[i];
            int[] n = NUMBERS[i];
            String f = u[0], p = u[1];
            insert(sql, "personaje", "id_personaje,id_faccion,nombre,imagen,l_descripcion,s_descripcion,class,land_unit_group,caste,"
                    + "coste,coste_de_mantenimiento,soldiers,armour_defence,leadership,man_speed,melee_attack,melee_defence,weapon_strength,charge_bonus",
                    new Object[]{p, f, u[2], u[3], u[4], u[5], u[6], u[7], u[8], "" + n[0], "" + n[1], "" + n[2], "" + n[3],
                            "" + n[4], "" + n[5], "" + n[6], "" + n[7], "" + n[8], "" + n[9]}, es);

            // Cost and upkeep keys as the code reads them per language (es needs three cost spellings)
            String[] costes = es ? new String[]{"coste_de_reclutamiento", "coste", "coste_de reclutamiento"} : new String[]{"recruitment_cost"};
            for (String clave : costes) {
                stat(sql, f, p, clave, "" + n[0], "", es);
            }
            stat(sql, f, p, es ? "coste_de_mantenimiento" : "upkeep_cost", "" + n[1], "", es);
            for (int k = 0; k < MAIN_KEYS.length; k++) {
                stat(sql, f, p, MAIN_KEYS[k], "" + n[k + 2], "", es);
            }
            stat(sql, f, p, "land_unit_group", u[7], u[8], es);
            for (int k = 0; k < EXTRA_KEYS.length; k++) {
                stat(sql, f, p, EXTRA_KEYS[k], "" + n[k + 10], "", es);
            }

            insert(sql, "habilidades", "id_faccion,id_personaje,valor,descripcion", new Object[]{f, p, SKILLS[i][0], SKILLS[i][1]}, es);
            insert(sql, "atributos", "id_faccion,id_personaje,valor,descripcion", new Object[]{f, p, ATTRIBUTES[i][0], ATTRIBUTES[i][1]}, es);
            insert(sql, "puntos", "id_faccion,id_personaje,valor,descripcion", new Object[]{f, p, STRONG_POINTS[i][0], STRONG_POINTS[i][1]}, es);
        }
        for (Object[] b : BUILDINGS) {
            String f = (String) b[0];
            // Garrison "Name x2\nName x1" and unlocks "Name:Name" with the exact unit names
            StringBuilder guarnicion = new StringBuilder();
            for (String item : ((String) b[10]).split(" ")) {
                String[] partes = item.split("\\*");
                guarnicion.append(guarnicion.length() > 0 ? "\n" : "").append(texto(dameUnidad(f, partes[0])[2], es)).append(" x").append(partes[1]);
            }
            StringBuilder desbloquea = new StringBuilder();
            for (String id : ((String) b[11]).split(" ")) {
                desbloquea.append(desbloquea.length() > 0 ? ":" : "").append(texto(dameUnidad(f, id)[2], es));
            }
            insert(sql, "buildings", "id_faccion,id_edificio,nivel,nombre,nombre_wh,descripcion,l_descripcion,s_descripcion,turnos,coste,guarnicion,desbloquea_unidades",
                    new Object[]{f, b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], guarnicion.toString(), desbloquea.toString()}, es);
        }
        for (Object[] e : BUILDING_EFFECTS) {
            insert(sql, "stats_building", "id_faccion,id_edificio,nivel,nombre,valor,imagen", e, es);
        }
        for (Object[] t : TECHNOLOGIES) {
            String f = (String) t[0];
            // Requirements name the required technologies, unlocks name units: [imagen]x.png[nombre]Name[el]..
            StringBuilder requisitos = new StringBuilder();
            for (String id : ((String) t[6]).split(" ")) {
                for (Object[] r : TECHNOLOGIES) {
                    if (r[0].equals(f) && r[1].equals(id)) {
                        requisitos.append(requisitos.length() > 0 ? "[el]" : "").append("[imagen]").append(r[2]).append("[nombre]").append(texto(r[4], es));
                    }
                }
            }
            StringBuilder desbloqueo = new StringBuilder();
            for (String id : ((String) t[8]).split(" ")) {
                String[] u = dameUnidad(f, id);
                desbloqueo.append(desbloqueo.length() > 0 ? "[el]" : "").append("[imagen]").append(u[3]).append("[nombre]").append(texto(u[2], es));
            }
            insert(sql, "tecnologias", "id_faccion,id_tecnologia,imagen,nivel,nombre,descripcion,requisitos,efectos,desbloqueo",
                    new Object[]{f, t[1], t[2], t[3], t[4], t[5], requisitos.toString(), t[7], desbloqueo.toString()}, es);
        }
        return sql.toString();
    }

    static String[] dameUnidad(String idFaccion, String idPersonaje) {
        for (String[] u : UNITS) {
            if (u[0].equals(idFaccion) && u[1].equals(idPersonaje)) {
                return u;
            }
        }
        throw new IllegalArgumentException("No unit " + idFaccion + "/" + idPersonaje);
    }

    static void stat(StringBuilder sql, String f, String p, String nombre, String valor, String imagen, boolean es) {
        insert(sql, "stats_personaje", "id_faccion,id_personaje,nombre,valor,imagen", new Object[]{f, p, nombre, valor, imagen}, es);
    }

    /** Integers go unquoted, texts quoted SQL-style in the requested language. */
    static void insert(StringBuilder sql, String tabla, String columnas, Object[] valores, boolean es) {
        sql.append("INSERT INTO ").append(tabla).append("(").append(columnas).append(") VALUES (");
        for (int i = 0; i < valores.length; i++) {
            sql.append(i > 0 ? "," : "");
            if (valores[i] instanceof Integer) {
                sql.append(valores[i]);
            } else {
                sql.append("'").append(texto(valores[i], es).replace("'", "''")).append("'");
            }
        }
        sql.append(");");
    }

    static String texto(Object valor, boolean es) {
        String[] partes = ((String) valor).split("\\|", -1);
        return es && partes.length > 1 ? partes[1] : partes[0];
    }

    static String escaparJson(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
