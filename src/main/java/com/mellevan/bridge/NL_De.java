/*
 * Supplies the German text for the game's interface as a lookup table keyed by the English
 * wording. Some keys are short snake_case ids such as chat_placeholder instead of English text.
 * The single static method get builds a new HashMap on every call with one put per phrase, grouped
 * by screen under section comments. Nothing is cached or shared between calls. Where a key
 * contains format tokens such as %@, %lld, %ld or brace tokens, its value repeats the same tokens
 * in the same order, so one set of arguments fills either language.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Package-private with no fields, so only code in the same package can reach get, and an instance
 * made through the public constructor carries no state.
 */
class NL_De {
    public NL_De() {}

    /**
     * Returns a freshly filled mutable map on each call, so a caller may change its copy without
     * affecting later callers, but every call pays for all the inserts again. Lookups are exact
     * and case-sensitive, so a key must match the caller's English string character for character,
     * including punctuation and the ellipsis style.
     */
    public static Map<String, String> get() {
    // A default-capacity HashMap resizes as the puts add up, and its iteration order is
    // unspecified. Anything that needs the phrases in their written order cannot get it from this
    // map. If a key were put twice, the later value would silently replace the earlier one.
    Map<String, String> de = new HashMap<>();
    de.put("Texture Store","Textur-Shop"); de.put("Textures","Texturen");
    de.put("Default","Standard"); de.put("The game's own look","Der Original-Look des Spiels"); de.put("Apply","Anwenden");
    de.put("Later","Später"); de.put("Get","Holen");
    // === Texture store ===
    de.put("Get coins", "Münzen holen");
    de.put("%@ download", "%@ Download");
    // The two counts keep their order in German because an unindexed token takes arguments
    // positionally. For example, with 120 and 80 the result reads "Du hast 120 · 80 fehlen noch".
    // Swapping the tokens in only one language would swap the numbers shown.
    de.put("You have %lld · %lld more needed", "Du hast %lld · %lld fehlen noch");
    de.put("Owned — downloads again for free", "Im Besitz — kostenlos erneut herunterladen");
    de.put("On this device", "Auf diesem Gerät");
    de.put("In use in every world", "In allen Welten in Benutzung");
    // This key ends in the single ellipsis character, while "Downloading..." in the market section
    // uses three dots. They are distinct keys, and each caller finds only the spelling it passes.
    de.put("Downloading…", "Wird heruntergeladen…");
    de.put("%@ is installed", "%@ ist installiert");
    de.put("Use it in every world now? A world that came with its own pack keeps it.", "Jetzt in allen Welten verwenden? Eine Welt mit eigenem Paket behält es.");
    de.put("Applied: worlds you open now use it", "Angewendet: Welten, die du jetzt öffnest, nutzen es");
    de.put("Delete %@?", "%@ löschen?");
    de.put("It stays yours: it downloads again for free from the store.", "Es bleibt deins: Du kannst es im Shop kostenlos erneut herunterladen.");
    de.put("No packs yet", "Noch keine Pakete");
    de.put("Wait for the current download to finish", "Warte, bis der aktuelle Download fertig ist");
    de.put("Purchase failed", "Kauf fehlgeschlagen");
    de.put("Your %lld coins were refunded.", "Deine %lld Münzen wurden erstattet.");
    // Language settings
    de.put("Language", "Sprache");
    de.put("System default", "Systemsprache");
    de.put("Changes take effect after you restart the game.", "Die Änderung wird nach einem Neustart des Spiels wirksam.");
    // Hashtag mission text with placeholders
    de.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.", "Poste ein TikTok- oder YouTube-Video über das Spiel mit den Hashtags {tag1} und {tag2}. Genehmigte Videos bringen 50-2000 Münzen.");
    // TikTok + YouTube wording
    de.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "Poste ein TikTok- oder YouTube-Video über das Spiel mit den Hashtags #mellevan und #mini block craft. Genehmigte Videos bringen 50-2000 Münzen.");
    de.put("Paste TikTok or YouTube video link", "TikTok- oder YouTube-Videolink einfügen");
    de.put("Please paste a full TikTok or YouTube video link", "Bitte füge einen vollständigen TikTok- oder YouTube-Videolink ein");
    // === Coin shop ===
    de.put("6,000 Coins","6.000 Münzen"); de.put("20,000 Coins","20.000 Münzen");
    de.put("Mega Pack","Mega-Paket"); de.put("Legendary Pack","Legendäres Paket");
    // === Realms ===
    de.put("Starting a new server… this can take a few minutes.", "Neuer Server wird gestartet… das kann ein paar Minuten dauern.");
    de.put("Your own Realm","Dein eigener Realm"); de.put("Not subscribed yet","Noch nicht abonniert"); de.put("Paused","Pausiert");
    de.put("Creative","Kreativ"); de.put("Survival","Überleben"); de.put("Spectator","Zuschauer");
    // The friend limit and player count are written into both strings as plain words, not tokens.
    // Changing them means editing the key, which must still match the caller's English text, and
    // the value together.
    de.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends — all 11 of you can play together at the same time.", "Ein Realm ist deine eigene private Welt, die rund um die Uhr online bleibt – auch wenn du nicht da bist. Lade bis zu 10 Freunde ein: Alle 11 könnt ihr gleichzeitig zusammen spielen.");
    // chat_placeholder and chat_online_fmt are id keys, so the English wording they replace cannot
    // be seen here. The id carries no token, yet the value contains %d, so the caller must format
    // the looked-up value itself.
    de.put("World Chat","Welt-Chat"); de.put("chat_placeholder","Nachricht…"); de.put("chat_online_fmt","%d online");
    de.put("Teleport","Teleportieren");
    de.put("chat_distance_fmt","%d Blöcke entfernt");
    de.put("chat_loc_shared","Standort geteilt");
    de.put("chat_loc_joined","Position beim Beitritt");
    de.put("chat_loc_left","Zuletzt gesehene Position");
    de.put("Copy Text","Text kopieren");
    de.put("Report Message","Nachricht melden");
    de.put("Block Player","Spieler blockieren");
    de.put("Player blocked","Spieler blockiert");
    de.put("Player unblocked","Blockierung aufgehoben");
    de.put("Report submitted","Meldung gesendet");
    de.put("Teleported!","Teleportiert!");
    de.put("chat_new_msgs","%d neue Nachrichten");
    // Chat emoticons + owner kick
    de.put("kao_cute","Süß"); de.put("kao_happy","Froh"); de.put("kao_sad","Traurig");
    de.put("kao_angry","Wütend"); de.put("kao_surprise","Wow"); de.put("kao_meh","Naja");
    de.put("kao_hi","Hallo"); de.put("kao_love","Liebe"); de.put("kao_game","Spiel");
    de.put("Disconnect %@ now? They stay on the member list and can come back.", "%@ jetzt trennen? Bleibt auf der Mitgliederliste und kann zurückkommen.");
    de.put("Kick sent — they'll drop within 30 seconds.", "Gesendet – die Verbindung wird innerhalb von 30 Sekunden getrennt.");
    de.put("Couldn't reach the world right now. Try again in a moment.", "Die Welt ist gerade nicht erreichbar. Versuche es in einem Moment noch einmal.");
    de.put("Remove %@ from this Realm? They won't be able to join again.", "%@ aus diesem Realm entfernen? Ein erneuter Beitritt ist dann nicht möglich.");
    de.put("Removed · still playing", "Entfernt · noch im Spiel");
    // The key uses escaped straight quotes around %@ while the value uses German „“ marks. Only
    // the key's quoting has to match the caller, and the single %@ keeps the map name in place.
    de.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.", "Die aktuelle Welt wird zuerst gespeichert und gestoppt – alle Spielenden werden getrennt. Der Wechsel zu „%@“ kann bis zu etwa 4 Minuten dauern.");
    de.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.", "Der Wechsel zu „%@“ dauert etwa 10 Sekunden. Dieses Realm ist derzeit gestoppt, es wird niemand getrennt.");
    de.put("Switch map?", "Karte wechseln?"); de.put("Switch", "Wechseln"); de.put("This Realm will switch to \"%@\".", "Dieses Realm wechselt zu „%@“.");
    de.put("Delete this map?", "Diese Karte löschen?"); de.put("\"%@\" will be removed from this Realm. This cannot be undone.", "„%@“ wird aus diesem Realm entfernt. Das lässt sich nicht rückgängig machen."); de.put("Delete", "Löschen");
    // Three %ld values fill in order. For example, 3, 11 and 11 give "Liste 3/11 · max. 11
    // gleichzeitig". Reordering the tokens in German alone would put the member count where the
    // limit belongs.
    de.put("Roster %ld/%ld · up to %ld can play at once", "Liste %ld/%ld · max. %ld gleichzeitig");
    de.put("Purchase couldn't be completed. Please try again later.", "Der Kauf konnte nicht abgeschlossen werden. Bitte versuche es später erneut.");
    de.put("Purchase went through, but activating it failed. It will retry next time you open the game.", "Der Kauf war erfolgreich, die Aktivierung jedoch nicht. Beim nächsten Start wird es erneut versucht.");
    de.put("Subscribe","Abonnieren"); de.put("Renew","Verlängern"); de.put("%@ · %@ / month","%@ · %@ / Monat");
    // The long auto-renew notice and the two link labels after it are separate keys. The short
    // labels exist on their own so the link text can be looked up independently of the full
    // sentence.
    de.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.","Verlängert sich monatlich automatisch bis zur Kündigung. Jederzeit in den Einstellungen kündbar. Datenschutz und Nutzungsbedingungen."); de.put("Privacy Policy","Datenschutz"); de.put("Terms of Use","Nutzungsbedingungen");
    de.put("Your Realm is paused. Your world is kept for 90 days.","Dein Realm pausiert. Deine Welt wird 90 Tage aufbewahrt.");
    // Subscription ownership
    de.put("You already have a subscription, but it belongs to another account.","Du hast bereits ein Abo, es gehört aber zu einem anderen Konto.");
    de.put("Transfer to this account","Auf dieses Konto übertragen"); de.put("Transfer subscription?","Abo übertragen?");
    de.put("Transfer","Übertragen"); de.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.","Dieses Abo auf das aktuell angemeldete Konto übertragen? Das andere Konto verliert es.");
    // Misc settings strings
    de.put("That image couldn't be used. Try another one.","Dieses Bild kann nicht verwendet werden. Probiere ein anderes.");
    de.put("Pick a world to upload","Welt zum Hochladen wählen"); de.put("You don't have any worlds to upload yet.","Du hast noch keine Welten zum Hochladen.");
    de.put("Leave this Realm","Realm verlassen"); de.put("Leave","Verlassen"); de.put("Leave this Realm? You'll need a new invite to come back.","Realm verlassen? Du brauchst eine neue Einladung, um zurückzukehren.");
    // Create-Realm 2-step wizard (display name first, map picker second)
    de.put("Create a Realm","Realm erstellen"); de.put("Create","Erstellen"); de.put("World name","Weltname");
    de.put("Pick a name. You'll add a map in the next step.","Wähle einen Namen. Im nächsten Schritt fügst du eine Karte hinzu.");
    de.put("Changing the icon isn't available on Android yet.","Das Ändern des Symbols ist unter Android noch nicht verfügbar.");
    // Menu Online Worlds directory
    de.put("Online Worlds","Online-Welten"); de.put("No worlds online","Keine Welten online"); de.put("Public","Öffentlich"); de.put("Realms","Realms");
    // Menu sub-section tab titles
    de.put("Members","Mitglieder"); de.put("Settings","Einstellungen");
    // Menu dialog buttons/prefixes
    de.put("Enter","Beitreten"); de.put("OK","OK"); de.put("Save","Speichern"); de.put("Rename","Umbenennen"); de.put("Edit","Bearbeiten");
    de.put("Kick","Rauswerfen"); de.put("Remove","Entfernen"); de.put("Invite","Einladen");
    de.put("Find","Suchen"); de.put("Username","Benutzername"); de.put("Upload","Hochladen"); de.put("Use this","Diese nutzen");
    de.put("In use","In Benutzung"); de.put("Pick","Wählen"); de.put("Invited","Eingeladen");
    // Worlds/Home card badges
    de.put("Your world","Deine Welt"); de.put("Unavailable","Nicht verfügbar");
    de.put("Ready to play","Bereit"); de.put("Tap to wake · about 10s","Antippen zum Wecken · ca. 10 s");
    // Server status badges
    de.put("Starting up…","Startet…"); de.put("The owner is changing the map…","Der Besitzer wechselt die Karte…");
    // Realm page labels + roster row/owned-world card
    de.put("Download save","Spielstand laden"); de.put("Current ↓","Aktuell ↓"); de.put("Change icon","Symbol ändern");
    de.put("(no name)","(kein Name)"); de.put("No members yet.","Noch keine Mitglieder.");
    de.put("+ Invite a friend","+ Freund einladen"); de.put("Invite a friend","Freund einladen");
    de.put("Type their exact username (case-sensitive).","Gib den genauen Benutzernamen ein (Groß-/Kleinschreibung).");
    de.put("Renaming takes effect right away — nobody gets disconnected.","Die Umbenennung wirkt sofort – niemand wird getrennt.");
    de.put("A Realm is your own private world that stays online for friends you invite.","Ein Realm ist deine eigene private Welt, die für eingeladene Freunde online bleibt.");
    de.put("Your subscription needs renewing. The world keeps running for now.","Dein Abo muss verlängert werden. Die Welt läuft vorerst weiter.");
    de.put("Subscription expired. The world is stopped; your save is kept for a while.","Abo abgelaufen. Die Welt ist gestoppt; dein Spielstand bleibt eine Weile erhalten.");
    // "%@'s world" becomes "Welt von %@", so the token moves within the sentence. That is possible
    // only because there is a single token. With two unindexed tokens, the German would have to
    // keep the English order.
    de.put("%ld online","%ld online"); de.put("%@'s world","Welt von %@"); de.put("+ Invite a friend (%ld left)","+ Freund einladen (noch %ld)");
    de.put("Invite %@?","%@ einladen?"); de.put("Disconnect %@ now and remove them from the list?","%@ jetzt trennen und von der Liste entfernen?");
    de.put("Remove %@? They can still play this session but can't rejoin.","%@ entfernen? Sie können diese Sitzung weiterspielen, aber nicht erneut beitreten.");
    // "Slot %ld" maps to an identical string, while the "empty" variant translates only the
    // trailing word. Both keep one %ld for the slot number.
    de.put("Slot %ld","Slot %ld"); de.put("Slot %ld · empty","Slot %ld · leer");
    // Market page labels, badges, and modal buttons
    de.put("Map Market","Karten-Markt"); de.put("Maps","Karten"); de.put("Skins","Skins");
    de.put("All","Alle"); de.put("Official","Offiziell"); de.put("Community","Community"); de.put("My Maps","Meine Karten");
    de.put("Review","Prüfung"); de.put("Free","Kostenlos");
    de.put("Untitled","Ohne Titel"); de.put("Anonymous","Anonym");
    de.put("PENDING","AUSSTEHEND"); de.put("REJECTED","ABGELEHNT");
    de.put("Download","Herunterladen"); de.put("Downloaded","Heruntergeladen");
    de.put("Downloading...","Wird heruntergeladen..."); de.put("Download Failed","Download fehlgeschlagen");
    de.put("Back","Zurück"); de.put("Your Rating","Deine Bewertung"); de.put("Report","Melden");
    de.put("Comments","Kommentare"); de.put("Send","Senden"); de.put("ratings","Bewertungen");
    de.put("Approve","Genehmigen"); de.put("Reject","Ablehnen"); de.put("Approve Map","Karte genehmigen"); de.put("Reject Map","Karte ablehnen");
    de.put("Type","Typ");
    // The "0 = free" hint is part of the key text, so the caller's label must include it exactly
    // to find the German.
    de.put("Price (0 = free)","Preis (0 = kostenlos)"); de.put("Confirm Approve","Genehmigung bestätigen");
    de.put("Confirm Reject","Ablehnung bestätigen"); de.put("Rejection Reason","Ablehnungsgrund");
    de.put("Enter reason...","Grund eingeben...");
    de.put("Cancel","Abbrechen");
    // Coin shop cards and popups
    de.put("Get Coins","Münzen holen"); de.put("Need more coins","Mehr Münzen nötig"); de.put("Enough coins!","Genug Münzen!");
    de.put("Restore Purchases","Käufe wiederherstellen");
    de.put("Watch Video","Video ansehen"); de.put("+20 coins · Free","+20 Münzen · Gratis");
    de.put("100 Coins","100 Münzen");
    de.put("Starter Pack","Starterpaket"); de.put("500 Coins","500 Münzen"); de.put("Popular Pack","Beliebtes Paket");
    de.put("2,000 Coins","2.000 Münzen"); de.put("Ultimate Pack","Ultimatives Paket");
    de.put("Remove Ads","Werbung entfernen"); de.put("Purchased","Gekauft"); de.put("FREE","GRATIS"); de.put("LOADING...","LADEN...");
    // Publish modal labels and progress text
    de.put("Publish Map","Karte veröffentlichen"); de.put("Map Name","Kartenname"); de.put("Description","Beschreibung");
    de.put("Describe your map...","Beschreibe deine Karte..."); de.put("Publish to Map Market","Im Karten-Markt veröffentlichen");
    de.put("TikTok video URL","TikTok-Video-URL"); de.put("Adding a preview video dramatically boosts review approval and map downloads","Ein Vorschauvideo erhöht die Freigabe- und Downloadrate deutlich");
    de.put("Compressing...","Komprimierung..."); de.put("Uploading...","Wird hochgeladen...");
    de.put("Published!","Veröffentlicht!"); de.put("Compression Failed","Komprimierung fehlgeschlagen");
    de.put("publish_failed_msg","Karte konnte nicht veröffentlicht werden. Bitte versuche es erneut.");
    // AI assistant labels and model-endpoint help text
    de.put("AI Building Assistant","AI Bauassistent"); de.put("AI","AI"); de.put("AI Settings","AI Einstellungen");
    // The value holds \n escapes and bullet characters, so it renders as several lines. The key is
    // an id, so the line breaks exist only in the German text.
    de.put("ai_endpoint_desc","API-Format wird per Domain erkannt:\n• anthropic.com → Claude Messages API\n• :11434 → Ollama nativ\n• Andere → OpenAI-kompatibel (OpenRouter, Groq usw.)");
    de.put("ai_key_desc","Dein API-Schlüssel des Anbieters.\nGedrückt halten zum Einfügen. Nur lokal auf dem Gerät gespeichert.");
    de.put("ai_model_desc","Modell-ID. Format hängt vom Anbieter ab:\n• Anthropic: claude-opus-4-6, claude-sonnet-4-6\n• OpenRouter: anthropic/claude-opus-4-6, openai/gpt-4o\n• Ollama: llama3, qwen2");
    de.put("SHOW","ANZEIGEN"); de.put("HIDE","AUSBLENDEN");
    de.put("SAVE SETTINGS","EINSTELLUNGEN SPEICHERN"); de.put("SAVED!","GESPEICHERT!");
    de.put("Copied to clipboard!","In die Zwischenablage kopiert!"); de.put("COPY","KOPIEREN");
    // MCP connection help labels and steps
    de.put("MCP Connection","MCP-Verbindung");
    de.put("ai_mcp_intro","Der MCP-Server startet automatisch im Kreativmodus. Port: 19131");
    de.put("ai_cli_title","Methode 1 — Claude Code (CLI):");
    de.put("ai_desktop_title","Methode 2 — Claude Desktop (Konfiguration):");
    de.put("ai_steps_title","Schritte:");
    // The numbered steps are joined by \n into one value. The angle-bracket device-ip marker is
    // kept verbatim as text for the reader to replace, not as a format token.
    de.put("ai_steps_text","1. Gerät und Computer müssen im selben WLAN sein\n2. Geräte-IP finden: Einstellungen → WLAN → (i) tippen\n3. <device-ip> durch deine IP ersetzen (z.B. 192.168.1.100)\n4. CLI: Befehl oben im Terminal ausführen\n5. Desktop: Konfiguration hinzufügen und neu starten");
    // Share dialog
    de.put("Share Map","Karte teilen"); de.put("How would you like to share?","Wie möchtest du teilen?");
    de.put("Upload to Cloud","In die Cloud hochladen"); de.put("Share as File","Als Datei teilen");
    // Import menu and URL prompt
    de.put("Import Map","Karte importieren");
    de.put("Import Local Folder","Lokaler Ordner"); de.put("Import Local File","Lokale Datei");
    de.put("MAP URL","KARTEN-URL"); de.put("Import","Importieren"); de.put("Import URL","URL importieren");
    de.put("Importing...","Importieren..."); de.put("Done!","Fertig!"); de.put("Import complete.","Import abgeschlossen.");
    de.put("import_failed_msg","Import fehlgeschlagen. Bitte versuche es erneut.");
    // Daily reward page
    de.put("Daily Reward","Tägliche Belohnung"); de.put("DAY","TAG"); de.put("GRAND PRIZE","HAUPTPREIS");
    // Feedback page + rating prompt
    de.put("Send Feedback","Feedback senden");
    de.put("feedback_placeholder","Beschreibe den Fehler oder die gewünschte Funktion...");
    de.put("Sent!","Gesendet!");
    de.put("feedback_failed_msg","Feedback konnte nicht gesendet werden. Bitte versuche es erneut.");
    de.put("Enjoying the game?","Gefällt dir das Spiel?");
    // {gameName} is carried into the German value unchanged, so the same name substitution applies
    // to both languages.
    de.put("rating_body","Gefällt dir {gameName}?\nDein Feedback hilft uns bei der Verbesserung!");
    de.put("Not Now","Nicht jetzt"); de.put("Yes, I do!","Ja, sehr!");
    // Skins page + store filters
    de.put("Remove banner & interstitial ads","Banner- & Interstitial-Werbung entfernen");
    de.put("Write a comment...","Kommentar schreiben..."); de.put("Top Ranked","Bestbewertet");
    de.put("Latest","Neueste"); de.put("Bug Report","Fehlerbericht"); de.put("Feature Request","Funktionswunsch");
    de.put("CLAIM","ABHOLEN");
    de.put("Skin Store","Skin-Shop"); de.put("Store","Shop"); de.put("Downloads","Downloads"); de.put("My Uploads","Meine Uploads");
    // Skin-shop catalog vocabulary (slot dropdown, limits, tabs)
    de.put("Owned","Im Besitz"); de.put("Listed","Im Shop"); de.put("In review","In Prüfung");
    de.put("Rejected","Abgelehnt"); de.put("Removed","Entfernt"); de.put("Newest","Neueste");
    de.put("Hot","Beliebt"); de.put("Prev","Zurück"); de.put("Next","Weiter"); de.put("Page","Seite");
    de.put("Custom clothing slots","Eigene Kleidungs-Slots"); de.put("Custom skins","Eigene Skins");
    de.put("no limit","unbegrenzt");
    de.put("Upload from Skin Editor","Skins im Skin-Editor lange drücken, um sie hochzuladen");
    de.put("Buy","Kaufen"); de.put("Install","Installieren"); de.put("Installed to skins","Zu deinen Skins hinzugefügt");
    de.put("Clothing slots full","Eigene Kleidungs-Slots sind voll"); de.put("Install failed","Installation fehlgeschlagen");
    de.put("Not found","Nicht gefunden"); de.put("Something went wrong","Etwas ist schiefgelaufen");
    de.put("Balance after","Guthaben danach"); de.put("Owned — reinstall for free","Im Besitz — kostenlos neu installieren");
    de.put("Done","Fertig"); de.put("Failed","Fehlgeschlagen");
    de.put("Price","Preis");
    // Clothing slot names
    de.put("just now","gerade eben"); de.put("Skin","Skin"); de.put("Clothe","Kleidung"); de.put("Content","Inhalte");
    de.put("Head","Kopf"); de.put("Torso","Oberkörper"); de.put("Legs","Beine"); de.put("Feet","Füße");
    // Mission page
    de.put("Post & Earn","Video posten & verdienen"); de.put("Loading...","Wird geladen...");
    de.put("No internet connection","Keine Internetverbindung");
    // This variant of the mission text names only one video service and is a different key from
    // the one in the hashtag mission section. Each wording the caller may pass needs its own put.
    de.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.","Poste ein TikTok-Video über das Spiel mit den Hashtags #mellevan und #mini block craft. Genehmigte Videos bringen 50-2000 Münzen.");
    de.put("Paste TikTok video link","TikTok-Videolink einfügen");
    de.put("Submit for review","Zur Prüfung einreichen");
    // "Under review" and "In review" are different English keys that both give "In Prüfung", and
    // "Not approved" and "Rejected" likewise both give "Abgelehnt". The shared German value does
    // not merge the keys.
    de.put("Under review","In Prüfung");
    de.put("coins","Münzen");
    de.put("Claimed","Abgeholt");
    de.put("Not approved","Abgelehnt");
    de.put("Claim","Abholen");
    de.put("Paste","Einfügen"); de.put("Copied","Kopiert");
    de.put("Please paste a full TikTok video link","Bitte füge einen vollständigen TikTok-Videolink ein");
    de.put("You already have a video under review","Du hast bereits ein Video in Prüfung");
    de.put("This video was already submitted","Dieses Video wurde bereits eingereicht");
    de.put("Already claimed or unavailable","Bereits abgeholt oder nicht verfügbar");
    de.put("Network error, please try again","Netzwerkfehler, bitte erneut versuchen");
    // Real-world region generation initial UI text
    de.put("Real World Map","Reale-Welt-Karte");
    de.put("Area","Bereich");
    de.put("Generate","Generieren");
    de.put("Download & Import","Herunterladen & Importieren");
    de.put("In queue","In der Warteschlange");
    de.put("Position in queue","Position in der Warteschlange");
    de.put("Generating...","Wird generiert...");
    de.put("Building your world from real map data","Deine Welt wird aus echten Kartendaten gebaut");
    de.put("Your world is ready!","Deine Welt ist fertig!");
    // The %ld is the day count, and "day(s)" becomes "Tag(en)", so no plural choice is made here.
    // For example, 3 gives "in 3 Tag(en) gelöscht".
    de.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.","Bald herunterladen - diese Datei wird in %ld Tag(en) gelöscht und kann nicht erstattet werden.");
    de.put("Imported!","Importiert!");
    de.put("Check your worlds list.","Sieh in deiner Weltenliste nach.");
    de.put("Generation failed","Generierung fehlgeschlagen");
    de.put("Coins refunded","Münzen erstattet");
    de.put("Not enough coins","Nicht genug Münzen");
    de.put("Get more coins and try again.","Hole mehr Münzen und versuche es erneut.");
    de.put("Loading map...","Karte wird geladen...");
    de.put("Map failed to load","Karte konnte nicht geladen werden");
    de.put("Retry","Erneut versuchen");
    de.put("Close","Schließen");
    de.put("Ready. Tap Generate to start.","Bereit. Tippe auf Generieren, um zu starten.");
    // As with the map-switch prompts, escaped straight quotes in the key become German „“ marks in
    // the value around the single %@.
    de.put("Selected \"%@\". Tap Generate to start.","„%@“ ausgewählt. Tippe auf Generieren, um zu starten.");
    // The 500m area size is fixed text in both key and value, not a token, so a different size
    // needs a new key and a new value.
    de.put("Tap the map to pick a location. A 500m area centered there will be generated.","Tippe auf die Karte, um einen Ort zu wählen. Ein 500-m-Bereich um diesen Punkt wird generiert.");
    de.put("Progress updates automatically. You can close this window and come back later.","Der Fortschritt aktualisiert sich automatisch. Du kannst dieses Fenster schließen und später zurückkommen.");
    de.put("Preparing...","Vorbereitung...");
    de.put("Fetching map data...","Kartendaten werden geladen...");
    de.put("Building world...","Welt wird gebaut...");
    de.put("Extracting...","Wird entpackt...");
    de.put("Converting...","Wird konvertiert...");
    // Hands back the caller's own map. Because it is rebuilt on every call, repeated callers
    // should keep the result rather than call get again for each lookup.
    return de;
    }
}
