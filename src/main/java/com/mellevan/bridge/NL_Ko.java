/*
 * Builds the Korean text table for the bridge package. The one static method fills a new HashMap
 * and returns it. Keys are either English source sentences or short snake_case identifiers, and
 * values are the Korean strings to show. No state is kept between calls, so each caller owns the
 * map it gets back. Lookups are exact String matches, so a key must agree with the caller's string
 * in case, spacing, punctuation and ellipsis character, or the entry is never found.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * The class is package-private, so only code in com.mellevan.bridge can call get(). It declares no
 * fields, so there is nothing to share between instances or threads.
 */
class NL_Ko {
    /**
     * The constructor is empty. All of the class's work happens in the static get(), so an
     * instance carries no data.
     */
    public NL_Ko() {}

    /**
     * Each call allocates a new map and makes all 350 put calls again, and no result is cached.
     * Callers that look up often should keep the returned map rather than call this again. Because
     * the map is new each time, changing it does not affect other callers.
     */
    public static Map<String, String> get() {
        // A plain HashMap is used, so iteration order is not the order of the puts below. If the
        // same key were put twice, the later value would replace the earlier one without any
        // warning.
        Map<String, String> s = new HashMap<>();
        // Keys in this part are English UI text used as-is. An exact copy of the English label is
        // what finds its Korean value.
        s.put("Texture Store", "텍스처 상점");
        s.put("Textures", "텍스처");
        s.put("Default", "기본");
        s.put("The game's own look", "게임 기본 모습");
        s.put("Apply", "적용");
        s.put("Later", "나중에");
        // "Get", "Get coins" (below) and "Get Coins" (further down) are three separate keys
        // because matching is case-sensitive. The two coin variants happen to map to the same
        // Korean text.
        s.put("Get", "받기");
        s.put("Get coins", "코인 받기");
        // Format tokens such as %@ and %lld are copied into the value unchanged. This map performs
        // no substitution. Here the single %@ moves to the end of the Korean phrase, and because
        // there is only one token, the argument order does not change.
        s.put("%@ download", "다운로드 크기 %@");
        // The key has two %lld tokens and the value keeps both in the same order. The first
        // argument is still the amount held and the second is the amount still needed, so a caller
        // passing (120, 30) gets "보유 120 · 30 더 필요".
        s.put("You have %lld · %lld more needed", "보유 %lld · %lld 더 필요");
        s.put("Owned — downloads again for free", "보유 중 — 무료로 다시 다운로드할 수 있습니다");
        s.put("On this device", "이 기기에 저장됨");
        s.put("In use in every world", "모든 월드에서 사용 중");
        // This key ends in the single ellipsis character "…". A separate key further down ends in
        // three ASCII dots, so each caller must use the exact form its key was written with.
        s.put("Downloading…", "다운로드 중…");
        s.put("%@ is installed", "%@ 설치 완료");
        s.put("Use it in every world now? A world that came with its own pack keeps it.", "지금 모든 월드에서 사용할까요? 자체 팩이 있는 월드는 그 팩을 그대로 씁니다.");
        s.put("Applied: worlds you open now use it", "적용됨: 이제 여는 월드에서 사용됩니다");
        // "을(를)" lists both forms of the Korean object particle. The name that fills %@ is only
        // known at run time, so the text cannot pick the right form.
        s.put("Delete %@?", "%@을(를) 삭제할까요?");
        s.put("It stays yours: it downloads again for free from the store.", "계속 보유하게 됩니다. 상점에서 무료로 다시 다운로드할 수 있습니다.");
        s.put("No packs yet", "아직 팩이 없습니다");
        s.put("Wait for the current download to finish", "현재 다운로드가 끝날 때까지 기다려 주세요");
        s.put("Purchase failed", "구매 실패");
        s.put("Your %lld coins were refunded.", "코인 %lld개를 환불했습니다.");
        s.put("Language", "언어");
        s.put("System default", "시스템 기본값");
        s.put("Changes take effect after you restart the game.", "게임을 다시 시작하면 적용됩니다.");
        // The key and the value both contain {tag1} and {tag2} in braces. This is a different
        // placeholder style from the %-tokens, and the value keeps both names so whatever fills
        // them finds the same slots.
        s.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.", "{tag1} 와 {tag2} 해시태그를 달아 게임 TikTok 또는 YouTube 영상을 올려보세요. 승인되면 50-2000 코인을 드립니다.");
        // This entry is the same sentence as the one above with the hashtags already written in.
        // It is a separate key, so text passed with literal tags matches here and not the braced
        // template.
        s.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "#mellevan 와 #mini block craft 해시태그를 달아 게임 TikTok 또는 YouTube 영상을 올려보세요. 승인되면 50-2000 코인을 드립니다.");
        s.put("Paste TikTok or YouTube video link", "TikTok 또는 YouTube 영상 링크 붙여넣기");
        s.put("Please paste a full TikTok or YouTube video link", "TikTok 또는 YouTube 영상 전체 링크를 붙여넣어 주세요");
        s.put("6,000 Coins", "6,000 코인");
        s.put("20,000 Coins", "20,000 코인");
        s.put("Mega Pack", "메가 팩");
        s.put("Legendary Pack", "레전드 팩");
        s.put("Starting a new server… this can take a few minutes.", "새 서버를 시작하는 중… 몇 분 걸릴 수 있습니다.");
        s.put("Your own Realm", "나만의 Realm");
        s.put("Not subscribed yet", "아직 구독하지 않음");
        s.put("Paused", "일시 중지됨");
        s.put("Creative", "창작");
        s.put("Survival", "서바이벌");
        s.put("Spectator", "관전자");
        s.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends — all 11 of you can play together at the same time.", "Realm은 나만의 프라이빗 월드로, 내가 없을 때도 24시간 켜져 있습니다. 친구를 최대 10명까지 초대할 수 있고, 나를 포함해 11명이 동시에 함께 플레이할 수 있습니다.");
        s.put("World Chat", "월드 채팅");
        // From here on some keys are identifiers rather than English text, so the Korean value is
        // the only readable form of the message.
        s.put("chat_placeholder", "메시지…");
        // The key has no format token, so the %d in the value is the only sign that the caller
        // must supply one integer, here the online count.
        s.put("chat_online_fmt", "%d명 접속 중");
        s.put("Teleport", "순간이동");
        s.put("chat_distance_fmt", "%d 블록 거리");
        s.put("chat_loc_shared", "위치 공유");
        s.put("chat_loc_joined", "입장 시 위치");
        s.put("chat_loc_left", "마지막 위치");
        s.put("Copy Text", "텍스트 복사");
        s.put("Report Message", "메시지 신고");
        s.put("Block Player", "플레이어 차단");
        s.put("Player blocked", "플레이어를 차단했습니다");
        s.put("Player unblocked", "차단을 해제했습니다");
        s.put("Report submitted", "신고가 접수되었습니다");
        s.put("Teleported!", "순간이동 완료!");
        s.put("chat_new_msgs", "새 메시지 %d개");
        // The kao_* keys form a family. Each identifier maps to a short one-word Korean label.
        s.put("kao_cute", "귀여움");
        s.put("kao_happy", "기쁨");
        s.put("kao_sad", "슬픔");
        s.put("kao_angry", "화남");
        s.put("kao_surprise", "놀람");
        s.put("kao_meh", "시큰둥");
        s.put("kao_hi", "인사");
        s.put("kao_love", "사랑");
        s.put("kao_game", "게임");
        s.put("Disconnect %@ now? They stay on the member list and can come back.", "%@님을 지금 연결 해제할까요? 멤버 명단에는 남아 있어 다시 들어올 수 있습니다.");
        s.put("Kick sent — they'll drop within 30 seconds.", "요청을 보냈습니다. 30초 안에 연결이 끊깁니다.");
        s.put("Couldn't reach the world right now. Try again in a moment.", "지금은 월드에 연결할 수 없습니다. 잠시 후 다시 시도해 주세요.");
        s.put("Remove %@ from this Realm? They won't be able to join again.", "%@님을 이 Realm에서 내보낼까요? 다시 참여할 수 없습니다.");
        s.put("Removed · still playing", "내보냄 · 접속 중");
        // The key contains escaped double quotes, and the value keeps them around %@. "(으)로"
        // covers both forms of the Korean direction particle, since the inserted map name is not
        // known in advance.
        s.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.", "현재 월드를 먼저 저장하고 종료하므로 플레이 중인 사람은 연결이 끊깁니다. \"%@\"(으)로 전환하는 데 최대 4분 정도 걸립니다.");
        s.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.", "\"%@\"(으)로 전환하는 데 약 10초 걸립니다. 이 Realm은 현재 정지 상태라 아무도 연결이 끊기지 않습니다.");
        s.put("Switch map?", "맵을 바꿀까요?");
        s.put("Switch", "바꾸기");
        s.put("This Realm will switch to \"%@\".", "이 Realm을 \"%@\"(으)로 전환합니다.");
        s.put("Delete this map?", "이 맵을 삭제할까요?");
        s.put("\"%@\" will be removed from this Realm. This cannot be undone.", "\"%@\"을(를) 이 Realm에서 삭제합니다. 되돌릴 수 없습니다.");
        s.put("Delete", "삭제");
        // The key has three %ld tokens and the value keeps all three in the same order. For
        // example, arguments (4, 10, 11) give "명단 4/10 · 동시 접속 최대 11명".
        s.put("Roster %ld/%ld · up to %ld can play at once", "명단 %ld/%ld · 동시 접속 최대 %ld명");
        s.put("Purchase couldn't be completed. Please try again later.", "구매를 완료하지 못했습니다. 잠시 후 다시 시도해 주세요.");
        s.put("Purchase went through, but activating it failed. It will retry next time you open the game.", "결제는 완료됐지만 활성화에 실패했습니다. 다음에 게임을 켤 때 자동으로 다시 시도합니다.");
        s.put("Subscribe", "구독하기");
        s.put("Renew", "갱신하기");
        // Both %@ tokens stay in their original order, so the first argument still comes before
        // the "·" and the second before "/ 월".
        s.put("%@ · %@ / month", "%@ · %@ / 월");
        s.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.", "해지할 때까지 매월 자동 갱신됩니다. 설정에서 언제든 해지할 수 있습니다. 개인정보처리방침 및 이용약관.");
        s.put("Privacy Policy", "개인정보처리방침");
        s.put("Terms of Use", "이용약관");
        s.put("Your Realm is paused. Your world is kept for 90 days.", "Realm이 일시 중지되었습니다. 월드는 90일간 보관됩니다.");
        s.put("You already have a subscription, but it belongs to another account.", "이미 구독이 있지만 다른 계정에 연결되어 있습니다.");
        s.put("Transfer to this account", "이 계정으로 이전");
        s.put("Transfer subscription?", "구독을 이전할까요?");
        s.put("Transfer", "이전");
        s.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.", "현재 로그인한 계정으로 이 구독을 이전할까요? 기존 계정은 구독을 잃습니다.");
        s.put("That image couldn't be used. Try another one.", "이 이미지는 사용할 수 없습니다. 다른 걸 골라보세요.");
        s.put("Pick a world to upload", "업로드할 월드 선택");
        s.put("You don't have any worlds to upload yet.", "업로드할 월드가 아직 없습니다.");
        s.put("Leave this Realm", "이 Realm 나가기");
        s.put("Leave", "나가기");
        s.put("Leave this Realm? You'll need a new invite to come back.", "이 Realm을 나갈까요? 다시 오려면 새 초대가 필요합니다.");
        s.put("Create a Realm", "Realm 만들기");
        s.put("Create", "만들기");
        s.put("World name", "월드 이름");
        s.put("Pick a name. You'll add a map in the next step.", "이름을 정하세요. 다음 단계에서 맵을 추가합니다.");
        s.put("Changing the icon isn't available on Android yet.", "Android에서는 아직 아이콘 변경을 지원하지 않습니다.");
        s.put("Online Worlds", "온라인 월드");
        s.put("No worlds online", "온라인 월드가 없습니다");
        s.put("Public", "공개");
        // The value is identical to the key. The entry still returns a hit, so a caller that
        // treats a missing key differently from a found one sees this as translated.
        s.put("Realms", "Realms");
        s.put("Members", "멤버");
        s.put("Settings", "설정");
        s.put("Enter", "입장");
        s.put("OK", "확인");
        s.put("Save", "저장");
        s.put("Rename", "이름 변경");
        s.put("Edit", "편집");
        s.put("Kick", "추방");
        s.put("Remove", "제외");
        s.put("Invite", "초대");
        s.put("Find", "찾기");
        s.put("Username", "사용자 이름");
        s.put("Upload", "업로드");
        s.put("Use this", "이걸 사용");
        s.put("In use", "사용 중");
        s.put("Pick", "선택");
        s.put("Invited", "초대됨");
        s.put("Your world", "내 월드");
        s.put("Unavailable", "이용 불가");
        s.put("Ready to play", "입장 가능");
        s.put("Tap to wake · about 10s", "눌러서 깨우기 · 약 10초");
        s.put("Starting up…", "시작 중…");
        s.put("The owner is changing the map…", "소유자가 맵을 변경 중…");
        s.put("Download save", "저장 파일 다운로드");
        s.put("Current ↓", "현재 진행 ↓");
        s.put("Change icon", "아이콘 변경");
        s.put("(no name)", "(이름 없음)");
        s.put("No members yet.", "아직 멤버가 없습니다.");
        // Only the value uses the full-width plus sign "＋". The key keeps the ASCII "+", so
        // callers must pass the ASCII form to find it.
        s.put("+ Invite a friend", "＋ 친구 초대");
        s.put("Invite a friend", "친구 초대");
        s.put("Type their exact username (case-sensitive).", "정확한 사용자 이름을 입력하세요(대소문자 구분).");
        s.put("Renaming takes effect right away — nobody gets disconnected.", "이름 변경은 즉시 적용되며 아무도 끊기지 않습니다.");
        s.put("A Realm is your own private world that stays online for friends you invite.", "Realm은 초대한 친구만 들어올 수 있는 항상 켜져 있는 나만의 월드입니다.");
        s.put("Your subscription needs renewing. The world keeps running for now.", "구독 갱신이 필요합니다. 월드는 당분간 계속 실행됩니다.");
        s.put("Subscription expired. The world is stopped; your save is kept for a while.", "구독이 만료되었습니다. 월드는 정지되었고 저장 파일은 한동안 보관됩니다.");
        s.put("%ld online", "%ld명 접속 중");
        s.put("%@'s world", "%@님의 월드");
        // The value keeps the single %ld token and uses the same full-width plus in place of the
        // key's ASCII "+".
        s.put("+ Invite a friend (%ld left)", "＋ 친구 초대(%ld명 남음)");
        s.put("Invite %@?", "%@님을 초대할까요?");
        s.put("Disconnect %@ now and remove them from the list?", "%@님을 지금 끊고 목록에서 제외할까요?");
        s.put("Remove %@? They can still play this session but can't rejoin.", "%@님을 제외할까요? 이번 세션은 계속할 수 있지만 다시 들어올 수 없습니다.");
        s.put("Slot %ld", "슬롯 %ld");
        s.put("Slot %ld · empty", "슬롯 %ld · 비어 있음");
        s.put("Map Market", "맵 마켓");
        s.put("Maps", "맵");
        s.put("Skins", "스킨");
        s.put("All", "전체");
        s.put("Official", "공식");
        s.put("Community", "커뮤니티");
        s.put("My Maps", "내 맵");
        s.put("Review", "심사");
        s.put("Free", "무료");
        s.put("Untitled", "제목 없음");
        s.put("Anonymous", "익명");
        // "PENDING", "In review" and "Under review" are distinct keys that all map to the same
        // Korean text "심사 중".
        s.put("PENDING", "심사 중");
        s.put("REJECTED", "거부됨");
        s.put("Download", "다운로드");
        s.put("Downloaded", "다운로드 완료");
        // This is the three-dot form of the download label. It does not match the key that uses
        // the single ellipsis character.
        s.put("Downloading...", "다운로드 중...");
        s.put("Download Failed", "다운로드 실패");
        s.put("Back", "뒤로");
        s.put("Your Rating", "내 평점");
        s.put("Report", "신고");
        s.put("Comments", "댓글");
        s.put("Send", "보내기");
        s.put("ratings", "개의 평가");
        s.put("Approve", "승인");
        s.put("Reject", "거부");
        s.put("Approve Map", "맵 승인");
        s.put("Reject Map", "맵 거부");
        s.put("Type", "유형");
        s.put("Price (0 = free)", "가격 (0 = 무료)");
        s.put("Confirm Approve", "승인 확인");
        s.put("Confirm Reject", "거부 확인");
        s.put("Rejection Reason", "거부 사유");
        s.put("Enter reason...", "사유를 입력하세요...");
        s.put("Cancel", "취소");
        // This capitalised variant is a separate key from "Get coins" near the top.
        s.put("Get Coins", "코인 받기");
        s.put("Need more coins", "코인이 부족합니다");
        s.put("Enough coins!", "코인이 충분합니다!");
        s.put("Restore Purchases", "구매 복원");
        s.put("Watch Video", "영상 보기");
        s.put("+20 coins · Free", "+20 코인 · 무료");
        s.put("100 Coins", "100 코인");
        s.put("Starter Pack", "스타터 팩");
        s.put("500 Coins", "500 코인");
        s.put("Popular Pack", "인기 팩");
        s.put("2,000 Coins", "2,000 코인");
        s.put("Ultimate Pack", "얼티밋 팩");
        s.put("Remove Ads", "광고 제거");
        s.put("Purchased", "구매 완료");
        s.put("FREE", "무료");
        // All-caps keys such as "LOADING..." and "FREE" are separate from their mixed-case forms,
        // "Loading..." and "Free".
        s.put("LOADING...", "로딩 중...");
        s.put("Publish Map", "맵 게시");
        s.put("Map Name", "맵 이름");
        s.put("Description", "설명");
        s.put("Describe your map...", "맵을 설명해 주세요...");
        s.put("Publish to Map Market", "맵 마켓에 게시");
        s.put("TikTok video URL", "TikTok 동영상 URL");
        s.put("Adding a preview video dramatically boosts review approval and map downloads", "미리보기 동영상을 추가하면 심사 승인율과 다운로드 수가 크게 향상됩니다");
        s.put("Compressing...", "압축 중...");
        s.put("Uploading...", "업로드 중...");
        s.put("Published!", "게시 완료!");
        s.put("Compression Failed", "압축 실패");
        // The *_failed_msg identifiers map to full sentences, so callers look them up by name
        // rather than by English text.
        s.put("publish_failed_msg", "맵 게시에 실패했습니다. 다시 시도해 주세요.");
        s.put("AI Building Assistant", "AI 건축 어시스턴트");
        s.put("AI", "AI");
        s.put("AI Settings", "AI 설정");
        // Values may contain \n line breaks, so a single lookup can return multi-line text. The
        // bullet lines are part of the displayed text only, and nothing in this class acts on
        // them.
        s.put("ai_endpoint_desc", "도메인으로 API 형식 자동 감지:\n• anthropic.com → Claude Messages API\n• :11434 → Ollama 네이티브\n• 기타 → OpenAI 호환 (OpenRouter, Groq 등)");
        s.put("ai_key_desc", "제공업체의 API 키입니다.\n길게 눌러 붙여넣기. 기기에만 로컬 저장됩니다.");
        s.put("ai_model_desc", "모델 식별자. 제공업체에 따라 형식이 다릅니다:\n• Anthropic: claude-opus-4-6, claude-sonnet-4-6\n• OpenRouter: anthropic/claude-opus-4-6, openai/gpt-4o\n• Ollama: llama3, qwen2");
        s.put("SHOW", "표시");
        s.put("HIDE", "숨기기");
        s.put("SAVE SETTINGS", "설정 저장");
        s.put("SAVED!", "저장 완료!");
        s.put("Copied to clipboard!", "클립보드에 복사되었습니다!");
        s.put("COPY", "복사");
        s.put("MCP Connection", "MCP 연결");
        s.put("ai_mcp_intro", "MCP 서버가 크리에이티브 모드에서 자동으로 시작됩니다. 포트: 19131");
        s.put("ai_cli_title", "방법 1 — Claude Code (CLI):");
        s.put("ai_desktop_title", "방법 2 — Claude Desktop (설정):");
        s.put("ai_steps_title", "단계:");
        // The value contains numbered steps separated by \n, an angle-bracketed token and an
        // example address. Since this map fills no tokens, the bracketed token reaches the screen
        // exactly as written.
        s.put("ai_steps_text", "1. 기기와 컴퓨터가 같은 WiFi에 연결되어야 합니다\n2. 기기 IP 확인: 설정 → WiFi → (i) 탭\n3. <device-ip>를 내 IP로 교체 (예: 192.168.1.100)\n4. CLI: 터미널에서 위 명령어 실행\n5. Desktop: 설정을 추가하고 재시작");
        s.put("Share Map", "맵 공유");
        s.put("How would you like to share?", "어떻게 공유하시겠습니까?");
        s.put("Upload to Cloud", "클라우드에 업로드");
        s.put("Share as File", "파일로 공유");
        s.put("Import Map", "맵 가져오기");
        s.put("Import Local Folder", "로컬 폴더 가져오기");
        s.put("Import Local File", "로컬 파일 가져오기");
        s.put("MAP URL", "맵 URL");
        s.put("Import", "가져오기");
        s.put("Import URL", "URL 가져오기");
        s.put("Importing...", "가져오는 중...");
        s.put("Done!", "완료!");
        s.put("Import complete.", "가져오기가 완료되었습니다.");
        s.put("import_failed_msg", "가져오기에 실패했습니다. 다시 시도해 주세요.");
        s.put("Daily Reward", "일일 보상");
        s.put("DAY", "일차");
        s.put("GRAND PRIZE", "대상");
        s.put("Send Feedback", "피드백 보내기");
        s.put("feedback_placeholder", "버그나 원하는 기능을 설명해 주세요...");
        s.put("Sent!", "전송 완료!");
        s.put("feedback_failed_msg", "피드백 전송에 실패했습니다. 다시 시도해 주세요.");
        s.put("Enjoying the game?", "게임이 재미있으신가요?");
        // {gameName} is a braced placeholder inside a multi-line value. The key itself is only an
        // identifier.
        s.put("rating_body", "{gameName}가 마음에 드시나요?\n여러분의 의견이 개선에 도움이 됩니다!");
        s.put("Not Now", "나중에");
        s.put("Yes, I do!", "네, 좋아요!");
        s.put("Remove banner & interstitial ads", "배너 및 전면 광고 제거");
        s.put("Write a comment...", "댓글 작성...");
        s.put("Top Ranked", "인기순");
        s.put("Latest", "최신순");
        s.put("Bug Report", "버그 신고");
        s.put("Feature Request", "기능 제안");
        s.put("CLAIM", "받기");
        s.put("Skin Store", "스킨 상점");
        s.put("Store", "상점");
        s.put("Downloads", "다운로드");
        s.put("My Uploads", "내 업로드");
        // "Owned" is its own key and does not overlap with the longer "Owned — …" keys. Keys that
        // merely share a prefix do not match each other.
        s.put("Owned", "보유 중");
        s.put("Listed", "판매 중");
        s.put("In review", "심사 중");
        s.put("Rejected", "거부됨");
        s.put("Removed", "내려감");
        s.put("Newest", "최신");
        s.put("Hot", "인기");
        s.put("Prev", "이전");
        s.put("Next", "다음");
        s.put("Page", "페이지");
        s.put("Custom clothing slots", "커스텀 의류 슬롯");
        s.put("Custom skins", "커스텀 스킨");
        s.put("no limit", "제한 없음");
        // The value is a full instruction sentence and not a word-for-word rendering of the key,
        // so this key works as a label for the message rather than as its text.
        s.put("Upload from Skin Editor", "스킨 에디터에서 길게 눌러 상점에 업로드할 수 있습니다");
        s.put("Buy", "구매");
        s.put("Install", "설치");
        s.put("Installed to skins", "스킨에 설치되었습니다");
        s.put("Clothing slots full", "커스텀 의류 슬롯이 가득 찼습니다");
        s.put("Install failed", "설치 실패");
        s.put("Not found", "찾을 수 없습니다");
        s.put("Something went wrong", "문제가 발생했습니다");
        s.put("Balance after", "구매 후 잔액");
        s.put("Owned — reinstall for free", "보유 중 — 무료 재설치");
        s.put("Done", "완료");
        s.put("Failed", "실패");
        s.put("Price", "가격");
        s.put("just now", "방금");
        s.put("Skin", "스킨");
        s.put("Clothe", "의류");
        s.put("Content", "콘텐츠");
        s.put("Head", "머리");
        s.put("Torso", "몸통");
        s.put("Legs", "다리");
        s.put("Feet", "발");
        s.put("Post & Earn", "영상 올리고 코인 받기");
        // The Korean for this mixed-case key differs from the all-caps "LOADING..." entry, so the
        // two must not be treated as the same key.
        s.put("Loading...", "불러오는 중...");
        s.put("No internet connection", "인터넷 연결 없음");
        // This is a one-service variant of the earlier hashtag sentence, and the Korean value
        // drops the second service to match. Both variants stay as separate keys.
        s.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "#mellevan 와 #mini block craft 해시태그를 달아 게임 TikTok 영상을 올려보세요. 승인되면 50-2000 코인을 드립니다.");
        s.put("Paste TikTok video link", "TikTok 영상 링크 붙여넣기");
        s.put("Submit for review", "심사 제출");
        s.put("Under review", "심사 중");
        s.put("coins", "코인");
        s.put("Claimed", "수령 완료");
        s.put("Not approved", "미승인");
        s.put("Claim", "받기");
        s.put("Paste", "붙여넣기");
        s.put("Copied", "복사됨");
        // This pairs with the earlier two-service "full link" message. Each caller finds only the
        // wording it passes.
        s.put("Please paste a full TikTok video link", "TikTok 영상 전체 링크를 붙여넣어 주세요");
        s.put("You already have a video under review", "이미 심사 중인 영상이 있습니다");
        s.put("This video was already submitted", "이미 제출된 영상입니다");
        s.put("Already claimed or unavailable", "이미 수령했거나 받을 수 없습니다");
        s.put("Network error, please try again", "네트워크 오류, 다시 시도해 주세요");
        s.put("Real World Map", "실제 세계 지도");
        s.put("Area", "범위");
        s.put("Generate", "생성");
        s.put("Download & Import", "다운로드 및 가져오기");
        s.put("In queue", "대기 중");
        s.put("Position in queue", "대기 순번");
        s.put("Generating...", "생성 중...");
        s.put("Building your world from real map data", "실제 지도 데이터로 세계를 만들고 있습니다");
        s.put("Your world is ready!", "월드가 준비되었습니다!");
        // The single %ld is the day count. The value keeps one token, so the caller supplies one
        // integer, for example 3, which gives "3일 후".
        s.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.", "빨리 다운로드하세요 - 이 파일은 %ld일 후 삭제되며 환불되지 않습니다.");
        s.put("Imported!", "가져오기 완료!");
        s.put("Check your worlds list.", "월드 목록을 확인하세요.");
        s.put("Generation failed", "생성 실패");
        s.put("Coins refunded", "코인이 환불되었습니다");
        s.put("Not enough coins", "코인이 부족합니다");
        s.put("Get more coins and try again.", "코인을 더 모아 다시 시도하세요.");
        s.put("Loading map...", "지도 불러오는 중...");
        s.put("Map failed to load", "지도를 불러오지 못했습니다");
        s.put("Retry", "다시 시도");
        s.put("Close", "닫기");
        s.put("Ready. Tap Generate to start.", "준비 완료. '생성'을 눌러 시작하세요.");
        // Escaped quotes surround %@ in both the key and the value. The value wraps the button
        // name in Korean single quotes as part of the text.
        s.put("Selected \"%@\". Tap Generate to start.", "\"%@\" 선택됨. '생성'을 눌러 시작하세요.");
        s.put("Tap the map to pick a location. A 500m area centered there will be generated.", "지도를 탭해 위치를 선택하세요. 그 지점을 중심으로 500m 영역이 생성됩니다.");
        s.put("Progress updates automatically. You can close this window and come back later.", "진행 상황은 자동으로 갱신됩니다. 창을 닫고 나중에 다시 와도 됩니다.");
        s.put("Preparing...", "준비 중...");
        s.put("Fetching map data...", "지도 데이터 가져오는 중...");
        s.put("Building world...", "세계 구축 중...");
        s.put("Extracting...", "압축 해제 중...");
        s.put("Converting...", "변환 중...");
        // The caller receives the only reference to the filled map, so anything it does to the map
        // stays local to that caller.
        return s;
    }
}
