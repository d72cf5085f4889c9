/*
 * Builds a table that maps UI text to Russian. A single static method fills a fresh HashMap and
 * returns it. Each key is either an English source string or a short lowercase identifier, and
 * each value is the Russian string for that key. Nothing is cached between calls. Placeholder
 * tokens such as %@, %lld, %ld and %d, and brace-delimited names, are copied unchanged into the
 * values, so whatever fills them can treat the Russian text the same way as the English key.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * The class has default (package-private) access and its one declared method is static, so only
 * code in the same package can reach the table and no instance state exists.
 */
class NL_Ru {

    /**
     * Every call repeats all 350 put calls below and allocates a new map, so the table is rebuilt
     * in full each time rather than served from a shared constant.
     */
    public static Map<String, String> get() {
        // Created with the default capacity of 16 and load factor 0.75, the map resizes as it
        // fills. It passes thresholds of 12, 24, 48, 96 and 192 entries, so after the last put it
        // has 512 buckets and room for 384 entries. HashMap iteration order does not follow
        // insertion order, so the grouping of the lines below affects neither lookup nor
        // iteration.
        Map<String, String> L = new HashMap<>();
        // Keys match on the exact string, including case and punctuation. "Get coins" and "Get
        // Coins" further down are separate entries, as are "Downloading…" with a single ellipsis
        // character and "Downloading..." with three full stops. Each spelling a caller passes
        // therefore needs its own line.
        L.put("Texture Store", "Магазин текстур");
        L.put("Textures", "Текстуры");
        L.put("Default", "По умолчанию");
        L.put("The game's own look", "Оригинальный вид игры");
        L.put("Apply", "Применить");
        L.put("Later", "Позже");
        L.put("Get", "Получить");
        L.put("Get coins", "Получить монеты");
        // The %@ token stays verbatim in the value but moves within the sentence: the Russian puts
        // it after a label, so a size of 12 MB would read "Размер загрузки: 12 MB".
        L.put("%@ download", "Размер загрузки: %@");
        // The two %lld tokens appear in the same order in key and value, which matters if they are
        // filled by position. With 300 and 200, the value reads "У вас 300 · не хватает 200".
        L.put("You have %lld · %lld more needed", "У вас %lld · не хватает %lld");
        L.put("Owned — downloads again for free", "Куплено — можно снова скачать бесплатно");
        L.put("On this device", "На этом устройстве");
        L.put("In use in every world", "Используется во всех мирах");
        L.put("Downloading…", "Загрузка…");
        L.put("%@ is installed", "%@ установлен");
        L.put("Use it in every world now? A world that came with its own pack keeps it.", "Использовать сейчас во всех мирах? Мир со своим набором текстур сохранит его.");
        L.put("Applied: worlds you open now use it", "Применено: миры, которые вы откроете, будут его использовать");
        L.put("Delete %@?", "Удалить %@?");
        L.put("It stays yours: it downloads again for free from the store.", "Он останется вашим: его можно бесплатно скачать снова в магазине.");
        L.put("No packs yet", "Пока нет наборов");
        L.put("Wait for the current download to finish", "Дождитесь окончания текущей загрузки");
        L.put("Purchase failed", "Не удалось купить");
        // Placing the count after a colon keeps the sentence grammatical for any number without
        // picking a plural form of the noun. Both 1 and 5 give "Возвращено монет: 1" and
        // "Возвращено монет: 5".
        L.put("Your %lld coins were refunded.", "Возвращено монет: %lld.");
        L.put("Language", "Язык");
        L.put("System default", "Язык системы");
        L.put("Changes take effect after you restart the game.", "Изменения вступят в силу после перезапуска игры.");
        // This sentence appears in two forms. This entry keeps the {tag1} and {tag2} tokens
        // unfilled, and the next has the tags already written in, so a lookup by either English
        // text finds a Russian match. The brace tokens are spelled exactly as in the key.
        L.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.", "Опубликуй TikTok- или YouTube-видео об игре с хэштегами {tag1} и {tag2}. За одобренные видео — 50-2000 монет.");
        L.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "Опубликуй TikTok- или YouTube-видео об игре с хэштегами #mellevan и #mini block craft. За одобренные видео — 50-2000 монет.");
        L.put("Paste TikTok or YouTube video link", "Вставьте ссылку на видео TikTok или YouTube");
        L.put("Please paste a full TikTok or YouTube video link", "Вставьте полную ссылку на видео TikTok или YouTube");
        // These coin amounts are fixed strings, not numbers formatted at runtime. The Russian
        // grouping with a space (6 000 rather than 6,000) is therefore written directly into each
        // value, and each amount is a key of its own.
        L.put("6,000 Coins", "6 000 Монет");
        L.put("20,000 Coins", "20 000 Монет");
        L.put("Mega Pack", "Мега-набор");
        L.put("Legendary Pack", "Легендарный набор");
        L.put("Starting a new server… this can take a few minutes.", "Запускаем новый сервер… это может занять несколько минут.");
        L.put("Your own Realm", "Ваш собственный Realm");
        L.put("Not subscribed yet", "Подписка не оформлена");
        L.put("Paused", "Приостановлен");
        L.put("Creative", "Творческий");
        L.put("Survival", "Выживание");
        L.put("Spectator", "Зритель");
        // The figures 10 and 11 are literal text in both key and value, not placeholders. Changing
        // either one means editing the key and the value together.
        L.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends — all 11 of you can play together at the same time.", "Realm — это ваш собственный приватный мир, который работает круглосуточно, даже когда вас нет. Пригласите до 10 друзей: все 11 смогут играть вместе одновременно.");
        L.put("World Chat", "Чат мира");
        // From here on, several keys are lowercase identifiers with prefixes (chat_, kao_, ai_) or
        // endings (_msg, _desc) rather than English text. For these, the value is the only
        // readable text in the table, and a lookup must use the identifier exactly.
        L.put("chat_placeholder", "Сообщение…");
        // Identifier-keyed values use %d rather than the %@ or %lld tokens seen with many
        // English-text keys. A count of 7 gives "7 в сети".
        L.put("chat_online_fmt", "%d в сети");
        L.put("Teleport", "Телепорт");
        L.put("chat_distance_fmt", "%d блоков от вас");
        L.put("chat_loc_shared", "Поделился позицией");
        L.put("chat_loc_joined", "Позиция при входе");
        L.put("chat_loc_left", "Последняя позиция");
        L.put("Copy Text", "Копировать текст");
        L.put("Report Message", "Пожаловаться");
        L.put("Block Player", "Заблокировать игрока");
        L.put("Player blocked", "Игрок заблокирован");
        L.put("Player unblocked", "Игрок разблокирован");
        L.put("Report submitted", "Жалоба отправлена");
        L.put("Teleported!", "Телепортировано!");
        L.put("chat_new_msgs", "Новых сообщений: %d");
        // The nine kao_ entries map identifiers to short Russian labels, and none of them carries
        // a placeholder.
        L.put("kao_cute", "Мило");
        L.put("kao_happy", "Радость");
        L.put("kao_sad", "Грусть");
        L.put("kao_angry", "Злость");
        L.put("kao_surprise", "Удивление");
        L.put("kao_meh", "Ну такое");
        L.put("kao_hi", "Привет");
        L.put("kao_love", "Любовь");
        L.put("kao_game", "Игра");
        // The Russian leaves the subject implied after the %@ name ("Останется … сможет
        // вернуться"), so the value reads the same whatever name is substituted.
        L.put("Disconnect %@ now? They stay on the member list and can come back.", "Отключить %@ сейчас? Останется в списке участников и сможет вернуться.");
        L.put("Kick sent — they'll drop within 30 seconds.", "Отправлено — отключение произойдёт в течение 30 секунд.");
        L.put("Couldn't reach the world right now. Try again in a moment.", "Сейчас мир недоступен. Попробуйте чуть позже.");
        L.put("Remove %@ from this Realm? They won't be able to join again.", "Убрать %@ из этого Realm? Больше не сможет присоединиться.");
        L.put("Removed · still playing", "Убран · ещё в игре");
        // The key wraps %@ in escaped straight double quotes, while the value wraps the same token
        // in «» guillemets. The quote style changes, but the single %@ token is kept.
        L.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.", "Текущий мир сначала сохранится и остановится, поэтому все игроки будут отключены. Переход на «%@» может занять до 4 минут.");
        L.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.", "Переход на «%@» занимает около 10 секунд. Этот Realm сейчас остановлен, никого не отключит.");
        L.put("Switch map?", "Сменить карту?");
        L.put("Switch", "Сменить");
        L.put("This Realm will switch to \"%@\".", "Этот Realm переключится на «%@».");
        L.put("Delete this map?", "Удалить эту карту?");
        L.put("\"%@\" will be removed from this Realm. This cannot be undone.", "«%@» будет удалена из этого Realm. Отменить нельзя.");
        L.put("Delete", "Удалить");
        // The three %ld tokens keep their order. With 4, 10 and 11 the value reads "Список 4/10 ·
        // одновременно до 11".
        L.put("Roster %ld/%ld · up to %ld can play at once", "Список %ld/%ld · одновременно до %ld");
        L.put("Purchase couldn't be completed. Please try again later.", "Не удалось завершить покупку. Повторите попытку позже.");
        L.put("Purchase went through, but activating it failed. It will retry next time you open the game.", "Оплата прошла, но активация не удалась. Повторим при следующем запуске игры.");
        L.put("Subscribe", "Оформить");
        L.put("Renew", "Продлить");
        // Both %@ tokens keep their order around the middle dot, and only the unit after the slash
        // is abbreviated to "мес.".
        L.put("%@ · %@ / month", "%@ · %@ / мес.");
        L.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.", "Автопродление каждый месяц до отмены. Отменить можно в любой момент в «Настройках». Политика конфиденциальности и Условия использования.");
        L.put("Privacy Policy", "Политика конфиденциальности");
        L.put("Terms of Use", "Условия использования");
        L.put("Your Realm is paused. Your world is kept for 90 days.", "Ваш Realm приостановлен. Мир хранится 90 дней.");
        L.put("You already have a subscription, but it belongs to another account.", "У вас уже есть подписка, но она привязана к другому аккаунту.");
        L.put("Transfer to this account", "Перенести на этот аккаунт");
        L.put("Transfer subscription?", "Перенести подписку?");
        L.put("Transfer", "Перенести");
        L.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.", "Перенести подписку на аккаунт, в который вы вошли сейчас? Другой аккаунт её потеряет.");
        L.put("That image couldn't be used. Try another one.", "Это изображение не подошло. Попробуйте другое.");
        L.put("Pick a world to upload", "Выберите мир для загрузки");
        L.put("You don't have any worlds to upload yet.", "У вас пока нет миров для загрузки.");
        L.put("Leave this Realm", "Покинуть этот Realm");
        L.put("Leave", "Покинуть");
        L.put("Leave this Realm? You'll need a new invite to come back.", "Покинуть этот Realm? Чтобы вернуться, понадобится новое приглашение.");
        L.put("Create a Realm", "Создать Realm");
        L.put("Create", "Создать");
        L.put("World name", "Название мира");
        L.put("Pick a name. You'll add a map in the next step.", "Выберите название. Карту добавите на следующем шаге.");
        L.put("Changing the icon isn't available on Android yet.", "Смена значка пока недоступна на Android.");
        L.put("Online Worlds", "Онлайн-миры");
        L.put("No worlds online", "Нет миров онлайн");
        L.put("Public", "Публичные");
        L.put("Realms", "Realms");
        L.put("Members", "Участники");
        L.put("Settings", "Настройки");
        L.put("Enter", "Войти");
        // Entries whose value equals the key ("OK", "AI", "Realms") are still listed, so each of
        // those keys is present in the map.
        L.put("OK", "OK");
        L.put("Save", "Сохранить");
        L.put("Rename", "Переименовать");
        L.put("Edit", "Изменить");
        L.put("Kick", "Выгнать");
        L.put("Remove", "Убрать");
        L.put("Invite", "Пригласить");
        L.put("Find", "Найти");
        L.put("Username", "Имя пользователя");
        L.put("Upload", "Загрузить");
        L.put("Use this", "Использовать");
        L.put("In use", "Используется");
        L.put("Pick", "Выбрать");
        L.put("Invited", "Приглашён");
        L.put("Your world", "Ваш мир");
        L.put("Unavailable", "Недоступно");
        L.put("Ready to play", "Готов к игре");
        L.put("Tap to wake · about 10s", "Нажмите, чтобы разбудить · ~10 с");
        L.put("Starting up…", "Запуск…");
        L.put("The owner is changing the map…", "Владелец меняет карту…");
        L.put("Download save", "Скачать сохранение");
        L.put("Current ↓", "Текущее ↓");
        L.put("Change icon", "Сменить значок");
        L.put("(no name)", "(без имени)");
        L.put("No members yet.", "Участников пока нет.");
        L.put("+ Invite a friend", "+ Пригласить друга");
        L.put("Invite a friend", "Пригласить друга");
        L.put("Type their exact username (case-sensitive).", "Введите точное имя пользователя (с учётом регистра).");
        L.put("Renaming takes effect right away — nobody gets disconnected.", "Переименование действует сразу — никого не отключит.");
        L.put("A Realm is your own private world that stays online for friends you invite.", "Realm — ваш личный мир, всегда онлайн для приглашённых друзей.");
        L.put("Your subscription needs renewing. The world keeps running for now.", "Подписку нужно продлить. Мир пока работает.");
        L.put("Subscription expired. The world is stopped; your save is kept for a while.", "Подписка истекла. Мир остановлен; сохранение хранится какое-то время.");
        L.put("%ld online", "%ld в сети");
        L.put("%@'s world", "Мир игрока %@");
        L.put("+ Invite a friend (%ld left)", "+ Пригласить друга (осталось %ld)");
        L.put("Invite %@?", "Пригласить %@?");
        L.put("Disconnect %@ now and remove them from the list?", "Отключить %@ сейчас и убрать из списка?");
        L.put("Remove %@? They can still play this session but can't rejoin.", "Убрать %@? Он доиграет сессию, но больше не войдёт.");
        L.put("Slot %ld", "Слот %ld");
        L.put("Slot %ld · empty", "Слот %ld · пусто");
        L.put("Map Market", "Магазин карт");
        L.put("Maps", "Карты");
        L.put("Skins", "Скины");
        L.put("All", "Все");
        L.put("Official", "Официальные");
        L.put("Community", "Сообщество");
        L.put("My Maps", "Мои карты");
        L.put("Review", "Проверка");
        L.put("Free", "Бесплатно");
        L.put("Untitled", "Без названия");
        L.put("Anonymous", "Аноним");
        L.put("PENDING", "НА ПРОВЕРКЕ");
        L.put("REJECTED", "ОТКЛОНЕНО");
        L.put("Download", "Скачать");
        L.put("Downloaded", "Скачано");
        L.put("Downloading...", "Загрузка...");
        L.put("Download Failed", "Ошибка загрузки");
        L.put("Back", "Назад");
        L.put("Your Rating", "Ваша оценка");
        L.put("Report", "Пожаловаться");
        L.put("Comments", "Комментарии");
        L.put("Send", "Отправить");
        L.put("ratings", "оценок");
        L.put("Approve", "Одобрить");
        L.put("Reject", "Отклонить");
        L.put("Approve Map", "Одобрить карту");
        L.put("Reject Map", "Отклонить карту");
        L.put("Type", "Тип");
        L.put("Price (0 = free)", "Цена (0 = бесплатно)");
        L.put("Confirm Approve", "Подтвердить одобрение");
        L.put("Confirm Reject", "Подтвердить отклонение");
        L.put("Rejection Reason", "Причина отклонения");
        L.put("Enter reason...", "Введите причину...");
        L.put("Cancel", "Отмена");
        L.put("Get Coins", "Получить монеты");
        L.put("Need more coins", "Нужно больше монет");
        L.put("Enough coins!", "Монет достаточно!");
        L.put("Restore Purchases", "Восстановить покупки");
        L.put("Watch Video", "Смотреть видео");
        L.put("+20 coins · Free", "+20 монет · Бесплатно");
        L.put("100 Coins", "100 Монет");
        L.put("Starter Pack", "Начальный набор");
        L.put("500 Coins", "500 Монет");
        L.put("Popular Pack", "Популярный набор");
        L.put("2,000 Coins", "2 000 Монет");
        L.put("Ultimate Pack", "Максимальный набор");
        L.put("Remove Ads", "Убрать рекламу");
        L.put("Purchased", "Куплено");
        // All-caps keys such as "FREE" and "LOADING..." map to all-caps values. Because matching
        // is case-sensitive, they sit alongside the separate "Free" and "Loading..." entries.
        L.put("FREE", "БЕСПЛАТНО");
        L.put("LOADING...", "ЗАГРУЗКА...");
        L.put("Publish Map", "Опубликовать карту");
        L.put("Map Name", "Название карты");
        L.put("Description", "Описание");
        L.put("Describe your map...", "Опишите вашу карту...");
        L.put("Publish to Map Market", "Опубликовать в Магазине карт");
        L.put("TikTok video URL", "URL видео TikTok");
        L.put("Adding a preview video dramatically boosts review approval and map downloads", "Добавление превью-видео значительно повышает одобрение и количество загрузок");
        L.put("Compressing...", "Сжатие...");
        L.put("Uploading...", "Отправка...");
        L.put("Published!", "Опубликовано!");
        L.put("Compression Failed", "Ошибка сжатия");
        L.put("publish_failed_msg", "Не удалось опубликовать карту. Попробуйте снова.");
        L.put("AI Building Assistant", "AI Помощник строительства");
        L.put("AI", "AI");
        L.put("AI Settings", "Настройки AI");
        // These _desc values contain \n escapes, so each becomes a multi-line string with a break
        // and a bullet at the start of each listed line. Domain suffixes and model identifiers
        // inside them are left untranslated.
        L.put("ai_endpoint_desc", "Формат API определяется по домену:\n• anthropic.com → Claude Messages API\n• :11434 → Ollama (нативный)\n• Прочее → OpenAI-совместимый (OpenRouter, Groq и др.)");
        L.put("ai_key_desc", "Ваш API-ключ от провайдера.\nДолгое нажатие для вставки. Хранится только локально на устройстве.");
        L.put("ai_model_desc", "Идентификатор модели. Формат зависит от провайдера:\n• Anthropic: claude-opus-4-6, claude-sonnet-4-6\n• OpenRouter: anthropic/claude-opus-4-6, openai/gpt-4o\n• Ollama: llama3, qwen2");
        L.put("SHOW", "ПОКАЗАТЬ");
        L.put("HIDE", "СКРЫТЬ");
        L.put("SAVE SETTINGS", "СОХРАНИТЬ НАСТРОЙКИ");
        L.put("SAVED!", "СОХРАНЕНО!");
        L.put("Copied to clipboard!", "Скопировано в буфер обмена!");
        L.put("COPY", "КОПИРОВАТЬ");
        L.put("MCP Connection", "Подключение MCP");
        L.put("ai_mcp_intro", "MCP-сервер запускается автоматически в Творческом режиме. Порт: 19131");
        L.put("ai_cli_title", "Способ 1 — Claude Code (CLI):");
        L.put("ai_desktop_title", "Способ 2 — Claude Desktop (конфигурация):");
        L.put("ai_steps_title", "Шаги:");
        // The numbered setup steps form one value joined by \n. The angle-bracket token stays in
        // English inside the Russian text, matching what step 3 tells the reader to replace.
        L.put("ai_steps_text", "1. Устройство и компьютер должны быть в одной сети WiFi\n2. Найдите IP устройства: Настройки → WiFi → нажмите (i)\n3. Замените <device-ip> на ваш IP (напр. 192.168.1.100)\n4. CLI: Выполните команду выше в терминале\n5. Desktop: Добавьте конфигурацию и перезапустите");
        L.put("Share Map", "Поделиться картой");
        L.put("How would you like to share?", "Как вы хотите поделиться?");
        L.put("Upload to Cloud", "Загрузить в облако");
        L.put("Share as File", "Поделиться файлом");
        L.put("Import Map", "Импорт карты");
        L.put("Import Local Folder", "Локальная папка");
        L.put("Import Local File", "Локальный файл");
        L.put("MAP URL", "URL КАРТЫ");
        L.put("Import", "Импорт");
        L.put("Import URL", "Импорт по URL");
        L.put("Importing...", "Импорт...");
        L.put("Done!", "Готово!");
        L.put("Import complete.", "Импорт завершён.");
        L.put("import_failed_msg", "Ошибка импорта. Попробуйте снова.");
        L.put("Daily Reward", "Ежедневная награда");
        L.put("DAY", "ДЕНЬ");
        L.put("GRAND PRIZE", "ГЛАВНЫЙ ПРИЗ");
        L.put("Send Feedback", "Отправить отзыв");
        L.put("feedback_placeholder", "Опишите ошибку или желаемую функцию...");
        L.put("Sent!", "Отправлено!");
        L.put("feedback_failed_msg", "Не удалось отправить отзыв. Попробуйте снова.");
        L.put("Enjoying the game?", "Нравится игра?");
        // The {gameName} token keeps the same brace style as {tag1} and {tag2}, and the \n splits
        // the message into two lines.
        L.put("rating_body", "Вам нравится {gameName}?\nВаш отзыв поможет нам стать лучше!");
        L.put("Not Now", "Не сейчас");
        L.put("Yes, I do!", "Да, нравится!");
        L.put("Remove banner & interstitial ads", "Убрать баннерную и межстраничную рекламу");
        L.put("Write a comment...", "Написать комментарий...");
        L.put("Top Ranked", "Лучшие");
        L.put("Latest", "Новые");
        L.put("Bug Report", "Сообщить об ошибке");
        L.put("Feature Request", "Предложить функцию");
        L.put("CLAIM", "ЗАБРАТЬ");
        L.put("Skin Store", "Магазин скинов");
        L.put("Store", "Магазин");
        L.put("Downloads", "Загруженные");
        L.put("My Uploads", "Мои загрузки");
        L.put("Owned", "Куплено");
        L.put("Listed", "В продаже");
        L.put("In review", "На проверке");
        L.put("Rejected", "Отклонено");
        L.put("Removed", "Снято");
        L.put("Newest", "Новые");
        L.put("Hot", "Популярные");
        // "Prev" and "Back" both map to "Назад", and "Newest" and "Latest" both map to "Новые".
        // Distinct keys can share a value, so a key cannot be recovered from the Russian text by
        // inverting the map.
        L.put("Prev", "Назад");
        L.put("Next", "Далее");
        L.put("Page", "Стр.");
        L.put("Custom clothing slots", "Слоты своей одежды");
        L.put("Custom skins", "Свои скины");
        L.put("no limit", "без лимита");
        L.put("Upload from Skin Editor", "Удерживайте скин в редакторе, чтобы загрузить его в магазин");
        L.put("Buy", "Купить");
        L.put("Install", "Установить");
        L.put("Installed to skins", "Добавлено в ваши скины");
        L.put("Clothing slots full", "Слоты одежды заполнены");
        L.put("Install failed", "Ошибка установки");
        L.put("Not found", "Не найдено");
        L.put("Something went wrong", "Что-то пошло не так");
        L.put("Balance after", "Баланс после");
        L.put("Owned — reinstall for free", "Куплено — переустановка бесплатно");
        L.put("Done", "Готово");
        L.put("Failed", "Ошибка");
        L.put("Price", "Цена");
        L.put("just now", "только что");
        L.put("Skin", "Скины");
        L.put("Clothe", "Одежда");
        L.put("Content", "Контент");
        L.put("Head", "Голова");
        L.put("Torso", "Торс");
        L.put("Legs", "Ноги");
        L.put("Feet", "Ступни");
        L.put("Post & Earn", "Публикуй и зарабатывай");
        L.put("Loading...", "Загрузка...");
        L.put("No internet connection", "Нет подключения к интернету");
        // A third wording of the video-reward sentence, naming one platform only, has its own
        // entry. Because lookup is by exact text, each wording needs its own key even when most of
        // the value is shared.
        L.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "Опубликуй TikTok-видео об игре с хэштегами #mellevan и #mini block craft. За одобренные видео — 50-2000 монет.");
        L.put("Paste TikTok video link", "Вставьте ссылку на видео TikTok");
        L.put("Submit for review", "Отправить на проверку");
        L.put("Under review", "На проверке");
        L.put("coins", "монет");
        L.put("Claimed", "Получено");
        L.put("Not approved", "Отклонено");
        L.put("Claim", "Получить");
        L.put("Paste", "Вставить");
        L.put("Copied", "Скопировано");
        L.put("Please paste a full TikTok video link", "Вставьте полную ссылку на видео TikTok");
        L.put("You already have a video under review", "У вас уже есть видео на проверке");
        L.put("This video was already submitted", "Это видео уже было отправлено");
        L.put("Already claimed or unavailable", "Уже получено или недоступно");
        L.put("Network error, please try again", "Ошибка сети, попробуйте ещё раз");
        L.put("Real World Map", "Карта реального мира");
        L.put("Area", "Область");
        L.put("Generate", "Создать");
        L.put("Download & Import", "Скачать и импортировать");
        L.put("In queue", "В очереди");
        L.put("Position in queue", "Позиция в очереди");
        L.put("Generating...", "Создание...");
        L.put("Building your world from real map data", "Строим ваш мир по данным реальных карт");
        L.put("Your world is ready!", "Ваш мир готов!");
        // The "day(s)" wording becomes the abbreviation "дн.", which avoids choosing a plural form
        // by count. A value of 3 gives "через 3 дн.".
        L.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.", "Скачайте поскорее - файл будет удалён через %ld дн., возврат средств невозможен.");
        L.put("Imported!", "Импортировано!");
        L.put("Check your worlds list.", "Проверьте список миров.");
        L.put("Generation failed", "Не удалось создать");
        L.put("Coins refunded", "Монеты возвращены");
        L.put("Not enough coins", "Недостаточно монет");
        L.put("Get more coins and try again.", "Получите больше монет и попробуйте снова.");
        L.put("Loading map...", "Загрузка карты...");
        L.put("Map failed to load", "Не удалось загрузить карту");
        L.put("Retry", "Повторить");
        L.put("Close", "Закрыть");
        L.put("Ready. Tap Generate to start.", "Готово. Нажмите «Создать», чтобы начать.");
        // The escaped quotes become «» around %@ again. The quoted button name «Создать» is the
        // same Russian word that the "Generate" key maps to, so the instruction names the button
        // in its translated form.
        L.put("Selected \"%@\". Tap Generate to start.", "Выбрано «%@». Нажмите «Создать», чтобы начать.");
        // The 500 m figure is literal text in both key and value, not a placeholder, so changing
        // it means editing the key and the value together.
        L.put("Tap the map to pick a location. A 500m area centered there will be generated.", "Нажмите на карту, чтобы выбрать место. Будет создана область 500 м с центром в этой точке.");
        L.put("Progress updates automatically. You can close this window and come back later.", "Прогресс обновляется автоматически. Можно закрыть это окно и вернуться позже.");
        L.put("Preparing...", "Подготовка...");
        L.put("Fetching map data...", "Получение данных карты...");
        L.put("Building world...", "Построение мира...");
        L.put("Extracting...", "Распаковка...");
        L.put("Converting...", "Преобразование...");
        // The method returns the populated map itself, not a read-only view, so the caller can
        // add, remove or overwrite entries without affecting any later call.
        return L;
    }
}
