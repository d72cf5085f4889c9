/*
 * Builds the Simplified Chinese string table for the game's interface. One static method fills a
 * new HashMap that maps each English lookup key to its Chinese text and returns it. Keys come in
 * two shapes: full English sentences or labels, and short snake_case identifiers such as
 * chat_placeholder. Both kinds are matched exactly, including case, punctuation and the ellipsis
 * character. Format markers in a key (%@, %ld, %lld, %d, {name}) reappear in its value, so
 * substitution can run after the lookup. No state is kept between calls.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Package-private, so only code in the same package can reach the table directly. The class holds
 * no fields and exists only to hold the static get method.
 */
class NL_Zh {
    /**
     * Empty constructor; get is static, so an instance is never needed to read the table.
     */
    public NL_Zh() {}

    /**
     * Returns a freshly built, mutable map on every call. A caller may add or drop entries without
     * changing what the next call sees, but each call rebuilds every entry, so a caller doing many
     * lookups should keep the result. For a missing key, Map.get on the result returns null. A
     * sentence key is itself readable English, but an identifier key such as kao_hi is not. The
     * map is a plain unsynchronized HashMap, so writing to one shared instance from several
     * threads is outside what it supports.
     */
    public static Map<String,String> get() {
        // HashMap keeps no insertion order. If a key were put twice, the later value would replace
        // the earlier one, so a repeated key further down would silently override its first entry.
        HashMap<String,String> m = new HashMap<>();
        m.put("Texture Store",            "材质商店");
        m.put("Textures",                 "材质");
        m.put("Default",                  "默认");
        m.put("The game's own look",      "游戏原版外观");
        m.put("Apply",                    "应用");
        m.put("Later",                    "稍后");
        m.put("Get",                      "获取");
        // "Get coins" here and "Get Coins" further down are separate keys with the same value.
        // Lookup is case-sensitive, so the caller's exact capitalization decides which entry
        // matches.
        m.put("Get coins",                "获取金币");
        // The %@ marker is kept and moved to where Chinese word order needs it. With a size such
        // as 12 MB, the value fills in as "下载大小 12 MB".
        m.put("%@ download",              "下载大小 %@");
        // The two %lld markers stay in key order: coins held first, shortfall second. With 30
        // owned and 20 missing, the result reads "你有 30 · 还差 20". Reordering them would put each
        // number in the other's slot under positional substitution.
        m.put("You have %lld · %lld more needed", "你有 %lld · 还差 %lld");
        m.put("Owned — downloads again for free", "已拥有 — 可免费重新下载");
        m.put("On this device",           "已下载到本设备");
        m.put("In use in every world",    "已在所有世界中使用");
        // This key ends in the single ellipsis character, unlike "Downloading..." with three dots
        // further down. The two are distinct keys, and a lookup using the wrong form returns null.
        m.put("Downloading…",             "下载中…");
        m.put("%@ is installed",          "%@ 已安装");
        m.put("Use it in every world now? A world that came with its own pack keeps it.", "现在就在所有世界中使用吗？自带材质包的世界会保留自己的。");
        m.put("Applied: worlds you open now use it", "已应用：之后打开的世界都会使用它");
        m.put("Delete %@?",               "删除 %@？");
        m.put("It stays yours: it downloads again for free from the store.", "它仍归你所有：之后可在商店免费重新下载。");
        m.put("No packs yet",             "暂无材质包");
        m.put("Wait for the current download to finish", "请等待当前下载完成");
        m.put("Purchase failed",          "购买失败");
        m.put("Your %lld coins were refunded.", "已退还你的 %lld 金币。");
        m.put("Language",                 "语言");
        m.put("System default",           "跟随系统");
        m.put("Changes take effect after you restart the game.", "重新启动游戏后生效。");
        // Named placeholders in braces are carried into the value unchanged, so whatever fills
        // {tag1} and {tag2} does so after translation. The next entry holds the same sentence with
        // the tags already written in, so either form of the English text finds a match.
        m.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.", "发布一条带 {tag1} 和 {tag2} 标签的游戏相关 TikTok 或 YouTube 视频，审核通过可获得 50-2000 金币。");
        m.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "发布一条带 #mellevan 和 #mini block craft 标签的游戏相关 TikTok 或 YouTube 视频，审核通过可获得 50-2000 金币。");
        m.put("Paste TikTok or YouTube video link", "粘贴 TikTok 或 YouTube 视频链接");
        m.put("Please paste a full TikTok or YouTube video link", "请粘贴完整的 TikTok 或 YouTube 视频链接");
        m.put("6,000 Coins",              "6,000 金币");
        m.put("20,000 Coins",             "20,000 金币");
        m.put("Mega Pack",                "豪华礼包");
        m.put("Legendary Pack",           "传奇礼包");
        m.put("Starting a new server… this can take a few minutes.", "正在开新服务器…可能需要几分钟。");
        m.put("Your own Realm",           "你自己的 Realm");
        m.put("Not subscribed yet",       "尚未订阅");
        m.put("Paused",                   "已暂停");
        m.put("Creative",                 "创造");
        m.put("Survival",                 "生存");
        m.put("Spectator",                "观察者");
        m.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends — all 11 of you can play together at the same time.", "Realm 是你自己的私人世界，24 小时在线，你不在时也一直开着。最多邀请 10 位好友，加上你共 11 人可以同时在线一起玩。");
        m.put("World Chat",               "世界聊天");
        // From here, identifier-style keys mix with sentence keys. An identifier carries no
        // English wording of its own, so its value is the only readable text for it in this table.
        m.put("chat_placeholder",         "输入消息…");
        m.put("chat_online_fmt",          "%d 人在线");
        m.put("Teleport",                 "传送过去");
        m.put("chat_distance_fmt",        "距你 %d 格");
        m.put("chat_loc_shared",          "分享了位置");
        m.put("chat_loc_joined",          "加入时的位置");
        m.put("chat_loc_left",            "最后出现的位置");
        m.put("Copy Text",                "复制文本");
        m.put("Report Message",            "举报这条消息");
        m.put("Block Player",             "屏蔽此人");
        m.put("Player blocked",           "已屏蔽该玩家");
        m.put("Player unblocked",         "已取消屏蔽");
        m.put("Report submitted",         "举报已提交");
        m.put("Teleported!",              "传送成功！");
        m.put("chat_new_msgs",            "%d 条新消息");
        // The kao_ keys map to short one- or two-word Chinese labels; no English wording for them
        // exists in this table.
        m.put("kao_cute",                 "卖萌");
        m.put("kao_happy",                "开心");
        m.put("kao_sad",                  "难过");
        m.put("kao_angry",                "生气");
        m.put("kao_surprise",             "惊讶");
        m.put("kao_meh",                  "无语");
        m.put("kao_hi",                   "打招呼");
        m.put("kao_love",                 "爱心");
        m.put("kao_game",                 "游戏");
        m.put("Disconnect %@ now? They stay on the member list and can come back.", "立刻把 %@ 断开连接？对方仍在成员名单里，可以再进来。");
        m.put("Kick sent — they'll drop within 30 seconds.", "已下发，对方会在 30 秒内掉线。");
        m.put("Couldn't reach the world right now. Try again in a moment.", "暂时联系不上这个世界，稍后再试。");
        m.put("Remove %@ from this Realm? They won't be able to join again.", "把 %@ 从这个 Realm 移出？之后无法再加入。");
        m.put("Removed · still playing",  "已移出 · 仍在场");
        // The escaped straight quotes around %@ in the key become full-width curly quotes in the
        // value, so the substituted map name appears quoted in both languages.
        m.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.",
              "会先保存并关闭当前世界，正在游玩的玩家会被断开。切换到“%@”最多约需 4 分钟。");
        m.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.",
              "切换到“%@”大约需要 10 秒。这个 Realm 当前是停止状态，不会有人被断开。");
        m.put("Switch map?",              "切换地图？");
        m.put("Switch",                   "切换");
        m.put("This Realm will switch to \"%@\".", "这个 Realm 将切换到“%@”。");
        m.put("Delete this map?",         "删除这张地图？");
        m.put("\"%@\" will be removed from this Realm. This cannot be undone.", "“%@”将从这个 Realm 中移除，且无法恢复。");
        m.put("Delete",                   "删除");
        // Three %ld markers appear in both key and value, in the same order: roster count, roster
        // size, then the concurrent limit. With 4, 10 and 11, the value becomes "名单 4/10 · 同时最多 11
        // 人在线".
        m.put("Roster %ld/%ld · up to %ld can play at once", "名单 %ld/%ld · 同时最多 %ld 人在线");
        m.put("Purchase couldn't be completed. Please try again later.", "购买没有完成，请稍后再试。");
        m.put("Purchase went through, but activating it failed. It will retry next time you open the game.", "付款已成功，但权益激活失败。下次启动游戏时会自动重试。");
        m.put("Subscribe",                "订阅");
        m.put("Renew",                    "续订");
        m.put("%@ · %@ / month",          "%@ · %@ / 月");
        m.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.", "按月自动续订，取消前持续生效。可随时在“设置”中取消。隐私政策与使用条款。");
        m.put("Privacy Policy",           "隐私政策");
        m.put("Terms of Use",             "使用条款");
        m.put("Your Realm is paused. Your world is kept for 90 days.", "你的 Realm 已暂停。世界会为你保留 90 天。");
        m.put("You already have a subscription, but it belongs to another account.", "检测到你已有订阅，但它属于另一个账号。");
        m.put("Transfer to this account", "转移到当前账号");
        m.put("Transfer subscription?",   "转移订阅？");
        m.put("Transfer",                 "转移");
        m.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.", "把这个订阅转移到当前登录的账号？原账号会失去它。");
        m.put("That image couldn't be used. Try another one.", "这张图用不了，换一张试试。");
        m.put("Pick a world to upload",   "选一个世界上传");
        m.put("You don't have any worlds to upload yet.", "你还没有可以上传的世界。");
        m.put("Leave this Realm",         "退出这个 Realm");
        m.put("Leave",                    "退出");
        m.put("Leave this Realm? You'll need a new invite to come back.", "退出这个 Realm？之后要重新被邀请才能回来。");
        m.put("Create a Realm",           "创建 Realm");
        m.put("Create",                   "创建");
        m.put("World name",               "世界名字");
        m.put("Pick a name. You'll add a map in the next step.", "先起个名字，下一步放一张地图。");
        m.put("Changing the icon isn't available on Android yet.", "Android 上暂时还不能换图标。");
        m.put("Online Worlds",            "在线世界");
        m.put("No worlds online",         "当前没有在线世界");
        m.put("Public",                   "公共");
        // An entry whose value equals its key still matters: it makes the lookup succeed instead
        // of returning null.
        m.put("Realms",                   "Realms");
        m.put("Members",                  "成员");
        m.put("Settings",                 "设置");
        m.put("Enter",                    "进入");
        m.put("OK",                       "好");
        m.put("Save",                     "保存");
        m.put("Rename",                   "改名");
        m.put("Edit",                     "编辑");
        m.put("Kick",                     "踢出");
        m.put("Remove",                   "移出");
        m.put("Invite",                   "邀请");
        m.put("Find",                     "查找");
        m.put("Username",                 "用户名");
        m.put("Upload",                   "上传");
        m.put("Use this",                 "设为当前");
        m.put("In use",                   "使用中");
        m.put("Pick",                     "选择");
        m.put("Invited",                  "受邀");
        m.put("Your world",               "我的世界");

        // Hub landing (background / start / wake)
        m.put("Unavailable",              "暂不可用");
        m.put("Ready to play",            "可以进入");
        // The wait time is written into the key and value as plain text, not a placeholder.
        // Showing a different number needs a different key and value.
        m.put("Tap to wake · about 10s",  "点一下叫醒 · 约 10 秒");
        m.put("Starting up…",             "正在启动…");
        m.put("The owner is changing the map…", "房主正在换地图…");
        m.put("Download save",            "下载存档");
        // The arrow character is part of the key, so a caller passing the word alone finds no
        // entry.
        m.put("Current ↓",               "当前进度 ↓");
        m.put("Change icon",              "换图标");

        // The key keeps ASCII parentheses, which is what a lookup must pass. The value uses
        // full-width parentheses to match Chinese punctuation.
        m.put("(no name)", "（未命名）");
        m.put("No members yet.",          "还没有成员。");
        m.put("+ Invite a friend",        "＋ 邀请好友");
        m.put("Invite a friend",          "邀请好友");
        m.put("Type their exact username (case-sensitive).", "输入完整用户名（区分大小写）。");
        m.put("Renaming takes effect right away — nobody gets disconnected.", "改名立即生效 —— 没有人会掉线。");

        m.put("A Realm is your own private world that stays online for friends you invite.", "Realm 是你自己的私人世界，一直在线，只有你邀请的朋友能进。");
        m.put("Your subscription needs renewing. The world keeps running for now.", "订阅需要续费。世界暂时还在运行。");
        m.put("Subscription expired. The world is stopped; your save is kept for a while.", "订阅已过期。世界已停止，存档会保留一段时间。");
        // Count markers vary across entries (%ld here, %lld and %d elsewhere). The marker in the
        // key must match the one the caller formats with, and the value repeats it unchanged.
        m.put("%ld online",               "%ld 人在线");
        m.put("%@'s world",               "%@ 的世界");
        m.put("+ Invite a friend (%ld left)", "＋ 邀请好友（还能邀 %ld 人）");
        m.put("Invite %@?",               "邀请 %@ 吗？");
        m.put("Disconnect %@ now and remove them from the list?", "立刻把 %@ 断开并移出名单？");
        m.put("Remove %@? They can still play this session but can't rejoin.", "移出 %@？他这次还能继续玩，但下次进不来。");
        m.put("Slot %ld",                 "槽 %ld");
        m.put("Slot %ld · empty",         "槽 %ld · 空");

        // Marketplace / map market
        m.put("Map Market",          "地图市场");
        m.put("Maps",                "地图");
        m.put("Skins",               "皮肤");
        m.put("All",                 "全部");
        m.put("Official",            "官方");
        m.put("Community",           "社区");
        m.put("My Maps",             "我的地图");
        m.put("Review",              "审核");
        m.put("Free",                "免费");
        m.put("Untitled",            "未命名");
        m.put("Anonymous",           "匿名");
        // "PENDING" here, and "In review" and "Under review" later, all map to 审核中. The table is
        // therefore many-to-one, and a Chinese string cannot be turned back into a single English
        // key.
        m.put("PENDING",             "审核中");
        m.put("REJECTED",            "已拒绝");
        m.put("Download",            "下载");
        m.put("Downloaded",          "已下载");
        // Three-dot form, distinct from the single-character ellipsis keys above.
        m.put("Downloading...",      "下载中...");
        m.put("Download Failed",     "下载失败");
        m.put("Back",                "返回");
        m.put("Your Rating",         "你的评分");
        m.put("Report",              "举报");
        m.put("Comments",            "评论");
        m.put("Send",                "发送");
        m.put("ratings",             "评分");
        m.put("Approve",             "通过");
        m.put("Reject",              "拒绝");
        m.put("Approve Map",         "通过地图");
        m.put("Reject Map",          "拒绝地图");
        m.put("Type",                "类型");
        m.put("Price (0 = free)",    "价格（0 = 免费）");
        m.put("Confirm Approve",     "确认通过");
        m.put("Confirm Reject",      "确认拒绝");
        m.put("Rejection Reason",    "拒绝原因");
        m.put("Enter reason...",     "输入原因...");
        m.put("Cancel",              "取消");
        m.put("Get Coins",           "获取金币");
        m.put("Need more coins",     "金币不足");
        m.put("Enough coins!",       "金币充足！");
        m.put("Restore Purchases",   "恢复购买");
        m.put("Watch Video",         "观看视频");
        // The reward amount is part of the key itself, as are the coin counts in the pack names
        // nearby. These labels match only while the displayed text contains exactly these numbers.
        m.put("+20 coins · Free",    "+20 金币 · 免费");
        m.put("100 Coins",           "100 金币");
        m.put("Starter Pack",        "入门礼包");
        m.put("500 Coins",           "500 金币");
        m.put("Popular Pack",        "热门礼包");
        m.put("2,000 Coins",         "2,000 金币");
        m.put("Ultimate Pack",       "至尊礼包");
        m.put("Remove Ads",          "去除广告");
        m.put("Purchased",           "已购买");
        // "FREE" and "Free" both map to 免费 but need separate entries, because matching is
        // case-sensitive.
        m.put("FREE",                "免费");
        m.put("LOADING...",          "加载中...");
        m.put("Publish Map",         "发布地图");
        m.put("Map Name",            "地图名称");
        m.put("Description",         "描述");
        m.put("Describe your map...", "描述你的地图...");
        m.put("Publish to Map Market", "发布到地图市场");
        m.put("TikTok video URL",    "TikTok 视频链接");
        m.put("Adding a preview video dramatically boosts review approval and map downloads", "添加预览视频可大幅提升审核通过率和下载量");
        m.put("Compressing...",      "压缩中...");
        m.put("Uploading...",        "上传中...");
        m.put("Published!",          "已发布！");
        m.put("Compression Failed",  "压缩失败");
        // Identifier keys ending in _msg hold a whole sentence. The value is the complete message
        // shown to the user, not a rendering of the key text.
        m.put("publish_failed_msg",  "发布地图失败，请重试。");
        m.put("AI Building Assistant", "AI 建造助手");
        m.put("AI",                  "AI");
        m.put("AI Settings",         "AI 设置");
        // The \n escapes become real line breaks in the string, so the help text shows as several
        // lines. The bullet characters are plain text.
        m.put("ai_endpoint_desc",    "按域名自动识别 API 格式：\n• anthropic.com → Claude Messages API\n• :11434 → Ollama 原生\n• 其他 → 兼容 OpenAI(OpenRouter、Groq 等)");
        m.put("ai_key_desc",         "来自提供商的 API 密钥。\n长按粘贴。仅本地存储在设备上。");
        m.put("ai_model_desc",       "模型标识符。格式因提供商而异：\n• Anthropic：claude-opus-4-6、claude-sonnet-4-6\n• OpenRouter：anthropic/claude-opus-4-6、openai/gpt-4o\n• Ollama：llama3、qwen2");
        m.put("SHOW",                "显示");
        m.put("HIDE",                "隐藏");
        m.put("SAVE SETTINGS",       "保存设置");
        m.put("SAVED!",              "已保存！");
        m.put("Copied to clipboard!","已复制到剪贴板！");
        m.put("COPY",                "复制");
        m.put("MCP Connection",      "MCP 连接");
        // The port number sits in the value as literal text with no placeholder, so nothing
        // substitutes it at lookup time.
        m.put("ai_mcp_intro",        "MCP 服务器在创造模式下自动启动。端口：19131");
        m.put("ai_cli_title",        "方法一 — Claude Code（命令行）：");
        m.put("ai_desktop_title",    "方法二 — Claude Desktop（配置文件）：");
        m.put("ai_steps_title",      "步骤：");
        // The angle-bracketed token in the value is literal text the reader is told to replace by
        // hand. It is not a placeholder filled by code.
        m.put("ai_steps_text",       "1. 设备和电脑必须连接同一 WiFi\n2. 查找设备 IP：设置 → WiFi → 点击 (i)\n3. 将 <device-ip> 替换为你的 IP（例如 192.168.1.100）\n4. 命令行：在终端运行上述命令\n5. Desktop：添加配置并重启");
        m.put("Share Map",           "分享地图");
        m.put("How would you like to share?", "你想如何分享？");
        m.put("Upload to Cloud",     "上传到云端");
        m.put("Share as File",       "以文件分享");
        m.put("Import Map",          "导入地图");
        m.put("Import Local Folder", "导入本地目录");
        m.put("Import Local File",   "导入本地文件");
        m.put("MAP URL",             "地图链接");
        m.put("Import",              "导入");
        m.put("Import URL",          "导入链接");
        m.put("Importing...",        "导入中...");
        m.put("Done!",               "完成！");
        m.put("Import complete.",    "导入完成。");
        m.put("import_failed_msg",   "导入失败，请重试。");
        m.put("Daily Reward",        "每日奖励");
        m.put("DAY",                 "天");
        m.put("GRAND PRIZE",         "大奖");
        m.put("Send Feedback",       "发送反馈");
        m.put("feedback_placeholder","描述你遇到的问题或想要的功能...");
        m.put("Sent!",               "已发送！");
        m.put("feedback_failed_msg", "发送反馈失败，请重试。");

        // Rating / Popular
        m.put("Enjoying the game?",  "喜欢这个游戏吗？");
        // {gameName} survives translation for later substitution, and the \n splits the prompt
        // into two lines.
        m.put("rating_body",         "你喜欢 {gameName} 吗？\n你的反馈能帮助我们改进！");
        m.put("Not Now",            "以后再说");
        m.put("Yes, I do!",         "我喜欢！");
        m.put("Remove banner & interstitial ads", "移除横幅和插页广告");
        m.put("Write a comment...",  "写评论...");
        m.put("Top Ranked",          "最高评分");
        // "Latest" and "Newest" further down both map to 最新, so two different English keys can
        // render identically.
        m.put("Latest",              "最新");
        m.put("Bug Report",          "Bug 报告");
        m.put("Feature Request",     "功能建议");
        m.put("CLAIM",               "领取");

        // Skin Store
        m.put("Skin Store",      "皮肤商店");
        m.put("Store",           "商店");
        m.put("Downloads",       "已下载");
        m.put("My Uploads",      "我的上传");
        m.put("Owned",           "已拥有");
        m.put("Listed",          "已上架");
        m.put("In review",       "审核中");
        m.put("Rejected",        "已拒绝");
        m.put("Removed",         "已下架");
        m.put("Newest",          "最新");
        m.put("Hot",             "最热");
        m.put("Prev",            "上一页");
        m.put("Next",            "下一页");
        m.put("Page",            "第");
        m.put("Custom clothing slots", "自定义衣物槽位");
        m.put("Custom skins",    "自定义皮肤");
        m.put("no limit",        "无上限");
        m.put("Upload from Skin Editor", "在皮肤编辑器里长按皮肤可上传到商店");
        m.put("Buy",             "购买");
        m.put("Install",         "安装");
        m.put("Installed to skins", "已安装到皮肤目录");
        m.put("Clothing slots full", "自定义衣物槽已满，请先删除一些");
        m.put("Install failed",  "安装失败");
        m.put("Not found",       "未找到该皮肤");
        m.put("Something went wrong", "出了点问题");
        m.put("Balance after",   "购买后余额");
        m.put("Owned — reinstall for free", "已拥有 — 免费重新安装");
        m.put("Done",            "完成");
        m.put("Failed",          "失败");
        m.put("Price",           "价格");
        m.put("just now",        "刚刚");
        m.put("Skin",            "皮肤");
        m.put("Clothe",          "服装");
        m.put("Content",         "内容");
        m.put("Head",            "头部");
        m.put("Torso",           "躯干");
        m.put("Legs",            "腿部");
        m.put("Feet",            "脚部");

        // Social Rewards
        m.put("Post & Earn",         "发视频赚金币");
        m.put("Loading...",          "加载中...");
        m.put("No internet connection", "无网络连接");
        // A third variant of the video-reward sentence, naming only one platform. Any difference
        // in the English text makes a different key, so it needs its own entry alongside the two
        // near the top.
        m.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.",
              "发布一条带 #mellevan 和 #mini block craft 标签的游戏相关 TikTok 视频，审核通过可获得 50-2000 金币。");
        m.put("Paste TikTok video link", "粘贴 TikTok 视频链接");
        m.put("Submit for review",   "提交审核");
        m.put("Under review",        "审核中");
        m.put("coins",               "金币");
        m.put("Claimed",             "已领取");
        m.put("Not approved",        "未通过");
        m.put("Claim",               "领取");
        m.put("Paste",               "粘贴");
        m.put("Copied",              "已复制");
        // Key and value are split across source lines only; each argument is still a single string
        // literal.
        m.put("Please paste a full TikTok video link",
              "请粘贴完整的 TikTok 视频链接");
        m.put("You already have a video under review",
              "你已有一条视频正在审核中");
        m.put("This video was already submitted",
              "该视频已被提交过");
        m.put("Already claimed or unavailable",
              "已领取或不可领取");
        m.put("Network error, please try again",
              "网络错误，请重试");

        // Real World Map
        m.put("Real World Map",     "真实世界地图");
        m.put("Area",               "范围");
        m.put("Generate",           "生成");
        m.put("Download & Import",  "下载并导入");
        m.put("In queue",           "排队中");
        m.put("Position in queue",  "队列位置");
        m.put("Generating...",      "生成中...");
        m.put("Building your world from real map data", "正在用真实地图数据搭建你的世界");
        m.put("Your world is ready!", "你的世界已就绪！");
        // Chinese nouns do not inflect for number, so the value has one form for "day(s)" and a
        // single entry serves every count passed for %ld.
        m.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.", "请尽快下载 - 该文件将在 %ld 天后清理，且不可退款。");
        m.put("Imported!",          "导入完成！");
        m.put("Check your worlds list.", "请到世界列表查看。");
        m.put("Generation failed",  "生成失败");
        m.put("Coins refunded",     "金币已退还");
        m.put("Not enough coins",   "金币不足");
        m.put("Get more coins and try again.", "获取更多金币后再试。");
        m.put("Loading map...",     "地图加载中...");
        m.put("Map failed to load", "地图加载失败");
        m.put("Retry",              "重试");
        m.put("Close",              "关闭");
        m.put("Ready. Tap Generate to start.", "已就绪，点击“生成”开始。");
        // As with the map-switch prompts, the escaped ASCII quotes in the key become full-width
        // curly quotes around %@ in the value.
        m.put("Selected \"%@\". Tap Generate to start.", "已选中“%@”，点击“生成”开始。");
        m.put("Tap the map to pick a location. A 500m area centered there will be generated.", "点击地图选择位置，将以该点为中心生成 500 米范围的世界。");
        m.put("Progress updates automatically. You can close this window and come back later.", "进度自动更新，你可以关闭此窗口稍后再来。");
        m.put("Preparing...",       "准备中...");
        m.put("Fetching map data...","获取地图数据...");
        m.put("Building world...",  "搭建世界...");
        m.put("Extracting...",      "解压中...");
        m.put("Converting...",      "转换中...");
        // The map is returned as is, without an unmodifiable wrapper. Changes a caller makes stay
        // in that caller's copy, since the next call builds a new one.
        return m;
    }
}
