/*
 * Builds a lookup table that turns the game's English interface text, plus a few symbolic
 * identifiers, into Spanish text. get() creates a new HashMap on every call, fills it with one put
 * per entry, grouped by screen under the section comments, and returns it; nothing is kept between
 * calls. A key only matches text that is identical character for character, because HashMap
 * compares String keys with equals. That includes case, punctuation, Unicode dashes and ellipses,
 * and format placeholders. Each value keeps its key's placeholders, so the same arguments can fill
 * either text.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Package-private, so only code in the same package can reach the table directly; everything it
 * offers comes from the static get().
 */
class NL_Es {
    /**
     * The constructor does nothing and holds no state; get() is static, so no instance is needed
     * to obtain the table.
     */
    public NL_Es() {}

    /**
     * Returns a mutable map from English source text, or an identifier key, to its Spanish text.
     * Because the map is rebuilt on each call, a caller that edits its copy does not change what
     * the next call returns. Text that is not listed here yields null from Map.get, since no null
     * values are stored.
     */
    public static Map<String, String> get() {
        // Starts at HashMap's default capacity and rehashes several times as the few hundred
        // entries below are added. Iteration order does not follow insertion order, so the
        // grouping below only organises the source.
        HashMap<String, String> m = new HashMap<>();
        // Texture store
        m.put("Texture Store",                                         "Tienda de texturas");
        m.put("Textures",                                              "Texturas");
        m.put("Default",                                               "Predeterminado");
        m.put("The game's own look",                                   "El aspecto original del juego");
        m.put("Apply",                                                 "Aplicar");
        m.put("Later",                                                 "Más tarde");
        m.put("Get",                                                   "Obtener");
        m.put("Get coins",                                             "Conseguir monedas");
        // The single placeholder moves from the front of the key to the end of the value. With
        // only one argument, positional filling still gives the right result, for example a name X
        // becomes "Descarga de X".
        m.put("%@ download",                                           "Descarga de %@");
        m.put("You have %lld \u00b7 %lld more needed",                 "Tienes %lld \u00b7 faltan %lld");
        m.put("Owned \u2014 downloads again for free",                 "Adquirido \u2014 vuelve a descargarlo gratis");
        m.put("On this device",                                        "En este dispositivo");
        m.put("In use in every world",                                 "En uso en todos los mundos");
        m.put("Downloading\u2026",                                     "Descargando\u2026");
        m.put("%@ is installed",                                       "%@ está instalado");
        m.put("Use it in every world now? A world that came with its own pack keeps it.",
              "\u00bfUsarlo ya en todos los mundos? Un mundo que trae su propio pack lo conserva.");
        m.put("Applied: worlds you open now use it",                   "Aplicado: los mundos que abras ahora lo usarán");
        m.put("Delete %@?",                                            "\u00bfEliminar %@?");
        m.put("It stays yours: it downloads again for free from the store.",
              "Sigue siendo tuyo: puedes volver a descargarlo gratis desde la tienda.");
        m.put("No packs yet",                                          "Aún no hay packs");
        m.put("Wait for the current download to finish",               "Espera a que termine la descarga actual");
        m.put("Purchase failed",                                       "La compra ha fallado");
        // %lld is carried into the value, so the refunded count fills the Spanish sentence the
        // same way it fills the English one.
        m.put("Your %lld coins were refunded.",                        "Te hemos devuelto %lld monedas.");
        // Settings
        m.put("Language",                                              "Idioma");
        // The value is a free rendering rather than a word-for-word one. Only the key has to match
        // the caller's text exactly.
        m.put("System default",                                        "Idioma del sistema");
        m.put("Changes take effect after you restart the game.",       "Los cambios se aplicarán al reiniciar el juego.");
        // Video rewards
        m.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.",
              "Publica un video de TikTok o YouTube sobre el juego con los hashtags {tag1} y {tag2}. Los videos aprobados ganan 50-2000 monedas.");
        // This key spells the tags out literally instead of using the braced names. It is a
        // separate entry from the placeholder version above, and only text with exactly this
        // spelling, including the space inside the second tag, matches it.
        m.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.",
              "Publica un video de TikTok o YouTube sobre el juego con los hashtags #mellevan y #mini block craft. Los videos aprobados ganan 50-2000 monedas.");
        m.put("Paste TikTok or YouTube video link",                    "Pega el enlace del video de TikTok o YouTube");
        m.put("Please paste a full TikTok or YouTube video link",      "Pega un enlace completo de video de TikTok o YouTube");
        // Coin shop
        m.put("6,000 Coins",                                           "6.000 Monedas");
        m.put("20,000 Coins",                                          "20.000 Monedas");
        m.put("Mega Pack",                                             "Pack Mega");
        m.put("Legendary Pack",                                        "Pack Legendario");
        // World menu
        m.put("Starting a new server\u2026 this can take a few minutes.", "Iniciando un servidor nuevo\u2026 puede tardar unos minutos.");
        // The feature name stays untranslated in every value that uses it, including the plural
        // form listed under Online worlds.
        m.put("Your own Realm",                                        "Tu propio Realm");
        m.put("Not subscribed yet",                                    "Aún sin suscripción");
        m.put("Paused",                                                "En pausa");
        // Game modes
        m.put("Creative",                                              "Creativo");
        m.put("Survival",                                              "Supervivencia");
        m.put("Spectator",                                             "Espectador");
        // "What is a Realm?" info text
        m.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends \u2014 all 11 of you can play together at the same time.",
              "Un Realm es tu propio mundo privado, en línea las 24 horas, incluso cuando no estás. Invita hasta 10 amigos: los 11 podéis jugar juntos al mismo tiempo.");
        // World chat sheet + context menu
        m.put("World Chat",                                "Chat del mundo");
        // From here on, some keys are identifiers rather than English sentences. The caller looks
        // them up by identifier, and the value is the only readable text the entry holds.
        m.put("chat_placeholder",                          "Mensaje\u2026");
        // Only the three chat_ identifiers in this group use %d. Every other formatted entry uses
        // %ld, %lld or %@, so the argument style depends on which entry is used.
        m.put("chat_online_fmt",                           "%d en línea");
        m.put("Teleport",                                  "Teletransportar");
        m.put("chat_distance_fmt",                         "a %d bloques");
        m.put("chat_loc_shared",                           "Compartió ubicación");
        m.put("chat_loc_joined",                           "Posición al unirse");
        m.put("chat_loc_left",                             "Última posición vista");
        m.put("Copy Text",                                 "Copiar texto");
        m.put("Report Message",                            "Denunciar mensaje");
        m.put("Block Player",                              "Bloquear jugador");
        m.put("Player blocked",                            "Jugador bloqueado");
        m.put("Player unblocked",                          "Jugador desbloqueado");
        m.put("Report submitted",                          "Denuncia enviada");
        m.put("Teleported!",                               "\u00a1Teletransportado!");
        m.put("chat_new_msgs",                             "%d mensajes nuevos");
        // Kaomoji category labels
        m.put("kao_cute",      "Tierno");
        m.put("kao_happy",     "Feliz");
        m.put("kao_sad",       "Triste");
        m.put("kao_angry",     "Enojado");
        m.put("kao_surprise",  "Sorpresa");
        m.put("kao_meh",       "Meh");
        m.put("kao_hi",        "Hola");
        m.put("kao_love",      "Amor");
        m.put("kao_game",      "Juego");
        // Realm members — host disconnect / kick / remove
        m.put("Disconnect %@ now? They stay on the member list and can come back.",
              "\u00bfDesconectar a %@ ahora? Seguirá en la lista de miembros y podrá volver.");
        m.put("Kick sent \u2014 they'll drop within 30 seconds.",
              "Enviado: se desconectará en menos de 30 segundos.");
        m.put("Couldn't reach the world right now. Try again in a moment.",
              "No se pudo contactar con el mundo ahora. Inténtalo en un momento.");
        m.put("Remove %@ from this Realm? They won't be able to join again.",
              "\u00bfQuitar a %@ de este Realm? No podrá volver a entrar.");
        m.put("Removed \u00b7 still playing",              "Quitado \u00b7 sigue jugando");
        // Realm map alerts
        m.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.",
              "El mundo actual se guardará y se detendrá primero, así que quienes estén jugando se desconectarán. Cambiar a \"%@\" puede tardar hasta unos 4 minutos.");
        m.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.",
              "Cambiar a \"%@\" tarda unos 10 segundos. Este Realm está detenido, así que nadie se desconectará.");
        m.put("Switch map?",                               "\u00bfCambiar de mapa?");
        m.put("Switch",                                    "Cambiar");
        m.put("This Realm will switch to \"%@\".",         "Este Realm cambiará a \"%@\".");
        m.put("Delete this map?",                          "\u00bfEliminar este mapa?");
        m.put("\"%@\" will be removed from this Realm. This cannot be undone.",
              "\"%@\" se eliminará de este Realm. No se puede deshacer.");
        m.put("Delete",                                    "Eliminar");
        // Roster header and purchase issues
        m.put("Roster %ld/%ld \u00b7 up to %ld can play at once",
              "Lista %ld/%ld \u00b7 hasta %ld a la vez");
        m.put("Purchase couldn't be completed. Please try again later.",
              "No se pudo completar la compra. Inténtalo más tarde.");
        m.put("Purchase went through, but activating it failed. It will retry next time you open the game.",
              "El pago se realizó, pero la activación falló. Se reintentará la próxima vez que abras el juego.");
        // Realm paywall
        m.put("Subscribe",                                 "Suscribirse");
        m.put("Renew",                                     "Renovar");
        // Two %@ placeholders keep their order, so the first argument comes before the middle dot
        // and the second before "/ mes".
        m.put("%@ \u00b7 %@ / month",                      "%@ \u00b7 %@ / mes");
        m.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.",
              "Se renueva automáticamente cada mes hasta que lo canceles. Cancela cuando quieras en Ajustes. Política de privacidad y Términos de uso.");
        m.put("Privacy Policy",                            "Política de privacidad");
        m.put("Terms of Use",                              "Términos de uso");
        m.put("Your Realm is paused. Your world is kept for 90 days.",
              "Tu Realm está en pausa. Tu mundo se guarda 90 días.");
        // Subscription held by another account
        m.put("You already have a subscription, but it belongs to another account.",
              "Ya tienes una suscripción, pero pertenece a otra cuenta.");
        m.put("Transfer to this account",                  "Transferir a esta cuenta");
        // Transfer-subscription confirm dialog
        m.put("Transfer subscription?",                    "\u00bfTransferir la suscripción?");
        m.put("Transfer",                                  "Transferir");
        m.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.",
              "\u00bfTransferir esta suscripción a la cuenta con la que has iniciado sesión? La otra cuenta la perderá.");
        m.put("That image couldn't be used. Try another one.",
              "Esa imagen no se puede usar. Prueba con otra.");
        // World upload picker
        m.put("Pick a world to upload",    "Elige un mundo para subir");
        m.put("You don't have any worlds to upload yet.",
              "Aún no tienes mundos para subir.");
        m.put("Leave this Realm",          "Salir de este Realm");
        m.put("Leave",                     "Salir");
        m.put("Leave this Realm? You'll need a new invite to come back.",
              "\u00bfSalir de este Realm? Necesitarás una nueva invitación para volver.");
        // Realm creation
        m.put("Create a Realm",            "Crear un Realm");
        m.put("Create",                    "Crear");
        m.put("World name",                "Nombre del mundo");
        m.put("Pick a name. You'll add a map in the next step.",
              "Elige un nombre. En el siguiente paso añadirás un mapa.");
        m.put("Changing the icon isn't available on Android yet.",
              "Cambiar el icono aún no está disponible en Android.");
        // Online worlds
        m.put("Online Worlds",             "Mundos online");
        m.put("No worlds online",          "No hay mundos en línea");
        m.put("Public",                    "Público");
        // Identity entries such as this one still count as present, so Map.get returns the same
        // word rather than null.
        m.put("Realms",                    "Realms");
        m.put("Members",                   "Miembros");
        m.put("Settings",                  "Ajustes");
        m.put("Enter",                     "Entrar");
        // Another identity entry: the key and value are the same text.
        m.put("OK",                        "OK");
        m.put("Save",                      "Guardar");
        // Realm worlds — verbs + status + action labels
        m.put("Rename",                    "Renombrar");
        m.put("Edit",                      "Editar");
        m.put("Kick",                      "Expulsar");
        m.put("Remove",                    "Quitar");
        m.put("Invite",                    "Invitar");
        m.put("Find",                      "Buscar");
        m.put("Username",                  "Nombre de usuario");
        m.put("Upload",                    "Subir");
        m.put("Use this",                  "Usar este");
        m.put("In use",                    "En uso");
        m.put("Pick",                      "Elegir");
        m.put("Invited",                   "Invitado");
        m.put("Your world",                "Tu mundo");
        m.put("Unavailable",               "No disponible");
        m.put("Ready to play",             "Listo para jugar");
        m.put("Tap to wake \u00b7 about 10s", "Toca para despertar \u00b7 ~10 s");
        m.put("Starting up\u2026",         "Iniciando\u2026");
        m.put("The owner is changing the map\u2026", "El propietario cambia el mapa\u2026");
        m.put("Download save",             "Descargar partida");
        m.put("Current \u2193",            "Actual \u2193");
        m.put("Change icon",               "Cambiar icono");
        m.put("(no name)",                 "(sin nombre)");
        m.put("No members yet.",           "Aún no hay miembros.");
        m.put("+ Invite a friend",         "+ Invitar a un amigo");
        m.put("Invite a friend",           "Invitar a un amigo");
        m.put("Type their exact username (case-sensitive).",
              "Escribe el nombre de usuario exacto (distingue mayúsculas).");
        m.put("Renaming takes effect right away \u2014 nobody gets disconnected.",
              "El cambio es inmediato: nadie se desconecta.");
        m.put("A Realm is your own private world that stays online for friends you invite.",
              "Un Realm es tu mundo privado, siempre en línea para los amigos que invites.");
        m.put("Your subscription needs renewing. The world keeps running for now.",
              "Tu suscripción necesita renovarse. El mundo sigue activo por ahora.");
        m.put("Subscription expired. The world is stopped; your save is kept for a while.",
              "Suscripción vencida. El mundo está detenido; tu partida se guarda un tiempo.");
        // Formatted Realm strings
        m.put("%ld online",                        "%ld en línea");
        m.put("%@'s world",                        "El mundo de %@");
        // The %ld inside the parentheses keeps its place in the value. For 2 it reads "+ Invitar
        // amigo (2 restantes)".
        m.put("+ Invite a friend (%ld left)",      "+ Invitar amigo (%ld restantes)");
        m.put("Invite %@?",                        "\u00bfInvitar a %@?");
        m.put("Disconnect %@ now and remove them from the list?",
              "\u00bfDesconectar a %@ ahora y quitarlo de la lista?");
        m.put("Remove %@? They can still play this session but can't rejoin.",
              "\u00bfQuitar a %@? Puede seguir esta sesión pero no volver a entrar.");
        // "Slot %ld" and the variant with the empty marker are separate keys. The caller must pick
        // the matching key, since the map does not build one from the other.
        m.put("Slot %ld",                          "Ranura %ld");
        m.put("Slot %ld \u00b7 empty",             "Ranura %ld \u00b7 vacía");
        // Map market
        m.put("Map Market",                        "Mercado de Mapas");
        m.put("Maps",                              "Mapas");
        m.put("Skins",                             "Skins");
        m.put("All",                               "Todo");
        m.put("Official",                          "Oficial");
        m.put("Community",                         "Comunidad");
        m.put("My Maps",                           "Mis Mapas");
        m.put("Review",                            "Revisión");
        m.put("Free",                              "Gratis");
        m.put("Untitled",                          "Sin título");
        m.put("Anonymous",                         "Anónimo");
        // Upper-case keys such as PENDING and REJECTED differ from "Rejected" further down,
        // because lookups are case-sensitive. Each casing has its own value.
        m.put("PENDING",                           "PENDIENTE");
        m.put("REJECTED",                          "RECHAZADO");
        m.put("Download",                          "Descargar");
        m.put("Downloaded",                        "Descargado");
        m.put("Downloading...",                    "Descargando...");
        m.put("Download Failed",                   "Descarga fallida");
        m.put("Back",                              "Atrás");
        m.put("Your Rating",                       "Tu valoración");
        m.put("Report",                            "Reportar");
        m.put("Comments",                          "Comentarios");
        m.put("Send",                              "Enviar");
        m.put("ratings",                           "valoraciones");
        // Map review
        m.put("Approve",                           "Aprobar");
        m.put("Reject",                            "Rechazar");
        m.put("Approve Map",                       "Aprobar mapa");
        m.put("Reject Map",                        "Rechazar mapa");
        m.put("Type",                              "Tipo");
        m.put("Price (0 = free)",                  "Precio (0 = gratis)");
        m.put("Confirm Approve",                   "Confirmar aprobación");
        m.put("Confirm Reject",                    "Confirmar rechazo");
        m.put("Rejection Reason",                  "Motivo del rechazo");
        m.put("Enter reason...",                   "Ingresa el motivo...");
        m.put("Cancel",                            "Cancelar");
        // Coin shop
        m.put("Get Coins",                         "Obtener monedas");
        m.put("Need more coins",                   "Necesitas más monedas");
        m.put("Enough coins!",                     "¡Suficientes monedas!");
        m.put("Restore Purchases",                 "Restaurar compras");
        m.put("Watch Video",                       "Ver video");
        // The leading plus sign and the number are plain text in both key and value, not
        // placeholders.
        m.put("+20 coins \u00b7 Free",             "+20 monedas \u00b7 Gratis");
        m.put("100 Coins",                         "100 Monedas");
        m.put("Starter Pack",                      "Pack Inicial");
        m.put("500 Coins",                         "500 Monedas");
        m.put("Popular Pack",                      "Pack Popular");
        m.put("2,000 Coins",                       "2.000 Monedas");
        m.put("Ultimate Pack",                     "Pack Definitivo");
        m.put("Remove Ads",                        "Eliminar anuncios");
        m.put("Purchased",                         "Comprado");
        m.put("FREE",                              "GRATIS");
        m.put("LOADING...",                        "CARGANDO...");
        // Map publishing
        m.put("Publish Map",                       "Publicar mapa");
        m.put("Map Name",                          "Nombre del mapa");
        m.put("Description",                       "Descripción");
        m.put("Describe your map...",              "Describe tu mapa...");
        m.put("Publish to Map Market",             "Publicar en el Mercado de Mapas");
        m.put("TikTok video URL",                  "URL de video de TikTok");
        m.put("Adding a preview video dramatically boosts review approval and map downloads",
              "Añadir un video de vista previa aumenta drásticamente la aprobación y las descargas");
        m.put("Compressing...",                    "Comprimiendo...");
        m.put("Uploading...",                      "Subiendo...");
        m.put("Published!",                        "¡Publicado!");
        m.put("Compression Failed",                "Compresión fallida");
        // An identifier key whose value is a full error sentence, with no English text stored in
        // the key.
        m.put("publish_failed_msg",                "No se pudo publicar el mapa. Inténtalo de nuevo.");
        // AI building assistant
        m.put("AI Building Assistant",             "Asistente de Construcción AI");
        m.put("AI",                                "AI");
        m.put("AI Settings",                       "Ajustes de AI");
        m.put("ai_endpoint_desc",
              "Formato de API detectado por dominio:\n\u2022 anthropic.com \u2192 API Claude Messages\n\u2022 :11434 \u2192 Ollama nativo\n\u2022 Otros \u2192 Compatible con OpenAI (OpenRouter, Groq, etc.)");
        m.put("ai_key_desc",
              "Tu clave API del proveedor.\nMantén pulsado para pegar. Se almacena solo localmente.");
        m.put("ai_model_desc",
              "Identificador del modelo. El formato depende del proveedor:\n\u2022 Anthropic: claude-opus-4-6, claude-sonnet-4-6\n\u2022 OpenRouter: anthropic/claude-opus-4-6, openai/gpt-4o\n\u2022 Ollama: llama3, qwen2");
        m.put("SHOW",                              "MOSTRAR");
        m.put("HIDE",                              "OCULTAR");
        m.put("SAVE SETTINGS",                     "GUARDAR AJUSTES");
        m.put("SAVED!",                            "¡GUARDADO!");
        m.put("Copied to clipboard!",              "¡Copiado al portapapeles!");
        m.put("COPY",                              "COPIAR");
        // MCP connection help
        m.put("MCP Connection",                    "Conexión MCP");
        // The port number appears as literal text inside the value. It is not filled in from an
        // argument.
        m.put("ai_mcp_intro",                      "El servidor MCP se inicia automáticamente en modo Creativo. Puerto: 19131");
        m.put("ai_cli_title",                      "Método 1 \u2014 Claude Code (CLI):");
        m.put("ai_desktop_title",                  "Método 2 \u2014 Claude Desktop (configuración):");
        m.put("ai_steps_title",                    "Pasos:");
        // Each numbered step is separated by \n. The angle-bracket token is left in English inside
        // the Spanish text, so the step that names it still refers to the same token.
        m.put("ai_steps_text",
              "1. El dispositivo y el ordenador deben estar en la misma WiFi\n2. Busca la IP del dispositivo: Ajustes \u2192 WiFi \u2192 toca (i)\n3. Reemplaza <device-ip> con tu IP (ej. 192.168.1.100)\n4. CLI: Ejecuta el comando de arriba en la terminal\n5. Desktop: Añade la configuración y reinicia");
        // Map sharing and import
        m.put("Share Map",                         "Compartir mapa");
        m.put("How would you like to share?",      "¿Cómo quieres compartir?");
        m.put("Upload to Cloud",                   "Subir a la nube");
        m.put("Share as File",                     "Compartir como archivo");
        m.put("Import Map",                        "Importar mapa");
        m.put("Import Local Folder",               "Carpeta local");
        m.put("Import Local File",                 "Archivo local");
        m.put("MAP URL",                           "URL DEL MAPA");
        m.put("Import",                            "Importar");
        m.put("Import URL",                        "Importar URL");
        m.put("Importing...",                      "Importando...");
        m.put("Done!",                             "¡Listo!");
        m.put("Import complete.",                  "Importación completada.");
        m.put("import_failed_msg",                 "Error al importar. Inténtalo de nuevo.");
        // Daily reward
        m.put("Daily Reward",                      "Recompensa diaria");
        m.put("DAY",                               "DÍA");
        m.put("GRAND PRIZE",                       "GRAN PREMIO");
        // Feedback
        m.put("Send Feedback",                     "Enviar comentarios");
        m.put("feedback_placeholder",              "Describe el error o la función que deseas...");
        m.put("Sent!",                             "¡Enviado!");
        m.put("feedback_failed_msg",               "No se pudo enviar. Inténtalo de nuevo.");
        // Rating dialog
        m.put("Enjoying the game?",                "¿Disfrutas el juego?");
        // {gameName} is kept verbatim in the value, next to a \n line break, so a by-name
        // substitution still finds it.
        m.put("rating_body",                       "¿Te gusta {gameName}?\n¡Tu opinión nos ayuda a mejorar!");
        m.put("Not Now",                           "Ahora no");
        m.put("Yes, I do!",                        "¡Sí, me gusta!");
        m.put("Remove banner & interstitial ads",  "Eliminar anuncios de banner e intersticiales");
        // Map comments and sorting
        m.put("Write a comment...",                "Escribe un comentario...");
        m.put("Top Ranked",                        "Mejor valorado");
        m.put("Latest",                            "Más reciente");
        // Contact rows
        m.put("Bug Report",                        "Reporte de error");
        m.put("Feature Request",                   "Solicitud de función");
        // CLAIM and the later "Claim" are separate keys differing only in case, with values in
        // matching case.
        m.put("CLAIM",                             "RECLAMAR");
        // Skin store
        m.put("Skin Store",                        "Tienda de skins");
        m.put("Store",                             "Tienda");
        m.put("Downloads",                         "Descargas");
        m.put("My Uploads",                        "Mis subidas");
        // This short key is distinct from the longer keys that begin with "Owned" followed by an
        // em dash. Only an exact match returns this value.
        m.put("Owned",                             "Adquirido");
        // Skin moderation status
        m.put("Listed",                            "En venta");
        m.put("In review",                         "En revisión");
        m.put("Rejected",                          "Rechazado");
        m.put("Removed",                           "Retirado");
        // Sort labels
        m.put("Newest",                            "Más nuevos");
        m.put("Hot",                               "Populares");
        // Paging
        m.put("Prev",                              "Anterior");
        m.put("Next",                              "Siguiente");
        m.put("Page",                              "Página");
        // Subscription benefits
        m.put("Custom clothing slots",             "Espacios de ropa personalizada");
        m.put("Custom skins",                      "Skins personalizados");
        m.put("no limit",                          "sin límite");
        // The value is a full instruction rather than a word-for-word rendering of this short key.
        // Display length does not have to follow key length.
        m.put("Upload from Skin Editor", "Mantén pulsado un skin en el editor para subirlo a la tienda");
        // Skin install buttons and outcomes
        m.put("Buy",                               "Comprar");
        m.put("Install",                           "Instalar");
        m.put("Installed to skins",                "Añadido a tus skins");
        m.put("Clothing slots full",               "Los espacios de ropa están llenos");
        m.put("Install failed",                    "Error al instalar");
        m.put("Not found",                         "No encontrado");
        m.put("Something went wrong",              "Algo salió mal");
        m.put("Balance after",                     "Saldo después");
        m.put("Owned \u2014 reinstall for free",   "Adquirido \u2014 reinstalar gratis");
        m.put("Done",                              "Hecho");
        m.put("Failed",                            "Error");
        // Skin card metadata
        m.put("Price",                             "Precio");
        m.put("just now",                          "ahora mismo");
        m.put("Skin",                              "Skin");
        m.put("Clothe",                            "Ropa");
        // Skin pack segment labels
        m.put("Content",                           "Contenido");
        m.put("Head",                              "Cabeza");
        m.put("Torso",                             "Torso");
        m.put("Legs",                              "Piernas");
        m.put("Feet",                              "Pies");
        // Earn coins with videos
        m.put("Post & Earn",                       "Publica y gana");
        m.put("Loading...",                        "Cargando...");
        m.put("No internet connection",            "Sin conexión a internet");
        // This sentence differs from the earlier two-platform key only in its wording, so it needs
        // its own entry and matches only this exact text.
        m.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.",
              "Publica un video de TikTok sobre el juego con los hashtags #mellevan y #mini block craft. Los videos aprobados ganan 50-2000 monedas.");
        m.put("Paste TikTok video link",           "Pega el enlace del video de TikTok");
        m.put("Submit for review",                 "Enviar a revisión");
        m.put("Under review",                      "En revisión");
        m.put("coins",                             "monedas");
        m.put("Claimed",                           "Reclamado");
        m.put("Not approved",                      "No aprobado");
        m.put("Claim",                             "Reclamar");
        m.put("Paste",                             "Pegar");
        m.put("Copied",                            "Copiado");
        // Video submission errors
        m.put("Please paste a full TikTok video link",  "Pega un enlace completo de video de TikTok");
        m.put("You already have a video under review",  "Ya tienes un video en revisión");
        m.put("This video was already submitted",       "Este video ya fue enviado");
        m.put("Already claimed or unavailable",         "Ya reclamado o no disponible");
        m.put("Network error, please try again",        "Error de red, inténtalo de nuevo");
        // Real-world map generation
        m.put("Real World Map",                    "Mapa del mundo real");
        m.put("Area",                              "Área");
        m.put("Generate",                          "Generar");
        m.put("Download & Import",                 "Descargar e importar");
        m.put("In queue",                          "En cola");
        m.put("Position in queue",                 "Posición en la cola");
        m.put("Generating...",                     "Generando...");
        m.put("Building your world from real map data",
              "Construyendo tu mundo con datos de mapas reales");
        m.put("Your world is ready!",              "¡Tu mundo está listo!");
        // The single %ld fills the day count. With 3, the value reads "se eliminará en 3 día(s)".
        m.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.",
              "Descárgalo pronto - este archivo se eliminará en %ld día(s) y no se puede reembolsar.");
        m.put("Imported!",                         "¡Importado!");
        m.put("Check your worlds list.",           "Revisa tu lista de mundos.");
        m.put("Generation failed",                 "Error al generar");
        m.put("Coins refunded",                    "Monedas reembolsadas");
        m.put("Not enough coins",                  "Monedas insuficientes");
        m.put("Get more coins and try again.",     "Consigue más monedas e inténtalo de nuevo.");
        m.put("Loading map...",                    "Cargando mapa...");
        m.put("Map failed to load",                "No se pudo cargar el mapa");
        m.put("Retry",                             "Reintentar");
        m.put("Close",                             "Cerrar");
        m.put("Ready. Tap Generate to start.",     "Listo. Toca Generar para empezar.");
        // The quoted %@ moves from after "Selected" in the key to the front of the value. With one
        // argument, positional filling still places the name correctly.
        m.put("Selected \"%@\". Tap Generate to start.",
              "\"%@\" seleccionado. Toca Generar para empezar.");
        m.put("Tap the map to pick a location. A 500m area centered there will be generated.",
              "Toca el mapa para elegir una ubicación. Se generará un área de 500 m centrada en ese punto.");
        m.put("Progress updates automatically. You can close this window and come back later.",
              "El progreso se actualiza automáticamente. Puedes cerrar esta ventana y volver más tarde.");
        m.put("Preparing...",                      "Preparando...");
        m.put("Fetching map data...",              "Obteniendo datos del mapa...");
        m.put("Building world...",                 "Construyendo el mundo...");
        m.put("Extracting...",                     "Extrayendo...");
        m.put("Converting...",                     "Convirtiendo...");
        // Returns the same HashMap that was filled above, typed as Map. The caller receives the
        // live map, not a read-only view.
        return m;
    }
}
