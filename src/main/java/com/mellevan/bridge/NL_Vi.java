/*
 * Builds the Vietnamese lookup table for the interface: get() fills a fresh HashMap that maps
 * source text to its Vietnamese rendering and hands it to the caller, who resolves strings by
 * exact key. Most keys are the English text itself. Some are symbolic identifiers such as the
 * chat_, kao_ and ai_ entries, whose value is the only readable text. Placeholders like %@, %lld,
 * %ld, %d and {tag1} are carried from key to value so they can still be filled after the lookup.
 * Nothing is shared between calls, so no setup or call order is needed.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/** Vietnamese UI translations. */
class NL_Vi {
    /**
     * Has no body and no fields; get() is static, so a lookup never needs an instance.
     */
    public NL_Vi() {}

    /**
     * Returns a new map on every call, built by the puts below in order. Nothing is cached, so
     * each call repeats every insertion, and callers may modify their copy without affecting later
     * calls. Map.get on the returned map yields null for any string without an entry, so any
     * fallback belongs to the caller.
     */
    public static Map<String, String> get() {
        // A HashMap keeps no insertion order, so iterating the result does not follow the order
        // written here. Keys are compared with String.equals, which makes lookups case-sensitive
        // and exact to the character. If a key were put twice, the later value would silently
        // replace the earlier one, so a new entry must not reuse an existing key.
        HashMap<String, String> m = new HashMap<>();
        // Keys must match the caller's text exactly, including typographic characters. For
        // example, "Downloading…" with a single ellipsis character and "Downloading..." with three
        // dots further down are two separate entries, as are "Get coins" and "Get Coins".
        m.put("Texture Store",            "Cửa hàng texture");
        m.put("Textures", "Texture");
        m.put("Default",                  "Mặc định");
        m.put("The game's own look",      "Giao diện gốc của trò chơi");
        m.put("Apply",                    "Áp dụng");
        m.put("Later",                    "Để sau");
        m.put("Get",                      "Nhận");
        m.put("Get coins",                "Nhận xu");
        // Placeholders in the key are kept in the value, though their position may move to suit
        // Vietnamese word order; here %@ moves from the start of the phrase to the end.
        m.put("%@ download",              "Dung lượng tải %@");
        // When a key holds more than one positional placeholder, the value must keep them in the
        // same order, since arguments are consumed left to right. With 12 owned and 8 needed, the
        // Vietnamese reads Bạn có 12 · cần thêm 8, matching the English order.
        m.put("You have %lld · %lld more needed",
              "Bạn có %lld · cần thêm %lld");
        m.put("Owned — downloads again for free",
              "Đã sở hữu — tải lại miễn phí");
        m.put("On this device",           "Trên thiết bị này");
        m.put("In use in every world",    "Đang dùng ở mọi thế giới");
        m.put("Downloading…",             "Đang tải…");
        // %@ comes before the verb phrase in English but after it in Vietnamese; with a single
        // placeholder, a reorder like this cannot mix up arguments.
        m.put("%@ is installed",          "Đã cài đặt %@");
        // Long sentences are used whole as keys, so any edit to the English wording, even to
        // punctuation, creates a new key and leaves this entry unmatched until it is updated too.
        m.put("Use it in every world now? A world that came with its own pack keeps it.",
              "Dùng cho mọi thế giới ngay bây giờ? Thế giới có sẵn gói riêng sẽ giữ gói đó.");
        m.put("Applied: worlds you open now use it",
              "Đã áp dụng: các thế giới bạn mở từ giờ sẽ dùng gói này");
        m.put("Delete %@?",               "Xóa %@?");
        m.put("It stays yours: it downloads again for free from the store.",
              "Gói này vẫn thuộc về bạn: bạn có thể tải lại miễn phí từ cửa hàng.");
        m.put("No packs yet",             "Chưa có gói nào");
        m.put("Wait for the current download to finish",
              "Hãy chờ lượt tải hiện tại hoàn tất");
        m.put("Purchase failed",          "Mua không thành công");
        // %lld, %ld and %@ are not java.util.Formatter conversions, so these strings cannot be
        // passed to String.format unchanged; Formatter rejects them with an exception. Whatever
        // fills them must understand these specifiers.
        m.put("Your %lld coins were refunded.",
              "Đã hoàn lại cho bạn %lld xu.");
        m.put("Language",                 "Ngôn ngữ");
        m.put("System default",           "Theo hệ thống");
        m.put("Changes take effect after you restart the game.",
              "Thay đổi sẽ có hiệu lực sau khi bạn khởi động lại trò chơi.");
        // {tag1} and {tag2} are named placeholders, not format specifiers; they are copied
        // unchanged so that a name-based substitution still finds them after translation.
        m.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.",
              "Đăng video TikTok hoặc YouTube về trò chơi kèm hashtag {tag1} và {tag2}. Video được duyệt sẽ nhận 50-2000 xu.");
        // Unlike the templated version above, this entry has the hashtags written in, so either
        // form of the sentence resolves. The hashtags stay untranslated in the value, character
        // for character.
        m.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.",
              "Đăng video TikTok hoặc YouTube về trò chơi kèm hashtag #mellevan và #mini block craft. Video được duyệt sẽ nhận 50-2000 xu.");
        m.put("Paste TikTok or YouTube video link",
              "Dán liên kết video TikTok hoặc YouTube");
        m.put("Please paste a full TikTok or YouTube video link",
              "Vui lòng dán liên kết video TikTok hoặc YouTube đầy đủ");
        // Coin amounts are fixed text rather than formatted numbers, so the digit grouping is
        // written by hand: the comma in 6,000 becomes a dot in 6.000, the Vietnamese thousands
        // separator.
        m.put("6,000 Coins",              "6.000 Xu");
        m.put("20,000 Coins",             "20.000 Xu");
        m.put("Mega Pack",                "Gói Mega");
        m.put("Legendary Pack",           "Gói Huyền Thoại");
        m.put("Starting a new server… this can take a few minutes.",
              "Đang khởi động máy chủ mới… có thể mất vài phút.");
        // Realm is kept untranslated inside the Vietnamese text, as is Realms further down, which
        // maps to itself.
        m.put("Your own Realm",        "Realm của riêng bạn");
        m.put("Not subscribed yet",    "Chưa đăng ký");
        m.put("Paused",                "Đang tạm dừng");
        m.put("Creative",              "Sáng Tạo");
        m.put("Survival",              "Sinh Tồn");
        m.put("Spectator",             "Khán Giả");
        // Numbers inside sentences are literal text, not placeholders, so the 10 friends, 11
        // players and 24/7 here must be edited by hand in both key and value whenever the English
        // changes.
        m.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends — all 11 of you can play together at the same time.",
              "Realm là thế giới riêng của bạn, luôn trực tuyến 24/7 ngay cả khi bạn vắng mặt. Mời tối đa 10 bạn bè — cả 11 người có thể cùng chơi một lúc.");
        m.put("World Chat",                "Trò chuyện thế giới");
        // The key chat_placeholder has no English wording of its own, so the value here is the
        // only readable text for it.
        m.put("chat_placeholder",          "Tin nhắn…");
        // %d takes the count, so 5 gives 5 trực tuyến. chat_new_msgs below also takes %d, even
        // though its key lacks the _fmt suffix.
        m.put("chat_online_fmt",           "%d trực tuyến");
        m.put("Teleport",                  "Dịch chuyển");
        // With 12 the value reads cách 12 khối; the placeholder stays first, as in the English
        // sense of a distance away.
        m.put("chat_distance_fmt",         "cách %d khối");
        m.put("chat_loc_shared",           "Đã chia sẻ vị trí");
        m.put("chat_loc_joined",           "Vị trí khi vào");
        m.put("chat_loc_left",             "Vị trí cuối cùng");
        m.put("Copy Text",                 "Sao chép văn bản");
        m.put("Report Message",            "Báo cáo tin nhắn");
        m.put("Block Player",              "Chặn người chơi");
        m.put("Player blocked",            "Đã chặn người chơi");
        m.put("Player unblocked",          "Đã bỏ chặn người chơi");
        m.put("Report submitted",          "Đã gửi báo cáo");
        m.put("Teleported!",               "Đã dịch chuyển!");
        m.put("chat_new_msgs",             "%d tin nhắn mới");
        // Each kao_ key maps to a one-word Vietnamese label, so the key string itself carries no
        // displayable text.
        m.put("kao_cute",                  "Dễ thương");
        m.put("kao_happy",                 "Vui");
        m.put("kao_sad",                   "Buồn");
        m.put("kao_angry",                 "Giận");
        m.put("kao_surprise",              "Ngạc nhiên");
        m.put("kao_meh",                   "Chán");
        m.put("kao_hi",                    "Chào");
        m.put("kao_love",                  "Yêu");
        m.put("kao_game",                  "Trò chơi");
        // The Vietnamese drops the pronoun for the affected player in these sentences, but keeps
        // the %@ slot for the name.
        m.put("Disconnect %@ now? They stay on the member list and can come back.",
              "Ngắt kết nối %@ ngay? Vẫn ở trong danh sách thành viên và có thể quay lại.");
        m.put("Kick sent — they'll drop within 30 seconds.",
              "Đã gửi — sẽ bị ngắt kết nối trong vòng 30 giây.");
        m.put("Couldn't reach the world right now. Try again in a moment.",
              "Hiện không kết nối được tới thế giới. Hãy thử lại sau một lát.");
        m.put("Remove %@ from this Realm? They won't be able to join again.",
              "Xóa %@ khỏi Realm này? Sẽ không thể tham gia lại.");
        m.put("Removed · still playing",
              "Đã xóa · vẫn đang chơi");
        // The \" escapes put literal quote marks around the %@ map name in both key and value, so
        // the caller's English text must contain the same straight quotes to match.
        m.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.",
              "Thế giới hiện tại sẽ được lưu và dừng trước, nên người đang chơi sẽ bị ngắt kết nối. Chuyển sang \"%@\" có thể mất tới khoảng 4 phút.");
        m.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.",
              "Chuyển sang \"%@\" mất khoảng 10 giây. Realm này đang dừng nên không ai bị ngắt kết nối.");
        m.put("Switch map?",               "Đổi bản đồ?");
        m.put("Switch",                    "Đổi");
        m.put("This Realm will switch to \"%@\".",
              "Realm này sẽ chuyển sang \"%@\".");
        m.put("Delete this map?",          "Xóa bản đồ này?");
        m.put("\"%@\" will be removed from this Realm. This cannot be undone.",
              "\"%@\" sẽ bị xóa khỏi Realm này. Không thể hoàn tác.");
        m.put("Delete",                    "Xóa");
        // Three %ld placeholders are filled in order. For a roster of 4 out of 10 with 11 able to
        // play at once, the text becomes Danh sách 4/10 · tối đa 11 người cùng lúc.
        m.put("Roster %ld/%ld · up to %ld can play at once",
              "Danh sách %ld/%ld · tối đa %ld người cùng lúc");
        m.put("Purchase couldn't be completed. Please try again later.",
              "Không thể hoàn tất giao dịch. Vui lòng thử lại sau.");
        m.put("Purchase went through, but activating it failed. It will retry next time you open the game.",
              "Thanh toán thành công nhưng kích hoạt thất bại. Sẽ thử lại vào lần mở game tới.");
        m.put("Subscribe",             "Đăng ký");
        m.put("Renew",                 "Gia hạn");
        // Both %@ slots stay in the same order, so the first argument stays before the middle dot
        // and the second before / tháng.
        m.put("%@ · %@ / month",       "%@ · %@ / tháng");
        m.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.",
              "Tự động gia hạn hằng tháng cho đến khi hủy. Hủy bất cứ lúc nào trong Cài đặt. Chính sách bảo mật và Điều khoản sử dụng.");
        m.put("Privacy Policy",        "Chính sách bảo mật");
        m.put("Terms of Use",          "Điều khoản sử dụng");
        m.put("Your Realm is paused. Your world is kept for 90 days.",
              "Realm của bạn đang tạm dừng. Thế giới được giữ trong 90 ngày.");
        m.put("You already have a subscription, but it belongs to another account.",
              "Bạn đã có gói đăng ký, nhưng nó thuộc về tài khoản khác.");
        m.put("Transfer to this account",        "Chuyển sang tài khoản này");
        m.put("Transfer subscription?",          "Chuyển gói đăng ký?");
        m.put("Transfer",                        "Chuyển");
        m.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.",
              "Chuyển gói đăng ký này sang tài khoản bạn đang đăng nhập? Tài khoản kia sẽ mất nó.");
        m.put("That image couldn't be used. Try another one.",
              "Không dùng được ảnh này. Hãy thử ảnh khác.");
        m.put("Pick a world to upload",          "Chọn thế giới để tải lên");
        m.put("You don't have any worlds to upload yet.",
              "Bạn chưa có thế giới nào để tải lên.");
        m.put("Leave this Realm",        "Rời Realm này");
        m.put("Leave",                   "Rời");
        m.put("Leave this Realm? You'll need a new invite to come back.",
              "Rời Realm này? Bạn sẽ cần lời mời mới để quay lại.");
        m.put("Create a Realm",          "Tạo Realm");
        m.put("Create",                  "Tạo");
        m.put("World name",              "Tên thế giới");
        m.put("Pick a name. You'll add a map in the next step.",
              "Chọn tên. Bạn sẽ thêm bản đồ ở bước sau.");
        m.put("Changing the icon isn't available on Android yet.",
              "Đổi biểu tượng chưa khả dụng trên Android.");
        m.put("Online Worlds",           "Thế giới trực tuyến");
        m.put("No worlds online",        "Không có thế giới trực tuyến");
        m.put("Public",                  "Công khai");
        // Some entries map a word to itself, such as Realms, OK and AI; they still need an entry
        // so that a lookup on them returns a value rather than null.
        m.put("Realms", "Realms");
        m.put("Members", "Thành viên");
        m.put("Settings", "Cài đặt");
        m.put("Enter", "Vào");
        m.put("OK", "OK");
        m.put("Save", "Lưu");
        m.put("Rename", "Đổi tên");
        m.put("Edit", "Sửa");
        m.put("Kick", "Đuổi");
        m.put("Remove", "Bỏ");
        m.put("Invite", "Mời");
        m.put("Find", "Tìm");
        m.put("Username", "Tên người dùng");
        m.put("Upload", "Tải lên");
        m.put("Use this", "Dùng cái này");
        m.put("In use", "Đang dùng");
        m.put("Pick", "Chọn");
        m.put("Invited", "Được mời");
        m.put("Your world", "Thế giới của bạn");
        m.put("Unavailable", "Không khả dụng");
        m.put("Ready to play", "Sẵn sàng chơi");
        m.put("Tap to wake · about 10s", "Chạm để đánh thức · ~10 giây");
        m.put("Starting up…", "Đang khởi động…");
        m.put("The owner is changing the map…", "Chủ sở hữu đang đổi bản đồ…");
        m.put("Download save", "Tải bản lưu");
        // The ↓ arrow is part of the key, so the caller's text must include the same character for
        // the lookup to match.
        m.put("Current ↓", "Hiện tại ↓");
        m.put("Change icon", "Đổi biểu tượng");
        m.put("(no name)", "(không tên)");
        m.put("No members yet.", "Chưa có thành viên.");
        m.put("+ Invite a friend", "+ Mời bạn bè");
        m.put("Invite a friend", "Mời bạn bè");
        m.put("Type their exact username (case-sensitive).", "Nhập chính xác tên người dùng (phân biệt hoa thường).");
        m.put("Renaming takes effect right away — nobody gets disconnected.", "Đổi tên có hiệu lực ngay — không ai bị ngắt kết nối.");
        m.put("A Realm is your own private world that stays online for friends you invite.", "Realm là thế giới riêng của bạn, luôn trực tuyến cho bạn bè bạn mời.");
        m.put("Your subscription needs renewing. The world keeps running for now.", "Gói đăng ký cần gia hạn. Thế giới vẫn chạy tạm thời.");
        m.put("Subscription expired. The world is stopped; your save is kept for a while.", "Gói đăng ký đã hết hạn. Thế giới đã dừng; bản lưu được giữ một thời gian.");
        // %ld here is a player count: 3 gives 3 đang online.
        m.put("%ld online", "%ld đang online");
        m.put("%@'s world", "Thế giới của %@");
        m.put("+ Invite a friend (%ld left)", "+ Mời bạn (còn %ld)");
        m.put("Invite %@?", "Mời %@?");
        m.put("Disconnect %@ now and remove them from the list?", "Ngắt kết nối %@ ngay và xóa khỏi danh sách?");
        m.put("Remove %@? They can still play this session but can't rejoin.", "Bỏ %@? Họ vẫn chơi hết phiên này nhưng không vào lại được.");
        // Slot %ld and Slot %ld · empty are distinct keys; the one with the middle dot and suffix
        // matches only when the caller passes that full text.
        m.put("Slot %ld", "Ô %ld");
        m.put("Slot %ld · empty", "Ô %ld · trống");
        m.put("Map Market", "Chợ bản đồ");
        m.put("Maps", "Bản đồ");
        m.put("Skins", "Skin");
        m.put("All", "Tất cả");
        m.put("Official", "Chính thức");
        m.put("Community", "Cộng đồng");
        m.put("My Maps", "Bản đồ của tôi");
        m.put("Review", "Duyệt");
        m.put("Free", "Miễn phí");
        m.put("Untitled", "Chưa đặt tên");
        m.put("Anonymous", "Ẩn danh");
        // Uppercase keys such as PENDING, REJECTED and LOADING... are separate from their
        // mixed-case counterparts. Each casing shown in the interface needs its own entry, and the
        // value is written in capitals to match.
        m.put("PENDING", "CHỜ DUYỆT");
        m.put("REJECTED", "ĐÃ TỪ CHỐI");
        m.put("Download", "Tải xuống");
        m.put("Downloaded", "Đã tải");
        // This three-dot Downloading... differs from the ellipsis-character Downloading… near the
        // top, and each maps to text with matching punctuation.
        m.put("Downloading...", "Đang tải...");
        m.put("Download Failed", "Tải thất bại");
        m.put("Back", "Quay lại");
        m.put("Your Rating", "Đánh giá của bạn");
        m.put("Report", "Báo cáo");
        m.put("Comments", "Bình luận");
        m.put("Send", "Gửi");
        m.put("ratings", "đánh giá");
        m.put("Approve", "Phê duyệt");
        m.put("Reject", "Từ chối");
        m.put("Approve Map", "Phê duyệt bản đồ");
        m.put("Reject Map", "Từ chối bản đồ");
        m.put("Type", "Loại");
        // The literal 0 in the key is part of the label text, not a placeholder.
        m.put("Price (0 = free)", "Giá (0 = miễn phí)");
        m.put("Confirm Approve", "Xác nhận phê duyệt");
        m.put("Confirm Reject", "Xác nhận từ chối");
        m.put("Rejection Reason", "Lý do từ chối");
        m.put("Enter reason...", "Nhập lý do...");
        m.put("Cancel", "Hủy");
        m.put("Get Coins", "Nhận xu");
        m.put("Need more coins", "Cần thêm xu");
        m.put("Enough coins!", "Đủ xu!");
        m.put("Restore Purchases", "Khôi phục giao dịch");
        m.put("Watch Video", "Xem video");
        m.put("+20 coins · Free", "+20 xu · Miễn phí");
        m.put("100 Coins", "100 Xu");
        m.put("Starter Pack", "Gói Khởi Đầu");
        m.put("500 Coins", "500 Xu");
        m.put("Popular Pack", "Gói Phổ Biến");
        m.put("2,000 Coins", "2.000 Xu");
        m.put("Ultimate Pack", "Gói Cao Cấp");
        m.put("Remove Ads", "Xóa quảng cáo");
        m.put("Purchased", "Đã mua");
        m.put("FREE", "MIỄN PHÍ");
        m.put("LOADING...", "ĐANG TẢI...");
        m.put("Publish Map", "Đăng bản đồ");
        m.put("Map Name", "Tên bản đồ");
        m.put("Description", "Mô tả");
        m.put("Describe your map...", "Mô tả bản đồ của bạn...");
        m.put("Publish to Map Market", "Đăng lên Chợ bản đồ");
        m.put("TikTok video URL", "URL video TikTok");
        m.put("Adding a preview video dramatically boosts review approval and map downloads", "Thêm video xem trước giúp tăng đáng kể tỷ lệ duyệt và lượt tải");
        m.put("Compressing...", "Đang nén...");
        m.put("Uploading...", "Đang tải lên...");
        m.put("Published!", "Đã đăng!");
        m.put("Compression Failed", "Nén thất bại");
        // Keys ending in _msg are identifiers for whole error sentences; the value supplies the
        // entire sentence.
        m.put("publish_failed_msg", "Đăng bản đồ thất bại. Vui lòng thử lại.");
        m.put("AI Building Assistant", "Trợ lý xây dựng AI");
        m.put("AI", "AI");
        m.put("AI Settings", "Cài đặt AI");
        // The \n in the value splits it into lines, and each • starts a bullet. Domain names, the
        // port and API names are kept verbatim inside the Vietnamese text.
        m.put("ai_endpoint_desc", "Tự nhận dạng định dạng API theo tên miền:\n• anthropic.com → Claude Messages API\n• :11434 → Ollama gốc\n• Khác → Tương thích OpenAI (OpenRouter, Groq, v.v.)");
        m.put("ai_key_desc", "Khóa API của bạn từ nhà cung cấp.\nNhấn giữ để dán. Chỉ lưu trữ cục bộ trên thiết bị.");
        // The model identifiers here are literal values a user types, so they stay untranslated
        // between the Vietnamese labels.
        m.put("ai_model_desc", "Mã định danh mô hình. Định dạng tùy theo nhà cung cấp:\n• Anthropic: claude-opus-4-6, claude-sonnet-4-6\n• OpenRouter: anthropic/claude-opus-4-6, openai/gpt-4o\n• Ollama: llama3, qwen2");
        m.put("SHOW", "HIỆN");
        m.put("HIDE", "ẨN");
        m.put("SAVE SETTINGS", "LƯU CÀI ĐẶT");
        m.put("SAVED!", "ĐÃ LƯU!");
        m.put("Copied to clipboard!", "Đã sao chép vào bộ nhớ tạm!");
        m.put("COPY", "SAO CHÉP");
        m.put("MCP Connection", "Kết nối MCP");
        // The port number is fixed text inside the value, so it is not filled from any
        // placeholder.
        m.put("ai_mcp_intro", "Máy chủ MCP tự động khởi động ở chế độ Sáng tạo. Cổng: 19131");
        m.put("ai_cli_title", "Cách 1 — Claude Code (CLI):");
        m.put("ai_desktop_title", "Cách 2 — Claude Desktop (cấu hình):");
        m.put("ai_steps_title", "Các bước:");
        // Five numbered steps are separated by \n. <device-ip> stays literal because the steps
        // tell the user to replace it themselves.
        m.put("ai_steps_text", "1. Thiết bị và máy tính phải cùng mạng WiFi\n2. Tìm IP thiết bị: Cài đặt → WiFi → nhấn (i)\n3. Thay <device-ip> bằng IP của bạn (VD: 192.168.1.100)\n4. CLI: Chạy lệnh trên trong terminal\n5. Desktop: Thêm cấu hình và khởi động lại");
        m.put("Share Map", "Chia sẻ bản đồ");
        m.put("How would you like to share?", "Bạn muốn chia sẻ bằng cách nào?");
        m.put("Upload to Cloud", "Tải lên đám mây");
        m.put("Share as File", "Chia sẻ dạng tệp");
        m.put("Import Map", "Nhập bản đồ");
        m.put("Import Local Folder", "Thư mục cục bộ");
        m.put("Import Local File", "Tệp cục bộ");
        m.put("MAP URL", "URL BẢN ĐỒ");
        m.put("Import", "Nhập");
        m.put("Import URL", "Nhập URL");
        m.put("Importing...", "Đang nhập...");
        m.put("Done!", "Xong!");
        m.put("Import complete.", "Nhập hoàn tất.");
        m.put("import_failed_msg", "Nhập thất bại. Vui lòng thử lại.");
        m.put("Daily Reward", "Phần thưởng hàng ngày");
        m.put("DAY", "NGÀY");
        m.put("GRAND PRIZE", "GIẢI LỚN");
        m.put("Send Feedback", "Gửi phản hồi");
        m.put("feedback_placeholder", "Mô tả lỗi hoặc tính năng bạn muốn...");
        m.put("Sent!", "Đã gửi!");
        m.put("feedback_failed_msg", "Gửi phản hồi thất bại. Vui lòng thử lại.");
        m.put("Enjoying the game?", "Bạn thích trò chơi không?");
        // {gameName} is a named placeholder kept verbatim, and the \n splits the question from the
        // sentence after it.
        m.put("rating_body", "Bạn có thích {gameName} không?\nPhản hồi của bạn giúp chúng tôi cải thiện!");
        m.put("Not Now", "Để sau");
        m.put("Yes, I do!", "Có, tôi thích!");
        m.put("Remove banner & interstitial ads", "Xóa quảng cáo banner và xen kẽ");
        m.put("Write a comment...", "Viết bình luận...");
        m.put("Top Ranked", "Đánh giá cao nhất");
        m.put("Latest", "Mới nhất");
        m.put("Bug Report", "Báo lỗi");
        m.put("Feature Request", "Đề xuất tính năng");
        m.put("CLAIM", "NHẬN");
        m.put("Skin Store", "Cửa hàng skin");
        m.put("Store", "Cửa hàng");
        // Downloads and Downloaded, like Latest and Newest, are different keys that share one
        // Vietnamese value, so changing one entry leaves its partner unchanged.
        m.put("Downloads", "Đã tải");
        m.put("My Uploads", "Tải lên của tôi");
        m.put("Owned", "Đã sở hữu");
        m.put("Listed", "Đang bán");
        m.put("In review", "Đang duyệt");
        m.put("Rejected", "Bị từ chối");
        m.put("Removed", "Đã gỡ");
        m.put("Newest", "Mới nhất");
        m.put("Hot", "Phổ biến");
        m.put("Prev", "Trước");
        m.put("Next", "Sau");
        m.put("Page", "Trang");
        m.put("Custom clothing slots", "Ô trang phục tùy chỉnh");
        m.put("Custom skins", "Skin tùy chỉnh");
        m.put("no limit", "không giới hạn");
        // The key works as an identifier here: its value is a full instruction to long-press a
        // skin in the editor to upload it, rather than a word-for-word rendering.
        m.put("Upload from Skin Editor", "Nhấn giữ skin trong trình chỉnh sửa để tải lên cửa hàng");
        m.put("Buy", "Mua");
        m.put("Install", "Cài đặt");
        m.put("Installed to skins", "Đã thêm vào skin của bạn");
        m.put("Clothing slots full", "Ô trang phục đã đầy");
        m.put("Install failed", "Cài đặt thất bại");
        m.put("Not found", "Không tìm thấy");
        m.put("Something went wrong", "Đã xảy ra lỗi");
        m.put("Balance after", "Số dư sau khi mua");
        m.put("Owned — reinstall for free", "Đã sở hữu — cài lại miễn phí");
        m.put("Done", "Xong");
        m.put("Failed", "Thất bại");
        m.put("Price", "Giá");
        m.put("just now", "vừa xong");
        m.put("Skin", "Skin");
        m.put("Clothe", "Trang phục");
        m.put("Content", "Nội dung");
        m.put("Head", "Đầu");
        m.put("Torso", "Thân");
        m.put("Legs", "Chân");
        m.put("Feet", "Bàn chân");
        m.put("Post & Earn", "Đăng video nhận xu");
        m.put("Loading...", "Đang tải...");
        m.put("No internet connection", "Không có kết nối mạng");
        // This TikTok-only wording is a separate key from the TikTok or YouTube sentence near the
        // top, so whichever English text the caller holds finds its own translation.
        m.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "Đăng video TikTok về trò chơi kèm hashtag #mellevan và #mini block craft. Video được duyệt sẽ nhận 50-2000 xu.");
        m.put("Paste TikTok video link", "Dán liên kết video TikTok");
        m.put("Submit for review", "Gửi xét duyệt");
        m.put("Under review", "Đang xét duyệt");
        m.put("coins", "xu");
        m.put("Claimed", "Đã nhận");
        m.put("Not approved", "Không được duyệt");
        m.put("Claim", "Nhận");
        m.put("Paste", "Dán");
        m.put("Copied", "Đã sao chép");
        m.put("Please paste a full TikTok video link", "Vui lòng dán liên kết video TikTok đầy đủ");
        m.put("You already have a video under review", "Bạn đã có một video đang được xét duyệt");
        m.put("This video was already submitted", "Video này đã được gửi rồi");
        m.put("Already claimed or unavailable", "Đã nhận hoặc không khả dụng");
        m.put("Network error, please try again", "Lỗi mạng, vui lòng thử lại");
        m.put("Real World Map", "Bản đồ thế giới thực");
        m.put("Area", "Khu vực");
        m.put("Generate", "Tạo");
        m.put("Download & Import", "Tải xuống và nhập");
        m.put("In queue", "Đang xếp hàng");
        m.put("Position in queue", "Vị trí trong hàng đợi");
        m.put("Generating...", "Đang tạo...");
        m.put("Building your world from real map data", "Đang xây dựng thế giới của bạn từ dữ liệu bản đồ thực");
        m.put("Your world is ready!", "Thế giới của bạn đã sẵn sàng!");
        // %ld counts days, and the Vietnamese drops the (s) plural marker because the noun does
        // not change: 3 gives sau 3 ngày.
        m.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.", "Hãy tải sớm - tệp này sẽ bị xóa sau %ld ngày và không thể hoàn tiền.");
        m.put("Imported!", "Đã nhập!");
        m.put("Check your worlds list.", "Xem danh sách thế giới của bạn.");
        m.put("Generation failed", "Tạo thất bại");
        m.put("Coins refunded", "Đã hoàn xu");
        m.put("Not enough coins", "Không đủ xu");
        m.put("Get more coins and try again.", "Kiếm thêm xu rồi thử lại.");
        m.put("Loading map...", "Đang tải bản đồ...");
        m.put("Map failed to load", "Không tải được bản đồ");
        m.put("Retry", "Thử lại");
        m.put("Close", "Đóng");
        // Escaped quotes around Tạo name the Generate button by the value of the Generate entry,
        // so if that value changes, this text must change with it.
        m.put("Ready. Tap Generate to start.", "Sẵn sàng. Chạm \"Tạo\" để bắt đầu.");
        // %@ sits inside escaped quotes, so the selected place name appears quoted right after Đã
        // chọn.
        m.put("Selected \"%@\". Tap Generate to start.", "Đã chọn \"%@\". Chạm \"Tạo\" để bắt đầu.");
        // 500m in the key and 500 m in the value are both fixed text; the area size is not a
        // placeholder.
        m.put("Tap the map to pick a location. A 500m area centered there will be generated.", "Chạm vào bản đồ để chọn vị trí. Một khu vực 500 m quanh điểm đó sẽ được tạo.");
        m.put("Progress updates automatically. You can close this window and come back later.", "Tiến trình tự động cập nhật. Bạn có thể đóng cửa sổ này và quay lại sau.");
        m.put("Preparing...", "Đang chuẩn bị...");
        m.put("Fetching map data...", "Đang lấy dữ liệu bản đồ...");
        m.put("Building world...", "Đang xây dựng thế giới...");
        m.put("Extracting...", "Đang giải nén...");
        m.put("Converting...", "Đang chuyển đổi...");
        // The map is returned directly with all entries in place; no unmodifiable wrapper is
        // added, so callers can change it.
        return m;
    }
}
