/*
 * Builds a lookup table that turns the game's English interface text into Turkish. The static
 * get() creates a new HashMap on every call, fills it with one put per phrase and returns it, so
 * callers share no state. Keys are either the exact English wording shown on screen or short
 * snake_case identifiers. Each value keeps its key's placeholders, so whatever substitution the
 * caller does on one string works on the other. Lookups are exact and case-sensitive, so a key
 * that changes by one character or punctuation mark no longer matches.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * The class has no access modifier, so only code in the same package can name it, even though its
 * constructor and get() are public. It holds no fields and exists only to hold the static table.
 */
class NL_Tr {
    /**
     * An instance carries no state, and get() is static, so callers can use NL_Tr.get() without
     * constructing anything. The constructor does no work.
     */
    public NL_Tr() {}

    /**
     * Returns a freshly built, mutable map on each call. A caller may add or remove entries
     * without affecting later calls, but every call repeats all of the puts below, so keeping the
     * returned map avoids rebuilding it. Looking up a phrase that is not here gives null from
     * Map.get, which leaves the caller to decide what to show instead.
     */
    public static Map<String, String> get() {
        // HashMap keeps no order, so iterating over the result does not follow the order of the
        // puts; only keyed lookup is meaningful. If a key were put twice, the later put would
        // silently replace the earlier value.
        Map<String, String> m = new HashMap<>();
        // Keys in this form are the English text exactly as displayed, including capitalisation
        // and punctuation, and each value is the Turkish text to show in its place.
        m.put("Texture Store", "Doku Mağazası");
        m.put("Textures", "Dokular");
        m.put("Default", "Varsayılan");
        m.put("The game's own look", "Oyunun orijinal görünümü");
        m.put("Apply", "Uygula");
        m.put("Later", "Sonra");
        m.put("Get", "Al");
        m.put("Get coins", "Altın al");
        // %@ is kept verbatim in the value. It is not a java.util.Formatter conversion, so
        // String.format would reject it; whatever fills the English string must fill the Turkish
        // one the same way.
        m.put("%@ download", "%@ indirme");
        // Both %lld placeholders appear in the same order in key and value: first the amount the
        // player has, then the amount still needed. Positional substitution therefore lines up,
        // even though the Turkish sentence is worded differently around them.
        m.put("You have %lld · %lld more needed", "%lld altının var · %lld daha gerekli");
        m.put("Owned — downloads again for free", "Sahipsin — ücretsiz yeniden indir");
        m.put("On this device", "Bu cihazda");
        m.put("In use in every world", "Tüm dünyalarda kullanımda");
        m.put("Downloading…", "İndiriliyor…");
        m.put("%@ is installed", "%@ yüklendi");
        m.put("Use it in every world now? A world that came with its own pack keeps it.", "Şimdi tüm dünyalarda kullanılsın mı? Kendi paketiyle gelen bir dünya onu korur.");
        m.put("Applied: worlds you open now use it", "Uygulandı: şimdi açtığın dünyalar bunu kullanır");
        m.put("Delete %@?", "%@ silinsin mi?");
        m.put("It stays yours: it downloads again for free from the store.", "Senin olarak kalır: mağazadan ücretsiz olarak yeniden indirebilirsin.");
        m.put("No packs yet", "Henüz paket yok");
        m.put("Wait for the current download to finish", "Mevcut indirmenin bitmesini bekle");
        m.put("Purchase failed", "Satın alma başarısız");
        m.put("Your %lld coins were refunded.", "%lld altının iade edildi.");
        m.put("Language", "Dil");
        m.put("System default", "Sistem dili");
        m.put("Changes take effect after you restart the game.", "Değişiklikler oyunu yeniden başlattığında geçerli olur.");
        // Braces mark named placeholders ({tag1}, {tag2}) instead of % specifiers. The next entry
        // is the same sentence with the hashtags already written in. Both entries are needed
        // because a lookup only matches the exact string the caller passes.
        m.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.", "{tag1} ve {tag2} etiketleriyle oyun hakkında bir TikTok veya YouTube videosu paylaş. Onaylanan videolar 50-2000 altın kazandırır.");
        m.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "#mellevan ve #mini block craft etiketleriyle oyun hakkında bir TikTok veya YouTube videosu paylaş. Onaylanan videolar 50-2000 altın kazandırır.");
        m.put("Paste TikTok or YouTube video link", "TikTok veya YouTube video bağlantısını yapıştır");
        m.put("Please paste a full TikTok or YouTube video link", "Lütfen tam bir TikTok veya YouTube video bağlantısı yapıştırın");
        // These keys are fixed labels, not formatted numbers. The comma in the key and the period
        // in the value are literal text, so a label built at run time with a different separator
        // would not match.
        m.put("6,000 Coins", "6.000 Jeton");
        m.put("20,000 Coins", "20.000 Jeton");
        m.put("Mega Pack", "Mega Paket");
        m.put("Legendary Pack", "Efsanevi Paket");
        m.put("Starting a new server… this can take a few minutes.", "Yeni sunucu başlatılıyor… bu birkaç dakika sürebilir.");
        m.put("Your own Realm", "Kendi Realm'in");
        m.put("Not subscribed yet", "Henüz abone değilsin");
        m.put("Paused", "Duraklatıldı");
        m.put("Creative", "Yaratıcı");
        m.put("Survival", "Hayatta Kalma");
        m.put("Spectator", "İzleyici");
        m.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends — all 11 of you can play together at the same time.", "Realm, sen yokken bile 7/24 açık kalan kendi özel dünyandır. En fazla 10 arkadaşını davet et; 11 kişi aynı anda birlikte oynayabilirsiniz.");
        m.put("World Chat", "Dünya Sohbeti");
        // Identifier-style keys like this one are not displayed text; the value is the only
        // readable wording, so a misspelled key returns null. The _fmt keys carry a single %d that
        // takes one integer.
        m.put("chat_placeholder", "Mesaj…");
        m.put("chat_online_fmt", "%d çevrimiçi");
        m.put("Teleport", "Işınlan");
        m.put("chat_distance_fmt", "%d blok uzakta");
        m.put("chat_loc_shared", "Konum paylaştı");
        m.put("chat_loc_joined", "Katılırkenki konum");
        m.put("chat_loc_left", "Son görülen konum");
        m.put("Copy Text", "Metni Kopyala");
        m.put("Report Message", "Mesajı Bildir");
        m.put("Block Player", "Oyuncuyu Engelle");
        m.put("Player blocked", "Oyuncu engellendi");
        m.put("Player unblocked", "Oyuncunun engeli kaldırıldı");
        m.put("Report submitted", "Bildirim gönderildi");
        m.put("Teleported!", "Işınlandı!");
        m.put("chat_new_msgs", "%d yeni mesaj");
        // The kao_ group maps identifiers to one-word labels. They follow the same exact-match
        // rule as the other identifier keys.
        m.put("kao_cute", "Sevimli");
        m.put("kao_happy", "Mutlu");
        m.put("kao_sad", "Üzgün");
        m.put("kao_angry", "Kızgın");
        m.put("kao_surprise", "Şaşkın");
        m.put("kao_meh", "Bıkkın");
        m.put("kao_hi", "Selam");
        m.put("kao_love", "Aşk");
        m.put("kao_game", "Oyun");
        m.put("Disconnect %@ now? They stay on the member list and can come back.", "%@ şimdi bağlantısı kesilsin mi? Üye listesinde kalır ve geri gelebilir.");
        m.put("Kick sent — they'll drop within 30 seconds.", "Gönderildi — 30 saniye içinde bağlantısı kesilecek.");
        m.put("Couldn't reach the world right now. Try again in a moment.", "Dünyaya şu anda ulaşılamadı. Biraz sonra tekrar dene.");
        m.put("Remove %@ from this Realm? They won't be able to join again.", "%@ bu Realm'den çıkarılsın mı? Bir daha katılamaz.");
        m.put("Removed · still playing", "Çıkarıldı · hâlâ oyunda");
        // The \" escapes put literal quote marks around %@ in both strings. The Turkish keeps
        // them, so the substituted name still appears in quotes.
        m.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.", "Mevcut dünya önce kaydedilip durdurulacak, oynayan herkesin bağlantısı kesilecek. \"%@\" haritasına geçiş yaklaşık 4 dakikaya kadar sürebilir.");
        m.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.", "\"%@\" haritasına geçiş yaklaşık 10 saniye sürer. Bu Realm şu anda durmuş durumda, kimsenin bağlantısı kesilmez.");
        m.put("Switch map?", "Harita değiştirilsin mi?");
        m.put("Switch", "Değiştir");
        m.put("This Realm will switch to \"%@\".", "Bu Realm \"%@\" haritasına geçecek.");
        m.put("Delete this map?", "Bu harita silinsin mi?");
        m.put("\"%@\" will be removed from this Realm. This cannot be undone.", "\"%@\" bu Realm'den kaldırılacak. Geri alınamaz.");
        m.put("Delete", "Sil");
        // Key and value both hold three %ld specifiers in the same order. The Turkish shortens the
        // wording but neither drops nor reorders a specifier, which positional substitution relies
        // on.
        m.put("Roster %ld/%ld · up to %ld can play at once", "Liste %ld/%ld · aynı anda en fazla %ld");
        m.put("Purchase couldn't be completed. Please try again later.", "Satın alma tamamlanamadı. Lütfen daha sonra tekrar dene.");
        m.put("Purchase went through, but activating it failed. It will retry next time you open the game.", "Ödeme alındı ama etkinleştirme başarısız oldu. Oyunu bir sonraki açılışında tekrar denenecek.");
        m.put("Subscribe", "Abone ol");
        m.put("Renew", "Yenile");
        // Two %@ placeholders are filled in order. The value keeps the middle dot and slash, so
        // the same two arguments produce the Turkish line.
        m.put("%@ · %@ / month", "%@ · %@ / ay");
        m.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.", "İptal edilene kadar her ay otomatik yenilenir. Ayarlar'dan istediğin zaman iptal edebilirsin. Gizlilik Politikası ve Kullanım Koşulları.");
        m.put("Privacy Policy", "Gizlilik Politikası");
        m.put("Terms of Use", "Kullanım Koşulları");
        m.put("Your Realm is paused. Your world is kept for 90 days.", "Realm'in duraklatıldı. Dünyan 90 gün saklanır.");
        m.put("You already have a subscription, but it belongs to another account.", "Zaten bir aboneliğin var ama başka bir hesaba ait.");
        m.put("Transfer to this account", "Bu hesaba aktar");
        m.put("Transfer subscription?", "Abonelik aktarılsın mı?");
        m.put("Transfer", "Aktar");
        m.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.", "Bu aboneliği şu an giriş yaptığın hesaba aktar? Diğer hesap aboneliği kaybeder.");
        m.put("That image couldn't be used. Try another one.", "Bu görsel kullanılamadı. Başka birini dene.");
        m.put("Pick a world to upload", "Yüklenecek dünyayı seç");
        m.put("You don't have any worlds to upload yet.", "Henüz yükleyecek dünyan yok.");
        m.put("Leave this Realm", "Bu Realm'den ayrıl");
        m.put("Leave", "Ayrıl");
        m.put("Leave this Realm? You'll need a new invite to come back.", "Bu Realm'den ayrıl? Dönmek için yeni davet gerekir.");
        m.put("Create a Realm", "Realm oluştur");
        m.put("Create", "Oluştur");
        m.put("World name", "Dünya adı");
        m.put("Pick a name. You'll add a map in the next step.", "Bir isim seç. Sonraki adımda harita ekleyeceksin.");
        m.put("Changing the icon isn't available on Android yet.", "Simge değiştirme Android'de henüz yok.");
        m.put("Online Worlds", "Çevrimiçi Dünyalar");
        m.put("No worlds online", "Çevrimiçi dünya yok");
        m.put("Public", "Herkese Açık");
        // Some values equal their keys, as here and for AI and Skin. They are still stored, so a
        // lookup returns the same text rather than null.
        m.put("Realms", "Realms");
        m.put("Members", "Üyeler");
        m.put("Settings", "Ayarlar");
        m.put("Enter", "Gir");
        m.put("OK", "Tamam");
        m.put("Save", "Kaydet");
        m.put("Rename", "Yeniden adlandır");
        m.put("Edit", "Düzenle");
        m.put("Kick", "At");
        m.put("Remove", "Çıkar");
        m.put("Invite", "Davet et");
        m.put("Find", "Bul");
        m.put("Username", "Kullanıcı adı");
        m.put("Upload", "Yükle");
        m.put("Use this", "Bunu kullan");
        m.put("In use", "Kullanımda");
        m.put("Pick", "Seç");
        m.put("Invited", "Davetli");
        m.put("Your world", "Senin dünyan");
        m.put("Unavailable", "Kullanılamıyor");
        m.put("Ready to play", "Oynamaya hazır");
        m.put("Tap to wake · about 10s", "Uyandırmak için dokun · ~10 sn");
        m.put("Starting up…", "Başlatılıyor…");
        m.put("The owner is changing the map…", "Sahibi haritayı değiştiriyor…");
        m.put("Download save", "Kaydı indir");
        m.put("Current ↓", "Güncel ↓");
        m.put("Change icon", "Simgeyi değiştir");
        m.put("(no name)", "(isimsiz)");
        m.put("No members yet.", "Henüz üye yok.");
        m.put("+ Invite a friend", "+ Arkadaş davet et");
        m.put("Invite a friend", "Arkadaş davet et");
        m.put("Type their exact username (case-sensitive).", "Tam kullanıcı adını yaz (büyük/küçük harf duyarlı).");
        m.put("Renaming takes effect right away — nobody gets disconnected.", "Ad değişikliği hemen etkili olur — kimse kopmaz.");
        m.put("A Realm is your own private world that stays online for friends you invite.", "Realm, davet ettiğin arkadaşların için sürekli çevrimiçi kalan kendi özel dünyandır.");
        m.put("Your subscription needs renewing. The world keeps running for now.", "Aboneliğinin yenilenmesi gerek. Dünya şimdilik çalışıyor.");
        m.put("Subscription expired. The world is stopped; your save is kept for a while.", "Abonelik doldu. Dünya durdu; kaydın bir süre saklanır.");
        m.put("%ld online", "%ld çevrimiçi");
        m.put("%@'s world", "%@ adlı oyuncunun dünyası");
        m.put("+ Invite a friend (%ld left)", "+ Arkadaş davet et (%ld kaldı)");
        m.put("Invite %@?", "%@ davet edilsin mi?");
        m.put("Disconnect %@ now and remove them from the list?", "%@ şimdi koparılıp listeden çıkarılsın mı?");
        m.put("Remove %@? They can still play this session but can't rejoin.", "%@ çıkarılsın mı? Bu oturumu bitirebilir ama tekrar giremez.");
        m.put("Slot %ld", "Yuva %ld");
        m.put("Slot %ld · empty", "Yuva %ld · boş");
        m.put("Map Market", "Harita Marketi");
        m.put("Maps", "Haritalar");
        m.put("Skins", "Skinler");
        m.put("All", "Tümü");
        m.put("Official", "Resmi");
        m.put("Community", "Topluluk");
        m.put("My Maps", "Haritalarım");
        m.put("Review", "İnceleme");
        m.put("Free", "Ücretsiz");
        m.put("Untitled", "Başlıksız");
        m.put("Anonymous", "Anonim");
        m.put("PENDING", "BEKLİYOR");
        m.put("REJECTED", "REDDEDİLDİ");
        m.put("Download", "İndir");
        m.put("Downloaded", "İndirildi");
        // This key differs from the Downloading… entry above: that one ends with a single ellipsis
        // character, this one with three periods. The HashMap treats them as two different
        // strings.
        m.put("Downloading...", "İndiriliyor...");
        m.put("Download Failed", "İndirme başarısız");
        m.put("Back", "Geri");
        m.put("Your Rating", "Puanınız");
        m.put("Report", "Bildir");
        m.put("Comments", "Yorumlar");
        m.put("Send", "Gönder");
        m.put("ratings", "puan");
        m.put("Approve", "Onayla");
        m.put("Reject", "Reddet");
        m.put("Approve Map", "Haritayı Onayla");
        m.put("Reject Map", "Haritayı Reddet");
        m.put("Type", "Tür");
        m.put("Price (0 = free)", "Fiyat (0 = ücretsiz)");
        m.put("Confirm Approve", "Onayı Doğrula");
        m.put("Confirm Reject", "Reddi Doğrula");
        m.put("Rejection Reason", "Red Sebebi");
        m.put("Enter reason...", "Sebep girin...");
        m.put("Cancel", "İptal");
        // This key differs from Get coins only by the capital C, so the two are separate entries
        // with separate values.
        m.put("Get Coins", "Jeton Al");
        m.put("Need more coins", "Daha fazla jeton gerekli");
        m.put("Enough coins!", "Yeterli jeton!");
        m.put("Restore Purchases", "Satın Almaları Geri Yükle");
        m.put("Watch Video", "Video İzle");
        m.put("+20 coins · Free", "+20 jeton · Ücretsiz");
        m.put("100 Coins", "100 Jeton");
        m.put("Starter Pack", "Başlangıç Paketi");
        m.put("500 Coins", "500 Jeton");
        m.put("Popular Pack", "Popüler Paket");
        m.put("2,000 Coins", "2.000 Jeton");
        m.put("Ultimate Pack", "Nihai Paket");
        m.put("Remove Ads", "Reklamları Kaldır");
        m.put("Purchased", "Satın Alındı");
        // The all-capitals FREE is a separate key from Free, so each casing needs its own entry.
        m.put("FREE", "ÜCRETSIZ");
        m.put("LOADING...", "YÜKLENİYOR...");
        m.put("Publish Map", "Harita Yayınla");
        m.put("Map Name", "Harita Adı");
        m.put("Description", "Açıklama");
        m.put("Describe your map...", "Haritanızı açıklayın...");
        m.put("Publish to Map Market", "Harita Marketine Yayınla");
        m.put("TikTok video URL", "TikTok video URL'si");
        m.put("Adding a preview video dramatically boosts review approval and map downloads", "Önizleme videosu eklemek onay ve indirme sayılarını büyük ölçüde artırır");
        m.put("Compressing...", "Sıkıştırılıyor...");
        m.put("Uploading...", "Yükleniyor...");
        m.put("Published!", "Yayınlandı!");
        m.put("Compression Failed", "Sıkıştırma başarısız");
        m.put("publish_failed_msg", "Harita yayınlanamadı. Lütfen tekrar deneyin.");
        m.put("AI Building Assistant", "AI Yapı Asistanı");
        m.put("AI", "AI");
        m.put("AI Settings", "AI Ayarları");
        // The value contains \n escapes and so spans several lines when shown, while its key is a
        // single-line identifier. The other ai_ description keys below follow the same pattern.
        m.put("ai_endpoint_desc", "API biçimi alan adından algılanır:\n• anthropic.com → Claude Messages API\n• :11434 → Ollama yerel\n• Diğer → OpenAI uyumlu (OpenRouter, Groq vb.)");
        m.put("ai_key_desc", "Sağlayıcınızdan aldığınız API anahtarı.\nYapıştırmak için uzun basın. Yalnızca cihazda yerel olarak saklanır.");
        m.put("ai_model_desc", "Model tanımlayıcı. Biçim sağlayıcıya göre değişir:\n• Anthropic: claude-opus-4-6, claude-sonnet-4-6\n• OpenRouter: anthropic/claude-opus-4-6, openai/gpt-4o\n• Ollama: llama3, qwen2");
        m.put("SHOW", "GÖSTER");
        m.put("HIDE", "GİZLE");
        m.put("SAVE SETTINGS", "AYARLARI KAYDET");
        m.put("SAVED!", "KAYDEDILDİ!");
        m.put("Copied to clipboard!", "Panoya kopyalandı!");
        m.put("COPY", "KOPYALA");
        m.put("MCP Connection", "MCP Bağlantısı");
        m.put("ai_mcp_intro", "MCP sunucusu Yaratıcı modda otomatik olarak başlar. Port: 19131");
        m.put("ai_cli_title", "Yöntem 1 — Claude Code (CLI):");
        m.put("ai_desktop_title", "Yöntem 2 — Claude Desktop (yapılandırma):");
        m.put("ai_steps_title", "Adımlar:");
        // The five numbered steps are separated by \n inside one value. The angle-bracketed text
        // is literal wording in the Turkish string, not a placeholder this map fills.
        m.put("ai_steps_text", "1. Cihaz ve bilgisayar aynı WiFi ağında olmalı\n2. Cihaz IP'sini bulun: Ayarlar → WiFi → (i) simgesine dokunun\n3. <device-ip> yerine IP adresinizi yazın (ör. 192.168.1.100)\n4. CLI: Yukarıdaki komutu terminalde çalıştırın\n5. Desktop: Yapılandırmayı ekleyin ve yeniden başlatın");
        m.put("Share Map", "Haritayı Paylaş");
        m.put("How would you like to share?", "Nasıl paylaşmak istersiniz?");
        m.put("Upload to Cloud", "Buluta Yükle");
        m.put("Share as File", "Dosya Olarak Paylaş");
        m.put("Import Map", "Harita İçe Aktar");
        m.put("Import Local Folder", "Yerel klasör");
        m.put("Import Local File", "Yerel dosya");
        m.put("MAP URL", "HARİTA URL");
        m.put("Import", "İçe Aktar");
        m.put("Import URL", "URL İçe Aktar");
        m.put("Importing...", "İçe aktarılıyor...");
        m.put("Done!", "Tamam!");
        m.put("Import complete.", "İçe aktarma tamamlandı.");
        m.put("import_failed_msg", "İçe aktarma başarısız. Lütfen tekrar deneyin.");
        m.put("Daily Reward", "Günlük Ödül");
        m.put("DAY", "GÜN");
        m.put("GRAND PRIZE", "BÜYÜK ÖDÜL");
        m.put("Send Feedback", "Geri Bildirim Gönder");
        m.put("feedback_placeholder", "Hatayı veya istediğiniz özelliği açıklayın...");
        m.put("Sent!", "Gönderildi!");
        m.put("feedback_failed_msg", "Geri bildirim gönderilemedi. Lütfen tekrar deneyin.");
        m.put("Enjoying the game?", "Oyunu beğeniyor musunuz?");
        // {gameName} is kept unchanged inside the Turkish value, with a suffix attached. Whatever
        // replaces it must therefore do so in the translated string after the lookup.
        m.put("rating_body", "{gameName}'ı beğeniyor musunuz?\nGeri bildiriminiz iyileştirmemize yardımcı olur!");
        m.put("Not Now", "Şimdi Değil");
        m.put("Yes, I do!", "Evet, beğendim!");
        m.put("Remove banner & interstitial ads", "Banner ve geçiş reklamlarını kaldır");
        m.put("Write a comment...", "Yorum yaz...");
        m.put("Top Ranked", "En Yüksek Puan");
        m.put("Latest", "En Yeni");
        m.put("Bug Report", "Hata Bildirimi");
        m.put("Feature Request", "Özellik İsteği");
        m.put("CLAIM", "AL");
        m.put("Skin Store", "Skin Mağazası");
        m.put("Store", "Mağaza");
        m.put("Downloads", "İndirilenler");
        m.put("My Uploads", "Yüklemelerim");
        m.put("Owned", "Sahipsin");
        m.put("Listed", "Satışta");
        m.put("In review", "İncelemede");
        m.put("Rejected", "Reddedildi");
        m.put("Removed", "Kaldırıldı");
        m.put("Newest", "En yeni");
        m.put("Hot", "Popüler");
        m.put("Prev", "Önceki");
        m.put("Next", "Sonraki");
        m.put("Page", "Sayfa");
        m.put("Custom clothing slots", "Özel kıyafet yuvaları");
        m.put("Custom skins", "Özel skinler");
        m.put("no limit", "sınırsız");
        m.put("Upload from Skin Editor", "Mağazaya yüklemek için editörde skine uzun basın");
        m.put("Buy", "Satın al");
        m.put("Install", "Yükle");
        m.put("Installed to skins", "Skinlerine eklendi");
        m.put("Clothing slots full", "Özel kıyafet yuvaları dolu");
        m.put("Install failed", "Yükleme başarısız");
        m.put("Not found", "Bulunamadı");
        m.put("Something went wrong", "Bir şeyler ters gitti");
        m.put("Balance after", "Sonraki bakiye");
        m.put("Owned — reinstall for free", "Sahipsin — ücretsiz yeniden yükle");
        m.put("Done", "Tamam");
        m.put("Failed", "Başarısız");
        m.put("Price", "Fiyat");
        m.put("just now", "az önce");
        m.put("Skin", "Skin");
        m.put("Clothe", "Kıyafet");
        m.put("Content", "İçerik");
        m.put("Head", "Baş");
        m.put("Torso", "Gövde");
        m.put("Legs", "Bacaklar");
        m.put("Feet", "Ayaklar");
        m.put("Post & Earn", "Paylaş ve kazan");
        m.put("Loading...", "Yükleniyor...");
        m.put("No internet connection", "İnternet bağlantısı yok");
        // This is a third wording of the earlier posting sentence. Each of the three keys must
        // match the caller's string exactly, so the caller's choice of text decides which
        // translation is returned.
        m.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "#mellevan ve #mini block craft etiketleriyle oyun hakkında bir TikTok videosu paylaş. Onaylanan videolar 50-2000 altın kazandırır.");
        m.put("Paste TikTok video link", "TikTok video bağlantısını yapıştır");
        m.put("Submit for review", "İncelemeye gönder");
        m.put("Under review", "İncelemede");
        m.put("coins", "altın");
        m.put("Claimed", "Alındı");
        m.put("Not approved", "Onaylanmadı");
        m.put("Claim", "Al");
        m.put("Paste", "Yapıştır");
        m.put("Copied", "Kopyalandı");
        m.put("Please paste a full TikTok video link", "Lütfen tam bir TikTok video bağlantısı yapıştırın");
        m.put("You already have a video under review", "Zaten incelemede olan bir videon var");
        m.put("This video was already submitted", "Bu video zaten gönderildi");
        m.put("Already claimed or unavailable", "Zaten alındı veya kullanılamıyor");
        m.put("Network error, please try again", "Ağ hatası, lütfen tekrar deneyin");
        // Real World Map
        m.put("Real World Map", "Gerçek Dünya Haritası");
        // This group covers generating a world from map data: choosing an area, waiting in the
        // queue, generating, downloading and importing, plus the status lines shown while that
        // runs.
        m.put("Area", "Alan");
        m.put("Generate", "Oluştur");
        m.put("Download & Import", "İndir ve İçe Aktar");
        m.put("In queue", "Sırada");
        m.put("Position in queue", "Sıradaki konum");
        m.put("Generating...", "Oluşturuluyor...");
        m.put("Building your world from real map data", "Dünyan gerçek harita verileriyle inşa ediliyor");
        m.put("Your world is ready!", "Dünyan hazır!");
        // %ld takes the number of days. The key's "day(s)" is matched literally, and the value
        // uses one wording for any count.
        m.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.", "Hemen indir - bu dosya %ld gün içinde silinecek ve iade edilemez.");
        m.put("Imported!", "İçe aktarıldı!");
        m.put("Check your worlds list.", "Dünya listeni kontrol et.");
        m.put("Generation failed", "Oluşturma başarısız");
        m.put("Coins refunded", "Paralar iade edildi");
        m.put("Not enough coins", "Yeterli para yok");
        m.put("Get more coins and try again.", "Daha fazla para kazanıp tekrar dene.");
        m.put("Loading map...", "Harita yükleniyor...");
        m.put("Map failed to load", "Harita yüklenemedi");
        m.put("Retry", "Tekrar dene");
        m.put("Close", "Kapat");
        m.put("Ready. Tap Generate to start.", "Hazır. Başlamak için Oluştur'a dokun.");
        // As in the map-switch entries, the selected name goes inside quote marks in both
        // languages.
        m.put("Selected \"%@\". Tap Generate to start.", "\"%@\" seçildi. Başlamak için Oluştur'a dokun.");
        m.put("Tap the map to pick a location. A 500m area centered there will be generated.", "Konum seçmek için haritaya dokun. O noktanın merkezinde 500 m'lik bir alan oluşturulacak.");
        m.put("Progress updates automatically. You can close this window and come back later.", "İlerleme otomatik güncellenir. Bu pencereyi kapatıp daha sonra geri dönebilirsin.");
        m.put("Preparing...", "Hazırlanıyor...");
        m.put("Fetching map data...", "Harita verileri alınıyor...");
        m.put("Building world...", "Dünya inşa ediliyor...");
        m.put("Extracting...", "Çıkarılıyor...");
        m.put("Converting...", "Dönüştürülüyor...");
        // Hands the caller the only reference to this map. Nothing here keeps it, so each call's
        // result is independent of every other.
        return m;
    }
}
