/*
 * Builds a lookup table that turns the game's English interface text into Thai. Each key is either
 * the exact English string or a short snake_case identifier, and each value is the Thai text to
 * show. The one static method fills a new HashMap on every call and returns it, so no state is
 * shared and no call order is needed. Lookup is by exact string match, so a caller's key has to
 * agree character for character, including case, punctuation, ellipses and placeholders such as
 * %@, %lld, %ld, %d and {tag1}. Values keep the same placeholders as their keys, so those
 * placeholders are still there after the lookup.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * With no access modifier, only code in the same package can name this class; the table is reached
 * through the static method, so no instance is needed.
 */
class NL_Th {
    /**
     * Nothing is cached, so each call repeats every put and returns a separate map; changes a
     * caller makes to its copy never reach the next call's result.
     */
    public static Map<String, String> get() {
        // Declared as HashMap but returned as Map; iteration order does not follow the insertion
        // order below, so the grouping comments mean nothing at run time. If a key were put twice,
        // HashMap would silently keep the later value.
        HashMap<String, String> m = new HashMap<>();

        // ── Texture Store ──
        m.put("Texture Store",      "ร้านเท็กซ์เจอร์");
        m.put("Textures",           "เท็กซ์เจอร์");
        m.put("Default",            "ค่าเริ่มต้น");
        m.put("The game's own look","หน้าตาดั้งเดิมของเกม");
        m.put("Apply",              "ใช้");
        m.put("Later",              "ไว้ทีหลัง");
        // Several keys share one Thai value: this one, "CLAIM" at 352 and "Claim" at 421 all map
        // to the same word, and each entry has to be edited on its own.
        m.put("Get",                "รับ");
        // Keys are case-sensitive, so this entry and "Get Coins" at 253 are two separate keys that
        // happen to hold the same Thai text.
        m.put("Get coins",          "รับเหรียญ");
        // The single %@ moves to the end of the Thai phrase; with only one argument, its position
        // cannot change which value fills it.
        m.put("%@ download",        "ขนาดดาวน์โหลด %@");
        // Both %lld keep the key's order, so the first argument is still the amount held and the
        // second the amount missing; arguments 300 and 200 show 300, then the dot, then 200 in
        // both languages.
        m.put("You have %lld \u00B7 %lld more needed",
              "คุณมี %lld \u00B7 ยังขาดอีก %lld");
        m.put("Owned \u2014 downloads again for free",
              "เป็นเจ้าของแล้ว \u2014 ดาวน์โหลดใหม่ได้ฟรี");
        m.put("On this device",     "อยู่ในอุปกรณ์นี้");
        m.put("In use in every world", "กำลังใช้ในทุกโลก");
        m.put("Downloading\u2026",  "กำลังดาวน์โหลด\u2026");
        // Thai places %@ before the word for installed, and it is still the only placeholder, so
        // one argument fills it.
        m.put("%@ is installed",    "ติดตั้ง %@ แล้ว");
        // The Thai drops the key's question mark and full stop; keys and values need not share
        // punctuation, only their placeholders.
        m.put("Use it in every world now? A world that came with its own pack keeps it.",
              "ใช้ในทุกโลกเลยไหม โลกที่มีแพ็กของตัวเองจะยังใช้แพ็กนั้นต่อ");
        m.put("Applied: worlds you open now use it",
              "ใช้แล้ว: โลกที่คุณเปิดต่อจากนี้จะใช้แพ็กนี้");
        // The Thai question particle stands in for the question mark, and %@ is kept once.
        m.put("Delete %@?",         "ลบ %@ ไหม");
        m.put("It stays yours: it downloads again for free from the store.",
              "แพ็กนี้ยังเป็นของคุณ ดาวน์โหลดใหม่ได้ฟรีจากร้านค้า");
        m.put("No packs yet",       "ยังไม่มีแพ็ก");
        m.put("Wait for the current download to finish",
              "รอให้การดาวน์โหลดปัจจุบันเสร็จก่อน");
        m.put("Purchase failed",    "ซื้อไม่สำเร็จ");
        // The single %lld moves mid-sentence in Thai; an argument of 150 shows as 150 followed by
        // the word for coins.
        m.put("Your %lld coins were refunded.",
              "คืนเหรียญให้คุณแล้ว %lld เหรียญ");
        m.put("Language",           "ภาษา");
        m.put("System default",     "ตามระบบ");
        m.put("Changes take effect after you restart the game.",
              "การเปลี่ยนแปลงจะมีผลหลังจากเริ่มเกมใหม่");
        // Braces mark named placeholders that are kept literally in both texts; because matching
        // is exact, this key is found only while {tag1} and {tag2} are still unfilled, so any
        // filling has to be done on the Thai value afterwards.
        m.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.",
              "โพสต์วิดีโอ TikTok หรือ YouTube เกี่ยวกับเกมพร้อมแฮชแท็ก {tag1} และ {tag2} วิดีโอที่ผ่านการอนุมัติจะได้รับ 50-2000 เหรียญ");
        // The same sentence with the tags already written in can never equal the template at 46,
        // so it needs its own entry; the tags themselves stay unchanged in the Thai.
        m.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.",
              "โพสต์วิดีโอ TikTok หรือ YouTube เกี่ยวกับเกมพร้อมแฮชแท็ก #mellevan และ #mini block craft วิดีโอที่ผ่านการอนุมัติจะได้รับ 50-2000 เหรียญ");
        m.put("Paste TikTok or YouTube video link", "วางลิงก์วิดีโอ TikTok หรือ YouTube");

        // This key differs from the shorter wording at 424, and exact matching gives no fallback
        // between the two, so each carries its own translation.
        m.put("Please paste a full TikTok or YouTube video link", "กรุณาวางลิงก์วิดีโอ TikTok หรือ YouTube แบบเต็ม");

        // ── Coin pack labels ──
        m.put("6,000 Coins",     "6,000 เหรียญ");
        // The digits and thousands separator are copied unchanged and only the word for coins is
        // translated, so the amount shown matches the key.
        m.put("20,000 Coins",    "20,000 เหรียญ");
        m.put("Mega Pack",       "แพ็กเมกะ");
        m.put("Legendary Pack",  "แพ็กระดับตำนาน");

        // ── Realm screens ──
        m.put("Starting a new server\u2026 this can take a few minutes.","กำลังเปิดเซิร์ฟเวอร์ใหม่\u2026 อาจใช้เวลาสักครู่");
        // The word Realm stays in Latin letters inside the Thai, in line with 162, where the value
        // is the same as the key.
        m.put("Your own Realm",     "Realm ของคุณเอง");
        m.put("Not subscribed yet", "ยังไม่ได้สมัครสมาชิก");
        m.put("Paused",             "หยุดชั่วคราว");
        // Realm game modes
        m.put("Creative",           "สร้างสรรค์");
        m.put("Survival",           "เอาชีวิตรอด");
        m.put("Spectator",          "ผู้ชม");
        // The counts 10 and 11 are literal text in both languages, not placeholders, so editing
        // them means editing both strings.
        m.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends \u2014 all 11 of you can play together at the same time.",
               "Realm คือโลกส่วนตัวของคุณเองที่ออนไลน์ตลอด 24 ชั่วโมง แม้คุณจะไม่อยู่ เชิญเพื่อนได้สูงสุด 10 คน ทั้ง 11 คนเล่นด้วยกันพร้อมกันได้");
        m.put("World Chat",         "แชทโลก");
        // Snake_case keys are identifiers rather than English text, so the value is the only
        // readable form of the message; this one ends in a literal ellipsis.
        m.put("chat_placeholder",   "ข้อความ…");
        // The key has no placeholder of its own, so only this value fixes that one integer must
        // fill %d; with 5 the Thai shows 5 followed by the word for online.
        m.put("chat_online_fmt",    "%d ออนไลน์");
        m.put("Teleport",           "วาร์ปไป");
        // The same goes here: only the value says one integer is needed, and an argument of 12
        // shows between the words for distance and blocks.
        m.put("chat_distance_fmt",  "ห่าง %d บล็อก");
        m.put("chat_loc_shared",    "แชร์ตำแหน่ง");
        m.put("chat_loc_joined",    "ตำแหน่งตอนเข้าร่วม");
        m.put("chat_loc_left",      "ตำแหน่งล่าสุด");
        m.put("Copy Text",          "คัดลอกข้อความ");
        m.put("Report Message",     "รายงานข้อความ");
        m.put("Block Player",       "บล็อกผู้เล่น");
        m.put("Player blocked",     "บล็อกผู้เล่นแล้ว");
        m.put("Player unblocked",   "เลิกบล็อกผู้เล่นแล้ว");
        m.put("Report submitted",   "ส่งรายงานแล้ว");
        m.put("Teleported!",        "วาร์ปสำเร็จ!");
        // Thai puts the count after the words, so an argument of 3 shows at the end of the text.
        m.put("chat_new_msgs",      "ข้อความใหม่ %d");

        // Kaomoji categories
        m.put("kao_cute",    "น่ารัก");
        // The kao_ prefix groups category identifiers; the values are category names only, and no
        // faces are stored in this table.
        m.put("kao_happy",   "ดีใจ");
        m.put("kao_sad",     "เศร้า");
        m.put("kao_angry",   "โกรธ");
        m.put("kao_surprise","ตกใจ");
        m.put("kao_meh",     "เฉยๆ");
        m.put("kao_hi",      "ทักทาย");
        m.put("kao_love",    "รัก");
        m.put("kao_game",    "เกม");
        // The Thai drops the subject of the second sentence but keeps the single %@, so one
        // argument still fills it.
        m.put("Disconnect %@ now? They stay on the member list and can come back.",
              "ตัดการเชื่อมต่อ %@ เดี๋ยวนี้? ยังอยู่ในรายชื่อสมาชิกและกลับเข้ามาได้");
        // The 30-second figure is literal text, not a placeholder.
        m.put("Kick sent \u2014 they'll drop within 30 seconds.",
              "ส่งแล้ว จะหลุดออกภายใน 30 วินาที");
        m.put("Couldn't reach the world right now. Try again in a moment.",
              "ติดต่อโลกนี้ไม่ได้ในขณะนี้ ลองใหม่อีกครั้งในอีกสักครู่");
        m.put("Remove %@ from this Realm? They won't be able to join again.",
              "นำ %@ ออกจาก Realm นี้? จะไม่สามารถเข้าร่วมได้อีก");
        m.put("Removed \u00B7 still playing",
              "นำออกแล้ว \u00B7 ยังเล่นอยู่");
        // The key wraps %@ in escaped straight quotes, while the Thai uses curly quotes; quotes
        // are plain display characters, so there is still exactly one placeholder.
        m.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.",
              "ระบบจะบันทึกและปิดโลกปัจจุบันก่อน ผู้ที่กำลังเล่นจะหลุดออก การเปลี่ยนไป “%@” อาจใช้เวลาไม่เกินประมาณ 4 นาที");
        m.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.",
              "การเปลี่ยนไป “%@” ใช้เวลาประมาณ 10 วินาที Realm นี้หยุดอยู่ จึงไม่มีใครหลุดออก");
        m.put("Switch map?",        "เปลี่ยนแผนที่?");
        m.put("Switch",             "เปลี่ยน");
        m.put("This Realm will switch to \"%@\".",
              "Realm นี้จะเปลี่ยนไปเป็น “%@”");
        m.put("Delete this map?",   "ลบแผนที่นี้?");
        // The quoted %@ opens the Thai sentence just as it opens the key.
        m.put("\"%@\" will be removed from this Realm. This cannot be undone.",
              "“%@” จะถูกลบออกจาก Realm นี้ และไม่สามารถกู้คืนได้");
        m.put("Delete",             "ลบ");
        // The three %ld keep the key's order, so arguments 4, 10 and 11 show 4/10 and then 11 in
        // both languages.
        m.put("Roster %ld/%ld \u00B7 up to %ld can play at once",
              "รายชื่อ %ld/%ld \u00B7 ออนไลน์พร้อมกันสูงสุด %ld คน");
        m.put("Purchase couldn't be completed. Please try again later.",
              "ทำรายการซื้อไม่สำเร็จ โปรดลองใหม่ภายหลัง");
        m.put("Purchase went through, but activating it failed. It will retry next time you open the game.",
              "ชำระเงินสำเร็จแล้ว แต่เปิดใช้งานไม่สำเร็จ ระบบจะลองใหม่เมื่อคุณเปิดเกมครั้งถัดไป");
        m.put("Subscribe",          "สมัครสมาชิก");
        m.put("Renew",              "ต่ออายุ");
        // Both %@ stay on either side of the middle dot and only the word for month changes, so a
        // name and a price keep their slots.
        m.put("%@ \u00B7 %@ / month","%@ \u00B7 %@ / เดือน");
        // The Thai sentence ends with the same phrases stored alone at 131 and 132.
        m.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.",
              "ต่ออายุอัตโนมัติทุกเดือนจนกว่าจะยกเลิก ยกเลิกได้ทุกเมื่อในการตั้งค่า นโยบายความเป็นส่วนตัวและข้อกำหนดการใช้งาน");
        m.put("Privacy Policy",     "นโยบายความเป็นส่วนตัว");
        m.put("Terms of Use",       "ข้อกำหนดการใช้งาน");
        // The 90-day figure is literal text.
        m.put("Your Realm is paused. Your world is kept for 90 days.",
              "Realm ของคุณหยุดชั่วคราว โลกของคุณจะถูกเก็บไว้ 90 วัน");
        m.put("You already have a subscription, but it belongs to another account.",
              "คุณมีการสมัครสมาชิกอยู่แล้ว แต่ผูกกับบัญชีอื่น");
        m.put("Transfer to this account", "ย้ายมาบัญชีนี้");
        m.put("Transfer subscription?",  "ย้ายการสมัครสมาชิก?");
        m.put("Transfer",             "ย้าย");
        m.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.",
              "ย้ายการสมัครสมาชิกนี้มาบัญชีที่ลงชื่อเข้าใช้อยู่? บัญชีเดิมจะเสียสิทธิ์");
        m.put("That image couldn't be used. Try another one.",
              "ใช้รูปนี้ไม่ได้ ลองรูปอื่น");
        m.put("Pick a world to upload",
              "เลือกโลกที่จะอัปโหลด");
        m.put("You don't have any worlds to upload yet.",
              "คุณยังไม่มีโลกให้อัปโหลด");
        m.put("Leave this Realm",   "ออกจาก Realm นี้");
        m.put("Leave",              "ออก");
        m.put("Leave this Realm? You'll need a new invite to come back.",
              "ออกจาก Realm นี้? ต้องได้รับเชิญใหม่จึงจะกลับมาได้");
        m.put("Create a Realm",    "สร้าง Realm");
        m.put("Create",            "สร้าง");
        m.put("World name",        "ชื่อโลก");
        m.put("Pick a name. You'll add a map in the next step.",
              "ตั้งชื่อก่อน แล้วเพิ่มแผนที่ในขั้นถัดไป");
        // The platform name stays in Latin letters in the Thai value.
        m.put("Changing the icon isn't available on Android yet.",
              "การเปลี่ยนไอคอนยังไม่รองรับบน Android");
        m.put("Online Worlds",     "โลกออนไลน์");
        m.put("No worlds online",  "ไม่มีโลกออนไลน์");
        m.put("Public",            "สาธารณะ");
        // The value is the same as the key, so the word shows unchanged, but a lookup still finds
        // an entry instead of missing.
        m.put("Realms",            "Realms");
        m.put("Members",           "สมาชิก");
        m.put("Settings",          "การตั้งค่า");
        m.put("Enter",             "เข้า");
        m.put("OK",                "ตกลง");
        m.put("Save",              "บันทึก");
        m.put("Rename",            "เปลี่ยนชื่อ");
        m.put("Edit",              "แก้ไข");
        m.put("Kick",              "เตะออก");
        m.put("Remove",            "นำออก");
        m.put("Invite",            "เชิญ");
        m.put("Find",              "ค้นหา");
        m.put("Username",          "ชื่อผู้ใช้");
        m.put("Upload",            "อัปโหลด");
        m.put("Use this",          "ใช้อันนี้");
        m.put("In use",            "กำลังใช้");
        m.put("Pick",              "เลือก");
        m.put("Invited",           "ได้รับเชิญ");
        m.put("Your world",        "โลกของคุณ");
        m.put("Unavailable",       "ใช้ไม่ได้");
        m.put("Ready to play",     "พร้อมเล่น");
        // The Thai shortens seconds to an abbreviation and adds a tilde for "about"; the middle
        // dot escape is kept.
        m.put("Tap to wake \u00B7 about 10s", "แตะเพื่อปลุก \u00B7 ~10 วิ");
        m.put("Starting up\u2026", "กำลังเริ่ม…");
        m.put("The owner is changing the map\u2026", "เจ้าของกำลังเปลี่ยนแผนที่…");
        m.put("Download save",     "ดาวน์โหลดเซฟ");
        m.put("Current \u2193",    "ปัจจุบัน \u2193");
        m.put("Change icon",       "เปลี่ยนไอคอน");
        m.put("(no name)",         "(ไม่มีชื่อ)");
        m.put("No members yet.",   "ยังไม่มีสมาชิก");
        m.put("+ Invite a friend", "+ เชิญเพื่อน");
        m.put("Invite a friend",   "เชิญเพื่อน");
        m.put("Type their exact username (case-sensitive).", "พิมพ์ชื่อผู้ใช้ให้ตรง (ตัวพิมพ์มีผล)");
        m.put("Renaming takes effect right away \u2014 nobody gets disconnected.", "เปลี่ยนชื่อมีผลทันที ไม่มีใครหลุด");
        m.put("A Realm is your own private world that stays online for friends you invite.", "Realm คือโลกส่วนตัวของคุณ ออนไลน์ตลอดสำหรับเพื่อนที่คุณเชิญ");
        m.put("Your subscription needs renewing. The world keeps running for now.", "การสมัครสมาชิกต้องต่ออายุ โลกยังทำงานอยู่ชั่วคราว");
        m.put("Subscription expired. The world is stopped; your save is kept for a while.", "การสมัครหมดอายุ โลกหยุดแล้ว เซฟจะถูกเก็บไว้ระยะหนึ่ง");
        m.put("%ld online",        "%ld คนออนไลน์");
        // The possessive has no Thai counterpart; %@ moves to the end, after the word for world.
        m.put("%@'s world",         "โลกของ %@");
        // The plus sign prefix and the %ld inside the parentheses are both kept, so one integer
        // fills the count left.
        m.put("+ Invite a friend (%ld left)", "+ เชิญเพื่อน (เหลือ %ld)");
        m.put("Invite %@?",         "เชิญ %@ ไหม?");
        m.put("Disconnect %@ now and remove them from the list?", "ตัดการเชื่อมต่อ %@ ตอนนี้และนำออกจากรายชื่อ?");
        m.put("Remove %@? They can still play this session but can't rejoin.", "นำ %@ ออก? เขายังเล่นรอบนี้ได้แต่กลับเข้ามาไม่ได้");
        // This key and the next differ only by the dot-and-empty suffix, so the caller has to ask
        // for the right variant; each takes one %ld.
        m.put("Slot %ld",           "ช่อง %ld");
        m.put("Slot %ld \u00B7 empty", "ช่อง %ld \u00B7 ว่าง");
        // Map market tabs
        m.put("Map Market",        "ตลาดแผนที่");
        m.put("Maps",              "แผนที่");
        m.put("Skins",             "สกิน");
        m.put("All",               "ทั้งหมด");
        m.put("Official",          "ทางการ");
        m.put("Community",         "ชุมชน");

        m.put("Anonymous",         "ไม่ระบุตัวตน");

        // ── Map market ──
        m.put("My Maps",        "แผนที่ของฉัน");
        m.put("Review",         "ตรวจสอบ");
        m.put("Free",           "ฟรี");
        m.put("Untitled",       "ไม่มีชื่อ");
        // The upper-case key is separate from "Rejected" at 362, which holds the same Thai word.
        m.put("PENDING",        "รอดำเนินการ");
        m.put("REJECTED",       "ถูกปฏิเสธ");
        m.put("Download",       "ดาวน์โหลด");
        m.put("Downloaded",     "ดาวน์โหลดแล้ว");
        m.put("Downloading...", "กำลังดาวน์โหลด...");
        m.put("Download Failed","ดาวน์โหลดล้มเหลว");
        m.put("Back",           "กลับ");
        m.put("Your Rating",    "คะแนนของคุณ");
        m.put("Report",         "รายงาน");

        // ── Comments ──
        m.put("Comments",       "ความคิดเห็น");
        m.put("Send",           "ส่ง");
        // The lower-case key will not match "Ratings" with a capital.
        m.put("ratings",        "คะแนน");

        // ── Admin ──
        m.put("Approve",        "อนุมัติ");
        m.put("Reject",         "ปฏิเสธ");
        m.put("Approve Map",    "อนุมัติแผนที่");
        m.put("Reject Map",     "ปฏิเสธแผนที่");
        m.put("Type",           "ประเภท");
        // The "0 =" part is copied unchanged, so the rule stays readable in Thai.
        m.put("Price (0 = free)", "ราคา (0 = ฟรี)");
        m.put("Confirm Approve", "ยืนยันการอนุมัติ");
        m.put("Confirm Reject",  "ยืนยันการปฏิเสธ");
        m.put("Rejection Reason","เหตุผลในการปฏิเสธ");
        m.put("Enter reason...", "ใส่เหตุผล...");

        // ── Cancel ──
        m.put("Cancel",         "ยกเลิก");

        // ── Store ──
        m.put("Get Coins",      "รับเหรียญ");
        m.put("Need more coins","ต้องการเหรียญเพิ่ม");
        m.put("Enough coins!",  "เหรียญเพียงพอ!");
        m.put("Restore Purchases", "กู้คืนการซื้อ");
        m.put("Watch Video",    "ดูวิดีโอ");
        m.put("+20 coins \u00B7 Free", "+20 เหรียญ \u00B7 ฟรี");
        m.put("100 Coins",      "100 เหรียญ");
        m.put("Starter Pack",   "แพ็กเริ่มต้น");
        m.put("500 Coins",      "500 เหรียญ");
        m.put("Popular Pack",   "แพ็กยอดนิยม");
        m.put("2,000 Coins",    "2,000 เหรียญ");
        m.put("Ultimate Pack",  "แพ็กสุดคุ้ม");
        m.put("Remove Ads",     "ลบโฆษณา");
        m.put("Purchased",      "ซื้อแล้ว");

        // ── Misc ──
        m.put("FREE",           "ฟรี");
        // This is a different key from "Loading..." at 411, because case differs.
        m.put("LOADING...",     "กำลังโหลด...");

        // ── Publish dialog ──
        m.put("Publish Map",    "เผยแพร่แผนที่");
        m.put("Map Name",       "ชื่อแผนที่");
        m.put("Description",    "คำอธิบาย");
        m.put("Describe your map...", "อธิบายแผนที่ของคุณ...");
        m.put("Publish to Map Market", "เผยแพร่ไปยังตลาดแผนที่");
        m.put("TikTok video URL","URL วิดีโอ TikTok");
        m.put("Adding a preview video dramatically boosts review approval and map downloads",
              "การเพิ่มวิดีโอตัวอย่างช่วยเพิ่มการอนุมัติและยอดดาวน์โหลดอย่างมาก");
        m.put("Compressing...", "กำลังบีบอัด...");
        m.put("Uploading...",   "กำลังอัปโหลด...");
        m.put("Published!",     "เผยแพร่แล้ว!");
        m.put("Compression Failed", "บีบอัดล้มเหลว");
        // An identifier key, so the value is the only wording of the failure message.
        m.put("publish_failed_msg", "เผยแพร่แผนที่ล้มเหลว กรุณาลองอีกครั้ง");

        // ── AI Settings ──
        m.put("AI Building Assistant", "ผู้ช่วยสร้าง AI");
        m.put("AI",                    "AI");
        m.put("AI Settings",           "ตั้งค่า AI");
        m.put("ai_endpoint_desc",      "ตรวจจับรูปแบบ API จากโดเมน:\n\u2022 anthropic.com \u2192 Claude Messages API\n\u2022 :11434 \u2192 Ollama เนทีฟ\n\u2022 อื่นๆ \u2192 เข้ากันกับ OpenAI (OpenRouter, Groq ฯลฯ)");
        m.put("ai_key_desc",           "คีย์ API ของคุณจากผู้ให้บริการ\nกดค้างเพื่อวาง จัดเก็บไว้บนอุปกรณ์เท่านั้น");
        // The model identifiers inside are copied as written; only the sentence around them is
        // Thai.
        m.put("ai_model_desc",         "ตัวระบุโมเดล รูปแบบขึ้นอยู่กับผู้ให้บริการ:\n\u2022 Anthropic: claude-opus-4-6, claude-sonnet-4-6\n\u2022 OpenRouter: anthropic/claude-opus-4-6, openai/gpt-4o\n\u2022 Ollama: llama3, qwen2");
        m.put("SHOW",              "แสดง");
        m.put("HIDE",              "ซ่อน");
        m.put("SAVE SETTINGS",     "บันทึกการตั้งค่า");
        m.put("SAVED!",            "บันทึกแล้ว!");
        m.put("Copied to clipboard!", "คัดลอกไปยังคลิปบอร์ดแล้ว!");
        m.put("COPY",              "คัดลอก");

        // MCP Connection Guide
        m.put("MCP Connection",    "การเชื่อมต่อ MCP");
        // The port number is written into the text, not passed in through a placeholder, so this
        // string always shows that number.
        m.put("ai_mcp_intro",      "เซิร์ฟเวอร์ MCP เริ่มอัตโนมัติในโหมดสร้างสรรค์ พอร์ต: 19131");
        m.put("ai_cli_title",      "วิธีที่ 1 — Claude Code (CLI):");
        m.put("ai_desktop_title",  "วิธีที่ 2 — Claude Desktop (การตั้งค่า):");
        m.put("ai_steps_title",    "ขั้นตอน:");
        // Five numbered steps are joined by \n; the <device-ip> token stays as written because
        // step 3 tells the reader to replace exactly that token.
        m.put("ai_steps_text",     "1. อุปกรณ์และคอมพิวเตอร์ต้องอยู่ในเครือข่าย WiFi เดียวกัน\n2. หา IP อุปกรณ์: ตั้งค่า → WiFi → แตะ (i)\n3. แทนที่ <device-ip> ด้วย IP ของคุณ (เช่น 192.168.1.100)\n4. CLI: รันคำสั่งด้านบนในเทอร์มินัล\n5. Desktop: เพิ่มการตั้งค่าและรีสตาร์ท");

        // ── Map Share/Import ──
        m.put("Share Map",         "แชร์แผนที่");
        m.put("How would you like to share?", "คุณต้องการแชร์อย่างไร?");
        m.put("Upload to Cloud",   "อัปโหลดไปยังคลาวด์");
        m.put("Share as File",     "แชร์เป็นไฟล์");
        m.put("Import Map",        "นำเข้าแผนที่");
        // The Thai values here and on the next line keep only the folder and file nouns, without
        // the word for import that the keys contain.
        m.put("Import Local Folder","โฟลเดอร์ในเครื่อง");
        m.put("Import Local File", "ไฟล์ในเครื่อง");
        m.put("MAP URL",           "URL แผนที่");
        m.put("Import",            "นำเข้า");
        m.put("Import URL",        "นำเข้าจาก URL");
        m.put("Importing...",      "กำลังนำเข้า...");
        m.put("Done!",             "เสร็จ!");
        m.put("Import complete.",  "นำเข้าเสร็จสิ้น");
        m.put("import_failed_msg", "นำเข้าล้มเหลว กรุณาลองอีกครั้ง");

        // ── Daily Rewards ──
        m.put("Daily Reward",      "รางวัลประจำวัน");
        m.put("DAY",               "วัน");
        m.put("GRAND PRIZE",       "รางวัลใหญ่");

        // ── Feedback Form / Rating ──
        m.put("Send Feedback",       "ส่งความคิดเห็น");
        m.put("feedback_placeholder","อธิบายบั๊กหรือฟีเจอร์ที่คุณต้องการ...");
        m.put("Sent!",               "ส่งแล้ว!");
        m.put("feedback_failed_msg", "ส่งความคิดเห็นล้มเหลว กรุณาลองอีกครั้ง");
        m.put("Enjoying the game?",  "สนุกกับเกมไหม?");
        // The key is an identifier with no placeholder, so only the value shows that {gameName}
        // must be filled; \n splits the question from the thanks.
        m.put("rating_body",         "ชอบ {gameName} ไหม?\nความคิดเห็นของคุณช่วยเราปรับปรุง!");
        // Same Thai value as "Later" at 17.
        m.put("Not Now",             "ไว้ทีหลัง");
        m.put("Yes, I do!",          "ชอบมาก!");

        // ── IAP Pages ──
        m.put("Remove banner & interstitial ads", "ลบโฆษณาแบนเนอร์และโฆษณาคั่น");

        // ── Write a comment ──
        m.put("Write a comment...",  "เขียนความคิดเห็น...");

        // ── Comment filters ──
        m.put("Top Ranked",          "คะแนนสูงสุด");
        m.put("Latest",              "ล่าสุด");

        // ── Feedback types / claim ──
        m.put("Bug Report",          "รายงานข้อผิดพลาด");
        m.put("Feature Request",     "เสนอฟีเจอร์");
        m.put("CLAIM",               "รับ");

        // ── Skin Hub ──
        m.put("Skin Store",         "ร้านสกิน");
        m.put("Store",              "ร้านค้า");
        m.put("Downloads",          "ดาวน์โหลดแล้ว");
        m.put("My Uploads",         "อัปโหลดของฉัน");
        m.put("Owned",              "เป็นเจ้าของแล้ว");
        m.put("Listed",             "วางขายแล้ว");
        m.put("In review",          "กำลังตรวจสอบ");
        m.put("Rejected",           "ถูกปฏิเสธ");
        m.put("Removed",            "ถูกนำออก");
        m.put("Newest",             "ใหม่ล่าสุด");
        m.put("Hot",                "ยอดนิยม");
        m.put("Prev",               "ก่อนหน้า");
        m.put("Next",               "ถัดไป");
        m.put("Page",               "หน้า");

        // ── Skin Hub capacity labels ──
        m.put("Custom clothing slots","ช่องเสื้อผ้าที่กำหนดเอง");
        m.put("Custom skins",         "สกินที่กำหนดเอง");
        m.put("no limit",             "ไม่จำกัด");
        // The value is a full instruction to long-press a skin in the editor, not a word-for-word
        // rendering of the key, so the key works as a label for that message.
        m.put("Upload from Skin Editor","กดค้างสกินในตัวแก้ไขเพื่ออัปโหลดไปยังร้านค้า");

        // ── Skin Hub buttons ──
        m.put("Buy",                "ซื้อ");
        m.put("Install",            "ติดตั้ง");
        m.put("Installed to skins", "เพิ่มลงในสกินของคุณแล้ว");
        m.put("Clothing slots full","ช่องเสื้อผ้าเต็มแล้ว");
        m.put("Install failed",     "ติดตั้งไม่สำเร็จ");

        // ── Errors ──
        m.put("Not found",          "ไม่พบ");
        m.put("Something went wrong","เกิดข้อผิดพลาด");

        // ── Skin Hub generic messages ──
        m.put("Balance after",      "ยอดคงเหลือหลังซื้อ");
        // A literal em dash, the same character as the escape at 23; the rest of the key differs,
        // so these are two entries.
        m.put("Owned — reinstall for free", "เป็นเจ้าของแล้ว — ติดตั้งใหม่ฟรี");
        m.put("Done",               "เสร็จสิ้น");
        m.put("Failed",             "ล้มเหลว");

        m.put("Price",              "ราคา");
        m.put("just now",           "เมื่อสักครู่");

        // ── Skin Hub category names ──
        m.put("Skin",               "สกิน");
        m.put("Clothe",             "เสื้อผ้า");

        // ── Skin Hub tab labels ──
        m.put("Content",            "เนื้อหา");

        // ── Skin Hub body part labels ──
        m.put("Head",               "ศีรษะ");
        m.put("Torso",              "ลำตัว");
        m.put("Legs",               "ขา");
        m.put("Feet",               "เท้า");

        // ── Post & Earn ──
        m.put("Post & Earn",                "โพสต์วิดีโอรับเหรียญ");
        m.put("Loading...",                 "กำลังโหลด...");
        m.put("No internet connection",     "ไม่มีการเชื่อมต่ออินเทอร์เน็ต");
        // A one-platform variant of the message at 48; exact matching cannot fall back from one to
        // the other, so each is stored.
        m.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.",
              "โพสต์วิดีโอ TikTok เกี่ยวกับเกมพร้อมแฮชแท็ก #mellevan และ #mini block craft วิดีโอที่ผ่านการอนุมัติจะได้รับ 50-2000 เหรียญ");
        m.put("Paste TikTok video link",    "วางลิงก์วิดีโอ TikTok");
        m.put("Submit for review",          "ส่งตรวจสอบ");
        m.put("Under review",               "กำลังตรวจสอบ");
        m.put("coins",                      "เหรียญ");
        m.put("Claimed",                    "รับแล้ว");
        m.put("Not approved",               "ไม่ผ่าน");
        m.put("Claim",                      "รับ");
        m.put("Paste",                      "วาง");
        m.put("Copied",                     "คัดลอกแล้ว");
        m.put("Please paste a full TikTok video link", "กรุณาวางลิงก์วิดีโอ TikTok แบบเต็ม");
        m.put("You already have a video under review",
              "คุณมีวิดีโอที่กำลังตรวจสอบอยู่แล้ว");
        m.put("This video was already submitted",
              "วิดีโอนี้ถูกส่งไปแล้ว");
        m.put("Already claimed or unavailable",
              "รับไปแล้วหรือไม่พร้อมใช้งาน");
        m.put("Network error, please try again",
              "ข้อผิดพลาดเครือข่าย โปรดลองอีกครั้ง");

        // ── Real World Map ──
        m.put("Real World Map",             "แผนที่โลกจริง");
        m.put("Area",                       "พื้นที่");
        m.put("Generate",                   "สร้าง");
        m.put("Download & Import",          "ดาวน์โหลดและนำเข้า");
        m.put("In queue",                   "อยู่ในคิว");
        m.put("Position in queue",          "ลำดับในคิว");
        m.put("Generating...",              "กำลังสร้าง...");
        m.put("Building your world from real map data", "กำลังสร้างโลกของคุณจากข้อมูลแผนที่จริง");
        m.put("Your world is ready!",       "โลกของคุณพร้อมแล้ว!");
        // The Thai has no plural marker, so one form covers any count; an argument of 3 shows as 3
        // followed by the word for days.
        m.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.",
              "รีบดาวน์โหลด - ไฟล์นี้จะถูกลบใน %ld วัน และไม่สามารถขอคืนเงินได้");
        m.put("Imported!",                  "นำเข้าแล้ว!");
        m.put("Check your worlds list.",    "ดูในรายการโลกของคุณ");
        m.put("Generation failed",          "สร้างไม่สำเร็จ");
        m.put("Coins refunded",             "คืนเหรียญแล้ว");
        m.put("Not enough coins",           "เหรียญไม่พอ");
        m.put("Get more coins and try again.", "หาเหรียญเพิ่มแล้วลองอีกครั้ง");
        m.put("Loading map...",             "กำลังโหลดแผนที่...");
        m.put("Map failed to load",         "โหลดแผนที่ไม่สำเร็จ");
        m.put("Retry",                      "ลองใหม่");
        m.put("Close",                      "ปิด");
        m.put("Ready. Tap Generate to start.",
              "พร้อมแล้ว แตะ \"สร้าง\" เพื่อเริ่ม");
        // Straight quotes are kept around %@ here, unlike the curly quotes at 108; there is still
        // one placeholder.
        m.put("Selected \"%@\". Tap Generate to start.",
              "เลือก \"%@\" แล้ว แตะ \"สร้าง\" เพื่อเริ่ม");
        // The 500 m figure is literal text, and the abbreviation for metres is in Thai.
        m.put("Tap the map to pick a location. A 500m area centered there will be generated.",
              "แตะแผนที่เพื่อเลือกตำแหน่ง จะสร้างพื้นที่ 500 ม. รอบจุดนั้น");
        m.put("Progress updates automatically. You can close this window and come back later.",
              "ความคืบหน้าอัปเดตอัตโนมัติ คุณปิดหน้าต่างนี้แล้วกลับมาทีหลังได้");
        m.put("Preparing...",               "กำลังเตรียม...");
        m.put("Fetching map data...",       "กำลังดึงข้อมูลแผนที่...");
        m.put("Building world...",          "กำลังสร้างโลก...");
        m.put("Extracting...",              "กำลังแตกไฟล์...");
        m.put("Converting...",              "กำลังแปลง...");

        // Returns the filled map itself, not a copy or a read-only view, so the caller can add or
        // replace entries.
        return m;
    }
}
