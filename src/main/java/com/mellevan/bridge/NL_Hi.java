/*
 * Builds the Hindi lookup table for the game's UI and popup text. One static call returns a new
 * HashMap. Each key is either the exact English display string or a short snake_case identifier,
 * and each value is the Hindi text to show in its place. Nothing is cached or shared between
 * calls, so each call builds the whole table again and the caller owns the map it gets back.
 * Format specifiers and named placeholders in a key reappear in its value, so the same arguments
 * can fill either text.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Hindi translations for UI / popup strings, keyed by the English source text.
 */
class NL_Hi {

    /**
     * This constructor does nothing. get is static, so a caller never needs an instance to read
     * the translations.
     */
    public NL_Hi() {}

    /**
     * Fills a fresh map with one put per entry, in source order. Because this is a HashMap, a key
     * put twice would keep only the later value. Lookups need the exact key, including case,
     * spacing and punctuation, so "Get coins" here and "Get Coins" in the community group are two
     * separate entries.
     */
    public static Map<String, String> get() {
        // HashMap keeps no iteration order, so code reading this map should look entries up by key
        // rather than rely on the order of the puts below.
        Map<String, String> m = new HashMap<>();

        // ── Texture Store ───────────────────────────────────────
        m.put("Texture Store", "टेक्सचर स्टोर");
        // The short labels in this group ("Apply", "Later", "Get") are matched as whole strings. A
        // longer string that merely contains one of them will not find its translation through
        // that entry.
        m.put("Textures", "टेक्सचर");
        m.put("Default", "डिफ़ॉल्ट");
        m.put("The game's own look", "गेम का मूल लुक");
        m.put("Apply", "लागू करें");
        m.put("Later", "बाद में");
        m.put("Get", "पाएँ");
        m.put("Get coins", "सिक्के पाएँ");
        // %@ marks one object argument in the key's format style. The translation moves it to
        // where Hindi word order needs it but keeps exactly one, so the same argument fills it in
        // either language.
        m.put("%@ download", "%@ डाउनलोड");
        m.put("You have %lld \u00b7 %lld more needed", "आपके पास %lld \u00b7 %lld और चाहिए");
        m.put("Owned \u2014 downloads again for free", "आपके पास है \u2014 दोबारा मुफ़्त डाउनलोड करें");
        m.put("On this device", "इस डिवाइस पर");
        m.put("In use in every world", "हर दुनिया में उपयोग में");
        m.put("Downloading\u2026", "डाउनलोड हो रहा है\u2026");
        m.put("%@ is installed", "%@ इंस्टॉल हो गया");
        m.put("Use it in every world now? A world that came with its own pack keeps it.", "क्या अभी हर दुनिया में इसका इस्तेमाल करें? जिस दुनिया के साथ उसका अपना पैक आया है, वह उसी को रखेगी।");
        m.put("Applied: worlds you open now use it", "लागू हो गया: अब आप जो दुनिया खोलेंगे, उनमें यही इस्तेमाल होगा");
        m.put("Delete %@?", "%@ हटाएँ?");
        m.put("It stays yours: it downloads again for free from the store.", "यह आपका ही रहेगा: आप इसे स्टोर से मुफ़्त में दोबारा डाउनलोड कर सकते हैं।");
        m.put("No packs yet", "अभी कोई पैक नहीं");
        m.put("Wait for the current download to finish", "मौजूदा डाउनलोड पूरा होने तक रुकें");
        m.put("Purchase failed", "खरीदारी विफल रही");
        // The one %lld carries the refunded coin count. With 300, the key reads "Your 300 coins
        // were refunded." and the translation shows 300 at its own %lld.
        m.put("Your %lld coins were refunded.", "आपके %lld सिक्के वापस कर दिए गए।");

        // ── Language ────────────────────────────────────────────
        m.put("Language", "भाषा");
        // The label for following the system language has its own key, separate from the "Default"
        // entry used for the default texture pack.
        m.put("System default", "सिस्टम की भाषा");
        m.put("Changes take effect after you restart the game.", "बदलाव गेम दोबारा शुरू करने के बाद लागू होंगे।");
        // {tag1} and {tag2} are named placeholders, not % specifiers. They appear in the value as
        // well, so whatever replaces them in the English text can replace them in the Hindi text.
        m.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.", "{tag1} और {tag2} हैशटैग के साथ गेम के बारे में TikTok या YouTube वीडियो पोस्ट करें। स्वीकृत वीडियो पर 50-2000 सिक्के मिलेंगे।");
        // This is the same sentence with the hashtags already written in. Since lookup is exact,
        // it is a separate key from the templated one above and matches only text worded exactly
        // this way.
        m.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "#mellevan और #mini block craft हैशटैग के साथ गेम के बारे में TikTok या YouTube वीडियो पोस्ट करें। स्वीकृत वीडियो पर 50-2000 सिक्के मिलेंगे।");
        m.put("Paste TikTok or YouTube video link", "TikTok या YouTube वीडियो लिंक पेस्ट करें");
        m.put("Please paste a full TikTok or YouTube video link", "कृपया पूरा TikTok या YouTube वीडियो लिंक पेस्ट करें");

        // ── Coin shop ───────────────────────────────────────────
        m.put("6,000 Coins", "6,000 सिक्के");
        // The thousands separator is part of the key text. "20,000 Coins" and "20000 Coins" would
        // be different lookups, and only the comma form is present.
        m.put("20,000 Coins", "20,000 सिक्के");
        m.put("Mega Pack", "मेगा पैक");
        m.put("Legendary Pack", "लेजेंडरी पैक");

        // ── Realms ──────────────────────────────────────────────
        m.put("Starting a new server\u2026 this can take a few minutes.", "नया सर्वर शुरू हो रहा है\u2026 इसमें कुछ मिनट लग सकते हैं।");
        // The term Realm stays in Latin script inside the Hindi values throughout the Realms and
        // Realm chat groups.
        m.put("Your own Realm", "आपका अपना Realm");
        m.put("Not subscribed yet", "अभी कोई सदस्यता नहीं");
        m.put("Paused", "रुका हुआ");
        m.put("Creative", "क्रिएटिव");
        m.put("Survival", "सर्वाइवल");
        m.put("Spectator", "दर्शक");

        // ── Realm chat ────────────────────────────────────────────
        m.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends \u2014 all 11 of you can play together at the same time.", "Realm आपकी अपनी निजी दुनिया है जो 24/7 ऑनलाइन रहती है, तब भी जब आप न हों। 10 दोस्तों तक को आमंत्रित करें \u2014 आप सभी 11 लोग एक साथ खेल सकते हैं।");
        // From here on, keys mix English display text with identifiers such as chat_placeholder.
        // For an identifier, the English wording is not in this map, so a lookup has to use the
        // identifier itself.
        m.put("World Chat", "वर्ल्ड चैट");
        m.put("chat_placeholder", "संदेश\u2026");
        // The key has no specifier, but the value contains %d. The online count must therefore be
        // supplied when this Hindi text is formatted. With 3, it shows 3 before the word for
        // online.
        m.put("chat_online_fmt", "%d ऑनलाइन");
        m.put("Teleport", "टेलीपोर्ट");
        // chat_distance_fmt works the same way: one %d in the value for the block distance, and
        // none in the key.
        m.put("chat_distance_fmt", "%d ब्लॉक दूर");
        m.put("chat_loc_shared", "स्थान साझा किया");
        m.put("chat_loc_joined", "जुड़ने पर स्थान");
        m.put("chat_loc_left", "अंतिम स्थान");
        m.put("Copy Text", "टेक्स्ट कॉपी करें");
        m.put("Report Message", "संदेश रिपोर्ट करें");
        m.put("Block Player", "खिलाड़ी ब्लॉक करें");
        m.put("Player blocked", "खिलाड़ी ब्लॉक किया गया");
        m.put("Player unblocked", "खिलाड़ी अनब्लॉक किया गया");
        m.put("Report submitted", "रिपोर्ट सबमिट की गई");
        m.put("Teleported!", "टेलीपोर्ट हो गया!");
        // chat_new_msgs holds a %d for the number of unread messages, following the
        // identifier-with-count pattern of the other chat_ formats.
        m.put("chat_new_msgs", "%d नए संदेश");
        // Kaomoji row labels
        m.put("kao_cute", "क्यूट");
        // The kao_ entries reuse the identifier scheme. Each value is a one- or two-word label,
        // and a key that is missing here yields no Hindi label from this map.
        m.put("kao_happy", "खुश");
        m.put("kao_sad", "उदास");
        m.put("kao_angry", "गुस्सा");
        m.put("kao_surprise", "वाह");
        m.put("kao_meh", "ठीक-ठाक");
        m.put("kao_hi", "नमस्ते");
        m.put("kao_love", "प्यार");
        m.put("kao_game", "गेम");
        // %@ names the player to disconnect. The Hindi sentence opens with it, while the English
        // key has it after the verb, yet there is still one argument to fill.
        m.put("Disconnect %@ now? They stay on the member list and can come back.", "%@ को अभी डिस्कनेक्ट करें? सदस्य सूची में बने रहेंगे और वापस आ सकते हैं।");
        m.put("Kick sent \u2014 they'll drop within 30 seconds.", "भेज दिया गया \u2014 30 सेकंड में कनेक्शन टूट जाएगा।");
        m.put("Couldn't reach the world right now. Try again in a moment.", "अभी दुनिया से संपर्क नहीं हो सका। थोड़ी देर में फिर कोशिश करें।");
        m.put("Remove %@ from this Realm? They won't be able to join again.", "%@ को इस Realm से हटाएँ? वे फिर शामिल नहीं हो पाएँगे।");
        m.put("Removed \u00b7 still playing", "हटाया गया \u00b7 अभी खेल रहे हैं");
        // The escaped quotes around %@ belong to both the key and the value. A lookup has to
        // include them for this entry to match.
        m.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.", "वर्तमान दुनिया पहले सहेजी और बंद की जाएगी, इसलिए खेल रहे लोग डिस्कनेक्ट हो जाएँगे। \"%@\" पर बदलने में लगभग 4 मिनट तक लग सकते हैं।");
        m.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.", "\"%@\" पर बदलने में लगभग 10 सेकंड लगते हैं। यह Realm अभी बंद है, इसलिए किसी का कनेक्शन नहीं टूटेगा।");
        m.put("Switch map?", "मैप बदलें?");
        m.put("Switch", "बदलें");
        m.put("This Realm will switch to \"%@\".", "यह Realm \"%@\" पर बदल जाएगा।");
        m.put("Delete this map?", "यह मैप हटाएँ?");
        m.put("\"%@\" will be removed from this Realm. This cannot be undone.", "\"%@\" इस Realm से हटा दिया जाएगा। इसे पूर्ववत नहीं किया जा सकता।");
        m.put("Delete", "हटाएँ");
        // Three %ld values keep their order. With 4, 10 and 11, the key reads "Roster 4/10 · up to
        // 11 can play at once", and the value takes 4, 10 and 11 in the same positions.
        m.put("Roster %ld/%ld \u00b7 up to %ld can play at once", "सूची %ld/%ld \u00b7 एक साथ अधिकतम %ld");
        m.put("Purchase couldn't be completed. Please try again later.", "खरीद पूरी नहीं हो सकी। बाद में पुनः प्रयास करें।");
        m.put("Purchase went through, but activating it failed. It will retry next time you open the game.", "भुगतान हो गया, पर सक्रियण विफल रहा। अगली बार गेम खोलने पर फिर कोशिश होगी।");
        m.put("Subscribe", "सदस्यता लें");
        m.put("Renew", "नवीनीकरण");
        // Two %@ arguments stay in order: first the plan name, then the price. Swapping them when
        // formatting would swap them in both languages alike.
        m.put("%@ \u00b7 %@ / month", "%@ \u00b7 %@ / माह");
        m.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.", "रद्द करने तक हर माह स्वतः नवीनीकरण। सेटिंग्स में कभी भी रद्द करें। गोपनीयता नीति और उपयोग की शर्तें।");
        m.put("Privacy Policy", "गोपनीयता नीति");
        m.put("Terms of Use", "उपयोग की शर्तें");
        m.put("Your Realm is paused. Your world is kept for 90 days.", "आपका Realm रुका हुआ है। आपकी दुनिया 90 दिन तक रखी जाएगी।");
        m.put("You already have a subscription, but it belongs to another account.", "आपके पास पहले से सदस्यता है, पर वह किसी दूसरे खाते की है।");
        m.put("Transfer to this account", "इस खाते में स्थानांतरित करें");
        m.put("Transfer subscription?", "सदस्यता स्थानांतरित करें?");
        m.put("Transfer", "स्थानांतरित");
        m.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.", "यह सदस्यता वर्तमान साइन-इन खाते में स्थानांतरित करें? दूसरा खाता इसे खो देगा।");
        m.put("That image couldn't be used. Try another one.", "यह छवि उपयोग नहीं हो सकी। दूसरी आज़माएँ।");
        m.put("Pick a world to upload", "अपलोड करने के लिए दुनिया चुनें");
        m.put("You don't have any worlds to upload yet.", "आपके पास अपलोड करने को अभी कोई दुनिया नहीं है।");
        m.put("Leave this Realm", "यह Realm छोड़ें");
        m.put("Leave", "छोड़ें");
        m.put("Leave this Realm? You'll need a new invite to come back.", "यह Realm छोड़ें? वापस आने के लिए नया आमंत्रण चाहिए।");
        m.put("Create a Realm", "Realm बनाएँ");
        m.put("Create", "बनाएँ");
        m.put("World name", "दुनिया का नाम");
        m.put("Pick a name. You'll add a map in the next step.", "नाम चुनें। अगले चरण में मैप जोड़ेंगे।");
        m.put("Changing the icon isn't available on Android yet.", "Android पर आइकन बदलना अभी उपलब्ध नहीं है।");
        m.put("Online Worlds", "ऑनलाइन दुनिया");
        m.put("No worlds online", "कोई ऑनलाइन दुनिया नहीं");
        m.put("Public", "सार्वजनिक");
        // The key maps to identical text, so the Hindi UI shows the English word unchanged, just
        // as for "AI" further down.
        m.put("Realms", "Realms");
        m.put("Members", "सदस्य");
        m.put("Settings", "सेटिंग्स");
        m.put("Enter", "प्रवेश");
        m.put("OK", "ठीक");
        m.put("Save", "सहेजें");
        m.put("Rename", "नाम बदलें");
        m.put("Edit", "संपादित करें");
        m.put("Kick", "निकालें");
        m.put("Remove", "हटाएँ");
        m.put("Invite", "आमंत्रित करें");
        m.put("Find", "खोजें");
        m.put("Username", "उपयोगकर्ता नाम");
        m.put("Upload", "अपलोड");
        m.put("Use this", "इसे उपयोग करें");
        m.put("In use", "उपयोग में");
        m.put("Pick", "चुनें");
        m.put("Invited", "आमंत्रित");
        m.put("Your world", "आपकी दुनिया");
        m.put("Unavailable", "अनुपलब्ध");
        m.put("Ready to play", "खेलने को तैयार");
        m.put("Tap to wake \u00b7 about 10s", "जगाने के लिए टैप करें \u00b7 ~10 से");
        m.put("Starting up\u2026", "शुरू हो रहा है\u2026");
        m.put("The owner is changing the map\u2026", "मालिक मैप बदल रहा है\u2026");
        m.put("Download save", "सेव डाउनलोड करें");
        m.put("Current \u2193", "वर्तमान \u2193");
        m.put("Change icon", "आइकन बदलें");
        m.put("(no name)", "(बिना नाम)");
        m.put("No members yet.", "अभी कोई सदस्य नहीं।");
        m.put("+ Invite a friend", "+ मित्र को आमंत्रित करें");
        m.put("Invite a friend", "मित्र को आमंत्रित करें");
        m.put("Type their exact username (case-sensitive).", "सटीक उपयोगकर्ता नाम लिखें (केस-संवेदी)।");
        m.put("Renaming takes effect right away \u2014 nobody gets disconnected.", "नाम तुरंत बदल जाता है \u2014 कोई डिस्कनेक्ट नहीं होगा।");
        m.put("A Realm is your own private world that stays online for friends you invite.", "Realm आपकी निजी दुनिया है, जो आमंत्रित मित्रों के लिए हमेशा ऑनलाइन रहती है।");
        m.put("Your subscription needs renewing. The world keeps running for now.", "आपकी सदस्यता नवीनीकरण चाहिए। दुनिया फिलहाल चल रही है।");
        m.put("Subscription expired. The world is stopped; your save is kept for a while.", "सदस्यता समाप्त। दुनिया रुकी है; सेव कुछ समय रखा जाएगा।");
        m.put("%ld online", "%ld ऑनलाइन");
        m.put("%@'s world", "%@ की दुनिया");
        // %ld is the number of invites still available. With 6, the key reads "+ Invite a friend
        // (6 left)". This is a different key from "+ Invite a friend" just above, which has no
        // count.
        m.put("+ Invite a friend (%ld left)", "+ मित्र आमंत्रित करें (%ld शेष)");
        m.put("Invite %@?", "%@ को आमंत्रित करें?");
        m.put("Disconnect %@ now and remove them from the list?", "%@ को अभी डिस्कनेक्ट कर सूची से हटाएँ?");
        m.put("Remove %@? They can still play this session but can't rejoin.", "%@ को हटाएँ? यह सत्र जारी रह सकता है पर दोबारा नहीं आ सकेंगे।");
        m.put("Slot %ld", "स्लॉट %ld");
        // "Slot %ld" and "Slot %ld · empty" are separate keys. Each takes one %ld slot number in
        // key and value.
        m.put("Slot %ld \u00b7 empty", "स्लॉट %ld \u00b7 खाली");

        // ── Community ───────────────────────────────────────────
        m.put("Map Market", "मैप मार्केट");
        // Short category words such as "Maps", "Skins" and "All" are whole-string keys, matched
        // apart from any longer label that contains them.
        m.put("Maps", "मैप");
        m.put("Skins", "स्किन");
        m.put("All", "सभी");
        m.put("Official", "आधिकारिक");
        m.put("Community", "समुदाय");
        m.put("My Maps", "मेरे मैप");
        m.put("Review", "समीक्षा");
        m.put("Free", "मुफ़्त");
        m.put("Untitled", "बिना शीर्षक");
        m.put("Anonymous", "गुमनाम");
        // The upper-case status keys PENDING and REJECTED are separate from "Rejected" further
        // down, because the map is case-sensitive. Each form needs its own entry.
        m.put("PENDING", "लंबित");
        m.put("REJECTED", "अस्वीकृत");
        m.put("Download", "डाउनलोड");
        m.put("Downloaded", "डाउनलोड हो गया");
        m.put("Downloading...", "डाउनलोड हो रहा है...");
        m.put("Download Failed", "डाउनलोड विफल");
        m.put("Back", "वापस");
        m.put("Your Rating", "आपकी रेटिंग");
        m.put("Report", "रिपोर्ट");
        m.put("Comments", "टिप्पणियाँ");
        m.put("Send", "भेजें");
        m.put("ratings", "रेटिंग");
        m.put("Approve", "स्वीकृत करें");
        m.put("Reject", "अस्वीकार करें");
        m.put("Approve Map", "मैप स्वीकृत करें");
        m.put("Reject Map", "मैप अस्वीकार करें");
        m.put("Type", "प्रकार");
        // The text "(0 = free)" is part of the key, so this entry matches only the label written
        // with it.
        m.put("Price (0 = free)", "मूल्य (0 = मुफ़्त)");
        m.put("Confirm Approve", "स्वीकृति की पुष्टि करें");
        m.put("Confirm Reject", "अस्वीकृति की पुष्टि करें");
        m.put("Rejection Reason", "अस्वीकृति का कारण");
        m.put("Enter reason...", "कारण दर्ज करें...");
        m.put("Cancel", "रद्द करें");
        m.put("Get Coins", "सिक्के प्राप्त करें");
        m.put("Need more coins", "और सिक्के चाहिए");
        m.put("Enough coins!", "पर्याप्त सिक्के!");
        m.put("Restore Purchases", "खरीदारी पुनर्स्थापित करें");
        m.put("Watch Video", "वीडियो देखें");
        m.put("+20 coins \u00b7 Free", "+20 सिक्के \u00b7 मुफ़्त");
        m.put("100 Coins", "100 सिक्के");
        m.put("Starter Pack", "स्टार्टर पैक");
        m.put("500 Coins", "500 सिक्के");
        m.put("Popular Pack", "लोकप्रिय पैक");
        m.put("2,000 Coins", "2,000 सिक्के");
        m.put("Ultimate Pack", "अल्टीमेट पैक");
        m.put("Remove Ads", "विज्ञापन हटाएँ");
        m.put("Purchased", "खरीदा गया");
        // "FREE" and "Free" are two keys that share one Hindi value. Looking up a third casing
        // such as "free" finds neither.
        m.put("FREE", "मुफ़्त");
        m.put("LOADING...", "लोड हो रहा है...");
        m.put("Publish Map", "मैप प्रकाशित करें");
        m.put("Map Name", "मैप का नाम");
        m.put("Description", "विवरण");
        m.put("Describe your map...", "अपने मैप का वर्णन करें...");
        m.put("Publish to Map Market", "मैप मार्केट में प्रकाशित करें");
        m.put("TikTok video URL", "TikTok वीडियो URL");
        m.put("Adding a preview video dramatically boosts review approval and map downloads", "प्रीव्यू वीडियो जोड़ने से अनुमोदन दर और डाउनलोड में बहुत वृद्धि होती है");
        m.put("Compressing...", "संपीडित हो रहा है...");
        m.put("Uploading...", "अपलोड हो रहा है...");
        m.put("Published!", "प्रकाशित!");
        m.put("Compression Failed", "संपीडन विफल");
        // publish_failed_msg, import_failed_msg and feedback_failed_msg are identifier keys whose
        // values are full sentences. The English wording lives wherever these identifiers are
        // used, not in this map.
        m.put("publish_failed_msg", "मैप प्रकाशित करने में विफल। कृपया पुनः प्रयास करें।");
        m.put("AI Building Assistant", "AI निर्माण सहायक");
        m.put("AI", "AI");
        m.put("AI Settings", "AI सेटिंग्स");
        // \n inside the value splits it into lines, and the bullet lines after the first keep
        // their Latin-script host and API names. Code showing this text has to render line breaks
        // for the list to display as intended.
        m.put("ai_endpoint_desc", "डोमेन से API प्रारूप अपने आप पहचाना जाता है:\n• anthropic.com → Claude Messages API\n• :11434 → Ollama मूल\n• अन्य → OpenAI-संगत (OpenRouter, Groq, आदि)");
        m.put("ai_key_desc", "प्रदाता से प्राप्त आपकी API कुंजी।\nपेस्ट करने के लिए दबाकर रखें। केवल डिवाइस पर स्थानीय रूप से सहेजी जाती है।");
        // Model identifiers in this value stay in Latin script and exact form, because the user
        // copies them as typed.
        m.put("ai_model_desc", "मॉडल पहचानकर्ता। प्रारूप प्रदाता पर निर्भर करता है:\n• Anthropic: claude-opus-4-6, claude-sonnet-4-6\n• OpenRouter: anthropic/claude-opus-4-6, openai/gpt-4o\n• Ollama: llama3, qwen2");
        m.put("SHOW", "दिखाएँ");
        m.put("HIDE", "छिपाएँ");
        m.put("SAVE SETTINGS", "सेटिंग्स सहेजें");
        m.put("SAVED!", "सहेजा गया!");
        m.put("Copied to clipboard!", "क्लिपबोर्ड पर कॉपी हो गया!");
        m.put("COPY", "कॉपी");
        m.put("MCP Connection", "MCP कनेक्शन");
        m.put("ai_mcp_intro", "MCP सर्वर क्रिएटिव मोड में अपने आप शुरू होता है। पोर्ट: 19131");
        m.put("ai_cli_title", "विधि 1 — Claude Code (CLI):");
        m.put("ai_desktop_title", "विधि 2 — Claude Desktop (कॉन्फ़िग):");
        m.put("ai_steps_title", "चरण:");
        // <device-ip> is literal text for the reader. It is neither a % specifier nor a {}
        // placeholder, so formatting leaves it as written.
        m.put("ai_steps_text", "1. डिवाइस और कंप्यूटर एक ही WiFi पर होने चाहिए\n2. डिवाइस IP खोजें: सेटिंग्स → WiFi → (i) पर टैप करें\n3. <device-ip> को अपने IP से बदलें (जैसे 192.168.1.100)\n4. CLI: टर्मिनल में ऊपर दिया गया कमांड चलाएँ\n5. Desktop: कॉन्फ़िग जोड़ें और रीस्टार्ट करें");
        m.put("Share Map", "मैप साझा करें");
        m.put("How would you like to share?", "आप कैसे साझा करना चाहेंगे?");
        m.put("Upload to Cloud", "क्लाउड पर अपलोड करें");
        m.put("Share as File", "फ़ाइल के रूप में साझा करें");
        m.put("Import Map", "मैप आयात करें");
        m.put("Import Local Folder", "स्थानीय फ़ोल्डर");
        m.put("Import Local File", "स्थानीय फ़ाइल");
        m.put("MAP URL", "मैप URL");
        m.put("Import", "आयात करें");
        m.put("Import URL", "URL आयात करें");
        m.put("Importing...", "आयात हो रहा है...");
        m.put("Done!", "हो गया!");
        m.put("Import complete.", "आयात पूरा हुआ।");
        m.put("import_failed_msg", "आयात विफल। कृपया पुनः प्रयास करें।");
        m.put("Daily Reward", "दैनिक पुरस्कार");
        m.put("DAY", "दिन");
        m.put("GRAND PRIZE", "महापुरस्कार");
        m.put("Send Feedback", "प्रतिक्रिया भेजें");
        m.put("feedback_placeholder", "बग या चाहिए फ़ीचर का वर्णन करें...");
        m.put("Sent!", "भेजा गया!");
        m.put("feedback_failed_msg", "प्रतिक्रिया भेजने में विफल। कृपया पुनः प्रयास करें।");
        m.put("Enjoying the game?", "खेल का आनंद ले रहे हैं?");
        // {gameName} is a named placeholder inside the value only. The identifier key rating_body
        // carries no placeholder, so the name is substituted into the Hindi text itself.
        m.put("rating_body", "क्या आपको {gameName} पसंद है?\nआपकी प्रतिक्रिया सुधार में मदद करती है!");
        m.put("Not Now", "अभी नहीं");
        m.put("Yes, I do!", "हाँ, पसंद है!");
        m.put("Remove banner & interstitial ads", "बैनर और इंटरस्टीशियल विज्ञापन हटाएं");
        m.put("Write a comment...", "टिप्पणी लिखें...");
        m.put("Top Ranked", "शीर्ष रेटेड");
        m.put("Latest", "नवीनतम");
        m.put("Bug Report", "बग रिपोर्ट");
        m.put("Feature Request", "सुविधा अनुरोध");
        m.put("CLAIM", "प्राप्त करें");
        m.put("Skin Store", "स्किन स्टोर");
        m.put("Store", "स्टोर");
        m.put("Downloads", "डाउनलोड");
        m.put("My Uploads", "मेरे अपलोड");
        m.put("Owned", "आपके पास है");
        m.put("Listed", "स्टोर में");
        m.put("In review", "समीक्षा में");
        m.put("Rejected", "अस्वीकृत");
        m.put("Removed", "हटाया गया");
        m.put("Newest", "नवीनतम");
        m.put("Hot", "लोकप्रिय");
        m.put("Prev", "पिछला");
        m.put("Next", "अगला");
        m.put("Page", "पृष्ठ");
        m.put("Custom clothing slots", "कस्टम कपड़ों के स्लॉट");
        m.put("Custom skins", "कस्टम स्किन");
        m.put("no limit", "कोई सीमा नहीं");
        m.put("Upload from Skin Editor", "स्टोर में अपलोड करने के लिए एडिटर में स्किन को देर तक दबाएँ");
        m.put("Buy", "खरीदें");
        m.put("Install", "इंस्टॉल करें");
        m.put("Installed to skins", "आपकी स्किन में जोड़ा गया");
        m.put("Clothing slots full", "कपड़ों के स्लॉट भर गए हैं");
        m.put("Install failed", "इंस्टॉल विफल");
        m.put("Not found", "नहीं मिला");
        m.put("Something went wrong", "कुछ गलत हो गया");
        m.put("Balance after", "खरीद के बाद शेष");
        m.put("Owned — reinstall for free", "आपके पास है — मुफ़्त पुनः इंस्टॉल");
        m.put("Done", "हो गया");
        m.put("Failed", "विफल");
        m.put("Price", "कीमत");
        m.put("just now", "अभी");
        m.put("Skin", "स्किन");
        m.put("Clothe", "कपड़े");
        m.put("Content", "सामग्री");
        m.put("Head", "सिर");
        m.put("Torso", "धड़");
        m.put("Legs", "टाँगें");
        m.put("Feet", "पैर");
        m.put("Post & Earn", "वीडियो पोस्ट करें और कमाएँ");
        m.put("Loading...", "लोड हो रहा है...");
        m.put("No internet connection", "इंटरनेट कनेक्शन नहीं है");
        // This is another variant of the video-reward sentence, different from the two near the
        // language group. It is a third key, and each of the three matches only its own exact
        // wording.
        m.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "#mellevan और #mini block craft हैशटैग के साथ गेम के बारे में TikTok वीडियो पोस्ट करें। स्वीकृत वीडियो पर 50-2000 सिक्के मिलेंगे।");
        m.put("Paste TikTok video link", "TikTok वीडियो लिंक पेस्ट करें");
        m.put("Submit for review", "समीक्षा के लिए भेजें");
        m.put("Under review", "समीक्षा में");
        m.put("coins", "सिक्के");
        m.put("Claimed", "प्राप्त किया");
        m.put("Not approved", "अस्वीकृत");
        m.put("Claim", "प्राप्त करें");
        m.put("Paste", "पेस्ट");
        m.put("Copied", "कॉपी हो गया");
        // This link prompt and the similar one in the language group differ in wording, so each is
        // its own key even though their values have the same structure.
        m.put("Please paste a full TikTok video link", "कृपया पूरा TikTok वीडियो लिंक पेस्ट करें");
        m.put("You already have a video under review", "आपका एक वीडियो पहले से समीक्षा में है");
        m.put("This video was already submitted", "यह वीडियो पहले ही भेजा जा चुका है");
        m.put("Already claimed or unavailable", "पहले ही प्राप्त या अनुपलब्ध");
        m.put("Network error, please try again", "नेटवर्क त्रुटि, फिर से प्रयास करें");
        m.put("Real World Map", "वास्तविक दुनिया का नक्शा");
        m.put("Area", "क्षेत्र");
        m.put("Generate", "बनाएं");
        m.put("Download & Import", "डाउनलोड और आयात करें");
        m.put("In queue", "कतार में");
        m.put("Position in queue", "कतार में स्थान");
        m.put("Generating...", "बना रहे हैं...");
        m.put("Building your world from real map data", "असली नक्शे के डेटा से आपकी दुनिया बन रही है");
        m.put("Your world is ready!", "आपकी दुनिया तैयार है!");
        // %ld is the number of days until cleanup. With 3, the key reads "... in 3 day(s) ...".
        // The value has no singular or plural variant and shows the number as given.
        m.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.", "जल्दी डाउनलोड करें - यह फ़ाइल %ld दिन में हटा दी जाएगी और रिफ़ंड नहीं होगा।");
        m.put("Imported!", "आयात हो गया!");
        m.put("Check your worlds list.", "अपनी दुनिया की सूची देखें।");
        m.put("Generation failed", "बनाने में विफल");
        m.put("Coins refunded", "सिक्के वापस कर दिए गए");
        m.put("Not enough coins", "पर्याप्त सिक्के नहीं");
        m.put("Get more coins and try again.", "और सिक्के पाकर फिर से कोशिश करें।");
        m.put("Loading map...", "नक्शा लोड हो रहा है...");
        m.put("Map failed to load", "नक्शा लोड नहीं हो सका");
        m.put("Retry", "फिर से कोशिश करें");
        m.put("Close", "बंद करें");
        m.put("Ready. Tap Generate to start.", "तैयार। शुरू करने के लिए 'बनाएं' दबाएं।");
        // This entry uses quoted %@ with escaped quotes, like the switch-map prompts, so the
        // selected place name fills one slot in either language.
        m.put("Selected \"%@\". Tap Generate to start.", "\"%@\" चुना गया। शुरू करने के लिए 'बनाएं' दबाएं।");
        m.put("Tap the map to pick a location. A 500m area centered there will be generated.", "जगह चुनने के लिए नक्शे पर टैप करें। उस बिंदु के चारों ओर 500 मीटर का क्षेत्र बनेगा।");
        m.put("Progress updates automatically. You can close this window and come back later.", "प्रगति अपने आप अपडेट होती है। आप यह विंडो बंद करके बाद में वापस आ सकते हैं।");
        m.put("Preparing...", "तैयारी हो रही है...");
        m.put("Fetching map data...", "नक्शे का डेटा मिल रहा है...");
        m.put("Building world...", "दुनिया बन रही है...");
        m.put("Extracting...", "निकाला जा रहा है...");
        m.put("Converting...", "बदला जा रहा है...");
        // The caller receives the filled, mutable map. Changes it makes stay in that instance,
        // since the next call to get builds a new one.
        return m;
    }
}
