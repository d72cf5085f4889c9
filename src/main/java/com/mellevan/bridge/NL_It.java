/*
 * Supplies the Italian text for the bridge package as a lookup table. Each key is either the exact
 * English string shown in the interface or a short identifier such as chat_placeholder, and each
 * value is its Italian wording. A single static method builds a fresh HashMap on every call, fills
 * it with one put per phrase and returns it, so nothing is shared between calls or callers. A
 * lookup only succeeds when the caller's string matches a key exactly, including case,
 * punctuation, ellipsis characters and embedded placeholders. Values keep the same placeholders as
 * their keys, so text substituted later still lands in the right spot.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields or state; all data lives in the map that get builds, so the class serves purely
 * as a home for that static method.
 */
class NL_It {

  /**
   * Does nothing; get is static, so no instance is needed to obtain the table.
   */
  public NL_It() {}

  /**
   * Builds and returns a new map on each call, so repeated calls redo the whole fill and a caller
   * that wants to avoid that keeps the returned map. Looking up a key not listed here gives null
   * from Map.get, unless the caller uses something like getOrDefault with the English key as
   * fallback.
   */
  public static Map<String, String> get() {
      // HashMap keeps no insertion order, so the grouping of the puts below only helps reading and
      // iteration comes out in hash order. A repeated key would quietly replace the earlier value,
      // because put overwrites.
      Map<String, String> m = new HashMap<>();
      // Keys are matched as whole, case-sensitive strings: get().get("Apply") yields "Applica",
      // while "apply" in lower case finds nothing.
      m.put("Texture Store", "Negozio texture");
      m.put("Textures", "Texture");
      m.put("Default", "Predefinito");
      m.put("The game's own look", "L'aspetto originale del gioco");
      m.put("Apply", "Applica");
      m.put("Later", "Più tardi");
      m.put("Get", "Ottieni");
      // Differs from the "Get Coins" key further down only by the capital C; both are listed
      // because lookups are case-sensitive, and both resolve to the same Italian text.
      m.put("Get coins", "Ottieni monete");
      // Placeholders such as %@ are copied into the value unchanged but may move within the
      // sentence: here the substituted name ends up after "Download di" rather than before the
      // word.
      m.put("%@ download", "Download di %@");
      // Two %lld placeholders in the key and two in the value, in the same order, so the first
      // number still reads as what the player has and the second as what is still missing.
      m.put("You have %lld · %lld more needed", "Hai %lld · ne mancano %lld");
      m.put("Owned — downloads again for free", "Posseduto — si riscarica gratis");
      m.put("On this device", "Su questo dispositivo");
      m.put("In use in every world", "In uso in tutti i mondi");
      // Written with the single ellipsis character; "Downloading..." with three dots further down
      // is a separate key with its own value, so both spellings resolve.
      m.put("Downloading…", "Download in corso…");
      m.put("%@ is installed", "%@ è installato");
      m.put("Use it in every world now? A world that came with its own pack keeps it.", "Usarlo ora in tutti i mondi? Un mondo con un proprio pacchetto lo mantiene.");
      m.put("Applied: worlds you open now use it", "Applicato: i mondi che apri ora lo usano");
      m.put("Delete %@?", "Eliminare %@?");
      m.put("It stays yours: it downloads again for free from the store.", "Resta tuo: puoi riscaricarlo gratis dal negozio.");
      m.put("No packs yet", "Ancora nessun pacchetto");
      m.put("Wait for the current download to finish", "Attendi la fine del download in corso");
      m.put("Purchase failed", "Acquisto non riuscito");
      m.put("Your %lld coins were refunded.", "Le tue %lld monete sono state rimborsate.");
      m.put("Language", "Lingua");
      m.put("System default", "Lingua di sistema");
      m.put("Changes take effect after you restart the game.", "Le modifiche avranno effetto al riavvio del gioco.");
      // Keeps {tag1} and {tag2} in brace form in the value. The next entry holds the same sentence
      // with the hashtags already filled in, because only the exact text matches, so each
      // filled-in wording needs its own key.
      m.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.", "Pubblica un video TikTok o YouTube sul gioco con gli hashtag {tag1} e {tag2}. I video approvati fanno guadagnare 50-2000 monete.");
      m.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "Pubblica un video TikTok o YouTube sul gioco con gli hashtag #mellevan e #mini block craft. I video approvati fanno guadagnare 50-2000 monete.");
      m.put("Paste TikTok or YouTube video link", "Incolla il link del video TikTok o YouTube");
      m.put("Please paste a full TikTok or YouTube video link", "Incolla un link completo di un video TikTok o YouTube");
      // Thousands separators are localized inside the literal itself: 6,000 becomes 6.000, since
      // the number is part of the key text rather than a placeholder.
      m.put("6,000 Coins", "6.000 Monete");
      m.put("20,000 Coins", "20.000 Monete");
      m.put("Mega Pack", "Pacchetto Mega");
      m.put("Legendary Pack", "Pacchetto Leggendario");
      m.put("Starting a new server… this can take a few minutes.", "Avvio di un nuovo server… potrebbe richiedere qualche minuto.");
      m.put("Your own Realm", "Il tuo Realm");
      m.put("Not subscribed yet", "Nessun abbonamento");
      m.put("Paused", "In pausa");
      m.put("Creative", "Creativo");
      m.put("Survival", "Sopravvivenza");
      m.put("Spectator", "Spettatore");
      // The limits 10 and 11 are plain digits in both strings, not placeholders, so changing them
      // in the English text means changing this key and its value together.
      m.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends — all 11 of you can play together at the same time.", "Un Realm è il tuo mondo privato, online 24 ore su 24, anche quando non ci sei. Invita fino a 10 amici: potete giocare insieme in 11 contemporaneamente.");
      m.put("World Chat", "Chat del mondo");
      // From here on some keys are identifiers rather than English sentences; renaming one here
      // without renaming it where it is looked up makes that lookup return null.
      m.put("chat_placeholder", "Messaggio…");
      // The identifier key carries no placeholder, but its value does: if 3 is substituted for %d
      // the text reads "3 online".
      m.put("chat_online_fmt", "%d online");
      m.put("Teleport", "Teletrasporto");
      // Only the value holds the %d placeholder; with 12 substituted the result reads "a 12
      // blocchi".
      m.put("chat_distance_fmt", "a %d blocchi");
      m.put("chat_loc_shared", "Posizione condivisa");
      m.put("chat_loc_joined", "Posizione all'ingresso");
      m.put("chat_loc_left", "Ultima posizione vista");
      m.put("Copy Text", "Copia testo");
      m.put("Report Message", "Segnala messaggio");
      m.put("Block Player", "Blocca giocatore");
      m.put("Player blocked", "Giocatore bloccato");
      m.put("Player unblocked", "Giocatore sbloccato");
      m.put("Report submitted", "Segnalazione inviata");
      m.put("Teleported!", "Teletrasportato!");
      m.put("chat_new_msgs", "%d nuovi messaggi");
      m.put("kao_cute", "Carino");
      m.put("kao_happy", "Felice");
      m.put("kao_sad", "Triste");
      m.put("kao_angry", "Arrabbiato");
      m.put("kao_surprise", "Sorpresa");
      m.put("kao_meh", "Boh");
      m.put("kao_hi", "Ciao");
      m.put("kao_love", "Amore");
      m.put("kao_game", "Gioco");
      m.put("Disconnect %@ now? They stay on the member list and can come back.", "Disconnettere %@ ora? Resta nell’elenco dei membri e potrà rientrare.");
      m.put("Kick sent — they'll drop within 30 seconds.", "Inviato: verrà disconnesso entro 30 secondi.");
      m.put("Couldn't reach the world right now. Try again in a moment.", "Il mondo non è raggiungibile ora. Riprova tra un momento.");
      m.put("Remove %@ from this Realm? They won't be able to join again.", "Rimuovere %@ da questo Realm? Non potrà più entrare.");
      m.put("Removed · still playing", "Rimosso · ancora in gioco");
      // The backslashes make the quotation marks part of the Java string, and the value keeps them
      // around the substituted map name.
      m.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.", "Il mondo attuale verrà prima salvato e arrestato, quindi chi sta giocando verrà disconnesso. Passare a \"%@\" può richiedere fino a circa 4 minuti.");
      m.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.", "Passare a \"%@\" richiede circa 10 secondi. Questo Realm è attualmente fermo, quindi nessuno verrà disconnesso.");
      m.put("Switch map?", "Cambiare mappa?");
      m.put("Switch", "Cambia");
      m.put("This Realm will switch to \"%@\".", "Questo Realm passerà a \"%@\".");
      m.put("Delete this map?", "Eliminare questa mappa?");
      m.put("\"%@\" will be removed from this Realm. This cannot be undone.", "\"%@\" verrà rimossa da questo Realm. Operazione irreversibile.");
      m.put("Delete", "Elimina");
      // Three %ld placeholders stay in key order in the value: with 4, 11 and 11 the result reads
      // "Elenco 4/11 · max 11 contemporaneamente".
      m.put("Roster %ld/%ld · up to %ld can play at once", "Elenco %ld/%ld · max %ld contemporaneamente");
      m.put("Purchase couldn't be completed. Please try again later.", "L'acquisto non è andato a buon fine. Riprova più tardi.");
      m.put("Purchase went through, but activating it failed. It will retry next time you open the game.", "Il pagamento è riuscito, ma l'attivazione no. Riproverà al prossimo avvio.");
      m.put("Subscribe", "Abbonati");
      m.put("Renew", "Rinnova");
      // Two %@ placeholders in a row appear in the same order in both strings, so swapping them in
      // only one of the texts would swap the meaning of the substituted values.
      m.put("%@ · %@ / month", "%@ · %@ / mese");
      m.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.", "Si rinnova automaticamente ogni mese fino alla disdetta. Disdici quando vuoi in Impostazioni. Informativa sulla privacy e Termini d'uso.");
      m.put("Privacy Policy", "Informativa sulla privacy");
      m.put("Terms of Use", "Termini d'uso");
      m.put("Your Realm is paused. Your world is kept for 90 days.", "Il tuo Realm è in pausa. Il mondo resta salvato per 90 giorni.");
      m.put("You already have a subscription, but it belongs to another account.", "Hai già un abbonamento, ma appartiene a un altro account.");
      m.put("Transfer to this account", "Trasferisci a questo account");
      m.put("Transfer subscription?", "Trasferire l'abbonamento?");
      m.put("Transfer", "Trasferisci");
      m.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.", "Trasferire questo abbonamento all'account con cui hai effettuato l'accesso? L'altro account lo perderà.");
      m.put("That image couldn't be used. Try another one.", "Questa immagine non può essere usata. Provane un'altra.");
      m.put("Pick a world to upload", "Scegli un mondo da caricare");
      m.put("You don't have any worlds to upload yet.", "Non hai ancora mondi da caricare.");
      m.put("Leave this Realm", "Esci da questo Realm");
      m.put("Leave", "Esci");
      m.put("Leave this Realm? You'll need a new invite to come back.", "Uscire da questo Realm? Servirà un nuovo invito per tornare.");
      m.put("Create a Realm", "Crea un Realm");
      m.put("Create", "Crea");
      m.put("World name", "Nome del mondo");
      m.put("Pick a name. You'll add a map in the next step.", "Scegli un nome. Aggiungerai una mappa al passo successivo.");
      m.put("Changing the icon isn't available on Android yet.", "Il cambio icona non è ancora disponibile su Android.");
      m.put("Online Worlds", "Mondi online");
      m.put("No worlds online", "Nessun mondo online");
      m.put("Public", "Pubblico");
      // Key and value are identical but still listed, so the lookup finds an entry instead of
      // returning null.
      m.put("Realms", "Realms");
      m.put("Members", "Membri");
      m.put("Settings", "Impostazioni");
      m.put("Enter", "Entra");
      m.put("OK", "OK");
      m.put("Save", "Salva");
      m.put("Rename", "Rinomina");
      m.put("Edit", "Modifica");
      m.put("Kick", "Espelli");
      m.put("Remove", "Rimuovi");
      m.put("Invite", "Invita");
      m.put("Find", "Cerca");
      m.put("Username", "Nome utente");
      m.put("Upload", "Carica");
      m.put("Use this", "Usa questo");
      m.put("In use", "In uso");
      m.put("Pick", "Scegli");
      m.put("Invited", "Invitato");
      m.put("Your world", "Il tuo mondo");
      m.put("Unavailable", "Non disponibile");
      m.put("Ready to play", "Pronto");
      m.put("Tap to wake · about 10s", "Tocca per avviare · ~10 s");
      m.put("Starting up…", "Avvio…");
      m.put("The owner is changing the map…", "Il proprietario sta cambiando mappa…");
      m.put("Download save", "Scarica il salvataggio");
      m.put("Current ↓", "Attuale ↓");
      m.put("Change icon", "Cambia icona");
      m.put("(no name)", "(senza nome)");
      m.put("No members yet.", "Ancora nessun membro.");
      m.put("+ Invite a friend", "+ Invita un amico");
      m.put("Invite a friend", "Invita un amico");
      m.put("Type their exact username (case-sensitive).", "Digita il nome utente esatto (maiuscole/minuscole).");
      m.put("Renaming takes effect right away — nobody gets disconnected.", "La modifica è immediata: nessuno viene disconnesso.");
      m.put("A Realm is your own private world that stays online for friends you invite.", "Un Realm è il tuo mondo privato, sempre online per gli amici che inviti.");
      m.put("Your subscription needs renewing. The world keeps running for now.", "Il tuo abbonamento va rinnovato. Il mondo resta attivo per ora.");
      m.put("Subscription expired. The world is stopped; your save is kept for a while.", "Abbonamento scaduto. Il mondo è fermo; il salvataggio è conservato per un po'.");
      m.put("%ld online", "%ld online");
      m.put("%@'s world", "Il mondo di %@");
      m.put("+ Invite a friend (%ld left)", "+ Invita un amico (%ld rimasti)");
      m.put("Invite %@?", "Invitare %@?");
      m.put("Disconnect %@ now and remove them from the list?", "Disconnettere %@ ora e rimuoverlo dalla lista?");
      m.put("Remove %@? They can still play this session but can't rejoin.", "Rimuovere %@? Può finire questa sessione ma non rientrare.");
      // "Slot %ld" and the next key "Slot %ld · empty" are separate entries; the caller must ask
      // for the full English string, and with 2 substituted the second reads "Slot 2 · vuoto".
      m.put("Slot %ld", "Slot %ld");
      m.put("Slot %ld · empty", "Slot %ld · vuoto");
      m.put("Map Market", "Mercato Mappe");
      m.put("Maps", "Mappe");
      m.put("Skins", "Skin");
      m.put("All", "Tutto");
      m.put("Official", "Ufficiale");
      m.put("Community", "Comunità");
      m.put("My Maps", "Le mie mappe");
      m.put("Review", "Revisione");
      m.put("Free", "Gratis");
      m.put("Untitled", "Senza titolo");
      m.put("Anonymous", "Anonimo");
      // Upper-case labels such as PENDING and REJECTED are distinct keys from mixed-case ones like
      // "Rejected" further down, so each spelling needs its own entry.
      m.put("PENDING", "IN ATTESA");
      m.put("REJECTED", "RIFIUTATO");
      m.put("Download", "Scarica");
      m.put("Downloaded", "Scaricato");
      // Three-dot counterpart of the ellipsis-character key "Downloading…" above; both resolve to
      // the same Italian phrase written with matching punctuation.
      m.put("Downloading...", "Download in corso...");
      m.put("Download Failed", "Download fallito");
      m.put("Back", "Indietro");
      m.put("Your Rating", "La tua valutazione");
      m.put("Report", "Segnala");
      m.put("Comments", "Commenti");
      m.put("Send", "Invia");
      m.put("ratings", "valutazioni");
      m.put("Approve", "Approva");
      m.put("Reject", "Rifiuta");
      m.put("Approve Map", "Approva mappa");
      m.put("Reject Map", "Rifiuta mappa");
      m.put("Type", "Tipo");
      // The 0 here is literal label text, not a placeholder, and is carried over as written.
      m.put("Price (0 = free)", "Prezzo (0 = gratis)");
      m.put("Confirm Approve", "Conferma approvazione");
      m.put("Confirm Reject", "Conferma rifiuto");
      m.put("Rejection Reason", "Motivo del rifiuto");
      m.put("Enter reason...", "Inserisci il motivo...");
      m.put("Cancel", "Annulla");
      m.put("Get Coins", "Ottieni monete");
      m.put("Need more coins", "Servono più monete");
      m.put("Enough coins!", "Monete sufficienti!");
      m.put("Restore Purchases", "Ripristina acquisti");
      m.put("Watch Video", "Guarda video");
      m.put("+20 coins · Free", "+20 monete · Gratis");
      m.put("100 Coins", "100 Monete");
      m.put("Starter Pack", "Pacchetto Base");
      m.put("500 Coins", "500 Monete");
      m.put("Popular Pack", "Pacchetto Popolare");
      m.put("2,000 Coins", "2.000 Monete");
      m.put("Ultimate Pack", "Pacchetto Definitivo");
      m.put("Remove Ads", "Rimuovi pubblicità");
      m.put("Purchased", "Acquistato");
      m.put("FREE", "GRATIS");
      m.put("LOADING...", "CARICAMENTO...");
      m.put("Publish Map", "Pubblica mappa");
      m.put("Map Name", "Nome mappa");
      m.put("Description", "Descrizione");
      m.put("Describe your map...", "Descrivi la tua mappa...");
      m.put("Publish to Map Market", "Pubblica nel Mercato Mappe");
      m.put("TikTok video URL", "URL del video TikTok");
      m.put("Adding a preview video dramatically boosts review approval and map downloads", "Aggiungere un video di anteprima aumenta drasticamente approvazione e download");
      m.put("Compressing...", "Compressione...");
      m.put("Uploading...", "Caricamento...");
      m.put("Published!", "Pubblicato!");
      m.put("Compression Failed", "Compressione fallita");
      // An identifier key whose value is a full sentence, so the key itself is never the displayed
      // text.
      m.put("publish_failed_msg", "Impossibile pubblicare la mappa. Riprova.");
      m.put("AI Building Assistant", "Assistente Costruzione AI");
      m.put("AI", "AI");
      m.put("AI Settings", "Impostazioni AI");
      // The escaped \n sequences become real line breaks, so the value displays as one heading
      // line followed by one bullet per line. The domain and port rules it describes are text
      // only; nothing in this class applies them.
      m.put("ai_endpoint_desc", "Formato API rilevato dal dominio:\n• anthropic.com → API Claude Messages\n• :11434 → Ollama nativo\n• Altri → Compatibile OpenAI (OpenRouter, Groq, ecc.)");
      m.put("ai_key_desc", "La tua chiave API del fornitore.\nPremi a lungo per incollare. Memorizzata solo sul dispositivo.");
      // The model identifiers inside the value stay untranslated, because they are strings a user
      // types exactly as shown.
      m.put("ai_model_desc", "Identificatore del modello. Il formato dipende dal fornitore:\n• Anthropic: claude-opus-4-6, claude-sonnet-4-6\n• OpenRouter: anthropic/claude-opus-4-6, openai/gpt-4o\n• Ollama: llama3, qwen2");
      m.put("SHOW", "MOSTRA");
      m.put("HIDE", "NASCONDI");
      m.put("SAVE SETTINGS", "SALVA IMPOSTAZIONI");
      m.put("SAVED!", "SALVATO!");
      m.put("Copied to clipboard!", "Copiato negli appunti!");
      m.put("COPY", "COPIA");
      m.put("MCP Connection", "Connessione MCP");
      // The port 19131 is literal text inside the value; changing it means editing this string.
      m.put("ai_mcp_intro", "Il server MCP si avvia automaticamente in modalità Creativa. Porta: 19131");
      m.put("ai_cli_title", "Metodo 1 — Claude Code (CLI):");
      m.put("ai_desktop_title", "Metodo 2 — Claude Desktop (configurazione):");
      m.put("ai_steps_title", "Passaggi:");
      // Five numbered steps are joined by \n. The <device-ip> token and the sample address stay as
      // literal text for the user to replace; no code here fills them in.
      m.put("ai_steps_text", "1. Il dispositivo e il computer devono essere sulla stessa rete WiFi\n2. Trova l'IP del dispositivo: Impostazioni → WiFi → tocca (i)\n3. Sostituisci <device-ip> con il tuo IP (es. 192.168.1.100)\n4. CLI: Esegui il comando sopra nel terminale\n5. Desktop: Aggiungi la configurazione e riavvia");
      m.put("Share Map", "Condividi mappa");
      m.put("How would you like to share?", "Come vuoi condividere?");
      m.put("Upload to Cloud", "Carica nel cloud");
      m.put("Share as File", "Condividi come file");
      m.put("Import Map", "Importa mappa");
      m.put("Import Local Folder", "Cartella locale");
      m.put("Import Local File", "File locale");
      m.put("MAP URL", "URL MAPPA");
      m.put("Import", "Importa");
      m.put("Import URL", "Importa URL");
      m.put("Importing...", "Importazione...");
      m.put("Done!", "Fatto!");
      m.put("Import complete.", "Importazione completata.");
      m.put("import_failed_msg", "Importazione fallita. Riprova.");
      m.put("Daily Reward", "Premio giornaliero");
      m.put("DAY", "GIORNO");
      m.put("GRAND PRIZE", "GRAN PREMIO");
      m.put("Send Feedback", "Invia feedback");
      m.put("feedback_placeholder", "Descrivi il bug o la funzione che desideri...");
      m.put("Sent!", "Inviato!");
      m.put("feedback_failed_msg", "Impossibile inviare il feedback. Riprova.");
      m.put("Enjoying the game?", "Ti piace il gioco?");
      // {gameName} stays in braces inside the value, so the same token replacement used on the
      // English template also works on the Italian one.
      m.put("rating_body", "Ti piace {gameName}?\nIl tuo feedback ci aiuta a migliorare!");
      m.put("Not Now", "Non ora");
      m.put("Yes, I do!", "Sì, mi piace!");
      m.put("Remove banner & interstitial ads", "Rimuovi banner e annunci interstitial");
      m.put("Write a comment...", "Scrivi un commento...");
      m.put("Top Ranked", "Più votati");
      // "Latest" here and "Newest" further down both map to "Più recenti"; distinct keys can share
      // a value without conflict.
      m.put("Latest", "Più recenti");
      m.put("Bug Report", "Segnala bug");
      m.put("Feature Request", "Richiesta funzionalità");
      m.put("CLAIM", "RISCUOTI");
      m.put("Skin Store", "Negozio skin");
      // From here on each put is separated by a blank line; the spacing has no effect on the map.
      m.put("Store", "Negozio");

      m.put("Downloads", "Scaricati");

      m.put("My Uploads", "I miei caricamenti");

      m.put("Owned", "Posseduto");

      m.put("Listed", "In vendita");

      // "In review" and "Under review" further down both give "In revisione", so the two labels
      // read alike in Italian.
      m.put("In review", "In revisione");

      m.put("Rejected", "Rifiutato");

      m.put("Removed", "Rimosso");

      m.put("Newest", "Più recenti");

      m.put("Hot", "Popolari");

      // "Prev" maps to "Indietro", the same value as "Back", so both controls show the same word.
      m.put("Prev", "Indietro");

      m.put("Next", "Avanti");

      m.put("Page", "Pagina");

      m.put("Custom clothing slots", "Slot vestiti personalizzati");

      m.put("Custom skins", "Skin personalizzate");

      m.put("no limit", "senza limite");

      // The value does not follow the key word for word: it tells the user to long-press a skin in
      // the editor to upload it to the store, and the key acts as the label for that instruction.
      m.put("Upload from Skin Editor", "Tieni premuto uno skin nell'editor per caricarlo nel negozio");

      m.put("Buy", "Acquista");

      m.put("Install", "Installa");

      m.put("Installed to skins", "Aggiunto alle tue skin");

      m.put("Clothing slots full", "Slot vestiti pieni");

      m.put("Install failed", "Installazione non riuscita");

      m.put("Not found", "Non trovato");

      m.put("Something went wrong", "Qualcosa è andato storto");

      m.put("Balance after", "Saldo dopo");

      m.put("Owned — reinstall for free", "Posseduto — reinstalla gratis");

      m.put("Done", "Fatto");

      m.put("Failed", "Errore");

      m.put("Price", "Prezzo");

      m.put("just now", "proprio ora");

      m.put("Skin", "Skin");

      // The key is used exactly as written, "Clothe", and maps to the plural "Vestiti".
      m.put("Clothe", "Vestiti");

      m.put("Content", "Contenuti");

      m.put("Head", "Testa");

      m.put("Torso", "Busto");

      m.put("Legs", "Gambe");

      m.put("Feet", "Piedi");

      m.put("Post & Earn", "Pubblica e guadagna");

      m.put("Loading...", "Caricamento...");

      m.put("No internet connection", "Nessuna connessione internet");

      // A TikTok-only variant of the posting sentence above. Because it differs from the "TikTok
      // or YouTube" wording, both exact sentences are kept as separate keys.
      m.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "Pubblica un video TikTok sul gioco con gli hashtag #mellevan e #mini block craft. I video approvati fanno guadagnare 50-2000 monete.");

      m.put("Paste TikTok video link", "Incolla il link del video TikTok");

      m.put("Submit for review", "Invia per la revisione");

      m.put("Under review", "In revisione");

      m.put("coins", "monete");

      m.put("Claimed", "Riscattato");

      m.put("Not approved", "Non approvato");

      m.put("Claim", "Riscatta");

      m.put("Paste", "Incolla");

      m.put("Copied", "Copiato");

      // The TikTok-only counterpart of the "TikTok or YouTube" link prompt near the top; each
      // wording resolves on its own.
      m.put("Please paste a full TikTok video link", "Incolla un link completo di un video TikTok");

      m.put("You already have a video under review", "Hai già un video in revisione");

      m.put("This video was already submitted", "Questo video è già stato inviato");

      m.put("Already claimed or unavailable", "Già riscattato o non disponibile");

      m.put("Network error, please try again", "Errore di rete, riprova");

      m.put("Real World Map", "Mappa del mondo reale");

      m.put("Area", "Area");

      m.put("Generate", "Genera");

      m.put("Download & Import", "Scarica e importa");

      m.put("In queue", "In coda");

      m.put("Position in queue", "Posizione in coda");

      m.put("Generating...", "Generazione...");

      m.put("Building your world from real map data", "Stiamo costruendo il tuo mondo con dati di mappe reali");

      m.put("Your world is ready!", "Il tuo mondo è pronto!");

      // %ld counts days, and the value uses "giorno/i" to cover both one and many: with 1 it reads
      // "tra 1 giorno/i".
      m.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.", "Scarica presto - questo file verrà eliminato tra %ld giorno/i e non è rimborsabile.");

      m.put("Imported!", "Importato!");

      m.put("Check your worlds list.", "Controlla la tua lista dei mondi.");

      m.put("Generation failed", "Generazione non riuscita");

      m.put("Coins refunded", "Monete rimborsate");

      m.put("Not enough coins", "Monete insufficienti");

      m.put("Get more coins and try again.", "Ottieni più monete e riprova.");

      m.put("Loading map...", "Caricamento mappa...");

      m.put("Map failed to load", "Impossibile caricare la mappa");

      m.put("Retry", "Riprova");

      m.put("Close", "Chiudi");

      m.put("Ready. Tap Generate to start.", "Pronto. Tocca Genera per iniziare.");

      // The escaped quotes stay around the substituted name, which moves to the front of the
      // Italian sentence ahead of "selezionato".
      m.put("Selected \"%@\". Tap Generate to start.", "\"%@\" selezionato. Tocca Genera per iniziare.");

      // "500m" in the key becomes "500 m" with a space in the value; the figure is literal text,
      // not a placeholder.
      m.put("Tap the map to pick a location. A 500m area centered there will be generated.", "Tocca la mappa per scegliere un luogo. Verrà generata un'area di 500 m centrata su quel punto.");

      m.put("Progress updates automatically. You can close this window and come back later.", "I progressi si aggiornano automaticamente. Puoi chiudere questa finestra e tornare più tardi.");

      m.put("Preparing...", "Preparazione...");

      m.put("Fetching map data...", "Recupero dati mappa...");

      m.put("Building world...", "Costruzione del mondo...");

      m.put("Extracting...", "Estrazione...");

      m.put("Converting...", "Conversione...");
      // Returns the filled map as is, without wrapping it as read-only. Since each call builds a
      // new one, a caller that edits it changes only its own copy.
      return m;
  }
}
