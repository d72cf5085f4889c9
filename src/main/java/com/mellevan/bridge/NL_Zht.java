/*
 * Builds the Traditional Chinese lookup table for the app's user-facing text, mapping each source
 * string to its translated text. Keys are either the English text itself, used verbatim, or short
 * identifier keys such as chat_placeholder, ai_key_desc or feedback_failed_msg, whose English
 * wording does not appear in the key. The single static get() has no fields and keeps no state
 * between calls. Every call allocates a new map, fills it with put calls and hands it to the
 * caller.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/** Traditional Chinese translations, keyed by the English source text or a string key. */
class NL_Zht {

    /**
     * Each call builds and fills a new HashMap, so a caller that keeps the result pays that cost
     * once, while a caller that calls get() per lookup rebuilds the whole table every time.
     * Iteration order follows hashing, not the order of the put calls. Map.get returns null for
     * any text that has no entry here.
     */
    public static Map<String, String> get() {
        // Uses the default HashMap capacity, so the map resizes several times while the entries
        // below are added.
        Map<String, String> m = new HashMap<>();

        // Texture-pack store strings start here. Lookups are exact String.equals matches, so a key
        // differing only in case, spacing or punctuation finds nothing.
        m.put("Texture Store",       "材質商店");
        m.put("Textures",            "材質");
        m.put("Default",             "預設");
        m.put("The game's own look", "遊戲原版外觀");
        m.put("Apply",               "套用");

        m.put("Later",              "稍後");
        m.put("Get",                "取得");
        // "Get coins" here and "Get Coins" further down are separate keys because matching is
        // case-sensitive, so each spelling needs its own entry even though both values are the
        // same.
        m.put("Get coins",          "取得金幣");
        // %@ is carried into the value unchanged, so whatever fills the key's token can fill the
        // value's token the same way.
        m.put("%@ download",        "下載大小 %@");
        // Both %lld specifiers are unnumbered, so they take arguments in order. The value keeps
        // "have" first and "needed" second. For example, with arguments 30 and 20 the result reads
        // 你有 30 · 還差 20. Swapping the specifiers in the translation would swap the numbers.
        m.put("You have %lld · %lld more needed", "你有 %lld · 還差 %lld");
        // The em dash and the middle dot are part of the key's characters, so a source string
        // typed with a plain hyphen would not match.
        m.put("Owned — downloads again for free", "已擁有 — 可免費重新下載");

        m.put("On this device",     "已下載到本裝置");
        m.put("In use in every world", "已在所有世界中使用");
        // This key ends in a single ellipsis character (…), so it is distinct from
        // "Downloading..." with three periods later in the table. Each spelling has its own entry.
        m.put("Downloading…",       "下載中…");

        m.put("%@ is installed",    "%@ 已安裝");
        // A long sentence is its own key, so any change to the English wording, even one comma,
        // stops this entry from matching until the key is updated too.
        m.put("Use it in every world now? A world that came with its own pack keeps it.",
              "現在就在所有世界中使用嗎？自帶材質包的世界會保留自己的。");
        m.put("Applied: worlds you open now use it", "已套用：之後開啟的世界都會使用它");
        m.put("Delete %@?",         "刪除 %@？");
        m.put("It stays yours: it downloads again for free from the store.",
              "它仍歸你所有：之後可在商店免費重新下載。");

        m.put("No packs yet",       "尚無材質包");
        m.put("Wait for the current download to finish", "請等待目前的下載完成");
        m.put("Purchase failed",    "購買失敗");
        // Keeps the single %lld. Word order differs in Chinese, but with only one specifier there
        // is no argument order to preserve.
        m.put("Your %lld coins were refunded.", "已退還你的 %lld 金幣。");

        m.put("Language",            "語言");
        m.put("System default",      "跟隨系統");
        m.put("Changes take effect after you restart the game.",
              "重新啟動遊戲後生效。");

        // The {tag1}/{tag2} form and the next line's form with the literal hashtags are both keys.
        // Either version of the sentence finds a translation, as long as its text matches one of
        // them exactly.
        m.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.",
              "發布一條帶 {tag1} 和 {tag2} 標籤的遊戲相關 TikTok 或 YouTube 影片，審核通過可獲得 50-2000 金幣。");
        m.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.",
              "發布一條帶 #mellevan 和 #mini block craft 標籤的遊戲相關 TikTok 或 YouTube 影片，審核通過可獲得 50-2000 金幣。");
        // The link prompts come in pairs, one naming both video services and one naming only the
        // first, further down. Each wording is a separate key.
        m.put("Paste TikTok or YouTube video link",
              "貼上 TikTok 或 YouTube 影片連結");
        m.put("Please paste a full TikTok or YouTube video link",
              "請貼上完整的 TikTok 或 YouTube 影片連結");

        // Store products
        m.put("6,000 Coins",         "6,000 金幣");
        m.put("20,000 Coins",        "20,000 金幣");
        m.put("Mega Pack",           "豪華禮包");
        m.put("Legendary Pack",      "傳奇禮包");

        // Private-world subscription and server strings follow. The key ends with an ellipsis
        // character mid-sentence, which must match exactly.
        m.put("Starting a new server… this can take a few minutes.",
              "正在開新伺服器…可能需要幾分鐘。");
        m.put("Your own Realm",      "你自己的 Realm");
        m.put("Not subscribed yet",  "尚未訂閱");
        m.put("Paused",              "已暫停");
        m.put("Creative",            "創造");
        m.put("Survival",            "生存");
        m.put("Spectator",           "觀察者");

        // The numbers in this sentence are fixed text, not placeholders, so changing them in the
        // English key means changing both key and value.
        m.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends — all 11 of you can play together at the same time.",
              "Realm 是你自己的私人世界，24 小時線上，你不在時也一直開著。最多邀請 10 位好友，加上你共 11 人可以同時上線一起玩。");

        m.put("World Chat",          "世界聊天");
        // Identifier keys in the chat_ group stand for text whose English is not in the key. Those
        // ending in _fmt, plus chat_new_msgs, carry a %d for one integer.
        m.put("chat_placeholder",    "輸入訊息…");
        m.put("chat_online_fmt",     "%d 人線上");
        m.put("Teleport",            "傳送過去");
        // For example, a %d filled with 12 reads 距你 12 格.
        m.put("chat_distance_fmt",   "距你 %d 格");
        m.put("chat_loc_shared",     "分享了位置");
        m.put("chat_loc_joined",     "加入時的位置");
        m.put("chat_loc_left",       "最後出現的位置");
        m.put("Copy Text",           "複製文字");
        m.put("Report Message",      "檢舉這則訊息");
        m.put("Block Player",        "封鎖此人");
        m.put("Player blocked",      "已封鎖該玩家");
        m.put("Player unblocked",    "已取消封鎖");
        m.put("Report submitted",    "檢舉已送出");
        m.put("Teleported!",         "傳送成功！");
        m.put("chat_new_msgs",       "%d 則新訊息");
        // The nine kao_ keys are identifier keys whose values are short labels. Their English text
        // does not appear in this table.
        m.put("kao_cute",            "賣萌");
        m.put("kao_happy",           "開心");
        m.put("kao_sad",             "難過");
        m.put("kao_angry",           "生氣");
        m.put("kao_surprise",        "驚訝");
        m.put("kao_meh",             "無言");
        m.put("kao_hi",              "打招呼");
        m.put("kao_love",            "愛心");
        m.put("kao_game",            "遊戲");

        // %@ keeps its place inside the Chinese sentence. Because it is the only specifier, moving
        // it within the sentence is harmless.
        m.put("Disconnect %@ now? They stay on the member list and can come back.",
              "立刻把 %@ 斷開連線？對方仍在成員名單裡，可以再進來。");
        m.put("Kick sent — they'll drop within 30 seconds.",
              "已下發，對方會在 30 秒內斷線。");
        m.put("Couldn't reach the world right now. Try again in a moment.",
              "暫時聯絡不上這個世界，稍後再試。");
        m.put("Remove %@ from this Realm? They won't be able to join again.",
              "把 %@ 從這個 Realm 移出？之後無法再加入。");
        m.put("Removed · still playing", "已移出 · 仍在場");
        // The key's quotes are escaped Java quotes (\"), while the value uses 「」 corner brackets
        // around the same %@ token.
        m.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.",
              "會先儲存並關閉目前世界，正在遊玩的玩家會被斷線。切換到「%@」最多約需 4 分鐘。");
        m.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.",
              "切換到「%@」大約需要 10 秒。這個 Realm 目前是停止狀態，不會有人被斷線。");
        m.put("Switch map?",         "切換地圖？");
        m.put("Switch",              "切換");
        m.put("This Realm will switch to \"%@\".", "這個 Realm 將切換到「%@」。");
        m.put("Delete this map?",    "刪除這張地圖？");
        m.put("\"%@\" will be removed from this Realm. This cannot be undone.",
              "「%@」將從這個 Realm 中移除，且無法復原。");
        m.put("Delete",              "刪除");
        // Three unnumbered %ld specifiers must stay in the same order in the value. With 4, 11 and
        // 11 the value reads 名單 4/11 · 同時最多 11 人在線.
        m.put("Roster %ld/%ld · up to %ld can play at once",
              "名單 %ld/%ld · 同時最多 %ld 人在線");

        m.put("Purchase couldn't be completed. Please try again later.",
              "購買沒有完成，請稍後再試。");
        m.put("Purchase went through, but activating it failed. It will retry next time you open the game.",
              "付款已成功，但權益啟用失敗。下次啟動遊戲時會自動重試。");

        m.put("Subscribe",           "訂閱");
        m.put("Renew",               "續訂");
        // Two %@ tokens in order: the first before the dot, the second before / 月.
        m.put("%@ · %@ / month",     "%@ · %@ / 月");
        // The policy and terms names also appear as their own short keys just below, so each can
        // be looked up separately from this sentence.
        m.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.",
              "按月自動續訂，取消前持續生效。可隨時在「設定」中取消。隱私政策與使用條款。");
        m.put("Privacy Policy",      "隱私政策");
        m.put("Terms of Use",        "使用條款");
        m.put("Your Realm is paused. Your world is kept for 90 days.",
              "你的 Realm 已暫停。世界會為你保留 90 天。");
        m.put("You already have a subscription, but it belongs to another account.",
              "偵測到你已有訂閱，但它屬於另一個帳號。");
        m.put("Transfer to this account", "轉移到目前帳號");
        m.put("Transfer subscription?", "轉移訂閱？");
        m.put("Transfer",            "轉移");
        m.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.",
              "把這個訂閱轉移到目前登入的帳號？原帳號會失去它。");

        // Realm member, upload and leave prompts continue. Apostrophes here are plain ASCII, so a
        // source string with curly quotes would not match.
        m.put("That image couldn't be used. Try another one.",
              "這張圖用不了，換一張試試。");
        m.put("Pick a world to upload", "選一個世界上傳");
        m.put("You don't have any worlds to upload yet.", "你還沒有可以上傳的世界。");
        m.put("Leave this Realm",    "退出這個 Realm");
        m.put("Leave",               "退出");
        m.put("Leave this Realm? You'll need a new invite to come back.",
              "退出這個 Realm？之後要重新被邀請才能回來。");

        m.put("Create a Realm",      "建立 Realm");
        m.put("Create",              "建立");
        m.put("World name",         "世界名稱");
        m.put("Pick a name. You'll add a map in the next step.",
              "先取個名字，下一步放一張地圖。");
        m.put("Changing the icon isn't available on Android yet.",
              "Android 上暫時還不能換圖示。");

        // Short navigation labels. A single generic key such as "Settings" serves every caller
        // that asks for that exact word.
        m.put("Online Worlds",       "線上世界");
        m.put("No worlds online",    "目前沒有線上世界");
        m.put("Public",              "公共");
        m.put("Realms",              "Realms");
        m.put("Members",             "成員");
        m.put("Settings",            "設定");

        m.put("Enter",               "進入");
        // Very short keys like "OK" and "Save" are shared by every screen that looks them up with
        // that exact text.
        m.put("OK",                  "好");
        m.put("Save",                "儲存");
        m.put("Rename",              "改名");
        m.put("Edit",                "編輯");
        m.put("Kick",                "踢出");
        m.put("Remove",              "移出");
        m.put("Invite",              "邀請");
        m.put("Find",                "查找");
        m.put("Username",            "使用者名稱");
        m.put("Upload",              "上傳");
        m.put("Use this",            "設為目前");
        m.put("In use",              "使用中");
        m.put("Pick",                "選擇");
        m.put("Invited",             "受邀");
        m.put("Your world",          "我的世界");
        m.put("Unavailable",         "暫不可用");
        m.put("Ready to play",       "可以進入");

        m.put("Tap to wake · about 10s", "點一下叫醒 · 約 10 秒");
        m.put("Starting up…",        "正在啟動…");
        m.put("The owner is changing the map…", "房主正在換地圖…");

        m.put("Download save",       "下載存檔");
        // The arrow character is part of the key, so it must appear in the looked-up text exactly
        // as written.
        m.put("Current ↓",          "目前進度 ↓");
        m.put("Change icon",        "換圖示");
        // The key uses ASCII parentheses while the value uses full-width ones. Only the ASCII form
        // finds the entry.
        m.put("(no name)",          "（未命名）");
        m.put("No members yet.",    "還沒有成員。");
        // "+ Invite a friend" and the plain "Invite a friend" two lines down are different keys.
        // The value uses a full-width plus sign.
        m.put("+ Invite a friend",  "＋ 邀請好友");

        m.put("Invite a friend",    "邀請好友");
        m.put("Type their exact username (case-sensitive).",
              "輸入完整使用者名稱（區分大小寫）。");
        m.put("Renaming takes effect right away — nobody gets disconnected.",
              "改名立即生效 —— 沒有人會掉線。");

        m.put("A Realm is your own private world that stays online for friends you invite.",
              "Realm 是你自己的私人世界，一直線上，只有你邀請的朋友能進。");
        m.put("Your subscription needs renewing. The world keeps running for now.",
              "訂閱需要續費。世界暫時還在執行。");
        m.put("Subscription expired. The world is stopped; your save is kept for a while.",
              "訂閱已過期。世界已停止，存檔會保留一段時間。");

        // Unlike the %d chat keys, these use %ld. Each value keeps whichever specifier its key
        // has.
        m.put("%ld online",          "%ld 人線上");
        m.put("%@'s world",         "%@ 的世界");
        // The %ld sits inside the parenthesised part of the key and stays inside the full-width
        // parentheses of the value.
        m.put("+ Invite a friend (%ld left)", "＋ 邀請好友（還能邀 %ld 人）");
        m.put("Invite %@?",         "邀請 %@ 嗎？");
        m.put("Disconnect %@ now and remove them from the list?", "立刻把 %@ 斷開並移出名單？");
        m.put("Remove %@? They can still play this session but can't rejoin.",
              "移出 %@？他這次還能繼續玩，但下次進不來。");
        m.put("Slot %ld",           "槽 %ld");
        m.put("Slot %ld · empty",   "槽 %ld · 空");

        m.put("Map Market",         "地圖市場");
        m.put("Maps",               "地圖");
        m.put("Skins",              "皮膚");
        m.put("All",                "全部");
        m.put("Official",           "官方");
        m.put("Community",          "社群");
        m.put("My Maps",            "我的地圖");
        m.put("Review",             "審核");

        m.put("Free",               "免費");
        m.put("Untitled",           "未命名");
        m.put("Anonymous",          "匿名");
        // Upper-case "PENDING" and "REJECTED" are separate from "In review" and "Rejected" further
        // down. Several distinct keys map to the same value, which a map allows.
        m.put("PENDING",            "審核中");
        m.put("REJECTED",           "已拒絕");
        m.put("Download",           "下載");
        m.put("Downloaded",         "已下載");
        m.put("Downloading...",     "下載中...");
        m.put("Download Failed",    "下載失敗");
        m.put("Back",               "返回");
        m.put("Your Rating",        "你的評分");
        m.put("Report",             "檢舉");
        m.put("Comments",           "留言");
        m.put("Send",               "傳送");
        m.put("ratings",            "評分");

        m.put("Approve",            "通過");
        m.put("Reject",             "拒絕");
        m.put("Approve Map",        "通過地圖");
        m.put("Reject Map",         "拒絕地圖");
        m.put("Type",               "類型");
        // The "0 = free" hint is fixed text in both key and value, not a placeholder.
        m.put("Price (0 = free)",   "價格（0 = 免費）");
        m.put("Confirm Approve",    "確認通過");
        m.put("Confirm Reject",     "確認拒絕");
        m.put("Rejection Reason",   "拒絕原因");
        m.put("Enter reason...",    "輸入原因...");
        m.put("Cancel",             "取消");

        m.put("Get Coins",          "取得金幣");
        m.put("Need more coins",    "金幣不足");
        m.put("Enough coins!",      "金幣充足！");
        m.put("Restore Purchases",  "恢復購買");
        m.put("Watch Video",        "觀看影片");
        // "+20" is literal text in the key. Any other amount would need its own entry.
        m.put("+20 coins · Free",   "+20 金幣 · 免費");
        m.put("100 Coins",          "100 金幣");
        m.put("Starter Pack",       "入門禮包");
        m.put("500 Coins",          "500 金幣");
        m.put("Popular Pack",       "熱門禮包");
        m.put("2,000 Coins",        "2,000 金幣");
        m.put("Ultimate Pack",      "至尊禮包");
        m.put("Remove Ads",         "移除廣告");
        m.put("Purchased",          "已購買");
        // "FREE" and "Free" are both present because lookups are case-sensitive.
        m.put("FREE",               "免費");
        m.put("LOADING...",         "載入中...");

        m.put("Publish Map",        "發佈地圖");
        m.put("Map Name",           "地圖名稱");
        m.put("Description",        "描述");
        m.put("Describe your map...", "描述你的地圖...");
        m.put("Publish to Map Market", "發佈到地圖市場");
        m.put("TikTok video URL",   "TikTok 影片連結");
        m.put("Adding a preview video dramatically boosts review approval and map downloads",
              "加入預覽影片可大幅提升審核通過率與下載量");
        m.put("Compressing...",     "壓縮中...");
        m.put("Uploading...",       "上傳中...");
        m.put("Published!",         "已發佈！");
        m.put("Compression Failed", "壓縮失敗");
        // Keys ending in _msg are identifier keys for failure messages. The English wording is not
        // in the key.
        m.put("publish_failed_msg", "發佈地圖失敗，請重試。");

        m.put("AI Building Assistant", "AI 建造助手");
        m.put("AI",                  "AI");

        m.put("AI Settings",         "AI 設定");
        // The value is built by concatenating literals with embedded newlines. Since every part is
        // a literal, Java folds it into one constant string, and the newlines split it into
        // separate lines wherever it is shown.
        m.put("ai_endpoint_desc",
              "依網域自動識別 API 格式：\n"
            + "• anthropic.com → Claude Messages API\n"
            + "• :11434 → Ollama 原生\n"
            + "• 其他 → 相容 OpenAI(OpenRouter、Groq 等)");
        m.put("ai_key_desc",
              "來自服務商的 API 金鑰。\n"
            + "長按貼上。僅儲存於本機裝置。");
        // Model identifiers inside this value are literal example text, so they are not translated
        // and must be edited by hand if the examples change.
        m.put("ai_model_desc",
              "模型識別碼。格式依服務商而異：\n"
            + "• Anthropic：claude-opus-4-6、claude-sonnet-4-6\n"
            + "• OpenRouter：anthropic/claude-opus-4-6、openai/gpt-4o\n"
            + "• Ollama：llama3、qwen2");
        m.put("SHOW",                "顯示");
        m.put("HIDE",                "隱藏");
        m.put("SAVE SETTINGS",       "儲存設定");
        m.put("SAVED!",              "已儲存！");

        m.put("Copied to clipboard!", "已複製到剪貼簿！");
        m.put("COPY",                "複製");

        m.put("MCP Connection",      "MCP 連線");
        m.put("ai_mcp_intro",
              "MCP 伺服器在創造模式下自動啟動。連接埠：19131");
        m.put("ai_cli_title",        "方法一 — Claude Code（命令列）：");
        m.put("ai_desktop_title",    "方法二 — Claude Desktop（設定檔）：");
        m.put("ai_steps_title",      "步驟：");
        // The <device-ip> token is literal instruction text for the reader, not a placeholder
        // filled by anything in this table.
        m.put("ai_steps_text",
              "1. 裝置和電腦必須連接同一 WiFi\n"
            + "2. 查找裝置 IP：設定 → WiFi → 點擊 (i)\n"
            + "3. 將 <device-ip> 替換為你的 IP（例如 192.168.1.100）\n"
            + "4. 命令列：在終端機執行上述指令\n"
            + "5. Desktop：新增設定並重新啟動");

        m.put("Share Map",           "分享地圖");
        m.put("How would you like to share?", "你想如何分享？");
        m.put("Upload to Cloud",     "上傳到雲端");
        m.put("Share as File",       "以檔案分享");

        m.put("Import Map",          "匯入地圖");
        m.put("Import Local Folder", "匯入本地目錄");
        m.put("Import Local File",   "匯入本地檔案");
        m.put("MAP URL",             "地圖連結");
        m.put("Import",              "匯入");
        m.put("Import URL",          "匯入連結");
        m.put("Importing...",        "匯入中...");
        m.put("Done!",               "完成！");
        m.put("Import complete.",    "匯入完成。");
        m.put("import_failed_msg",   "匯入失敗，請重試。");

        m.put("Daily Reward",        "每日獎勵");
        m.put("DAY",                 "天");
        m.put("GRAND PRIZE",         "大獎");

        m.put("Send Feedback",       "傳送意見");
        m.put("feedback_placeholder",
              "描述你遇到的問題或想要的功能...");
        m.put("Sent!",               "已傳送！");
        m.put("feedback_failed_msg", "傳送意見失敗，請重試。");

        m.put("Enjoying the game?",  "喜歡這個遊戲嗎？");
        // {gameName} uses the same brace style as {tag1}, not a % specifier, and is kept unchanged
        // in the value.
        m.put("rating_body",
              "你喜歡 {gameName} 嗎？\n"
            + "你的意見能幫助我們改進！");
        m.put("Not Now",             "稍後再說");
        m.put("Yes, I do!",          "我喜歡！");

        m.put("Remove banner & interstitial ads", "移除橫幅和插頁廣告");

        m.put("Write a comment...",  "寫評論...");

        m.put("Top Ranked",          "最高評分");
        m.put("Latest",              "最新");
        m.put("Bug Report",          "Bug 報告");
        m.put("Feature Request",     "功能建議");

        m.put("CLAIM",               "領取");

        m.put("Skin Store",          "皮膚商店");
        m.put("Store",               "商店");
        // "Downloads" and "Downloaded" both map to 已下載. They are separate keys whose values
        // coincide.
        m.put("Downloads",           "已下載");
        m.put("My Uploads",          "我的上傳");

        m.put("Owned",               "已擁有");
        m.put("Listed",              "已上架");
        m.put("In review",           "審核中");
        m.put("Rejected",            "已拒絕");
        m.put("Removed",             "已下架");
        m.put("Newest",              "最新");
        m.put("Hot",                 "最熱");
        m.put("Prev",                "上一頁");
        m.put("Next",                "下一頁");
        m.put("Page",                "第");

        m.put("Custom clothing slots", "自訂衣物槽位");
        m.put("Custom skins",        "自訂皮膚");
        m.put("no limit",            "無上限");
        // The value is a full instruction rather than a word-for-word rendering of the short key.
        // The same is true of the entries for full clothing slots and for "Not found".
        m.put("Upload from Skin Editor", "在皮膚編輯器裡長按皮膚可上傳到商店");

        m.put("Buy",                 "購買");
        m.put("Install",             "安裝");
        m.put("Installed to skins",  "已安裝到皮膚目錄");
        m.put("Clothing slots full", "自訂衣物槽已滿，請先刪除一些");
        m.put("Install failed",      "安裝失敗");
        m.put("Not found",           "未找到該皮膚");
        m.put("Something went wrong","出了點問題");
        m.put("Balance after",       "購買後餘額");
        m.put("Owned — reinstall for free", "已擁有 — 免費重新安裝");
        m.put("Done",                "完成");
        m.put("Failed",              "失敗");
        m.put("Price",               "價格");
        m.put("just now",            "剛剛");

        m.put("Skin",                "皮膚");
        m.put("Clothe",              "服裝");
        m.put("Content",             "內容");

        m.put("Head",                "頭部");
        m.put("Torso",               "軀幹");
        m.put("Legs",                "腿部");
        m.put("Feet",                "腳部");

        m.put("Post & Earn",         "發影片賺金幣");
        m.put("Loading...",          "載入中...");
        m.put("No internet connection", "無網路連線");
        // A third version of the video-posting sentence, naming only one service, is kept as its
        // own key.
        m.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.",
              "發布一條帶 #mellevan 和 #mini block craft 標籤的遊戲相關 TikTok 影片，審核通過可獲得 50-2000 金幣。");
        m.put("Paste TikTok video link", "貼上 TikTok 影片連結");
        m.put("Submit for review",   "提交審核");
        m.put("Under review",        "審核中");
        m.put("coins",               "金幣");
        m.put("Claimed",             "已領取");
        m.put("Not approved",        "未通過");
        m.put("Claim",               "領取");
        m.put("Paste",               "貼上");
        m.put("Copied",              "已複製");
        m.put("Please paste a full TikTok video link", "請貼上完整的 TikTok 影片連結");
        // Error texts for the video submission flow. Each must match the caller's English exactly
        // to be translated.
        m.put("You already have a video under review", "你已有一條影片正在審核中");

        m.put("This video was already submitted", "該影片已被提交過");
        m.put("Already claimed or unavailable", "已領取或無法領取");
        m.put("Network error, please try again", "網路錯誤，請重試");

        m.put("Real World Map",      "真實世界地圖");
        m.put("Area",                "範圍");
        m.put("Generate",            "生成");
        m.put("Download & Import",   "下載並匯入");

        m.put("In queue",            "排隊中");
        m.put("Position in queue",   "隊列位置");
        m.put("Generating...",       "生成中...");
        m.put("Building your world from real map data", "正在用真實地圖資料搭建你的世界");
        m.put("Your world is ready!", "你的世界已就緒！");
        // The "(s)" is literal text in the key. The value uses one form of 天 for any count.
        m.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.",
              "請盡快下載 - 該檔案將在 %ld 天後清理，且不可退款。");
        m.put("Imported!",           "匯入完成！");
        m.put("Check your worlds list.", "請到世界清單查看。");
        m.put("Generation failed",   "生成失敗");
        m.put("Coins refunded",      "金幣已退還");
        m.put("Not enough coins",    "金幣不足");
        m.put("Get more coins and try again.", "獲取更多金幣後再試。");

        m.put("Loading map...",      "地圖載入中...");
        m.put("Map failed to load",  "地圖載入失敗");
        m.put("Retry",               "重試");
        m.put("Close",               "關閉");

        m.put("Ready. Tap Generate to start.",
              "已就緒，點擊「生成」開始。");
        m.put("Selected \"%@\". Tap Generate to start.",
              "已選中「%@」，點擊「生成」開始。");
        // "500m" is fixed text here. The value spells the unit out as 公尺.
        m.put("Tap the map to pick a location. A 500m area centered there will be generated.",
              "點擊地圖選擇位置，將以該點為中心生成 500 公尺範圍的世界。");
        m.put("Progress updates automatically. You can close this window and come back later.",
              "進度自動更新，你可以關閉此視窗稍後再來。");

        m.put("Preparing...",        "準備中...");
        m.put("Fetching map data...", "獲取地圖資料...");
        m.put("Building world...",   "搭建世界...");
        m.put("Extracting...",       "解壓中...");
        m.put("Converting...",       "轉換中...");

        // Returns the newly built map itself. Changes a caller makes to it stay in that caller's
        // copy, because the next call to get() builds a fresh one.
        return m;
    }
}
