/*
 * Builds a lookup table from UI text to Portuguese. Most keys are the exact English strings shown
 * on screen; some are short ids such as chat_online_fmt or kao_happy. Everything happens inside
 * the static get call: it creates a new HashMap, fills it with put calls grouped by screen, and
 * returns it. No state is kept between calls, so each caller receives its own independent map.
 * Lookups use String equality, so a key only matches text that is identical in case, punctuation
 * and special characters. Format specifiers and brace placeholders are copied into the values so
 * the same arguments can be filled into the translated text.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Portuguese translations for UI strings, keyed by the English text or a string id.
 */
class NL_Pt {

    /**
     * Public no-argument constructor with an empty body. The get method is static, so nothing here
     * needs an instance, and creating one sets up no state. Because the class itself has package
     * access, these public modifiers only reach code inside com.mellevan.bridge.
     */
    public NL_Pt() {}

    /**
     * Builds a new map on every call rather than returning a cached one. A caller may add or
     * remove entries without affecting later callers, but every call repeats all the put calls
     * below. The declared return type is Map, while the object is a mutable HashMap whose
     * iteration order is not guaranteed to follow the order of the puts.
     */
    public static Map<String, String> get() {
        // Starts at the default capacity and grows by rehashing as entries are added. Keys must be
        // unique across all sections: put replaces an existing value, so a repeated key would
        // silently keep only the later translation.
        HashMap<String, String> m = new HashMap<>();

        // ── Texture Store ──
        m.put("Texture Store", "Loja de texturas");
        // Each put pairs one exact source string with its translation. The lookup is whole-string,
        // so a longer text that contains a shorter key, such as "Get coins" containing "Get",
        // still needs its own entry.
        m.put("Textures", "Texturas");
        m.put("Default", "Padrão");
        m.put("The game's own look", "O visual original do jogo");
        m.put("Apply", "Aplicar");
        m.put("Later", "Mais tarde");
        m.put("Get", "Obter");
        // Differs only in letter case from "Get Coins" in the Coin Shop section. Both entries are
        // needed because HashMap keys compare case-sensitively, and here they map to the same
        // Portuguese text.
        m.put("Get coins", "Obter moedas");
        // Word order changes in translation, and the %@ specifier moves with it. For example, an
        // argument of "Pack" fills "%@ download" as "Pack download" but fills the value as
        // "Download de Pack".
        m.put("%@ download", "Download de %@");
        m.put("You have %lld \u00b7 %lld more needed", "Voc\u00ea tem %lld \u00b7 faltam %lld");
        m.put("Owned \u2014 downloads again for free", "Adquirido \u2014 baixe de novo de gra\u00e7a");
        m.put("On this device", "Neste dispositivo");
        m.put("In use in every world", "Em uso em todos os mundos");
        m.put("Downloading\u2026", "Baixando\u2026");
        m.put("%@ is installed", "%@ est\u00e1 instalado");
        // Whole sentences serve as keys, so any later edit to the English wording, even a changed
        // comma or apostrophe, makes the lookup miss this entry.
        m.put("Use it in every world now? A world that came with its own pack keeps it.", "Usar agora em todos os mundos? Um mundo que veio com o pr\u00f3prio pacote continua com ele.");
        m.put("Applied: worlds you open now use it", "Aplicado: os mundos que voc\u00ea abrir agora v\u00e3o us\u00e1-lo");
        m.put("Delete %@?", "Excluir %@?");
        m.put("It stays yours: it downloads again for free from the store.", "Ele continua seu: voc\u00ea pode baix\u00e1-lo de novo de gra\u00e7a na loja.");
        m.put("No packs yet", "Nenhum pacote ainda");
        m.put("Wait for the current download to finish", "Aguarde o download atual terminar");
        m.put("Purchase failed", "Falha na compra");
        // The value keeps %lld, so the same numeric argument fills the Portuguese sentence, for
        // example 50 giving "Suas 50 moedas foram reembolsadas."
        m.put("Your %lld coins were refunded.", "Suas %lld moedas foram reembolsadas.");

        // ── Language picker ──
        m.put("Language", "Idioma");
        m.put("System default", "Idioma do sistema");
        m.put("Changes take effect after you restart the game.", "As altera\u00e7\u00f5es entram em vigor quando voc\u00ea reiniciar o jogo.");

        // ── Video rewards ──
        m.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.", "Poste um v\u00eddeo do TikTok ou do YouTube sobre o jogo com as hashtags {tag1} e {tag2}. V\u00eddeos aprovados rendem 50-2000 moedas.");
        // Same sentence as the placeholder version above, but with the hashtags written out. It is
        // a separate key, and the hashtags stay untranslated in the value because they must match
        // what players type.
        m.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "Poste um v\u00eddeo do TikTok ou do YouTube sobre o jogo com as hashtags #mellevan e #mini block craft. V\u00eddeos aprovados rendem 50-2000 moedas.");
        m.put("Paste TikTok or YouTube video link", "Cole o link do v\u00eddeo do TikTok ou do YouTube");
        m.put("Please paste a full TikTok or YouTube video link", "Cole um link completo de v\u00eddeo do TikTok ou do YouTube");

        // ── Coin packs and Realms ──
        m.put("6,000 Coins", "6.000 Moedas");
        m.put("20,000 Coins", "20.000 Moedas");
        m.put("Mega Pack", "Pacote Mega");
        m.put("Legendary Pack", "Pacote Lend\u00e1rio");
        m.put("Starting a new server\u2026 this can take a few minutes.", "Iniciando um novo servidor\u2026 isso pode levar alguns minutos.");
        m.put("Your own Realm", "Seu pr\u00f3prio Realm");
        m.put("Not subscribed yet", "Ainda sem assinatura");
        m.put("Paused", "Pausado");
        m.put("Creative", "Criativo");
        m.put("Survival", "Sobreviv\u00eancia");
        m.put("Spectator", "Espectador");
        m.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends \u2014 all 11 of you can play together at the same time.", "Um Realm \u00e9 o seu pr\u00f3prio mundo privado, online 24 horas por dia, mesmo quando voc\u00ea n\u00e3o est\u00e1. Convide at\u00e9 10 amigos: todos os 11 podem jogar juntos ao mesmo tempo.");

        // ── World chat and Realm management ──
        m.put("World Chat", "Chat do mundo");
        // First of the id-style keys: the key is not display text, so the caller must request it
        // by this id, and only the value is ever shown.
        m.put("chat_placeholder", "Mensagem\u2026");
        // For id keys, specifiers appear only in the value, here one %d, so the key alone does not
        // reveal how many arguments the text takes.
        m.put("chat_online_fmt", "%d online");
        m.put("Teleport", "Teleportar");
        // One %d again, placed before the unit, so a value of 12 reads "a 12 blocos".
        m.put("chat_distance_fmt", "a %d blocos");
        m.put("chat_loc_shared", "Compartilhou localiza\u00e7\u00e3o");
        m.put("chat_loc_joined", "Posi\u00e7\u00e3o ao entrar");
        m.put("chat_loc_left", "\u00daltima posi\u00e7\u00e3o vista");
        m.put("Copy Text", "Copiar texto");
        m.put("Report Message", "Denunciar mensagem");
        m.put("Block Player", "Bloquear jogador");
        m.put("Player blocked", "Jogador bloqueado");
        m.put("Player unblocked", "Jogador desbloqueado");
        m.put("Report submitted", "Den\u00fancia enviada");
        m.put("Teleported!", "Teleportado!");
        m.put("chat_new_msgs", "%d novas mensagens");
        // Short one-word labels keyed by kao_ ids; none of them contains a specifier.
        m.put("kao_cute", "Fofo");
        m.put("kao_happy", "Feliz");
        m.put("kao_sad", "Triste");
        m.put("kao_angry", "Bravo");
        m.put("kao_surprise", "Uau");
        m.put("kao_meh", "Aff");
        m.put("kao_hi", "Oi");
        m.put("kao_love", "Amor");
        m.put("kao_game", "Jogo");
        // %@ stands for a player name and stays in the same relative place in the value, so one
        // argument fills both versions.
        m.put("Disconnect %@ now? They stay on the member list and can come back.", "Desconectar %@ agora? Continua na lista de membros e poder\u00e1 voltar.");
        m.put("Kick sent \u2014 they'll drop within 30 seconds.", "Enviado: ser\u00e1 desconectado em at\u00e9 30 segundos.");
        m.put("Couldn't reach the world right now. Try again in a moment.", "N\u00e3o foi poss\u00edvel contatar o mundo agora. Tente de novo em instantes.");
        m.put("Remove %@ from this Realm? They won't be able to join again.", "Remover %@ deste Realm? N\u00e3o poder\u00e1 entrar novamente.");
        m.put("Removed \u00b7 still playing", "Removido \u00b7 ainda jogando");
        // The escaped double quotes around %@ are part of both key and value, so the English text
        // must quote the map name in exactly this way for the lookup to hit.
        m.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.", "O mundo atual ser\u00e1 salvo e parado primeiro, ent\u00e3o quem estiver jogando ser\u00e1 desconectado. Trocar para \"%@\" pode levar at\u00e9 cerca de 4 minutos.");
        m.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.", "Trocar para \"%@\" leva cerca de 10 segundos. Este Realm est\u00e1 parado, ent\u00e3o ningu\u00e9m ser\u00e1 desconectado.");
        m.put("Switch map?", "Trocar de mapa?");
        m.put("Switch", "Trocar");
        m.put("This Realm will switch to \"%@\".", "Este Realm vai trocar para \"%@\".");
        m.put("Delete this map?", "Excluir este mapa?");
        m.put("\"%@\" will be removed from this Realm. This cannot be undone.", "\"%@\" ser\u00e1 removido deste Realm. N\u00e3o \u00e9 poss\u00edvel desfazer.");
        m.put("Delete", "Excluir");
        // Three %ld specifiers in a fixed order. A roster of 4 of 10 with 11 at once would give
        // "Lista 4/10 · até 11 ao mesmo tempo".
        m.put("Roster %ld/%ld \u00b7 up to %ld can play at once", "Lista %ld/%ld \u00b7 at\u00e9 %ld ao mesmo tempo");
        m.put("Purchase couldn't be completed. Please try again later.", "N\u00e3o foi poss\u00edvel concluir a compra. Tente novamente mais tarde.");
        m.put("Purchase went through, but activating it failed. It will retry next time you open the game.", "O pagamento foi conclu\u00eddo, mas a ativa\u00e7\u00e3o falhou. Tentaremos de novo na pr\u00f3xima vez que abrir o jogo.");
        m.put("Subscribe", "Assinar");
        m.put("Renew", "Renovar");
        // Two %@ specifiers whose order is unchanged, so the first argument stays before the dot
        // and the second before the per-month text.
        m.put("%@ \u00b7 %@ / month", "%@ \u00b7 %@ / m\u00eas");
        m.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.", "Renova automaticamente todo m\u00eas at\u00e9 ser cancelado. Cancele quando quiser em Ajustes. Pol\u00edtica de Privacidade e Termos de Uso.");
        m.put("Privacy Policy", "Pol\u00edtica de Privacidade");
        m.put("Terms of Use", "Termos de Uso");
        m.put("Your Realm is paused. Your world is kept for 90 days.", "Seu Realm est\u00e1 pausado. Seu mundo fica guardado por 90 dias.");
        m.put("You already have a subscription, but it belongs to another account.", "Voc\u00ea j\u00e1 tem uma assinatura, mas ela pertence a outra conta.");
        m.put("Transfer to this account", "Transferir para esta conta");
        m.put("Transfer subscription?", "Transferir a assinatura?");
        m.put("Transfer", "Transferir");
        m.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.", "Transferir esta assinatura para a conta em que voc\u00ea est\u00e1 conectado? A outra conta vai perd\u00ea-la.");

        m.put("That image couldn't be used. Try another one.", "Essa imagem n\u00e3o p\u00f4de ser usada. Tente outra.");
        m.put("Pick a world to upload", "Escolha um mundo para enviar");
        m.put("You don't have any worlds to upload yet.", "Voc\u00ea ainda n\u00e3o tem mundos para enviar.");
        m.put("Leave this Realm", "Sair deste Realm");
        m.put("Leave", "Sair");
        m.put("Leave this Realm? You'll need a new invite to come back.", "Sair deste Realm? Voc\u00ea precisar\u00e1 de um novo convite para voltar.");
        m.put("Create a Realm", "Criar um Realm");
        m.put("Create", "Criar");
        m.put("World name", "Nome do mundo");
        m.put("Pick a name. You'll add a map in the next step.", "Escolha um nome. Voc\u00ea adicionar\u00e1 um mapa na pr\u00f3xima etapa.");
        m.put("Changing the icon isn't available on Android yet.", "Trocar o \u00edcone ainda n\u00e3o est\u00e1 dispon\u00edvel no Android.");
        m.put("Online Worlds", "Mundos online");
        m.put("No worlds online", "Nenhum mundo online");
        m.put("Public", "P\u00fablico");
        // The value equals the key. It is still stored, so a lookup for it finds an entry just as
        // for translated words.
        m.put("Realms", "Realms");
        m.put("Members", "Membros");
        m.put("Settings", "Ajustes");
        m.put("Enter", "Entrar");
        // Another identity entry, kept for the same reason as "Realms".
        m.put("OK", "OK");
        m.put("Save", "Salvar");
        m.put("Rename", "Renomear");
        m.put("Edit", "Editar");
        m.put("Kick", "Expulsar");
        m.put("Remove", "Remover");
        m.put("Invite", "Convidar");
        m.put("Find", "Buscar");
        m.put("Username", "Nome de usu\u00e1rio");
        m.put("Upload", "Enviar");
        m.put("Use this", "Usar este");
        m.put("In use", "Em uso");
        m.put("Pick", "Escolher");
        m.put("Invited", "Convidado");
        m.put("Your world", "Seu mundo");
        m.put("Unavailable", "Indispon\u00edvel");
        m.put("Ready to play", "Pronto para jogar");
        m.put("Tap to wake \u00b7 about 10s", "Toque para acordar \u00b7 ~10 s");
        m.put("Starting up\u2026", "Iniciando\u2026");
        m.put("The owner is changing the map\u2026", "O dono est\u00e1 trocando o mapa\u2026");
        m.put("Download save", "Baixar save");
        m.put("Current \u2193", "Atual \u2193");
        m.put("Change icon", "Trocar \u00edcone");
        m.put("(no name)", "(sem nome)");
        m.put("No members yet.", "Ainda sem membros.");
        m.put("+ Invite a friend", "+ Convidar amigo");
        m.put("Invite a friend", "Convidar amigo");
        m.put("Type their exact username (case-sensitive).", "Digite o nome de usu\u00e1rio exato (diferencia mai\u00fasculas).");
        m.put("Renaming takes effect right away \u2014 nobody gets disconnected.", "A mudan\u00e7a \u00e9 imediata \u2014 ningu\u00e9m \u00e9 desconectado.");
        m.put("A Realm is your own private world that stays online for friends you invite.", "Um Realm \u00e9 seu mundo privado, sempre online para os amigos que voc\u00ea convidar.");
        m.put("Your subscription needs renewing. The world keeps running for now.", "Sua assinatura precisa ser renovada. O mundo continua ativo por ora.");
        m.put("Subscription expired. The world is stopped; your save is kept for a while.", "Assinatura expirada. O mundo est\u00e1 parado; seu save fica guardado por um tempo.");
        // Uses %ld, while chat_online_fmt uses %d for the same visible pattern, so the two are
        // separate entries reached by different keys.
        m.put("%ld online", "%ld online");
        // A possessive becomes a prepositional phrase. A name of "Ana" gives "O mundo de Ana",
        // with %@ moved to the end.
        m.put("%@'s world", "O mundo de %@");
        m.put("+ Invite a friend (%ld left)", "+ Convidar amigo (%ld restantes)");
        m.put("Invite %@?", "Convidar %@?");
        m.put("Disconnect %@ now and remove them from the list?", "Desconectar %@ agora e remover da lista?");
        m.put("Remove %@? They can still play this session but can't rejoin.", "Remover %@? Pode continuar esta sess\u00e3o, mas n\u00e3o volta a entrar.");
        // The label and its %ld stay the same in Portuguese; the entry exists so the lookup still
        // finds this key.
        m.put("Slot %ld", "Slot %ld");
        m.put("Slot %ld \u00b7 empty", "Slot %ld \u00b7 vazio");

        // ── Map Market ──
        m.put("Map Market", "Mercado de Mapas");
        m.put("Maps", "Mapas");
        m.put("Skins", "Skins");
        m.put("All", "Tudo");
        m.put("Official", "Oficial");
        m.put("Community", "Comunidade");
        m.put("My Maps", "Meus Mapas");
        m.put("Review", "An\u00e1lise");
        m.put("Free", "Gr\u00e1tis");
        m.put("Untitled", "Sem t\u00edtulo");
        m.put("Anonymous", "An\u00f4nimo");
        // Upper-case status keys are distinct from mixed-case ones such as "Rejected" further
        // down, because matching is case-sensitive.
        m.put("PENDING", "PENDENTE");
        m.put("REJECTED", "REJEITADO");
        m.put("Download", "Baixar");
        m.put("Downloaded", "Baixado");
        // Three periods, unlike the ellipsis-character key in the Texture Store section.
        m.put("Downloading...", "Baixando...");
        m.put("Download Failed", "Falha no download");
        m.put("Back", "Voltar");
        m.put("Your Rating", "Sua avalia\u00e7\u00e3o");
        m.put("Report", "Denunciar");
        m.put("Comments", "Coment\u00e1rios");
        m.put("Send", "Enviar");
        m.put("ratings", "avalia\u00e7\u00f5es");
        m.put("Approve", "Aprovar");
        m.put("Reject", "Rejeitar");
        m.put("Approve Map", "Aprovar mapa");
        m.put("Reject Map", "Rejeitar mapa");
        m.put("Type", "Tipo");
        // The parentheses and "0 = free" are part of the key, so the field label must carry them
        // verbatim.
        m.put("Price (0 = free)", "Pre\u00e7o (0 = gr\u00e1tis)");
        m.put("Confirm Approve", "Confirmar aprova\u00e7\u00e3o");
        m.put("Confirm Reject", "Confirmar rejei\u00e7\u00e3o");
        m.put("Rejection Reason", "Motivo da rejei\u00e7\u00e3o");
        m.put("Enter reason...", "Digite o motivo...");
        m.put("Cancel", "Cancelar");

        // ── Coin Shop ──
        m.put("Get Coins", "Obter moedas");
        m.put("Need more coins", "Precisa de mais moedas");
        m.put("Enough coins!", "Moedas suficientes!");
        m.put("Restore Purchases", "Restaurar compras");
        m.put("Watch Video", "Assistir v\u00eddeo");
        m.put("+20 coins \u00b7 Free", "+20 moedas \u00b7 Gr\u00e1tis");
        m.put("100 Coins", "100 Moedas");
        m.put("Starter Pack", "Pacote Inicial");
        m.put("500 Coins", "500 Moedas");
        m.put("Popular Pack", "Pacote Popular");
        // Comma-separated thousands in the key and a period in the value, as with the other coin
        // amounts.
        m.put("2,000 Coins", "2.000 Moedas");
        m.put("Ultimate Pack", "Pacote Supremo");
        m.put("Remove Ads", "Remover an\u00fancios");
        m.put("Purchased", "Comprado");
        m.put("FREE", "GR\u00c1TIS");
        // The all-capitals form is a separate key from "Loading..." in the video-reward entries.
        m.put("LOADING...", "CARREGANDO...");

        // ── Publish Sheet ──
        m.put("Publish Map", "Publicar mapa");
        m.put("Map Name", "Nome do mapa");
        m.put("Description", "Descri\u00e7\u00e3o");
        m.put("Describe your map...", "Descreva seu mapa...");
        m.put("Publish to Map Market", "Publicar no Mercado de Mapas");
        m.put("TikTok video URL", "URL do v\u00eddeo TikTok");
        m.put("Adding a preview video dramatically boosts review approval and map downloads", "Adicionar um v\u00eddeo de pr\u00e9via aumenta drasticamente a aprova\u00e7\u00e3o e os downloads");
        m.put("Compressing...", "Comprimindo...");
        m.put("Uploading...", "Enviando...");
        m.put("Published!", "Publicado!");
        m.put("Compression Failed", "Falha na compress\u00e3o");
        // Id key whose value is a complete sentence, so callers show it as is, with no arguments.
        m.put("publish_failed_msg", "Falha ao publicar o mapa. Tente novamente.");

        // ── AI Assistant ──
        m.put("AI Building Assistant", "Assistente de Constru\u00e7\u00e3o AI");
        // Identity entry like "OK"; the value keeps the same two letters.
        m.put("AI", "AI");
        m.put("AI Settings", "Configura\u00e7\u00f5es de AI");
        m.put("ai_endpoint_desc", "Formato da API detectado pelo dom\u00ednio:\n\u2022 anthropic.com \u2192 API Claude Messages\n\u2022 :11434 \u2192 Ollama nativo\n\u2022 Outros \u2192 Compat\u00edvel com OpenAI (OpenRouter, Groq, etc.)");
        // A two-line value split with \n; the key is an id, so the English text it replaces is not
        // stored here.
        m.put("ai_key_desc", "Sua chave de API do provedor.\nMantenha pressionado para colar. Armazenada apenas localmente.");
        m.put("ai_model_desc", "Identificador do modelo. O formato depende do provedor:\n\u2022 Anthropic: claude-opus-4-6, claude-sonnet-4-6\n\u2022 OpenRouter: anthropic/claude-opus-4-6, openai/gpt-4o\n\u2022 Ollama: llama3, qwen2");
        m.put("SHOW", "MOSTRAR");
        m.put("HIDE", "OCULTAR");
        m.put("SAVE SETTINGS", "SALVAR CONFIGURA\u00c7\u00d5ES");
        m.put("SAVED!", "SALVO!");

        // ── MCP Sheet ──
        m.put("Copied to clipboard!", "Copiado para a \u00e1rea de transfer\u00eancia!");
        m.put("COPY", "COPIAR");
        m.put("MCP Connection", "Conex\u00e3o MCP");
        m.put("ai_mcp_intro", "O servidor MCP inicia automaticamente no modo Criativo. Porta: 19131");
        m.put("ai_cli_title", "M\u00e9todo 1 \u2014 Claude Code (CLI):");
        m.put("ai_desktop_title", "M\u00e9todo 2 \u2014 Claude Desktop (configura\u00e7\u00e3o):");
        m.put("ai_steps_title", "Passos:");
        // Adjacent string literals joined with + form a compile-time constant, so the map holds
        // one five-line value separated by \n. The <device-ip> marker is kept literally in the
        // Portuguese text.
        m.put("ai_steps_text", "1. O dispositivo e o computador devem estar na mesma rede WiFi\n" +
              "2. Encontre o IP do dispositivo: Ajustes \u2192 WiFi \u2192 toque em (i)\n" +
              "3. Substitua <device-ip> pelo seu IP (ex.: 192.168.1.100)\n" +
              "4. CLI: Execute o comando acima no terminal\n" +
              "5. Desktop: Adicione a configura\u00e7\u00e3o e reinicie");

        // ── Share Sheet ──
        m.put("Share Map", "Compartilhar mapa");
        m.put("How would you like to share?", "Como deseja compartilhar?");
        m.put("Upload to Cloud", "Enviar para a nuvem");
        m.put("Share as File", "Compartilhar como arquivo");

        // ── Import ──
        m.put("Import Map", "Importar mapa");
        m.put("Import Local Folder", "Pasta local");
        m.put("Import Local File", "Arquivo local");
        m.put("MAP URL", "URL DO MAPA");
        m.put("Import", "Importar");
        m.put("Import URL", "Importar URL");
        m.put("Importing...", "Importando...");
        m.put("Done!", "Pronto!");
        m.put("Import complete.", "Importa\u00e7\u00e3o conclu\u00edda.");
        m.put("import_failed_msg", "Falha na importa\u00e7\u00e3o. Tente novamente.");

        // ── Daily Reward ──
        m.put("Daily Reward", "Recompensa di\u00e1ria");
        m.put("DAY", "DIA");
        m.put("GRAND PRIZE", "GRANDE PR\u00caMIO");

        // ── Feedback ──
        m.put("Send Feedback", "Enviar feedback");
        m.put("feedback_placeholder", "Descreva o bug ou a funcionalidade desejada...");
        m.put("Sent!", "Enviado!");
        m.put("feedback_failed_msg", "Falha ao enviar o feedback. Tente novamente.");

        // ── Rating ──
        m.put("Enjoying the game?", "Est\u00e1 gostando do jogo?");
        // {gameName} stays in the value under the same name, so whatever fills it in other
        // languages can fill it here. The \n splits the message over two lines.
        m.put("rating_body", "Voc\u00ea gosta do {gameName}?\nSua opini\u00e3o nos ajuda a melhorar!");
        m.put("Not Now", "Agora n\u00e3o");
        m.put("Yes, I do!", "Sim, gosto!");

        // ── Remove Ads ──
        m.put("Remove banner & interstitial ads", "Remover an\u00fancios de banner e intersticiais");

        // ── Comments ──
        m.put("Write a comment...", "Escreva um coment\u00e1rio...");
        m.put("Top Ranked", "Mais votados");
        m.put("Latest", "Mais recentes");

        // ── Feedback Types ──
        m.put("Bug Report", "Relat\u00f3rio de bug");
        m.put("Feature Request", "Sugest\u00e3o de recurso");

        // All-capitals key, separate from "Claim" in the video-reward entries.
        m.put("CLAIM", "RESGATAR");

        // ── Skin Store ──
        m.put("Skin Store", "Loja de skins");
        m.put("Store", "Loja");
        m.put("Downloads", "Baixados");
        m.put("My Uploads", "Meus envios");
        m.put("Owned", "Adquirido");
        m.put("Listed", "\u00c0 venda");
        m.put("In review", "Em an\u00e1lise");
        m.put("Rejected", "Rejeitado");
        m.put("Removed", "Removido");
        m.put("Newest", "Mais novos");
        m.put("Hot", "Populares");
        m.put("Prev", "Anterior");
        m.put("Next", "Pr\u00f3xima");
        m.put("Page", "P\u00e1gina");
        m.put("Custom clothing slots", "Espa\u00e7os de roupas personalizadas");
        m.put("Custom skins", "Skins personalizadas");
        m.put("no limit", "sem limite");
        m.put("Upload from Skin Editor", "Segure um skin no editor para envi\u00e1-lo \u00e0 loja");
        m.put("Buy", "Comprar");
        m.put("Install", "Instalar");
        m.put("Installed to skins", "Adicionado \u00e0s suas skins");
        m.put("Clothing slots full", "Espa\u00e7os de roupas cheios");
        m.put("Install failed", "Falha na instala\u00e7\u00e3o");
        m.put("Not found", "N\u00e3o encontrado");
        m.put("Something went wrong", "Algo deu errado");
        m.put("Balance after", "Saldo depois");
        m.put("Owned \u2014 reinstall for free", "Adquirido \u2014 reinstalar gr\u00e1tis");
        m.put("Done", "Conclu\u00eddo");
        m.put("Failed", "Falhou");
        m.put("Price", "Pre\u00e7o");
        m.put("just now", "agora mesmo");
        m.put("Skin", "Skin");
        m.put("Clothe", "Roupas");
        m.put("Content", "Conte\u00fado");
        m.put("Head", "Cabe\u00e7a");
        m.put("Torso", "Tronco");
        m.put("Legs", "Pernas");
        m.put("Feet", "P\u00e9s");

        m.put("Post & Earn", "Poste e ganhe");
        // Mixed-case form distinct from "LOADING..." in the Coin Shop section.
        m.put("Loading...", "Carregando...");
        m.put("No internet connection", "Sem conex\u00e3o com a internet");
        // TikTok-only variant of the reward text, kept alongside the TikTok-or-YouTube versions
        // near the top. Each wording needs its own entry because lookup is by whole string.
        m.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "Poste um v\u00eddeo do TikTok sobre o jogo com as hashtags #mellevan e #mini block craft. V\u00eddeos aprovados rendem 50-2000 moedas.");
        m.put("Paste TikTok video link", "Cole o link do v\u00eddeo do TikTok");
        m.put("Submit for review", "Enviar para an\u00e1lise");
        m.put("Under review", "Em an\u00e1lise");
        m.put("coins", "moedas");
        m.put("Claimed", "Resgatado");
        m.put("Not approved", "N\u00e3o aprovado");
        m.put("Claim", "Resgatar");
        m.put("Paste", "Colar");
        m.put("Copied", "Copiado");
        // Shorter TikTok-only form of the link-error text; the TikTok-or-YouTube form is a
        // different key.
        m.put("Please paste a full TikTok video link", "Cole um link completo de v\u00eddeo do TikTok");
        m.put("You already have a video under review", "Voc\u00ea j\u00e1 tem um v\u00eddeo em an\u00e1lise");
        m.put("This video was already submitted", "Este v\u00eddeo j\u00e1 foi enviado");
        m.put("Already claimed or unavailable", "J\u00e1 resgatado ou indispon\u00edvel");
        m.put("Network error, please try again", "Erro de rede, tente novamente");

        // ── Real World Map ──
        m.put("Real World Map", "Mapa do mundo real");
        m.put("Area", "\u00c1rea");
        m.put("Generate", "Gerar");
        m.put("Download & Import", "Baixar e importar");
        m.put("In queue", "Na fila");
        m.put("Position in queue", "Posi\u00e7\u00e3o na fila");
        m.put("Generating...", "Gerando...");
        m.put("Building your world from real map data", "Construindo seu mundo com dados de mapas reais");
        m.put("Your world is ready!", "Seu mundo est\u00e1 pronto!");
        // A single %ld for the day count; "day(s)" is rendered as "dia(s)", so the plural stays in
        // text instead of depending on the number.
        m.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.", "Baixe logo - este arquivo ser\u00e1 apagado em %ld dia(s) e n\u00e3o pode ser reembolsado.");
        m.put("Imported!", "Importado!");
        m.put("Check your worlds list.", "Confira sua lista de mundos.");
        m.put("Generation failed", "Falha na gera\u00e7\u00e3o");
        m.put("Coins refunded", "Moedas reembolsadas");
        m.put("Not enough coins", "Moedas insuficientes");
        m.put("Get more coins and try again.", "Consiga mais moedas e tente novamente.");
        m.put("Loading map...", "Carregando mapa...");
        m.put("Map failed to load", "Falha ao carregar o mapa");
        m.put("Retry", "Tentar novamente");
        m.put("Close", "Fechar");
        m.put("Ready. Tap Generate to start.", "Pronto. Toque em Gerar para come\u00e7ar.");
        // %@ in escaped quotes again. A place name "Lisboa" gives "\"Lisboa\" selecionado. Toque
        // em Gerar para começar."
        m.put("Selected \"%@\". Tap Generate to start.", "\"%@\" selecionado. Toque em Gerar para come\u00e7ar.");
        m.put("Tap the map to pick a location. A 500m area centered there will be generated.", "Toque no mapa para escolher um local. Uma \u00e1rea de 500 m centrada nesse ponto ser\u00e1 gerada.");
        m.put("Progress updates automatically. You can close this window and come back later.", "O progresso \u00e9 atualizado automaticamente. Voc\u00ea pode fechar esta janela e voltar depois.");
        m.put("Preparing...", "Preparando...");
        m.put("Fetching map data...", "Obtendo dados do mapa...");
        m.put("Building world...", "Construindo o mundo...");
        m.put("Extracting...", "Extraindo...");
        m.put("Converting...", "Convertendo...");

        // Hands back the filled HashMap itself, so whatever the caller does to it stays within
        // that caller's copy and does not affect later calls to get.
        return m;
    }
}
