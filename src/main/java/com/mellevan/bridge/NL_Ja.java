/*
 * Supplies the Japanese text for the game's interface as one lookup table. Its keys are mostly the
 * English display strings, and a few are short identifiers such as the chat, face-picker, AI and
 * message keys. Its values are the Japanese strings. Callers read it through the static get
 * method, which fills a fresh HashMap with a single run of put calls and returns it, keeping no
 * state between calls. Placeholder tokens in a key, both percent specifiers and brace names,
 * reappear in the matching value, so the same arguments fit either text.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Package-private, so only classes in this package can call get directly.
 */
class NL_Ja {
    /**
     * The class has no fields and the constructor does nothing; get is static, so no instance is
     * needed to read the table.
     */
    public NL_Ja() {}

    /**
     * Each call allocates and fills a new map of several hundred entries and gives it to the
     * caller, who owns it. Changes to one returned map do not appear in the map from a later call.
     * If a key were put twice, HashMap would keep the later value, so a repeated key further down
     * silently replaces the earlier translation.
     */
    public static Map<String, String> get() {
        // Default-sized HashMap that grows while entries are added; its iteration order is not
        // insertion order, so entries must be read by key, not by position.
        Map<String, String> m = new HashMap<>();
        // Texture store
        m.put("Texture Store", "テクスチャストア");
        m.put("Textures", "テクスチャ");
        m.put("Default", "デフォルト");
        m.put("The game's own look", "ゲーム本来の見た目");
        m.put("Apply", "適用");
        m.put("Later", "あとで");
        m.put("Get", "入手");
        m.put("Get coins", "コインを入手");
        // The single %@ moves after the Japanese label. With one argument the reorder is harmless:
        // an argument of "12 MB" gives ダウンロードサイズ 12 MB.
        m.put("%@ download", "ダウンロードサイズ %@");
        // Both %lld tokens keep their left-to-right order, so positional filling stays correct.
        // Arguments 120 and 30 give 所持 120 · あと 30 必要.
        m.put("You have %lld · %lld more needed", "所持 %lld · あと %lld 必要");
        m.put("Owned — downloads again for free", "所有済み — 無料で再ダウンロードできます");
        m.put("On this device", "この端末に保存済み");
        m.put("In use in every world", "すべてのワールドで使用中");
        // This key ends in the single ellipsis character, while the key on 182 ends in three
        // periods. They are separate entries, and a lookup must use the exact character.
        m.put("Downloading…", "ダウンロード中…");
        m.put("%@ is installed", "%@ をインストールしました");
        // Multi-sentence keys must match the caller's text character for character, including
        // punctuation and spacing; one changed character makes a different key.
        m.put("Use it in every world now? A world that came with its own pack keeps it.",
                "今すぐすべてのワールドで使いますか？専用のパックが付いたワールドは、そのパックのままです。");
        m.put("Applied: worlds you open now use it", "適用しました：これから開くワールドで使われます");
        m.put("Delete %@?", "%@ を削除しますか？");
        m.put("It stays yours: it downloads again for free from the store.",
                "購入済みのままです。ストアから無料で再ダウンロードできます。");
        m.put("No packs yet", "まだパックがありません");
        m.put("Wait for the current download to finish", "現在のダウンロードが終わるまでお待ちください");
        m.put("Purchase failed", "購入に失敗しました");
        m.put("Your %lld coins were refunded.", "%lld コインを返金しました。");
        // Language picker
        m.put("Language", "言語");
        m.put("System default", "システムの言語");
        m.put("Changes take effect after you restart the game.", "ゲームを再起動すると反映されます。");
        // The {tag1} and {tag2} tokens are copied unchanged into the value, so whatever replaces
        // them in the English can replace them in the Japanese too.
        m.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.", "{tag1} と {tag2} のハッシュタグを付けてゲームの TikTok または YouTube 動画を投稿しよう。審査通過で 50-2000 コイン獲得。");
        // Same sentence as the entry above, but with the hashtags written out literally. It is a
        // separate key and is found only when the caller passes this exact text.
        m.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "#mellevan と #mini block craft のハッシュタグを付けてゲームの TikTok または YouTube 動画を投稿しよう。審査通過で 50-2000 コイン獲得。");
        m.put("Paste TikTok or YouTube video link", "TikTok または YouTube 動画リンクを貼り付け");
        m.put("Please paste a full TikTok or YouTube video link", "TikTok または YouTube 動画の完全なリンクを貼り付けてください");
        m.put("6,000 Coins", "6,000 コイン");
        m.put("20,000 Coins", "20,000 コイン");
        m.put("Mega Pack", "メガパック");
        m.put("Legendary Pack", "レジェンドパック");

        // Realm
        m.put("Starting a new server… this can take a few minutes.", "新しいサーバーを起動中…数分かかることがあります。");
        // The word Realm stays in Latin letters inside Japanese values here and in later Realm
        // strings, so the feature name reads the same in both languages.
        m.put("Your own Realm", "自分のRealm");
        m.put("Not subscribed yet", "未加入");
        m.put("Paused", "停止中");
        m.put("Creative", "クリエイティブ");
        m.put("Survival", "サバイバル");
        m.put("Spectator", "観戦者");
        m.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends — all 11 of you can play together at the same time.",
            "Realm は自分専用のプライベートワールド。あなたが不在でも 24 時間オンラインです。友達を最大 10 人招待でき、あなたを含めた 11 人が同時に一緒に遊べます。");
        m.put("World Chat", "ワールドチャット");
        // Identifier-style keys like this one have no English text in the key itself, so their
        // only readable text in this table is the Japanese value.
        m.put("chat_placeholder", "メッセージ…");
        // The %d count comes before the Japanese noun. A count of 5 gives 5 人オンライン.
        m.put("chat_online_fmt", "%d 人オンライン");
        m.put("Teleport", "テレポート");
        m.put("chat_distance_fmt", "%d ブロック先");
        m.put("chat_loc_shared", "位置を共有");
        m.put("chat_loc_joined", "参加時の位置");
        m.put("chat_loc_left", "最後にいた位置");
        m.put("Copy Text", "テキストをコピー");
        m.put("Report Message", "メッセージを報告");
        m.put("Block Player", "プレイヤーをブロック");
        m.put("Player blocked", "プレイヤーをブロックしました");
        m.put("Player unblocked", "ブロックを解除しました");
        m.put("Report submitted", "報告を送信しました");
        m.put("Teleported!", "テレポートしました！");
        m.put("chat_new_msgs", "新着 %d 件");
        // Three puts share one line; each kao_ key is a separate entry, like any other.
        m.put("kao_cute", "かわいい"); m.put("kao_happy", "うれしい"); m.put("kao_sad", "かなしい");
        m.put("kao_angry", "おこ"); m.put("kao_surprise", "びっくり"); m.put("kao_meh", "やれやれ");
        m.put("kao_hi", "あいさつ"); m.put("kao_love", "ラブ"); m.put("kao_game", "ゲーム");
        // The %@ name is placed first and closed with を, so the argument sits at the start of the
        // Japanese question.
        m.put("Disconnect %@ now? They stay on the member list and can come back.", "%@ を今すぐ切断しますか？メンバー名簿には残るので、また入れます。");
        m.put("Kick sent — they'll drop within 30 seconds.", "送信しました。30 秒以内に切断されます。");
        m.put("Couldn't reach the world right now. Try again in a moment.", "今はワールドに接続できません。少し待ってからお試しください。");
        m.put("Remove %@ from this Realm? They won't be able to join again.", "この Realm から %@ を外しますか？以降は参加できなくなります。");
        m.put("Removed · still playing", "除名済み · プレイ中");
        // The escaped double quotes are part of the key, so the caller's text must contain them.
        // The value wraps the same %@ in Japanese corner brackets instead.
        m.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.", "先に現在のワールドを保存して停止するため、プレイ中の人は切断されます。「%@」への切り替えには最大 4 分ほどかかります。");
        m.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.", "「%@」への切り替えには約 10 秒かかります。この Realm は現在停止中なので、誰も切断されません。");
        m.put("Switch map?", "マップを切り替えますか？");
        m.put("Switch", "切り替える");
        m.put("This Realm will switch to \"%@\".", "この Realm を「%@」に切り替えます。");
        m.put("Delete this map?", "このマップを削除しますか？");
        m.put("\"%@\" will be removed from this Realm. This cannot be undone.", "「%@」をこの Realm から削除します。元に戻せません。");
        m.put("Delete", "削除");
        // Three %ld values stay in the same order. Arguments 4, 10 and 11 give メンバー 4/10 · 同時参加は最大
        // 11 人.
        m.put("Roster %ld/%ld · up to %ld can play at once", "メンバー %ld/%ld · 同時参加は最大 %ld 人");
        // Purchase outcomes and subscription
        m.put("Purchase couldn't be completed. Please try again later.", "購入を完了できませんでした。しばらくしてからお試しください。");
        m.put("Purchase went through, but activating it failed. It will retry next time you open the game.", "購入は完了しましたが、有効化に失敗しました。次回ゲーム起動時に再試行します。");
        m.put("Subscribe", "登録する");
        m.put("Renew", "更新する");
        // The two %@ tokens keep their order around the separator, and only "month" is translated.
        m.put("%@ · %@ / month", "%@ · %@ / 月");
        m.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.", "解約するまで毎月自動更新されます。設定からいつでも解約できます。プライバシーポリシーと利用規約。");
        m.put("Privacy Policy", "プライバシーポリシー");
        m.put("Terms of Use", "利用規約");
        // The number of days is written literally in both texts, so changing it means changing key
        // and value together.
        m.put("Your Realm is paused. Your world is kept for 90 days.", "Realmは停止中です。ワールドは90日間保管されます。");
        m.put("You already have a subscription, but it belongs to another account.", "既に登録がありますが、別のアカウントに紐づいています。");
        m.put("Transfer to this account", "このアカウントに移す");
        m.put("Transfer subscription?", "登録を移しますか？");
        m.put("Transfer", "移す");
        m.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.", "この登録を現在サインイン中のアカウントに移しますか？元のアカウントは利用できなくなります。");
        m.put("That image couldn't be used. Try another one.", "この画像は使えません。別のものをお試しください。");
        m.put("Pick a world to upload", "アップロードするワールドを選択");
        m.put("You don't have any worlds to upload yet.", "アップロードできるワールドがまだありません。");
        m.put("Leave this Realm", "このRealmから退出");
        m.put("Leave", "退出");
        m.put("Leave this Realm? You'll need a new invite to come back.", "このRealmから退出しますか？戻るには再度招待が必要です。");
        m.put("Create a Realm", "Realmを作成");
        m.put("Create", "作成");
        m.put("World name", "ワールド名");
        m.put("Pick a name. You'll add a map in the next step.", "名前を決めてください。次の手順でマップを追加します。");
        m.put("Changing the icon isn't available on Android yet.", "Androidではアイコンの変更はまだ利用できません。");
        m.put("Online Worlds", "オンラインワールド");
        m.put("No worlds online", "オンラインのワールドがありません");
        m.put("Public", "パブリック");
        // Mapped to itself, so the key is present and a lookup returns the unchanged English word;
        // "OK" and "AI" below follow the same pattern.
        m.put("Realms", "Realms");
        m.put("Members", "メンバー");
        m.put("Settings", "設定");
        m.put("Enter", "参加");
        m.put("OK", "OK");
        m.put("Save", "保存");
        m.put("Rename", "名前を変更");
        m.put("Edit", "編集");
        m.put("Kick", "キック");
        m.put("Remove", "削除");
        m.put("Invite", "招待");
        m.put("Find", "検索");
        m.put("Username", "ユーザー名");
        m.put("Upload", "アップロード");
        m.put("Use this", "これを使う");
        m.put("In use", "使用中");
        m.put("Pick", "選択");
        m.put("Invited", "招待済み");
        m.put("Your world", "自分のワールド");
        m.put("Unavailable", "利用不可");
        m.put("Ready to play", "参加できます");
        m.put("Tap to wake · about 10s", "タップで起動 · 約10秒");
        m.put("Starting up…", "起動中…");
        m.put("The owner is changing the map…", "オーナーがマップを変更中…");
        m.put("Download save", "セーブをダウンロード");
        m.put("Current ↓", "現在の進行 ↓");
        m.put("Change icon", "アイコンを変更");
        // The value uses full-width parentheses, which fit Japanese text.
        m.put("(no name)", "（名前なし）");
        m.put("No members yet.", "まだメンバーがいません。");
        m.put("+ Invite a friend", "＋ 友達を招待");
        m.put("Invite a friend", "友達を招待");
        m.put("Type their exact username (case-sensitive).", "正確なユーザー名を入力（大文字小文字を区別）。");
        m.put("Renaming takes effect right away — nobody gets disconnected.", "名前の変更はすぐ反映され、誰も切断されません。");
        m.put("A Realm is your own private world that stays online for friends you invite.", "Realm は招待した友達だけが入れる、常時オンラインの自分専用ワールドです。");
        m.put("Your subscription needs renewing. The world keeps running for now.", "サブスクリプションの更新が必要です。ワールドは当面稼働します。");
        m.put("Subscription expired. The world is stopped; your save is kept for a while.", "サブスクリプションが期限切れです。ワールドは停止し、セーブはしばらく保持されます。");
        m.put("%ld online", "%ld 人がオンライン");
        m.put("%@'s world", "%@ のワールド");
        // The %ld count of remaining invites appears in both texts; an argument of 3 gives ＋
        // 友達を招待（あと 3 人）.
        m.put("+ Invite a friend (%ld left)", "＋ 友達を招待（あと %ld 人）");
        m.put("Invite %@?", "%@ を招待しますか？");
        m.put("Disconnect %@ now and remove them from the list?", "%@ を今すぐ切断してリストから外しますか？");
        m.put("Remove %@? They can still play this session but can't rejoin.", "%@ を外しますか？今回は続けられますが、次回から入れません。");
        m.put("Slot %ld", "スロット %ld");
        m.put("Slot %ld · empty", "スロット %ld · 空");
        m.put("Map Market", "マップマーケット");
        m.put("Maps", "マップ");
        m.put("Skins", "スキン");
        m.put("All", "すべて");
        m.put("Official", "公式");
        m.put("Community", "コミュニティ");
        m.put("My Maps", "マイマップ");
        m.put("Review", "審査");
        m.put("Free", "無料");
        m.put("Untitled", "無題");
        m.put("Anonymous", "匿名");
        m.put("PENDING", "審査中");
        m.put("REJECTED", "却下済み");
        m.put("Download", "ダウンロード");
        m.put("Downloaded", "ダウンロード済み");
        m.put("Downloading...", "ダウンロード中...");
        m.put("Download Failed", "ダウンロード失敗");
        m.put("Back", "戻る");
        m.put("Your Rating", "あなたの評価");
        m.put("Report", "報告");
        m.put("Comments", "コメント");
        m.put("Send", "送信");
        m.put("ratings", "件の評価");
        m.put("Approve", "承認");
        m.put("Reject", "却下");
        m.put("Approve Map", "マップを承認");
        m.put("Reject Map", "マップを却下");
        m.put("Type", "種類");
        m.put("Price (0 = free)", "価格（0 = 無料）");
        m.put("Confirm Approve", "承認を確認");
        m.put("Confirm Reject", "却下を確認");
        m.put("Rejection Reason", "却下理由");
        m.put("Enter reason...", "理由を入力...");
        m.put("Cancel", "キャンセル");
        // HashMap keys are case-sensitive, so this entry and "Get coins" on 20 are separate
        // entries with the same value; each spelling needs its own entry.
        m.put("Get Coins", "コインを入手");
        m.put("Need more coins", "コインが不足しています");
        m.put("Enough coins!", "コインは十分です！");
        m.put("Restore Purchases", "購入を復元");
        m.put("Watch Video", "動画を見る");
        // The reward amount is part of the key, so a different amount in the caller's text would
        // find no entry until both strings are updated.
        m.put("+20 coins · Free", "+20 コイン · 無料");
        m.put("100 Coins", "100 コイン");
        m.put("Starter Pack", "スターターパック");
        m.put("500 Coins", "500 コイン");
        m.put("Popular Pack", "人気パック");
        m.put("2,000 Coins", "2,000 コイン");
        m.put("Ultimate Pack", "アルティメットパック");
        m.put("Remove Ads", "広告を削除");
        m.put("Purchased", "購入済み");
        m.put("FREE", "無料");
        m.put("LOADING...", "読み込み中...");
        m.put("Publish Map", "マップを公開");
        m.put("Map Name", "マップ名");
        m.put("Description", "説明");
        m.put("Describe your map...", "マップの説明を入力...");
        m.put("Publish to Map Market", "マップマーケットに公開");
        m.put("TikTok video URL", "TikTok動画のURL");
        m.put("Adding a preview video dramatically boosts review approval and map downloads", "プレビュー動画を追加すると審査通過率とダウンロード数が大幅に向上します");
        m.put("Compressing...", "圧縮中...");
        m.put("Uploading...", "アップロード中...");
        m.put("Published!", "公開しました！");
        m.put("Compression Failed", "圧縮に失敗しました");
        m.put("publish_failed_msg", "マップの公開に失敗しました。もう一度お試しください。");
        m.put("AI Building Assistant", "AI 建築アシスタント");
        m.put("AI", "AI");
        m.put("AI Settings", "AI 設定");
        // The value contains \n line breaks and bullet characters, so it is meant to be shown as
        // several lines. The key is an identifier, not the text.
        m.put("ai_endpoint_desc", "ドメインに応じて API 形式を自動判別：\n• anthropic.com → Claude Messages API\n• :11434 → Ollama ネイティブ\n• その他 → OpenAI 互換(OpenRouter、Groq など)");
        m.put("ai_key_desc", "プロバイダーから取得した API キー。\n長押しで貼り付け。デバイス内にのみ保存されます。");
        m.put("ai_model_desc", "モデル識別子。形式はプロバイダーによって異なります：\n• Anthropic: claude-opus-4-6、claude-sonnet-4-6\n• OpenRouter: anthropic/claude-opus-4-6、openai/gpt-4o\n• Ollama: llama3、qwen2");
        m.put("SHOW", "表示");
        m.put("HIDE", "非表示");
        m.put("SAVE SETTINGS", "設定を保存");
        m.put("SAVED!", "保存しました！");
        m.put("Copied to clipboard!", "クリップボードにコピーしました！");
        m.put("COPY", "コピー");
        m.put("MCP Connection", "MCP 接続");
        m.put("ai_mcp_intro", "MCP サーバーはクリエイティブモードで自動的に起動します。ポート：19131");
        m.put("ai_cli_title", "方法1 — Claude Code（CLI）：");
        m.put("ai_desktop_title", "方法2 — Claude Desktop（設定ファイル）：");
        m.put("ai_steps_title", "手順：");
        // All five numbered steps sit in one value, separated by \n, so they are edited as one
        // string rather than as separate entries.
        m.put("ai_steps_text", "1. デバイスとパソコンが同じ WiFi に接続されていること\n2. デバイスの IP を確認：設定 → WiFi → (i) をタップ\n3. <device-ip> をあなたの IP に置換（例：192.168.1.100）\n4. CLI：ターミナルで上記のコマンドを実行\n5. Desktop：設定を追加して再起動");
        m.put("Share Map", "マップを共有");
        m.put("How would you like to share?", "どの方法で共有しますか？");
        m.put("Upload to Cloud", "クラウドにアップロード");
        m.put("Share as File", "ファイルとして共有");
        m.put("Import Map", "マップをインポート");
        m.put("Import Local Folder", "ローカルフォルダ");
        m.put("Import Local File", "ローカルファイル");
        m.put("MAP URL", "マップ URL");
        m.put("Import", "インポート");
        m.put("Import URL", "URLからインポート");
        m.put("Importing...", "インポート中...");
        m.put("Done!", "完了！");
        m.put("Import complete.", "インポートが完了しました。");
        m.put("import_failed_msg", "インポートに失敗しました。もう一度お試しください。");
        m.put("Daily Reward", "デイリー報酬");
        m.put("DAY", "日目");
        m.put("GRAND PRIZE", "グランドプライズ");
        m.put("Send Feedback", "フィードバックを送信");
        m.put("feedback_placeholder", "バグや欲しい機能を説明してください...");
        m.put("Sent!", "送信しました！");
        m.put("feedback_failed_msg", "フィードバックの送信に失敗しました。もう一度お試しください。");
        m.put("Enjoying the game?", "ゲームを楽しんでいますか？");
        // {gameName} keeps its brace form in the value and sits at the start of the Japanese
        // sentence, before a \n line break.
        m.put("rating_body", "{gameName} は気に入りましたか？\nフィードバックが改善に役立ちます！");
        m.put("Not Now", "今はしない");
        m.put("Yes, I do!", "気に入った！");
        m.put("Remove banner & interstitial ads", "バナー・インタースティシャル広告を削除");
        m.put("Write a comment...", "コメントを書く...");
        m.put("Top Ranked", "高評価順");
        m.put("Latest", "新着順");
        m.put("Bug Report", "バグ報告");
        m.put("Feature Request", "機能リクエスト");
        m.put("CLAIM", "受け取る");
        m.put("Skin Store", "スキンストア");
        m.put("Store", "ストア");
        // "Downloads" and "Downloaded" on 181 share the same Japanese value, so a change to one
        // does not change the other.
        m.put("Downloads", "ダウンロード済み");
        m.put("My Uploads", "アップロード");
        m.put("Owned", "所有済み");
        m.put("Listed", "出品中");
        m.put("In review", "審査中");
        m.put("Rejected", "却下");
        m.put("Removed", "取り下げ");
        m.put("Newest", "新着");
        m.put("Hot", "人気");
        m.put("Prev", "前へ");
        m.put("Next", "次へ");
        m.put("Page", "ページ");
        m.put("Custom clothing slots", "カスタム服スロット");
        m.put("Custom skins", "カスタムスキン");
        m.put("no limit", "無制限");
        m.put("Upload from Skin Editor", "スキンエディタで長押しするとストアにアップロードできます");
        m.put("Buy", "購入");
        m.put("Install", "インストール");
        m.put("Installed to skins", "スキンに追加しました");
        m.put("Clothing slots full", "カスタム服スロットがいっぱいです");
        m.put("Install failed", "インストールに失敗しました");
        m.put("Not found", "見つかりません");
        m.put("Something went wrong", "問題が発生しました");
        m.put("Balance after", "購入後の残高");
        m.put("Owned — reinstall for free", "所有済み — 無料で再インストール");
        m.put("Done", "完了");
        m.put("Failed", "失敗");
        m.put("Price", "価格");
        m.put("just now", "たった今");
        m.put("Skin", "スキン");
        m.put("Clothe", "服");
        m.put("Content", "コンテンツ");
        m.put("Head", "頭");
        m.put("Torso", "胴体");
        m.put("Legs", "脚");
        m.put("Feet", "足");
        m.put("Post & Earn", "動画投稿でコイン獲得");
        m.put("Loading...", "読み込み中...");
        m.put("No internet connection", "インターネット接続がありません");
        // Differs from the key on 43 only in the video services it names; each wording resolves to
        // its own Japanese sentence.
        m.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "#mellevan と #mini block craft のハッシュタグを付けてゲームの TikTok 動画を投稿しよう。審査通過で 50-2000 コイン獲得。");
        m.put("Paste TikTok video link", "TikTok 動画リンクを貼り付け");
        m.put("Submit for review", "審査に提出");
        m.put("Under review", "審査中");
        m.put("coins", "コイン");
        m.put("Claimed", "受け取り済み");
        m.put("Not approved", "不承認");
        m.put("Claim", "受け取る");
        m.put("Paste", "貼り付け");
        m.put("Copied", "コピーしました");
        m.put("Please paste a full TikTok video link", "TikTok 動画の完全なリンクを貼り付けてください");
        m.put("You already have a video under review", "審査中の動画がすでにあります");
        m.put("This video was already submitted", "この動画はすでに提出されています");
        m.put("Already claimed or unavailable", "受け取り済みか無効です");
        m.put("Network error, please try again", "ネットワークエラー。もう一度お試しください");
        m.put("Real World Map", "リアルワールドマップ");
        m.put("Area", "範囲");
        m.put("Generate", "生成");
        m.put("Download & Import", "ダウンロードして導入");
        m.put("In queue", "順番待ち");
        m.put("Position in queue", "待ち順位");
        m.put("Generating...", "生成中...");
        m.put("Building your world from real map data", "実際の地図データから世界を構築しています");
        m.put("Your world is ready!", "ワールドの準備ができました！");
        // Japanese has no plural form, so the value drops the (s) and just places the %ld count
        // before 日後. An argument of 3 gives 3 日後.
        m.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.", "早めにダウンロードしてください - このファイルは %ld 日後に削除され、返金はできません。");
        m.put("Imported!", "インポート完了！");
        m.put("Check your worlds list.", "ワールド一覧を確認してください。");
        m.put("Generation failed", "生成に失敗しました");
        m.put("Coins refunded", "コインを返金しました");
        m.put("Not enough coins", "コインが足りません");
        m.put("Get more coins and try again.", "コインを集めてもう一度お試しください。");
        m.put("Loading map...", "地図を読み込み中...");
        m.put("Map failed to load", "地図の読み込みに失敗しました");
        m.put("Retry", "再試行");
        m.put("Close", "閉じる");
        m.put("Ready. Tap Generate to start.", "準備完了。「生成」をタップして開始。");
        m.put("Selected \"%@\". Tap Generate to start.", "「%@」を選択しました。「生成」をタップして開始。");
        // The area size is written literally in both texts, so the two must be updated together if
        // it changes.
        m.put("Tap the map to pick a location. A 500m area centered there will be generated.", "地図をタップして場所を選ぶと、その地点を中心に 500m 範囲の世界を生成します。");
        m.put("Progress updates automatically. You can close this window and come back later.", "進行状況は自動更新されます。このウィンドウを閉じて後で戻っても大丈夫です。");
        m.put("Preparing...", "準備中...");
        m.put("Fetching map data...", "地図データを取得中...");
        m.put("Building world...", "世界を構築中...");
        m.put("Extracting...", "展開中...");
        m.put("Converting...", "変換中...");
        // Returns the filled map directly. The caller receives the same mutable object, not a copy
        // or a read-only view.
        return m;
    }
}
