/*
 * Builds a lookup table from interface text to its Arabic rendering: get() allocates a HashMap,
 * fills it with put calls grouped by screen, and returns it. Keys come in two forms, the exact
 * English wording a screen shows and short snake_case ids such as chat_placeholder, and both share
 * one map, so a lookup has to match character for character, including case and punctuation.
 * Values keep the placeholder tokens of their English keys (%@, %lld, %ld and brace names) so the
 * translated text can be filled in the same way. Nothing is cached or shared between calls.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Arabic UI strings, keyed by the English source text or by a string id.
 */
class NL_Ar {

    /**
     * The constructor holds no state; get() is static, so callers read the table without needing
     * an instance.
     */
    public NL_Ar() {}

    /**
     * Returns a new mutable HashMap on every call, rebuilt from scratch by the put calls below. A
     * caller that looks strings up often should keep the returned map rather than call get() for
     * each lookup, and any change a caller makes lives only in its own copy and is gone on the
     * next call.
     */
    public static Map<String, String> get() {
        // Being a HashMap, its iteration order has nothing to do with the order of the put calls.
        // A second put with a key already present replaces the earlier value without any error, so
        // adding a line whose key already exists silently changes that string for every screen
        // that uses it.
        Map<String, String> m = new HashMap<>();

        // Keys in this group are the English wording itself. If the English on screen is reworded,
        // even by one character, the old key stops matching and the string needs an entry under
        // the new wording.
        m.put("Texture Store", "متجر الخامات");
        m.put("Textures", "الخامات");
        m.put("Default", "الافتراضي"); m.put("The game's own look", "المظهر الأصلي للعبة");
        m.put("Apply", "تطبيق"); m.put("Later", "لاحقًا");
        m.put("Get", "احصل عليها"); m.put("Get coins", "احصل على عملات");
        // %@ marks where a value is inserted. The Arabic moves it to the end of the phrase, which
        // works only because the token is copied unchanged, so keep it exactly as written when
        // editing the value.
        m.put("%@ download", "حجم التحميل %@");
        // The two %lld tokens fill in order. With 40 owned and 60 still needed, the English reads
        // "You have 40 · 60 more needed", and the Arabic keeps the same order: 40 follows its "you
        // have" and 60 follows its "you need". Swapping the tokens' roles in the value would print
        // the numbers in the wrong places.
        m.put("You have %lld · %lld more needed", "لديك %lld · تحتاج %lld أخرى");
        m.put("Owned — downloads again for free", "مملوك — يمكن تحميله مجددًا مجانًا");
        m.put("On this device", "على هذا الجهاز");
        m.put("In use in every world", "قيد الاستخدام في كل العوالم");
        // This key uses the single ellipsis character, while the Map Market group registers
        // "Downloading..." with three dots. They are separate keys, and a screen's text has to
        // match whichever one it passes.
        m.put("Downloading…", "جارٍ التحميل…"); m.put("%@ is installed", "تم تثبيت %@");
        // When a whole sentence is the key, every character of it, punctuation included, has to
        // match. A trailing space or a changed quote mark in the caller's text makes the lookup
        // miss.
        m.put("Use it in every world now? A world that came with its own pack keeps it.",
            "هل تريد استخدامها الآن في كل العوالم؟ العالم الذي يأتي بحزمته الخاصة يحتفظ بها.");
        m.put("Applied: worlds you open now use it", "تم التطبيق: العوالم التي تفتحها الآن ستستخدمها");
        m.put("Delete %@?", "حذف %@؟");
        m.put("It stays yours: it downloads again for free from the store.",
            "ستبقى ملكك: يمكنك تحميلها مجددًا مجانًا من المتجر.");
        m.put("No packs yet", "لا توجد حزم بعد");
        m.put("Wait for the current download to finish", "انتظر حتى ينتهي التحميل الحالي");
        m.put("Purchase failed", "فشل الشراء");
        // The count moves inside the Arabic sentence but stays a single %lld, so exactly one
        // number is still consumed.
        m.put("Your %lld coins were refunded.", "تمت إعادة %lld من عملاتك.");

        // Language picker
        m.put("Language", "اللغة");
        m.put("System default", "لغة النظام");
        m.put("Changes take effect after you restart the game.",
            "تسري التغييرات بعد إعادة تشغيل اللعبة.");

        // Video verification dialog
        m.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.",
            "انشر فيديو TikTok أو YouTube عن اللعبة مع الوسمين {tag1} و {tag2}. الفيديوهات المقبولة تربح 50-2000 عملة.");
        // This is the templated prompt from the line above with the hashtags already written in. A
        // screen that inserts the tags before looking the text up matches here instead, so each
        // wording needs its own entry because lookup is exact. In the templated line, {tag1} and
        // {tag2} are named tokens rather than % markers, and the value keeps both names verbatim
        // so they can still be replaced after lookup.
        m.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.",
            "انشر فيديو TikTok أو YouTube عن اللعبة مع الوسمين #mellevan و #mini block craft. الفيديوهات المقبولة تربح 50-2000 عملة.");
        m.put("Paste TikTok or YouTube video link", "الصق رابط فيديو TikTok أو YouTube");
        m.put("Please paste a full TikTok or YouTube video link", "يرجى لصق رابط فيديو TikTok أو YouTube كامل");

        // Banner store
        m.put("6,000 Coins", "6,000 عملة");
        m.put("20,000 Coins", "20,000 عملة");
        m.put("Mega Pack", "الحزمة الضخمة");
        m.put("Legendary Pack", "الحزمة الأسطورية");

        m.put("Starting a new server… this can take a few minutes.",
            "جارٍ تشغيل خادم جديد… قد يستغرق ذلك بضع دقائق.");
        m.put("Your own Realm", "عالمك الخاص");
        m.put("Not subscribed yet", "لم تشترك بعد");
        m.put("Paused", "متوقف مؤقتًا");
        m.put("Creative", "الإبداع"); m.put("Survival", "البقاء"); m.put("Spectator", "مشاهد");
        // Numbers written into the text, such as 10 friends and 11 players, are part of the key.
        // Changing the limit in the English text means changing the key and the value together.
        m.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends — all 11 of you can play together at the same time.",
            "الـ Realm هو عالمك الخاص الذي يبقى متصلاً على مدار الساعة حتى في غيابك. ادعُ ما يصل إلى 10 أصدقاء، ويمكنكم جميعاً — 11 لاعباً — اللعب معاً في الوقت نفسه.");

        // Realm World Chat
        m.put("World Chat", "دردشة العالم");
        // From here some keys are snake_case ids rather than English text. No English wording is
        // stored for them, so the id alone ties a screen to its entry.
        m.put("chat_placeholder", "رسالة…");
        // This id carries %d, unlike the %ld and %lld used elsewhere. The token differs from entry
        // to entry, and each value keeps the one its key or screen uses.
        m.put("chat_online_fmt", "%d متصل");
        m.put("Teleport", "انتقال فوري");
        m.put("chat_distance_fmt", "على بعد %d مكعب");
        m.put("chat_loc_shared", "شارك موقعًا");
        m.put("chat_loc_joined", "الموقع عند الانضمام");
        m.put("chat_loc_left", "آخر موقع ظهر فيه");
        m.put("Copy Text", "نسخ النص");
        m.put("Report Message", "الإبلاغ عن الرسالة");
        m.put("Block Player", "حظر اللاعب");
        m.put("Player blocked", "تم حظر اللاعب");
        m.put("Player unblocked", "تم إلغاء حظر اللاعب");
        m.put("Report submitted", "تم إرسال البلاغ");
        m.put("Teleported!", "تم الانتقال!");
        // One string serves every count: with 3 the value reads "3 رسائل جديدة", and the noun form
        // stays fixed whatever number fills %d.
        m.put("chat_new_msgs", "%d رسائل جديدة");
        // The kao_ ids map to single words and are reached only by id, so renaming one here needs
        // the same change wherever the id is used.
        m.put("kao_cute", "لطيف"); m.put("kao_happy", "سعيد"); m.put("kao_sad", "حزين");
        m.put("kao_angry", "غاضب"); m.put("kao_surprise", "مندهش"); m.put("kao_meh", "لا مبالاة");
        m.put("kao_hi", "مرحبا"); m.put("kao_love", "حب"); m.put("kao_game", "لعبة");

        m.put("Disconnect %@ now? They stay on the member list and can come back.",
            "فصل %@ الآن؟ سيبقى في قائمة الأعضاء ويمكنه العودة.");
        m.put("Kick sent — they'll drop within 30 seconds.",
            "تم الإرسال — سيُفصل خلال 30 ثانية.");
        m.put("Couldn't reach the world right now. Try again in a moment.",
            "تعذّر الوصول إلى العالم الآن. أعد المحاولة بعد لحظات.");
        m.put("Remove %@ from this Realm? They won't be able to join again.",
            "إزالة %@ من هذا العالم؟ لن يتمكن من الانضمام مرة أخرى.");
        m.put("Removed · still playing", "تمت الإزالة · لا يزال يلعب");
        // The quotation marks around %@ are escaped as \" in both key and value, so the key
        // contains literal quote characters that the caller's text must contain too.
        m.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.",
            "سيتم حفظ العالم الحالي وإيقافه أولًا، لذا سيتم فصل كل من يلعب. قد يستغرق التبديل إلى \"%@\" حتى 4 دقائق تقريبًا.");
        m.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.",
            "يستغرق التبديل إلى \"%@\" نحو 10 ثوانٍ. هذا العالم متوقف حاليًا، لذا لن يُفصل أحد.");
        m.put("Switch map?", "تبديل الخريطة؟");
        m.put("Switch", "تبديل");
        m.put("This Realm will switch to \"%@\".", "سيتم تبديل هذا العالم إلى \"%@\".");
        m.put("Delete this map?", "حذف هذه الخريطة؟");
        m.put("\"%@\" will be removed from this Realm. This cannot be undone.",
            "ستتم إزالة \"%@\" من هذا العالم. لا يمكن التراجع.");
        m.put("Delete", "حذف");
        // Three %ld tokens fill in order. With 4 members, 11 slots and 11 at once, it reads
        // "Roster 4/11 · up to 11 can play at once", and the Arabic keeps that order.
        m.put("Roster %ld/%ld · up to %ld can play at once",
            "القائمة %ld/%ld · حتى %ld في وقت واحد");
        m.put("Purchase couldn't be completed. Please try again later.",
            "تعذّر إتمام عملية الشراء. حاول لاحقًا.");
        m.put("Purchase went through, but activating it failed. It will retry next time you open the game.",
            "تمّت عملية الدفع لكن التفعيل فشل. ستتم إعادة المحاولة عند فتح اللعبة في المرة القادمة.");
        m.put("Subscribe", "اشترك"); m.put("Renew", "تجديد");
        // Both %@ tokens are filled by position, so the Arabic keeps them in the same order around
        // its separator.
        m.put("%@ · %@ / month", "%@ · %@ / شهر");
        m.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.",
            "يتجدد شهريًا تلقائيًا حتى الإلغاء. يمكنك الإلغاء في أي وقت من الإعدادات. سياسة الخصوصية وشروط الاستخدام.");
        m.put("Privacy Policy", "سياسة الخصوصية"); m.put("Terms of Use", "شروط الاستخدام");
        m.put("Your Realm is paused. Your world is kept for 90 days.",
            "عالمك متوقف مؤقتًا. سيُحفظ لمدة 90 يومًا.");
        m.put("You already have a subscription, but it belongs to another account.",
            "لديك اشتراك بالفعل، لكنه مرتبط بحساب آخر.");
        m.put("Transfer to this account", "نقل إلى هذا الحساب");
        m.put("Transfer subscription?", "نقل الاشتراك؟"); m.put("Transfer", "نقل");
        m.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.",
            "نقل هذا الاشتراك إلى الحساب المسجّل حاليًا؟ سيفقده الحساب الآخر.");
        m.put("That image couldn't be used. Try another one.",
            "تعذّر استخدام هذه الصورة. جرّب أخرى.");
        m.put("Pick a world to upload", "اختر عالمًا للرفع");
        m.put("You don't have any worlds to upload yet.", "ليس لديك عوالم للرفع بعد.");
        m.put("Leave this Realm", "مغادرة هذا العالم"); m.put("Leave", "مغادرة");
        m.put("Leave this Realm? You'll need a new invite to come back.",
            "مغادرة هذا العالم؟ ستحتاج دعوة جديدة للعودة.");
        m.put("Create a Realm", "إنشاء عالم"); m.put("Create", "إنشاء");
        m.put("World name", "اسم العالم");
        m.put("Pick a name. You'll add a map in the next step.",
            "اختر اسمًا. ستضيف خريطة في الخطوة التالية.");
        m.put("Changing the icon isn't available on Android yet.",
            "تغيير الأيقونة غير متاح بعد على أندرويد.");

        // Worlds tab
        m.put("Online Worlds", "العوالم عبر الإنترنت");
        m.put("No worlds online", "لا توجد عوالم متصلة");
        m.put("Public", "عام");

        // Realms tab
        m.put("Realms", "Realms");
        m.put("Members", "الأعضاء");
        m.put("Settings", "الإعدادات");
        m.put("Enter", "دخول");

        // Shared labels
        m.put("OK", "حسنًا");
        m.put("Save", "حفظ");
        m.put("Rename", "إعادة تسمية");
        m.put("Edit", "تعديل");
        m.put("Kick", "طرد");
        m.put("Remove", "إزالة");
        m.put("Invite", "دعوة");
        m.put("Find", "بحث");
        m.put("Username", "اسم المستخدم");
        m.put("Upload", "رفع");
        m.put("Use this", "استخدم هذا");
        m.put("In use", "قيد الاستخدام");
        m.put("Pick", "اختر");
        m.put("Invited", "مدعو");
        m.put("Your world", "عالمك");
        m.put("Unavailable", "غير متاح");

        // Realms screen — server state and the owner-only content block.
        m.put("Ready to play", "جاهز للعب");
        // The value shortens "about 10s" to a tilde form, but the key still has to be the full
        // English text the screen passes.
        m.put("Tap to wake · about 10s", "اضغط للتشغيل · ~10 ث");
        m.put("Starting up…", "جارٍ التشغيل…");
        m.put("The owner is changing the map…", "المالك يغيّر الخريطة…");
        m.put("Download save", "تنزيل الحفظ");
        m.put("Current ↓", "الحالي ↓");
        m.put("Change icon", "تغيير الأيقونة");
        m.put("(no name)", "(بلا اسم)");
        m.put("No members yet.", "لا أعضاء بعد.");
        m.put("+ Invite a friend", "+ دعوة صديق");
        m.put("Invite a friend", "دعوة صديق");
        m.put("Type their exact username (case-sensitive).", "اكتب اسم المستخدم بدقة (حساس لحالة الأحرف).");
        m.put("Renaming takes effect right away — nobody gets disconnected.", "تسري إعادة التسمية فورًا — لن يُقطع أحد.");
        m.put("A Realm is your own private world that stays online for friends you invite.", "Realm هو عالمك الخاص، يبقى متصلًا لأصدقائك المدعوين.");
        m.put("Your subscription needs renewing. The world keeps running for now.", "يلزم تجديد اشتراكك. العالم يعمل مؤقتًا.");
        m.put("Subscription expired. The world is stopped; your save is kept for a while.", "انتهى الاشتراك. العالم متوقف؛ يُحتفظ بحفظك لفترة.");
        m.put("%ld online", "%ld متصل");

        // Player management screen.
        m.put("%@'s world", "عالم %@");
        // The token sits inside parentheses: with 3 left the English shows "(3 left)", and the
        // value keeps %ld inside its own parenthesis.
        m.put("+ Invite a friend (%ld left)", "+ دعوة صديق (%ld متبقٍ)");
        m.put("Invite %@?", "دعوة %@؟");
        m.put("Disconnect %@ now and remove them from the list?", "فصل %@ الآن وإزالته من القائمة؟");
        m.put("Remove %@? They can still play this session but can't rejoin.", "إزالة %@؟ يمكنه إكمال الجلسة لكن لن يعود.");
        m.put("Slot %ld", "خانة %ld");
        m.put("Slot %ld · empty", "خانة %ld · فارغة");

        // Map Market screen
        m.put("Map Market", "متجر الخرائط");
        m.put("Maps", "الخرائط");
        m.put("Skins", "الأشكال");
        m.put("All", "الكل");
        m.put("Official", "رسمي");
        m.put("Community", "المجتمع");
        m.put("My Maps", "خرائطي");
        m.put("Review", "مراجعة");
        m.put("Free", "مجاني");
        m.put("Untitled", "بدون عنوان");
        m.put("Anonymous", "مجهول");
        m.put("PENDING", "قيد المراجعة");
        m.put("REJECTED", "مرفوض");
        m.put("Download", "تحميل");
        m.put("Downloaded", "تم التحميل");
        m.put("Downloading...", "جارٍ التحميل...");
        m.put("Download Failed", "فشل التحميل");
        m.put("Back", "رجوع");
        m.put("Your Rating", "تقييمك");
        m.put("Report", "إبلاغ");
        m.put("Comments", "التعليقات");
        m.put("Send", "إرسال");
        m.put("ratings", "تقييمات");
        m.put("Approve", "موافقة");
        m.put("Reject", "رفض");
        m.put("Approve Map", "الموافقة على الخريطة");
        m.put("Reject Map", "رفض الخريطة");
        m.put("Type", "النوع");
        m.put("Price (0 = free)", "السعر (0 = مجاني)");
        m.put("Confirm Approve", "تأكيد الموافقة");
        m.put("Confirm Reject", "تأكيد الرفض");
        m.put("Rejection Reason", "سبب الرفض");
        m.put("Enter reason...", "أدخل السبب...");
        m.put("Cancel", "إلغاء");
        // "Get Coins" here and "Get coins" in the first group differ only in case. HashMap keys
        // compare with equals, so they are two separate entries, and each casing a screen passes
        // needs its own line.
        m.put("Get Coins", "احصل على عملات");
        m.put("Need more coins", "تحتاج المزيد من العملات");
        m.put("Enough coins!", "لديك عملات كافية!");
        m.put("Restore Purchases", "استعادة المشتريات");

        // Ad earn
        m.put("Watch Video", "شاهد فيديو");
        m.put("+20 coins · Free", "+20 عملة · مجاناً");

        // Coin purchases
        m.put("100 Coins", "100 عملة");
        m.put("Starter Pack", "حزمة المبتدئ");
        m.put("500 Coins", "500 عملة");
        m.put("Popular Pack", "الحزمة الشائعة");
        m.put("2,000 Coins", "2,000 عملة");
        m.put("Ultimate Pack", "الحزمة النهائية");
        m.put("Remove Ads", "إزالة الإعلانات");
        m.put("Purchased", "تم الشراء");

        // Generic
        m.put("FREE", "مجاني");
        // "LOADING..." is a separate key from "Loading..." in the video group, just as "FREE"
        // above is separate from "Free". Each casing needs its own entry even though the values
        // match.
        m.put("LOADING...", "جارٍ التحميل...");
        m.put("Publish Map", "نشر الخريطة");
        m.put("Map Name", "اسم الخريطة");
        m.put("Description", "الوصف");
        m.put("Describe your map...", "صف خريطتك...");
        m.put("Publish to Map Market", "نشر في متجر الخرائط");
        m.put("TikTok video URL", "رابط فيديو TikTok");
        m.put("Adding a preview video dramatically boosts review approval and map downloads", "إضافة فيديو معاينة يعزز الموافقة والتنزيلات بشكل كبير");
        m.put("Compressing...", "جارٍ الضغط...");
        m.put("Uploading...", "جارٍ الرفع...");
        m.put("Published!", "تم النشر!");
        m.put("Compression Failed", "فشل الضغط");
        // The _msg ids hold whole failure sentences, and a screen reaches them by the id alone.
        m.put("publish_failed_msg", "فشل نشر الخريطة. يرجى المحاولة مرة أخرى.");

        // AI screens
        m.put("AI Building Assistant", "مساعد البناء AI");
        // "AI" maps to itself, as "Realms" does above, so a translated screen shows the same word
        // as the English one.
        m.put("AI", "AI");
        m.put("AI Settings", "إعدادات AI");
        // The \n escapes in these values become real newline characters in the stored strings, so
        // the displayed text breaks onto separate lines at those points.
        m.put("ai_endpoint_desc", "يتم اكتشاف تنسيق API حسب النطاق:\n• anthropic.com → Claude Messages API\n• :11434 → Ollama الأصلي\n• أخرى → متوافق مع OpenAI (OpenRouter، Groq، إلخ)");
        m.put("ai_key_desc", "مفتاح API الخاص بك من المزوّد.\nاضغط مطولاً للصق. يُخزَّن محلياً على الجهاز فقط.");
        m.put("ai_model_desc", "مُعرّف النموذج. يعتمد التنسيق على المزوّد:\n• Anthropic: claude-opus-4-6، claude-sonnet-4-6\n• OpenRouter: anthropic/claude-opus-4-6، openai/gpt-4o\n• Ollama: llama3، qwen2");
        m.put("SHOW", "إظهار"); m.put("HIDE", "إخفاء");
        m.put("SAVE SETTINGS", "حفظ الإعدادات");
        m.put("SAVED!", "تم الحفظ!");
        m.put("Copied to clipboard!", "تم النسخ إلى الحافظة!");
        m.put("COPY", "نسخ");
        m.put("MCP Connection", "اتصال MCP");
        // The port number is plain text in this value. If the server port changes, this string has
        // to be updated by hand.
        m.put("ai_mcp_intro", "يبدأ خادم MCP تلقائياً في الوضع الإبداعي. المنفذ: 19131");
        m.put("ai_cli_title", "الطريقة 1 — Claude Code (CLI):");
        m.put("ai_desktop_title", "الطريقة 2 — Claude Desktop (إعدادات):");
        m.put("ai_steps_title", "الخطوات:");
        // The <device-ip> marker is literal text that the steps tell the user to replace. It is
        // not one of the % or brace tokens.
        m.put("ai_steps_text", "1. يجب أن يكون الجهاز والحاسوب على نفس شبكة WiFi\n2. ابحث عن IP الجهاز: الإعدادات ← WiFi ← اضغط (i)\n3. استبدل <device-ip> بعنوان IP الخاص بك (مثال: 192.168.1.100)\n4. CLI: نفّذ الأمر أعلاه في الطرفية\n5. Desktop: أضف الإعدادات وأعد التشغيل");

        // Share Map
        m.put("Share Map", "مشاركة الخريطة");
        m.put("How would you like to share?", "كيف تريد المشاركة؟");
        m.put("Upload to Cloud", "رفع إلى السحابة");
        m.put("Share as File", "مشاركة كملف");

        // Import Map
        m.put("Import Map", "استيراد خريطة");
        m.put("Import Local Folder", "مجلد محلي");
        m.put("Import Local File", "ملف محلي");
        m.put("MAP URL", "رابط الخريطة");
        m.put("Import", "استيراد");
        m.put("Import URL", "استيراد رابط");
        m.put("Importing...", "جارٍ الاستيراد...");
        m.put("Done!", "تم!");
        m.put("Import complete.", "اكتمل الاستيراد.");
        m.put("import_failed_msg", "فشل الاستيراد. يرجى المحاولة مرة أخرى.");

        // Daily Reward
        m.put("Daily Reward", "المكافأة اليومية");
        m.put("DAY", "اليوم");
        m.put("GRAND PRIZE", "الجائزة الكبرى");

        // Feedback
        m.put("Send Feedback", "إرسال ملاحظات");
        m.put("feedback_placeholder", "صف الخلل أو الميزة التي تريدها...");
        m.put("Sent!", "تم الإرسال!");
        m.put("feedback_failed_msg", "فشل إرسال الملاحظات. يرجى المحاولة مرة أخرى.");

        // Rate App
        m.put("Enjoying the game?", "هل تستمتع باللعبة؟");
        // {gameName} appears only in the value, because the key is an id. Whatever shows this
        // string has to replace that token after lookup, or the braces are shown as written.
        m.put("rating_body", "هل تحب {gameName}؟\nرأيك يساعدنا على التحسين!");
        m.put("Not Now", "ليس الآن");
        m.put("Yes, I do!", "نعم، أحبها!");
        m.put("Remove banner & interstitial ads", "إزالة إعلانات البانر والإعلانات البينية");

        // Map Market comments
        m.put("Write a comment...", "اكتب تعليقاً...");

        // Map Market sort tabs
        m.put("Top Ranked", "الأعلى تقييماً");
        m.put("Latest", "الأحدث");

        // Feedback types
        m.put("Bug Report", "تقرير خطأ");
        m.put("Feature Request", "طلب ميزة");

        // Daily Reward
        m.put("CLAIM", "استلام");

        // Skin Store
        m.put("Skin Store", "متجر الأشكال");
        m.put("Store", "المتجر");
        m.put("Downloads", "التنزيلات");
        m.put("My Uploads", "مرفوعاتي");
        m.put("Owned", "مملوك");
        m.put("Listed", "معروض");
        // Several English keys, such as "In review", "Under review" and "PENDING", share one
        // Arabic value. The entries are independent, so changing one value leaves the others as
        // they are.
        m.put("In review", "قيد المراجعة");
        m.put("Rejected", "مرفوض");
        m.put("Removed", "تمت إزالته");
        m.put("Newest", "الأحدث");
        m.put("Hot", "الأكثر رواجًا");
        m.put("Prev", "السابق");
        m.put("Next", "التالي");
        m.put("Page", "صفحة");
        m.put("Custom clothing slots", "خانات الملابس المخصصة");
        m.put("Custom skins", "الأشكال المخصصة");
        m.put("no limit", "بلا حدود");
        // The key reads like a short label, but its value is a full instruction to long-press a
        // skin in the editor to upload it. Here the key serves as a lookup handle rather than
        // matching the value's wording.
        m.put("Upload from Skin Editor", "اضغط مطولًا على الشكل في المحرر لرفعه إلى المتجر");
        m.put("Buy", "شراء");
        m.put("Install", "تثبيت");
        m.put("Installed to skins", "تمت الإضافة إلى أشكالك");
        m.put("Clothing slots full", "خانات الملابس ممتلئة");
        m.put("Install failed", "فشل التثبيت");
        m.put("Not found", "غير موجود");
        m.put("Something went wrong", "حدث خطأ ما");
        m.put("Balance after", "الرصيد بعد الشراء");
        m.put("Owned — reinstall for free", "مملوك — إعادة التثبيت مجانًا");
        m.put("Done", "تم");
        m.put("Failed", "فشل");
        m.put("Price", "السعر");
        m.put("just now", "الآن");
        // "Skin" and "Skins" map to the same value, so both labels render identically.
        m.put("Skin", "الأشكال");
        m.put("Clothe", "الملابس");
        m.put("Content", "المحتوى");
        m.put("Head", "الرأس");
        m.put("Torso", "الجذع");
        m.put("Legs", "الساقان");
        m.put("Feet", "القدمان");

        // Video reward / TikTok
        m.put("Post & Earn", "انشر واربح");
        m.put("Loading...", "جارٍ التحميل...");
        m.put("No internet connection", "لا يوجد اتصال بالإنترنت");
        // A third variant of the video prompt, naming a single service. It is a different key from
        // the two earlier variants and is therefore translated separately.
        m.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.",
            "انشر فيديو TikTok عن اللعبة مع الوسمين #mellevan و #mini block craft. الفيديوهات المقبولة تربح 50-2000 عملة.");
        m.put("Paste TikTok video link", "الصق رابط فيديو TikTok");
        m.put("Submit for review", "إرسال للمراجعة");
        m.put("Under review", "قيد المراجعة");
        m.put("coins", "عملات");
        m.put("Claimed", "تم الاستلام");
        m.put("Not approved", "مرفوض");
        m.put("Claim", "استلام");
        m.put("Paste", "لصق");
        m.put("Copied", "تم النسخ");
        m.put("Please paste a full TikTok video link", "يرجى لصق رابط فيديو TikTok كامل");
        m.put("You already have a video under review", "لديك فيديو قيد المراجعة بالفعل");
        m.put("This video was already submitted", "تم إرسال هذا الفيديو من قبل");
        m.put("Already claimed or unavailable", "تم استلامه بالفعل أو غير متاح");
        m.put("Network error, please try again", "خطأ في الشبكة، حاول مرة أخرى");

        // Real World Map
        m.put("Real World Map", "خريطة العالم الحقيقي");
        m.put("Area", "المنطقة");
        m.put("Generate", "إنشاء");
        m.put("Download & Import", "تنزيل واستيراد");
        m.put("In queue", "في قائمة الانتظار");
        m.put("Position in queue", "الموضع في قائمة الانتظار");
        m.put("Generating...", "جارٍ الإنشاء...");
        m.put("Building your world from real map data", "نبني عالمك من بيانات خرائط حقيقية");
        m.put("Your world is ready!", "عالمك جاهز!");
        // The value keeps %ld and a singular-with-plural-in-brackets form, so one string serves
        // every count. With 3 it reads "خلال 3 يوم (أيام)".
        m.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.",
            "نزّله قريبًا - سيُحذف هذا الملف خلال %ld يوم (أيام) ولا يمكن استرداد المبلغ.");
        m.put("Imported!", "تم الاستيراد!");
        m.put("Check your worlds list.", "تحقق من قائمة عوالمك.");
        m.put("Generation failed", "فشل الإنشاء");
        m.put("Coins refunded", "تم رد العملات");
        m.put("Not enough coins", "لا توجد عملات كافية");
        m.put("Get more coins and try again.", "اجمع المزيد من العملات وحاول مجددًا.");
        m.put("Loading map...", "جارٍ تحميل الخريطة...");
        m.put("Map failed to load", "فشل تحميل الخريطة");
        m.put("Retry", "إعادة المحاولة");
        m.put("Close", "إغلاق");
        m.put("Ready. Tap Generate to start.", "جاهز. اضغط \"إنشاء\" للبدء.");
        // %@ sits inside escaped quotes, so the chosen place name appears quoted. The tap prompt
        // in the value reuses the same Arabic word as the "Generate" entry, so the instruction
        // matches the button label.
        m.put("Selected \"%@\". Tap Generate to start.", "تم اختيار \"%@\". اضغط \"إنشاء\" للبدء.");
        // The 500m figure is literal text in both key and value, and nothing here links it to the
        // size of the area actually generated.
        m.put("Tap the map to pick a location. A 500m area centered there will be generated.",
            "اضغط على الخريطة لاختيار موقع. سيتم إنشاء منطقة 500 متر حول هذه النقطة.");
        m.put("Progress updates automatically. You can close this window and come back later.",
            "يتم تحديث التقدم تلقائيًا. يمكنك إغلاق هذه النافذة والعودة لاحقًا.");
        m.put("Preparing...", "جارٍ التحضير...");
        m.put("Fetching map data...", "جارٍ جلب بيانات الخريطة...");
        m.put("Building world...", "جارٍ بناء العالم...");
        m.put("Extracting...", "جارٍ الاستخراج...");
        m.put("Converting...", "جارٍ التحويل...");

        // The map is returned as built, not wrapped as unmodifiable, so callers can add or
        // overwrite entries in their own copy.
        return m;
    }
}
