/*
 * Supplies the Indonesian text for the user interface as one lookup table from a source string to
 * its translation. A single static method builds a new HashMap on every call and fills it with
 * fixed pairs. Nothing is cached and no state is kept between calls. Keys come in two forms: the
 * full English sentence as shown on screen, and short snake_case keys such as chat_placeholder or
 * ai_key_desc that stand for longer or multi-line text. Format placeholders in a key are carried
 * into its value, so the translated string can be formatted the same way after lookup.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/** Indonesian translations, keyed by English source text or by string key. */
class NL_Id {
    /**
     * Public no-argument constructor that sets nothing. The table is reached through the static
     * get method, so an instance carries no data.
     */
    public NL_Id() {}

    /**
     * Returns a newly built, mutable map on each call, so a caller may add or remove entries
     * without changing what the next call returns. The cost is that every entry is inserted again
     * on each call, so a caller doing many lookups can hold on to one returned map. Lookups are
     * exact and case-sensitive: "Get coins" and "Get Coins" are separate keys, and a key absent
     * from the table gives null from Map.get.
     */
    public static Map<String, String> get() {
        // Starts at HashMap's default capacity and rehashes as it grows. If the same key were put
        // twice, the later value would replace the earlier one, so a new entry that reuses an
        // existing key silently overrides it.
        Map<String, String> m = new HashMap<>();
        // Several put calls may share one line. Each is an independent entry, so the grouping has
        // no effect on the result, and entries can be moved or split freely.
        m.put("Texture Store", "Toko Tekstur"); m.put("Textures", "Tekstur");
        m.put("Default", "Bawaan"); m.put("The game's own look", "Tampilan asli game");
        m.put("Apply", "Terapkan"); m.put("Later", "Nanti");
        m.put("Get", "Dapatkan"); m.put("Get coins", "Dapatkan koin");
        // Placeholders survive translation but may move: "%@ download" becomes "Unduhan %@", which
        // puts the name last. In the second entry both %lld stay in the same order, so the first
        // argument is still the amount owned and the second the amount still needed; with 40 and
        // 60 it reads "Kamu punya 40 · kurang 60".
        m.put("%@ download", "Unduhan %@"); m.put("You have %lld · %lld more needed", "Kamu punya %lld · kurang %lld");
        m.put("Owned — downloads again for free", "Dimiliki — unduh ulang gratis");
        m.put("On this device", "Di perangkat ini");
        m.put("In use in every world", "Sedang dipakai di semua dunia");
        // Two entries with the same meaning can differ only in their characters. "Downloading…"
        // here ends in a single ellipsis character, while "Downloading..." further down ends in
        // three full stops. Each needs its own entry because keys match exactly.
        m.put("Downloading…", "Mengunduh…"); m.put("%@ is installed", "%@ terpasang");
        m.put("Use it in every world now? A world that came with its own pack keeps it.", "Pakai sekarang di semua dunia? Dunia yang punya paket sendiri tetap memakainya.");
        m.put("Applied: worlds you open now use it", "Diterapkan: dunia yang kamu buka sekarang akan memakainya");
        m.put("Delete %@?", "Hapus %@?");
        m.put("It stays yours: it downloads again for free from the store.", "Tetap milikmu: kamu bisa mengunduhnya lagi gratis dari toko.");
        m.put("No packs yet", "Belum ada paket");
        m.put("Wait for the current download to finish", "Tunggu unduhan saat ini selesai");
        // The %lld in the refund message is the count of coins returned; with 150 the value reads
        // "150 koin kamu sudah dikembalikan.".
        m.put("Purchase failed", "Pembelian gagal"); m.put("Your %lld coins were refunded.", "%lld koin kamu sudah dikembalikan.");
        m.put("Language", "Bahasa"); m.put("System default", "Bahasa sistem");
        m.put("Changes take effect after you restart the game.", "Perubahan berlaku setelah Anda memulai ulang game.");
        // Brace tokens such as {tag1} and {tag2} are a different placeholder style from the
        // percent specifiers. They are copied unchanged, so whatever substitutes them can still
        // find them in the Indonesian text.
        m.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.",
              "Posting video TikTok atau YouTube tentang game ini dengan hashtag {tag1} dan {tag2}. Video yang disetujui mendapat 50-2000 koin.");
        // The same sentence is also stored with the hashtags already written in, so a lookup
        // succeeds whether the text is translated before or after the tags are filled. A change to
        // one wording needs the matching change to the other, or the two paths show different
        // text.
        m.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.",
              "Posting video TikTok atau YouTube tentang game ini dengan hashtag #mellevan dan #mini block craft. Video yang disetujui mendapat 50-2000 koin.");
        m.put("Paste TikTok or YouTube video link", "Tempel tautan video TikTok atau YouTube");
        m.put("Please paste a full TikTok or YouTube video link", "Harap tempel tautan lengkap video TikTok atau YouTube");
        m.put("6,000 Coins", "6.000 Koin"); m.put("20,000 Coins", "20.000 Koin");
        m.put("Mega Pack", "Paket Mega"); m.put("Legendary Pack", "Paket Legendaris");
        m.put("Starting a new server… this can take a few minutes.", "Memulai server baru… ini bisa memakan waktu beberapa menit.");
        // Game mode names and Realm status labels sit together here. The word Realm is left
        // untranslated inside the values, and the "Realms" entry further down maps to itself.
        m.put("Your own Realm", "Realm kamu sendiri"); m.put("Not subscribed yet", "Belum berlangganan"); m.put("Paused", "Dijeda"); m.put("Creative", "Kreatif"); m.put("Survival", "Kelangsungan hidup"); m.put("Spectator", "Penonton");
        m.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends — all 11 of you can play together at the same time.",
              "Realm adalah dunia pribadimu sendiri yang tetap online 24/7, bahkan saat kamu tidak ada. Undang hingga 10 teman — kalian ber-11 bisa bermain bersama di waktu yang sama.");
        // From here on, keys like chat_placeholder are identifiers rather than English text, so
        // their English wording is not in this table. A caller must pass the identifier exactly as
        // written.
        m.put("World Chat", "Obrolan Dunia"); m.put("chat_placeholder", "Pesan…");
        // chat_online_fmt uses %d, while the "%ld online" entry further down uses %ld for the same
        // words. They are separate keys, so each format string needs its own entry.
        m.put("chat_online_fmt", "%d online"); m.put("Teleport", "Teleportasi");
        m.put("chat_distance_fmt", "%d blok jauhnya"); m.put("chat_loc_shared", "Membagikan lokasi");
        m.put("chat_loc_joined", "Posisi saat bergabung"); m.put("chat_loc_left", "Posisi terakhir terlihat");
        m.put("Copy Text", "Salin Teks"); m.put("Report Message", "Laporkan Pesan");
        m.put("Block Player", "Blokir Pemain"); m.put("Player blocked", "Pemain diblokir");
        m.put("Player unblocked", "Blokir pemain dibuka"); m.put("Report submitted", "Laporan terkirim");
        m.put("Teleported!", "Berhasil teleportasi!");
        m.put("chat_new_msgs", "%d pesan baru");
        m.put("kao_cute", "Imut"); m.put("kao_happy", "Senang");
        m.put("kao_sad", "Sedih"); m.put("kao_angry", "Marah");
        m.put("kao_surprise", "Kaget"); m.put("kao_meh", "Biasa saja");
        m.put("kao_hi", "Halo"); m.put("kao_love", "Cinta"); m.put("kao_game", "Game");
        // The Indonesian versions of these member messages leave out the English pronoun. Each
        // keeps exactly one %@, the member's name, and so needs one argument, as the English does.
        m.put("Disconnect %@ now? They stay on the member list and can come back.", "Putuskan koneksi %@ sekarang? Tetap ada di daftar anggota dan bisa kembali.");
        m.put("Kick sent — they'll drop within 30 seconds.", "Terkirim — akan terputus dalam 30 detik.");
        m.put("Couldn't reach the world right now. Try again in a moment.", "Dunia tidak bisa dihubungi sekarang. Coba lagi sebentar.");
        m.put("Remove %@ from this Realm? They won't be able to join again.", "Keluarkan %@ dari Realm ini? Tidak bisa bergabung lagi.");
        m.put("Removed · still playing", "Dikeluarkan · masih bermain");
        // Quoted names use escaped double quotes, \"%@\", which become literal quote characters
        // around the map name in both languages.
        m.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.", "Dunia saat ini akan disimpan dan dihentikan dulu, jadi yang sedang bermain akan terputus. Beralih ke \"%@\" bisa memakan waktu hingga sekitar 4 menit.");
        m.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.", "Beralih ke \"%@\" butuh sekitar 10 detik. Realm ini sedang berhenti, jadi tidak ada yang terputus.");
        m.put("Switch map?", "Ganti peta?"); m.put("Switch", "Ganti");
        m.put("This Realm will switch to \"%@\".", "Realm ini akan beralih ke \"%@\".");
        m.put("Delete this map?", "Hapus peta ini?");
        m.put("\"%@\" will be removed from this Realm. This cannot be undone.", "\"%@\" akan dihapus dari Realm ini. Tidak bisa dibatalkan.");
        // The roster text keeps its three %ld in the English order, so the arguments 4, 11 and 11
        // give "Daftar 4/11 · maksimal 11 bersamaan".
        m.put("Delete", "Hapus"); m.put("Roster %ld/%ld · up to %ld can play at once", "Daftar %ld/%ld · maksimal %ld bersamaan");
        m.put("Purchase couldn't be completed. Please try again later.", "Pembelian tidak dapat diselesaikan. Coba lagi nanti.");
        m.put("Purchase went through, but activating it failed. It will retry next time you open the game.", "Pembayaran berhasil, tetapi aktivasi gagal. Akan dicoba lagi saat kamu membuka game berikutnya.");
        // "%@ · %@ / month" keeps both object placeholders in place, so the first argument still
        // lands before the middle dot and the second before "/ bulan".
        m.put("Subscribe", "Berlangganan"); m.put("Renew", "Perpanjang"); m.put("%@ · %@ / month", "%@ · %@ / bulan");
        m.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.", "Diperpanjang otomatis tiap bulan sampai dibatalkan. Batalkan kapan saja di Pengaturan. Kebijakan Privasi dan Ketentuan Penggunaan.");
        m.put("Privacy Policy", "Kebijakan Privasi"); m.put("Terms of Use", "Ketentuan Penggunaan");
        m.put("Your Realm is paused. Your world is kept for 90 days.", "Realm kamu dijeda. Dunia kamu disimpan 90 hari.");
        m.put("You already have a subscription, but it belongs to another account.", "Kamu sudah punya langganan, tapi milik akun lain.");
        m.put("Transfer to this account", "Pindahkan ke akun ini"); m.put("Transfer subscription?", "Pindahkan langganan?");
        m.put("Transfer", "Pindahkan"); m.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.", "Pindahkan langganan ini ke akun yang sedang kamu masuki? Akun lain akan kehilangannya.");
        m.put("That image couldn't be used. Try another one.", "Gambar ini tidak bisa dipakai. Coba yang lain.");
        m.put("Pick a world to upload", "Pilih dunia untuk diunggah"); m.put("You don't have any worlds to upload yet.", "Kamu belum punya dunia untuk diunggah.");
        m.put("Leave this Realm", "Keluar dari Realm ini"); m.put("Leave", "Keluar");
        m.put("Leave this Realm? You'll need a new invite to come back.", "Keluar dari Realm ini? Kamu perlu undangan baru untuk kembali.");
        m.put("Create a Realm", "Buat Realm"); m.put("Create", "Buat");
        m.put("World name", "Nama dunia"); m.put("Pick a name. You'll add a map in the next step.", "Pilih nama. Kamu akan menambah peta di langkah berikutnya.");
        m.put("Changing the icon isn't available on Android yet.", "Ganti ikon belum tersedia di Android.");
        m.put("Online Worlds", "Dunia Online"); m.put("No worlds online", "Tidak ada dunia online");
        // Some values equal their keys, such as "Realms", "OK" and, further down, "%ld online".
        // They are still stored so that the table has an entry for each of them.
        m.put("Public", "Publik"); m.put("Realms", "Realms"); m.put("Members", "Anggota");
        m.put("Settings", "Pengaturan"); m.put("Enter", "Masuk"); m.put("OK", "OK");
        m.put("Save", "Simpan"); m.put("Rename", "Ganti nama"); m.put("Edit", "Edit");
        m.put("Kick", "Keluarkan"); m.put("Remove", "Hapus"); m.put("Invite", "Undang");
        m.put("Find", "Cari"); m.put("Username", "Nama pengguna"); m.put("Upload", "Unggah");
        m.put("Use this", "Pakai ini"); m.put("In use", "Sedang dipakai"); m.put("Pick", "Pilih");
        m.put("Invited", "Diundang"); m.put("Your world", "Duniamu"); m.put("Unavailable", "Tidak tersedia");
        m.put("Ready to play", "Siap dimainkan"); m.put("Tap to wake · about 10s", "Ketuk untuk membangunkan · ~10 dtk");
        m.put("Starting up…", "Memulai…"); m.put("The owner is changing the map…", "Pemilik sedang mengganti peta…");
        m.put("Download save", "Unduh simpanan"); m.put("Current ↓", "Saat ini ↓"); m.put("Change icon", "Ganti ikon");
        m.put("(no name)", "(tanpa nama)"); m.put("No members yet.", "Belum ada anggota.");
        m.put("+ Invite a friend", "+ Undang teman"); m.put("Invite a friend", "Undang teman");
        m.put("Type their exact username (case-sensitive).", "Ketik nama pengguna persis (peka huruf besar-kecil).");
        m.put("Renaming takes effect right away — nobody gets disconnected.", "Ganti nama langsung berlaku — tidak ada yang terputus.");
        m.put("A Realm is your own private world that stays online for friends you invite.", "Realm adalah dunia pribadimu yang selalu online untuk teman yang kamu undang.");
        m.put("Your subscription needs renewing. The world keeps running for now.", "Langgananmu perlu diperpanjang. Dunia masih berjalan untuk sementara.");
        m.put("Subscription expired. The world is stopped; your save is kept for a while.", "Langganan kedaluwarsa. Dunia berhenti; simpananmu disimpan sementara.");
        m.put("%ld online", "%ld online");
        m.put("%@'s world", "Dunia %@");
        // "(%ld left)" becomes "(sisa %ld)", so with 3 invites left the button reads "+ Undang
        // teman (sisa 3)".
        m.put("+ Invite a friend (%ld left)", "+ Undang teman (sisa %ld)");
        m.put("Invite %@?", "Undang %@?");
        m.put("Disconnect %@ now and remove them from the list?", "Putuskan %@ sekarang dan hapus dari daftar?");
        m.put("Remove %@? They can still play this session but can't rejoin.", "Hapus %@? Dia masih bisa main sesi ini tapi tidak bisa masuk lagi.");
        m.put("Slot %ld", "Slot %ld");
        m.put("Slot %ld · empty", "Slot %ld · kosong");
        m.put("Map Market", "Pasar Peta");
        m.put("Maps", "Peta");
        m.put("Skins", "Skin");
        m.put("All", "Semua");
        m.put("Official", "Resmi");
        m.put("Community", "Komunitas");
        m.put("My Maps", "Peta Saya");
        m.put("Review", "Tinjauan");
        m.put("Free", "Gratis");
        m.put("Untitled", "Tanpa Judul");
        m.put("Anonymous", "Anonim");
        // Upper-case keys such as "PENDING" here and "FREE" and "LOADING..." below are separate
        // from their mixed-case counterparts. Their values are kept in upper case to match.
        m.put("PENDING", "MENUNGGU");
        m.put("REJECTED", "DITOLAK");
        m.put("Download", "Unduh");
        m.put("Downloaded", "Terunduh");
        m.put("Downloading...", "Mengunduh...");
        m.put("Download Failed", "Unduhan Gagal");
        m.put("Back", "Kembali");
        m.put("Your Rating", "Penilaian Anda");
        m.put("Report", "Laporkan");
        m.put("Comments", "Komentar");
        m.put("Send", "Kirim");
        m.put("ratings", "penilaian");
        m.put("Approve", "Setujui");
        m.put("Reject", "Tolak");
        m.put("Approve Map", "Setujui Peta");
        m.put("Reject Map", "Tolak Peta");
        m.put("Type", "Tipe");
        // The "0 = free" hint inside the label is translated as plain text only; this table holds
        // no rule about prices.
        m.put("Price (0 = free)", "Harga (0 = gratis)");
        m.put("Confirm Approve", "Konfirmasi Persetujuan");
        m.put("Confirm Reject", "Konfirmasi Penolakan");
        m.put("Rejection Reason", "Alasan Penolakan");
        m.put("Enter reason...", "Masukkan alasan...");
        m.put("Cancel", "Batal");
        m.put("Get Coins", "Dapatkan Koin");
        m.put("Need more coins", "Butuh lebih banyak koin");
        m.put("Enough coins!", "Koin cukup!");
        m.put("Restore Purchases", "Pulihkan Pembelian");
        m.put("Watch Video", "Tonton Video");
        // The "+20" is fixed text in both key and value, not a placeholder. A different reward
        // amount needs a new entry with both strings changed.
        m.put("+20 coins · Free", "+20 koin · Gratis");
        m.put("100 Coins", "100 Koin");
        m.put("Starter Pack", "Paket Pemula");
        m.put("500 Coins", "500 Koin");
        m.put("Popular Pack", "Paket Populer");
        m.put("2,000 Coins", "2.000 Koin");
        m.put("Ultimate Pack", "Paket Utama");
        m.put("Remove Ads", "Hapus Iklan");
        m.put("Purchased", "Dibeli");
        m.put("FREE", "GRATIS");
        m.put("LOADING...", "MEMUAT...");
        m.put("Publish Map", "Terbitkan Peta");
        m.put("Map Name", "Nama Peta");
        m.put("Description", "Deskripsi");
        m.put("Describe your map...", "Deskripsikan peta Anda...");
        m.put("Publish to Map Market", "Terbitkan ke Pasar Peta");
        m.put("TikTok video URL", "URL video TikTok");
        m.put("Adding a preview video dramatically boosts review approval and map downloads", "Menambahkan video pratinjau secara signifikan meningkatkan persetujuan dan unduhan");
        m.put("Compressing...", "Mengompresi...");
        m.put("Uploading...", "Mengunggah...");
        m.put("Published!", "Diterbitkan!");
        m.put("Compression Failed", "Kompresi Gagal");
        // Keys ending in _msg, here and in import_failed_msg and feedback_failed_msg, hold whole
        // sentences for failure notices rather than short labels.
        m.put("publish_failed_msg", "Gagal menerbitkan peta. Silakan coba lagi.");
        m.put("AI Building Assistant", "Asisten Bangun AI");
        m.put("AI", "AI");
        m.put("AI Settings", "Pengaturan AI");
        // Escaped \n sequences become real line breaks, so this value spans four lines. The bullet
        // characters and the domain names inside it are literal text and are not translated.
        m.put("ai_endpoint_desc", "Format API dideteksi otomatis dari domain:\n• anthropic.com → Claude Messages API\n• :11434 → Ollama asli\n• Lainnya → Kompatibel OpenAI (OpenRouter, Groq, dll.)");
        m.put("ai_key_desc", "Kunci API dari penyedia Anda.\nTekan lama untuk menempel. Disimpan secara lokal di perangkat saja.");
        // The model identifiers listed in this text are copied exactly as written; only the
        // surrounding words are translated.
        m.put("ai_model_desc", "Pengidentifikasi model. Format tergantung penyedia:\n• Anthropic: claude-opus-4-6, claude-sonnet-4-6\n• OpenRouter: anthropic/claude-opus-4-6, openai/gpt-4o\n• Ollama: llama3, qwen2");
        m.put("SHOW", "TAMPILKAN");
        m.put("HIDE", "SEMBUNYIKAN");
        m.put("SAVE SETTINGS", "SIMPAN PENGATURAN");
        m.put("SAVED!", "TERSIMPAN!");
        m.put("Copied to clipboard!", "Disalin ke papan klip!");
        m.put("COPY", "SALIN");
        m.put("MCP Connection", "Koneksi MCP");
        // The port number appears as plain text in the value, not as a placeholder, so changing it
        // means editing this string.
        m.put("ai_mcp_intro", "Server MCP dimulai otomatis di mode Kreatif. Port: 19131");
        m.put("ai_cli_title", "Metode 1 — Claude Code (CLI):");
        m.put("ai_desktop_title", "Metode 2 — Claude Desktop (konfigurasi):");
        m.put("ai_steps_title", "Langkah-langkah:");
        // The angle-bracket token <device-ip> stays in English inside the translated steps,
        // because step 3 of the value tells the user to replace that exact token.
        m.put("ai_steps_text", "1. Perangkat dan komputer harus di jaringan WiFi yang sama\n2. Cari IP perangkat: Pengaturan → WiFi → ketuk (i)\n3. Ganti <device-ip> dengan IP Anda (contoh: 192.168.1.100)\n4. CLI: Jalankan perintah di atas di terminal\n5. Desktop: Tambahkan konfigurasi dan mulai ulang");
        m.put("Share Map", "Bagikan Peta");
        m.put("How would you like to share?", "Bagaimana cara Anda ingin berbagi?");
        m.put("Upload to Cloud", "Unggah ke Cloud");
        m.put("Share as File", "Bagikan sebagai File");
        m.put("Import Map", "Impor Peta");
        m.put("Import Local Folder", "Folder lokal");
        m.put("Import Local File", "File lokal");
        m.put("MAP URL", "URL PETA");
        m.put("Import", "Impor");
        m.put("Import URL", "Impor URL");
        m.put("Importing...", "Mengimpor...");
        m.put("Done!", "Selesai!");
        m.put("Import complete.", "Impor selesai.");
        m.put("import_failed_msg", "Impor gagal. Silakan coba lagi.");
        m.put("Daily Reward", "Hadiah Harian");
        m.put("DAY", "HARI");
        m.put("GRAND PRIZE", "HADIAH UTAMA");
        m.put("Send Feedback", "Kirim Masukan");
        m.put("feedback_placeholder", "Jelaskan bug atau fitur yang Anda inginkan...");
        m.put("Sent!", "Terkirim!");
        m.put("feedback_failed_msg", "Gagal mengirim masukan. Silakan coba lagi.");
        m.put("Enjoying the game?", "Suka permainannya?");
        // {gameName} is a brace placeholder like {tag1}, and the \n puts the second sentence on
        // its own line.
        m.put("rating_body", "Apakah Anda suka {gameName}?\nMasukan Anda membantu kami menjadi lebih baik!");
        m.put("Not Now", "Nanti Saja");
        m.put("Yes, I do!", "Ya, suka!");
        m.put("Remove banner & interstitial ads", "Hapus iklan banner & interstisial");
        m.put("Write a comment...", "Tulis komentar...");
        m.put("Top Ranked", "Peringkat Tertinggi");
        // Both "Latest" and "Newest" map to "Terbaru", so two distinct English sort labels show
        // identical Indonesian text.
        m.put("Latest", "Terbaru");
        m.put("Bug Report", "Laporan Bug");
        m.put("Feature Request", "Permintaan Fitur");
        m.put("CLAIM", "AMBIL");
        m.put("Skin Store", "Toko Skin");
        m.put("Store", "Toko");
        m.put("Downloads", "Unduhan");
        m.put("My Uploads", "Unggahan Saya");
        m.put("Owned", "Dimiliki");
        m.put("Listed", "Dijual");
        m.put("In review", "Sedang ditinjau");
        m.put("Rejected", "Ditolak");
        m.put("Removed", "Diturunkan");
        m.put("Newest", "Terbaru");
        m.put("Hot", "Populer");
        m.put("Prev", "Sebelumnya");
        m.put("Next", "Berikutnya");
        m.put("Page", "Halaman");
        m.put("Custom clothing slots", "Slot pakaian kustom");
        m.put("Custom skins", "Skin kustom");
        m.put("no limit", "tanpa batas");
        m.put("Upload from Skin Editor", "Tekan lama skin di editor untuk mengunggah ke toko");
        m.put("Buy", "Beli");
        m.put("Install", "Pasang");
        m.put("Installed to skins", "Ditambahkan ke skin kamu");
        m.put("Clothing slots full", "Slot pakaian penuh");
        m.put("Install failed", "Gagal memasang");
        m.put("Not found", "Tidak ditemukan");
        m.put("Something went wrong", "Terjadi kesalahan");
        m.put("Balance after", "Saldo setelahnya");
        m.put("Owned — reinstall for free", "Dimiliki — pasang ulang gratis");
        m.put("Done", "Selesai");
        m.put("Failed", "Gagal");
        m.put("Price", "Harga");
        m.put("just now", "baru saja");
        m.put("Skin", "Skin");
        m.put("Clothe", "Pakaian");
        m.put("Content", "Konten");
        m.put("Head", "Kepala");
        m.put("Torso", "Badan");
        m.put("Legs", "Kaki");
        m.put("Feet", "Telapak");
        m.put("Post & Earn", "Posting & dapatkan koin");
        m.put("Loading...", "Memuat...");
        m.put("No internet connection", "Tidak ada koneksi internet");
        // A third variant of the posting sentence mentions a single video site. It is a separate
        // key from the two above, so all three must be kept in step when the wording changes.
        m.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.",
              "Posting video TikTok tentang game ini dengan hashtag #mellevan dan #mini block craft. Video yang disetujui mendapat 50-2000 koin.");
        m.put("Paste TikTok video link", "Tempel tautan video TikTok");
        m.put("Submit for review", "Kirim untuk ditinjau");
        // "Under review" shares its value with "In review" above, so the two labels look the same
        // in Indonesian.
        m.put("Under review", "Sedang ditinjau");
        m.put("coins", "koin");
        m.put("Claimed", "Sudah diklaim");
        m.put("Not approved", "Tidak disetujui");
        m.put("Claim", "Klaim");
        m.put("Paste", "Tempel");
        m.put("Copied", "Disalin");
        m.put("Please paste a full TikTok video link", "Harap tempel tautan lengkap video TikTok");
        m.put("You already have a video under review", "Kamu sudah punya video yang sedang ditinjau");
        m.put("This video was already submitted", "Video ini sudah pernah dikirim");
        m.put("Already claimed or unavailable", "Sudah diklaim atau tidak tersedia");
        m.put("Network error, please try again", "Kesalahan jaringan, coba lagi");
        m.put("Real World Map", "Peta Dunia Nyata");
        m.put("Area", "Area");
        m.put("Generate", "Buat");
        m.put("Download & Import", "Unduh & Impor");
        m.put("In queue", "Dalam antrean");
        m.put("Position in queue", "Posisi dalam antrean");
        m.put("Generating...", "Membuat...");
        m.put("Building your world from real map data", "Membangun duniamu dari data peta asli");
        m.put("Your world is ready!", "Duniamu sudah siap!");
        // The %ld is a day count; with 3 it reads "Segera unduh - file ini akan dihapus dalam 3
        // hari dan tidak dapat dikembalikan.". The English "day(s)" plural form is dropped because
        // the Indonesian noun does not change with number.
        m.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.",
              "Segera unduh - file ini akan dihapus dalam %ld hari dan tidak dapat dikembalikan.");
        m.put("Imported!", "Berhasil diimpor!");
        m.put("Check your worlds list.", "Cek daftar duniamu.");
        m.put("Generation failed", "Gagal membuat");
        m.put("Coins refunded", "Koin dikembalikan");
        m.put("Not enough coins", "Koin tidak cukup");
        m.put("Get more coins and try again.", "Kumpulkan lebih banyak koin dan coba lagi.");
        m.put("Loading map...", "Memuat peta...");
        m.put("Map failed to load", "Peta gagal dimuat");
        m.put("Retry", "Coba lagi");
        m.put("Close", "Tutup");
        m.put("Ready. Tap Generate to start.", "Siap. Ketuk Buat untuk memulai.");
        // Escaped quotes surround %@ again, and the selected place name moves to the front of the
        // sentence in Indonesian.
        m.put("Selected \"%@\". Tap Generate to start.", "\"%@\" dipilih. Ketuk Buat untuk memulai.");
        // The 500 m area size is fixed text in both strings, not a placeholder, and the value adds
        // a space before the unit.
        m.put("Tap the map to pick a location. A 500m area centered there will be generated.",
              "Ketuk peta untuk memilih lokasi. Area 500 m berpusat di titik itu akan dibuat.");
        m.put("Progress updates automatically. You can close this window and come back later.",
              "Progres diperbarui otomatis. Kamu bisa menutup jendela ini dan kembali lagi nanti.");
        m.put("Preparing...", "Menyiapkan...");
        m.put("Fetching map data...", "Mengambil data peta...");
        m.put("Building world...", "Membangun dunia...");
        m.put("Extracting...", "Mengekstrak...");
        m.put("Converting...", "Mengonversi...");
        // The map is returned as built, not wrapped, so the caller receives the same mutable
        // object that was filled here.
        return m;
    }
}
