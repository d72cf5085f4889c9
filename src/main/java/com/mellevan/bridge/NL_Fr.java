/*
 * Builds a table that maps the game's English interface text to French, with a few snake_case
 * identifiers among the keys. The static get method fills a new HashMap on each call and returns
 * it, so each caller gets a map of its own and nothing is shared between calls. Lookups match
 * exact strings, so case, punctuation and the style of ellipsis all count, and Map.get returns
 * null for any key that was never put. Format tokens such as %@, %ld, %lld, %d and brace tokens
 * like {gameName} appear in each value just as they do in its key.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Package-private, with no fields: the table exists only inside the map that get builds, so the
 * class keeps no state between calls.
 */
class NL_Fr {
    /**
     * The public constructor does nothing. get is static and needs no instance, so creating one
     * has no effect.
     */
    public NL_Fr() {}

    /**
     * Builds the whole table from scratch on every call, with hundreds of puts. A caller that
     * looks up many strings should keep the returned map rather than call get once per string.
     */
    public static Map<String, String> get() {
        // A default HashMap grows by rehashing as entries are added and keeps no insertion order,
        // so iterating the result gives the entries in no particular order. A put with a key that
        // is already present replaces the earlier value, so a repeated key would quietly take the
        // value of its later line.
        Map<String, String> t = new HashMap<>();

        // The first group covers real-world map generation: picking an area, queue position,
        // progress steps, success, failure and refund. Its French uses the informal "tu" form (Ton
        // monde, Télécharge), while some later groups use "vous" (Votre note, Décrivez votre
        // carte). New strings should follow the register of the group they join.
        t.put("Real World Map", "Carte du monde réel");
        t.put("Area", "Zone");
        t.put("Generate", "Générer");
        t.put("Download & Import", "Télécharger et importer");
        t.put("In queue", "En file d'attente");
        t.put("Position in queue", "Position dans la file");
        t.put("Generating...", "Génération...");
        t.put("Building your world from real map data", "Construction de ton monde à partir de vraies données cartographiques");
        t.put("Your world is ready!", "Ton monde est prêt !");
        // The key is the whole English sentence, %ld included. If any character of the text used
        // at lookup changes, get returns null instead of the French. The French keeps the same
        // single %ld, so the one number still has a slot.
        t.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.", "Télécharge vite - ce fichier sera supprimé dans %ld jour(s) et ne peut pas être remboursé.");
        t.put("Imported!", "Importé !");
        t.put("Check your worlds list.", "Regarde ta liste de mondes.");
        t.put("Generation failed", "Échec de la génération");
        t.put("Coins refunded", "Pièces remboursées");
        t.put("Not enough coins", "Pas assez de pièces");
        t.put("Get more coins and try again.", "Obtiens plus de pièces et réessaie.");
        t.put("Loading map...", "Chargement de la carte...");
        t.put("Map failed to load", "Échec du chargement de la carte");
        t.put("Retry", "Réessayer");
        t.put("Close", "Fermer");
        t.put("Ready. Tap Generate to start.", "Prêt. Touche Générer pour commencer.");
        // The key contains escaped straight quotes, and a lookup must supply them exactly. The
        // French writes the quotes as « » with inner spaces, and the quoted slot moves to the
        // start of the sentence. With only one %@ the argument order is unchanged.
        t.put("Selected \"%@\". Tap Generate to start.", "« %@ » sélectionné. Touche Générer pour commencer.");
        // The key writes "500m" and the French writes "500 m", which follows French spacing before
        // units. The number is part of the text on both sides, so an area of another size would
        // need a new key.
        t.put("Tap the map to pick a location. A 500m area centered there will be generated.", "Touche la carte pour choisir un lieu. Une zone de 500 m centrée sur ce point sera générée.");
        t.put("Progress updates automatically. You can close this window and come back later.", "La progression se met à jour automatiquement. Tu peux fermer cette fenêtre et revenir plus tard.");
        t.put("Preparing...", "Préparation...");
        t.put("Fetching map data...", "Récupération des données...");
        t.put("Building world...", "Construction du monde...");
        t.put("Extracting...", "Extraction...");
        t.put("Converting...", "Conversion...");

        // The map market group starts here. The all-caps status keys PENDING and REJECTED are
        // separate entries from "Rejected" further down, because keys are case-sensitive.
        t.put("Map Market", "Marché de cartes");
        t.put("Maps", "Cartes");
        t.put("Skins", "Skins");
        t.put("All", "Tout");
        t.put("Official", "Officiel");
        t.put("Community", "Communauté");
        t.put("My Maps", "Mes cartes");
        // One key can hold only one French value, so "Review" always gives "Examen". Other senses
        // of the same idea use their own keys, such as "In review" and "Under review", each with
        // its own wording.
        t.put("Review", "Examen");
        t.put("Free", "Gratuit");
        t.put("Untitled", "Sans titre");
        t.put("Anonymous", "Anonyme");
        t.put("PENDING", "EN ATTENTE");
        t.put("REJECTED", "REFUSÉ");
        t.put("Download", "Télécharger");
        t.put("Downloaded", "Téléchargé");
        t.put("Downloading...", "Téléchargement...");
        t.put("Download Failed", "Échec du téléchargement");
        t.put("Back", "Retour");
        // This group uses the "vous" register (Votre note, Décrivez votre carte), unlike the "tu"
        // wording used around map generation and posting videos.
        t.put("Your Rating", "Votre note");
        t.put("Report", "Signaler");
        t.put("Comments", "Commentaires");
        t.put("Send", "Envoyer");
        t.put("ratings", "notes");
        t.put("Approve", "Approuver");
        t.put("Reject", "Refuser");
        t.put("Approve Map", "Approuver la carte");
        t.put("Reject Map", "Refuser la carte");
        t.put("Type", "Type");
        t.put("Price (0 = free)", "Prix (0 = gratuit)");
        t.put("Confirm Approve", "Confirmer l'approbation");
        t.put("Confirm Reject", "Confirmer le refus");
        t.put("Rejection Reason", "Motif du refus");
        t.put("Enter reason...", "Saisir le motif...");
        t.put("Cancel", "Annuler");
        t.put("Get Coins", "Obtenir des pièces");
        t.put("Need more coins", "Plus de pièces nécessaires");
        t.put("Enough coins!", "Assez de pièces !");
        t.put("Restore Purchases", "Restaurer les achats");
        t.put("Watch Video", "Regarder la vidéo");
        // The key contains a literal plus sign and the middle dot "·". A lookup has to use the
        // same middle dot character, not a hyphen or a period, or it will miss.
        t.put("+20 coins · Free", "+20 pièces · Gratuit");
        t.put("100 Coins", "100 Pièces");
        t.put("Starter Pack", "Pack Débutant");
        t.put("500 Coins", "500 Pièces");
        t.put("Popular Pack", "Pack Populaire");
        // The English comma grouping "2,000" becomes "2 000", with a space as French digit
        // grouping. The coin amount is part of both the key and the value, so a pack with another
        // amount needs its own entry.
        t.put("2,000 Coins", "2 000 Pièces");
        t.put("Ultimate Pack", "Pack Ultime");
        t.put("Remove Ads", "Supprimer les pubs");
        t.put("Purchased", "Acheté");
        t.put("FREE", "GRATUIT");
        t.put("LOADING...", "CHARGEMENT...");
        t.put("Publish Map", "Publier la carte");
        t.put("Map Name", "Nom de la carte");
        t.put("Description", "Description");
        t.put("Describe your map...", "Décrivez votre carte...");
        t.put("Publish to Map Market", "Publier sur le Marché");
        t.put("TikTok video URL", "URL de la vidéo TikTok");
        t.put("Adding a preview video dramatically boosts review approval and map downloads", "Ajouter une vidéo d'aperçu augmente fortement l'approbation et les téléchargements");
        t.put("Compressing...", "Compression...");
        t.put("Uploading...", "Envoi en cours...");
        t.put("Published!", "Publié !");
        t.put("Compression Failed", "Échec de la compression");
        // Snake_case keys such as publish_failed_msg work as identifiers rather than source text:
        // the value is a full French sentence that the key does not spell out. Looking up the
        // English message text instead of the identifier will return null.
        t.put("publish_failed_msg", "Impossible de publier la carte. Veuillez réessayer.");

        // The AI assistant settings group mixes plain-text keys with ai_*_desc and ai_*_title
        // identifiers. Long help texts use the identifier form, so their wording can change
        // without changing the key.
        t.put("AI Building Assistant", "Assistant de Construction AI");
        t.put("AI", "AI");
        t.put("AI Settings", "Paramètres AI");
        // The value holds \n line breaks and "•" bullet lines, so one string carries a multi-line,
        // list-like text. The domain and port hints in the value are copied as they are and are
        // not read as format tokens.
        t.put("ai_endpoint_desc", "Format d'API auto-détecté par domaine :\n• anthropic.com → API Claude Messages\n• :11434 → Ollama natif\n• Autres → Compatible OpenAI (OpenRouter, Groq, etc.)");
        t.put("ai_key_desc", "Votre clé API du fournisseur.\nAppui long pour coller. Stockée uniquement sur l'appareil.");
        // The model identifiers in the value stay untranslated, because they are literal strings a
        // user types. Only the words around them are French.
        t.put("ai_model_desc", "Identifiant du modèle. Le format dépend du fournisseur :\n• Anthropic : claude-opus-4-6, claude-sonnet-4-6\n• OpenRouter : anthropic/claude-opus-4-6, openai/gpt-4o\n• Ollama : llama3, qwen2");
        t.put("SHOW", "AFFICHER");
        t.put("HIDE", "MASQUER");
        t.put("SAVE SETTINGS", "ENREGISTRER");
        t.put("SAVED!", "ENREGISTRÉ !");
        t.put("Copied to clipboard!", "Copié dans le presse-papiers !");
        t.put("COPY", "COPIER");
        t.put("MCP Connection", "Connexion MCP");
        t.put("ai_mcp_intro", "Le serveur MCP démarre automatiquement en mode Créatif. Port : 19131");
        t.put("ai_cli_title", "Méthode 1 — Claude Code (CLI) :");
        t.put("ai_desktop_title", "Méthode 2 — Claude Desktop (configuration) :");
        t.put("ai_steps_title", "Étapes :");
        // The numbered steps are one string split by \n. The <device-ip> token is kept word for
        // word in the French, in the same place in its sentence.
        t.put("ai_steps_text", "1. L'appareil et l'ordinateur doivent être sur le même WiFi\n2. Trouver l'IP de l'appareil : Réglages → WiFi → appuyer sur (i)\n3. Remplacer <device-ip> par votre IP (ex. 192.168.1.100)\n4. CLI : Exécuter la commande ci-dessus dans le terminal\n5. Desktop : Ajouter la configuration et redémarrer");

        // The share and import group. "Import Local Folder" and "Import Local File" are shortened
        // in French to "Dossier local" and "Fichier local", so the value need not repeat every
        // word of its key.
        t.put("Share Map", "Partager la carte");
        t.put("How would you like to share?", "Comment souhaitez-vous partager ?");
        t.put("Upload to Cloud", "Envoyer vers le cloud");
        t.put("Share as File", "Partager en fichier");
        t.put("Import Map", "Importer une carte");
        t.put("Import Local Folder", "Dossier local");
        t.put("Import Local File", "Fichier local");
        t.put("MAP URL", "URL DE LA CARTE");
        t.put("Import", "Importer");
        t.put("Import URL", "Importer URL");
        t.put("Importing...", "Importation...");
        t.put("Done!", "Terminé !");
        t.put("Import complete.", "Importation terminée.");
        // This key follows the same *_failed_msg identifier pattern as publish_failed_msg, and
        // both give a "Veuillez réessayer" sentence.
        t.put("import_failed_msg", "Échec de l'importation. Veuillez réessayer.");

        t.put("Daily Reward", "Récompense quotidienne");
        t.put("DAY", "JOUR");
        t.put("GRAND PRIZE", "GRAND PRIX");
        t.put("Send Feedback", "Envoyer un avis");
        t.put("feedback_placeholder", "Décrivez le bug ou la fonctionnalité souhaitée...");
        t.put("Sent!", "Envoyé !");
        t.put("feedback_failed_msg", "Échec de l'envoi. Veuillez réessayer.");
        t.put("Enjoying the game?", "Vous aimez le jeu ?");
        // {gameName} is a brace token, not a % specifier. The French keeps it spelled exactly the
        // same, and the \n splits the text into two lines in both languages.
        t.put("rating_body", "Aimez-vous {gameName} ?\nVotre avis nous aide à nous améliorer !");
        t.put("Not Now", "Pas maintenant");
        t.put("Yes, I do!", "Oui, j'aime !");
        t.put("Remove banner & interstitial ads", "Supprimer les pubs bannières et interstitielles");
        t.put("Write a comment...", "Écrire un commentaire...");
        t.put("Top Ranked", "Mieux noté");
        t.put("Latest", "Plus récent");
        t.put("Bug Report", "Signaler un bug");
        t.put("Feature Request", "Demande de fonctionnalité");
        // "CLAIM" gives "RÉCLAMER", while "Claim" further down gives "Récupérer". Because keys are
        // case-sensitive, the same English word in two cases can get different French.
        t.put("CLAIM", "RÉCLAMER");

        // The skin store group starts here. It includes listing states (Owned, Listed, In review,
        // Rejected, Removed) and the body-slot names near its end.
        t.put("Skin Store", "Boutique de skins");
        t.put("Store", "Boutique");
        t.put("Downloads", "Téléchargés");
        t.put("My Uploads", "Mes envois");
        t.put("Owned", "Possédé");
        t.put("Listed", "En vente");
        t.put("In review", "En examen");
        t.put("Rejected", "Refusé");
        t.put("Removed", "Retiré");
        t.put("Newest", "Récents");
        t.put("Hot", "Populaires");
        t.put("Prev", "Précédent");
        t.put("Next", "Suivant");
        t.put("Page", "Page");
        t.put("Custom clothing slots", "Emplacements de vêtements personnalisés");
        t.put("Custom skins", "Skins personnalisés");
        t.put("no limit", "illimité");
        // The value does not translate its key word for word: it tells the user to long-press a
        // skin in the editor to send it to the store. The key works as an identifier here, so
        // reading the key alone does not show the text the user sees.
        t.put("Upload from Skin Editor", "Appui long sur un skin dans l'éditeur pour l'envoyer à la boutique");
        t.put("Buy", "Acheter");
        t.put("Install", "Installer");
        t.put("Installed to skins", "Ajouté à vos skins");
        t.put("Clothing slots full", "Emplacements de vêtements pleins");
        t.put("Install failed", "Échec de l'installation");
        t.put("Not found", "Introuvable");
        t.put("Something went wrong", "Une erreur est survenue");
        t.put("Balance after", "Solde après");
        // The em dash "—" in the key must match exactly. A similar entry in the texture group has
        // different wording after the dash and is a different key.
        t.put("Owned — reinstall for free", "Possédé — réinstallation gratuite");
        t.put("Done", "Terminé");
        t.put("Failed", "Échec");
        t.put("Price", "Prix");
        t.put("just now", "à l'instant");
        t.put("Skin", "Skin");
        t.put("Clothe", "Vêtements");
        t.put("Content", "Contenu");
        t.put("Head", "Tête");
        t.put("Torso", "Torse");
        t.put("Legs", "Jambes");
        t.put("Feet", "Pieds");

        // The post-and-earn group uses "tu" (Poste, Colle). Several near-identical sentences
        // follow as separate keys, because each exact English wording needs its own entry.
        t.put("Post & Earn", "Poste et gagne");
        t.put("Loading...", "Chargement...");
        t.put("No internet connection", "Pas de connexion internet");
        // The key is one long English sentence split over two source lines inside a single put
        // call. The hashtags and the 50-2000 range are copied unchanged into the French.
        t.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.",
              "Poste une vidéo TikTok sur le jeu avec les hashtags #mellevan et #mini block craft. Les vidéos approuvées rapportent 50-2000 pièces.");
        t.put("Paste TikTok video link", "Colle le lien de la vidéo TikTok");
        t.put("Submit for review", "Soumettre pour examen");
        t.put("Under review", "En cours d'examen");
        t.put("coins", "pièces");
        t.put("Claimed", "Récupéré");
        t.put("Not approved", "Refusé");
        t.put("Claim", "Récupérer");
        t.put("Paste", "Coller");
        t.put("Copied", "Copié");
        t.put("Please paste a full TikTok video link", "Colle un lien complet de vidéo TikTok");
        // This wording uses {tag1} and {tag2} brace tokens. The next entry is the same sentence
        // with the hashtags written out, so both forms of the English sentence find French text.
        t.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.",
              "Poste une vidéo TikTok ou YouTube sur le jeu avec les hashtags {tag1} et {tag2}. Les vidéos approuvées rapportent 50-2000 pièces.");
        t.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.",
              "Poste une vidéo TikTok ou YouTube sur le jeu avec les hashtags #mellevan et #mini block craft. Les vidéos approuvées rapportent 50-2000 pièces.");
        t.put("Paste TikTok or YouTube video link", "Colle le lien de la vidéo TikTok ou YouTube");
        t.put("Please paste a full TikTok or YouTube video link", "Colle un lien complet de vidéo TikTok ou YouTube");
        // These server-side status messages are full English sentences used as keys. Changing
        // their wording at lookup time would return null instead of French.
        t.put("You already have a video under review", "Tu as déjà une vidéo en cours d'examen");
        t.put("This video was already submitted", "Cette vidéo a déjà été soumise");
        t.put("Already claimed or unavailable", "Déjà récupéré ou indisponible");
        t.put("Network error, please try again", "Erreur réseau, réessaie");

        // More coin-pack labels, grouped with spaces in the same style as "2 000 Pièces" above.
        t.put("6,000 Coins", "6 000 Pièces");
        t.put("20,000 Coins", "20 000 Pièces");
        t.put("Mega Pack", "Pack Méga");
        t.put("Legendary Pack", "Pack Légendaire");
        t.put("Starting a new server… this can take a few minutes.", "Démarrage d'un nouveau serveur… cela peut prendre quelques minutes.");
        t.put("Your own Realm", "Ton propre Realm");
        t.put("Not subscribed yet", "Pas encore d'abonnement");
        t.put("Paused", "En pause");
        t.put("Creative", "Créatif");
        t.put("Survival", "Survie");
        t.put("Spectator", "Spectateur");
        // The counts 10 and 11 are plain text on both sides, so the French restates them as it
        // does the English. A different member limit would need a new key.
        t.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends — all 11 of you can play together at the same time.", "Un Realm est votre propre monde privé, en ligne 24h/24, même quand vous n'êtes pas là. Invitez jusqu'à 10 amis : vous pouvez jouer ensemble à 11 en même temps.");
        t.put("World Chat", "Chat du monde");
        t.put("chat_placeholder", "Message…");
        // chat_online_fmt keeps one %d for the count. The chat_* keys are identifiers, and their
        // values are short French phrases.
        t.put("chat_online_fmt", "%d en ligne");
        t.put("Teleport", "Se téléporter");
        t.put("chat_distance_fmt", "à %d blocs");
        t.put("chat_loc_shared", "Position partagée");
        t.put("chat_loc_joined", "Position à l'arrivée");
        t.put("chat_loc_left", "Dernière position vue");
        t.put("Copy Text", "Copier le texte");
        t.put("Report Message", "Signaler le message");
        t.put("Block Player", "Bloquer le joueur");
        t.put("Player blocked", "Joueur bloqué");
        t.put("Player unblocked", "Joueur débloqué");
        t.put("Report submitted", "Signalement envoyé");
        t.put("Teleported!", "Téléporté !");
        t.put("chat_new_msgs", "%d nouveaux messages");
        // The kao_* identifiers map to one-word French mood labels, one key per mood.
        t.put("kao_cute", "Mignon");
        t.put("kao_happy", "Content");
        t.put("kao_sad", "Triste");
        t.put("kao_angry", "Fâché");
        t.put("kao_surprise", "Surpris");
        t.put("kao_meh", "Bof");
        t.put("kao_hi", "Salut");
        t.put("kao_love", "Amour");
        t.put("kao_game", "Jeu");

        // The language and texture store group starts here.
        t.put("Language", "Langue");
        t.put("System default", "Langue du système");
        t.put("Changes take effect after you restart the game.", "Les modifications prendront effet au redémarrage du jeu.");
        t.put("Texture Store", "Boutique de textures");
        t.put("Textures", "Textures");
        t.put("Default", "Par défaut");
        t.put("The game's own look", "Le style d'origine du jeu");
        t.put("Apply", "Appliquer");
        t.put("Later", "Plus tard");
        t.put("Get", "Obtenir");
        t.put("Get coins", "Obtenir des pièces");
        // The %@ moves from the start of the English to the end of the French. With a single
        // argument, positional filling still puts it in the only slot.
        t.put("%@ download", "Téléchargement de %@");
        // Both %lld appear in the same order as in the key, so positional filling gives the first
        // argument to the same slot in both languages.
        t.put("You have %lld · %lld more needed", "Tu as %lld · il en manque %lld");
        t.put("Owned — downloads again for free", "Possédé — retéléchargement gratuit");
        t.put("On this device", "Sur cet appareil");
        t.put("In use in every world", "Utilisé dans tous les mondes");
        // "Downloading…" uses the single Unicode ellipsis character and is a separate key from
        // "Downloading..." with three dots. Each maps to French with the matching ellipsis style.
        t.put("Downloading…", "Téléchargement…");
        t.put("%@ is installed", "%@ est installé");
        t.put("Use it in every world now? A world that came with its own pack keeps it.", "L'utiliser maintenant dans tous les mondes ? Un monde fourni avec son propre pack le garde.");
        t.put("Applied: worlds you open now use it", "Appliqué : les mondes que tu ouvres maintenant l'utilisent");
        t.put("Delete %@?", "Supprimer %@ ?");
        t.put("It stays yours: it downloads again for free from the store.", "Il reste à toi : tu peux le retélécharger gratuitement depuis la boutique.");
        t.put("No packs yet", "Aucun pack pour l'instant");
        t.put("Wait for the current download to finish", "Attends la fin du téléchargement en cours");
        t.put("Purchase failed", "Échec de l'achat");
        // One %lld carries the refunded amount inside a possessive phrase ("Tes %lld pièces").
        t.put("Your %lld coins were refunded.", "Tes %lld pièces ont été remboursées.");

        // The online worlds and Realms group starts here, with short action labels followed by
        // member and subscription messages.
        t.put("Online Worlds", "Mondes en ligne");
        t.put("No worlds online", "Aucun monde en ligne");
        t.put("Public", "Public");
        t.put("Realms", "Realms");
        t.put("Members", "Membres");
        t.put("Settings", "Réglages");
        t.put("Enter", "Rejoindre");
        t.put("OK", "OK");
        t.put("Save", "Enregistrer");
        t.put("Rename", "Renommer");
        t.put("Edit", "Modifier");
        t.put("Kick", "Exclure");
        t.put("Remove", "Retirer");
        t.put("Invite", "Inviter");
        t.put("Find", "Chercher");
        t.put("Username", "Nom d'utilisateur");
        t.put("Upload", "Envoyer");
        t.put("Use this", "Utiliser");
        t.put("In use", "Utilisé");
        t.put("Pick", "Choisir");
        t.put("Invited", "Invité");
        t.put("Your world", "Ton monde");
        t.put("Unavailable", "Indisponible");
        t.put("Ready to play", "Prêt à jouer");
        // The key's "about 10s" becomes "~10 s" in French. The middle dot separator is kept.
        t.put("Tap to wake · about 10s", "Touche pour réveiller · ~10 s");
        t.put("Starting up…", "Démarrage…");
        t.put("The owner is changing the map…", "Le propriétaire change la carte…");
        t.put("Download save", "Télécharger la sauvegarde");
        t.put("Current ↓", "Actuel ↓");
        t.put("Change icon", "Changer l'icône");

        t.put("(no name)", "(sans nom)");
        t.put("No members yet.", "Pas encore de membres.");
        t.put("+ Invite a friend", "+ Inviter un ami");
        t.put("Invite a friend", "Inviter un ami");
        t.put("Type their exact username (case-sensitive).", "Saisis le nom d'utilisateur exact (sensible à la casse).");
        t.put("Renaming takes effect right away — nobody gets disconnected.", "Le changement est immédiat — personne n'est déconnecté.");
        t.put("A Realm is your own private world that stays online for friends you invite.", "Un Realm est ton monde privé, toujours en ligne pour les amis que tu invites.");
        t.put("Your subscription needs renewing. The world keeps running for now.", "Ton abonnement doit être renouvelé. Le monde reste actif pour l'instant.");
        t.put("Subscription expired. The world is stopped; your save is kept for a while.", "Abonnement expiré. Le monde est arrêté ; ta sauvegarde est conservée un moment.");
        t.put("%ld online", "%ld en ligne");
        // The English possessive "%@'s" becomes "Le monde de %@", so the slot moves to the end.
        // There is still only one argument.
        t.put("%@'s world", "Le monde de %@");
        t.put("+ Invite a friend (%ld left)", "+ Inviter un ami (%ld restants)");
        t.put("Invite %@?", "Inviter %@ ?");
        t.put("Disconnect %@ now and remove them from the list?", "Déconnecter %@ maintenant et le retirer de la liste ?");
        t.put("Remove %@? They can still play this session but can't rejoin.", "Retirer %@ ? Il peut finir cette session mais ne pourra plus revenir.");
        t.put("Slot %ld", "Emplacement %ld");
        t.put("Slot %ld · empty", "Emplacement %ld · vide");
        t.put("Disconnect %@ now? They stay on the member list and can come back.", "Déconnecter %@ maintenant ? Reste sur la liste des membres et pourra revenir.");
        t.put("Kick sent — they'll drop within 30 seconds.", "Envoyé : la déconnexion aura lieu sous 30 secondes.");
        t.put("Couldn't reach the world right now. Try again in a moment.", "Le monde est injoignable pour le moment. Réessaie dans un instant.");
        t.put("Remove %@ from this Realm? They won't be able to join again.", "Retirer %@ de ce Realm ? Ne pourra plus rejoindre.");
        t.put("Removed · still playing", "Retiré · encore en jeu");
        // The straight quotes around %@ become « » in the French. The value is one long sentence
        // with its single slot in the middle.
        t.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.", "Le monde actuel sera d'abord sauvegardé et arrêté : les joueurs présents seront déconnectés. Le passage à « %@ » peut prendre jusqu'à 4 minutes environ.");
        t.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.", "Le passage à « %@ » prend environ 10 secondes. Ce Realm est actuellement arrêté, personne ne sera déconnecté.");
        t.put("Switch map?", "Changer de carte ?");
        t.put("Switch", "Changer");
        t.put("This Realm will switch to \"%@\".", "Ce Realm passera à « %@ ».");
        t.put("Delete this map?", "Supprimer cette carte ?");
        t.put("\"%@\" will be removed from this Realm. This cannot be undone.", "« %@ » sera supprimée de ce Realm. Action irréversible.");
        t.put("Delete", "Supprimer");
        // Three %ld appear in the same order in key and value, so the first two numbers and the
        // maximum land in matching positions.
        t.put("Roster %ld/%ld · up to %ld can play at once", "Liste %ld/%ld · %ld joueurs max en même temps");
        t.put("Purchase couldn't be completed. Please try again later.", "L'achat n'a pas pu être finalisé. Réessaie plus tard.");
        t.put("Purchase went through, but activating it failed. It will retry next time you open the game.", "Le paiement a été effectué, mais l'activation a échoué. Une nouvelle tentative aura lieu au prochain lancement.");
        t.put("Subscribe", "S'abonner");
        t.put("Renew", "Renouveler");
        // Two %@ are kept in their original order, so a positional formatter fills them the same
        // way in both languages.
        t.put("%@ · %@ / month", "%@ · %@ / mois");
        t.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.", "Renouvellement mensuel automatique jusqu'à résiliation. Résiliable à tout moment dans les Réglages. Politique de confidentialité et Conditions d'utilisation.");
        t.put("Privacy Policy", "Politique de confidentialité");
        t.put("Terms of Use", "Conditions d'utilisation");
        t.put("Your Realm is paused. Your world is kept for 90 days.", "Ton Realm est en pause. Ton monde est conservé 90 jours.");
        t.put("You already have a subscription, but it belongs to another account.", "Tu as déjà un abonnement, mais il appartient à un autre compte.");
        t.put("Transfer to this account", "Transférer vers ce compte");
        t.put("Transfer subscription?", "Transférer l'abonnement ?");
        t.put("Transfer", "Transférer");
        t.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.", "Transférer cet abonnement vers le compte actuellement connecté ? L'autre compte le perdra.");
        t.put("That image couldn't be used. Try another one.", "Cette image ne peut pas être utilisée. Essaie-en une autre.");
        t.put("Pick a world to upload", "Choisis un monde à envoyer");
        t.put("You don't have any worlds to upload yet.", "Tu n'as pas encore de monde à envoyer.");
        t.put("Leave this Realm", "Quitter ce Realm");
        t.put("Leave", "Quitter");
        t.put("Leave this Realm? You'll need a new invite to come back.", "Quitter ce Realm ? Il te faudra une nouvelle invitation pour revenir.");
        t.put("Create a Realm", "Créer un Realm");
        t.put("Create", "Créer");
        t.put("World name", "Nom du monde");
        t.put("Pick a name. You'll add a map in the next step.", "Choisis un nom. Tu ajouteras une carte à l'étape suivante.");
        // This is the last entry before the map is returned. A new string goes above this point
        // with its exact English key.
        t.put("Changing the icon isn't available on Android yet.", "Le changement d'icône n'est pas encore disponible sur Android.");

        // Returns the map itself. The caller owns this instance and may change it, and such
        // changes never affect the map that the next call to get builds.
        return t;
    }
}
