/*
 * Builds the English string table: get() fills a new HashMap and returns it, and nothing is cached
 * between calls. Most keys are the English text itself and map to an identical value, so an
 * English lookup hands back the key unchanged. The snake_case identifier keys, and a few reworded
 * sentences, are where key and value differ. Values keep the same placeholder tokens as their keys
 * (%@, %lld, %ld, %d and brace names), and nothing here substitutes them, so filling them happens
 * after the lookup.
 */
package com.mellevan.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * English strings, keyed by lookup key.
 */
class NL_En {

    /**
     * The constructor does nothing; get() is static, so callers read the table without creating an
     * instance.
     */
    public NL_En() {}

    /**
     * Each call allocates and fills a fresh map, so a change a caller makes to the returned map
     * never reaches later calls. A caller that looks strings up often should keep the result
     * rather than rebuild all entries each time. Keys match exactly, case and punctuation
     * included: "Get coins" and "Get Coins" are separate entries, and so are the
     * ellipsis-character and three-dot forms of "Downloading".
     */
    public static Map<String, String> get() {
        // HashMap keeps no insertion order, so code that walks the entries can't expect them in
        // the order they are put below. If a key were put twice, only its last value would remain.
        Map<String, String> m = new HashMap<>();
        // Where key and value are the same string, the lookup is an identity: the text the caller
        // passes is also the text it gets back.
        m.put("Texture Store", "Texture Store");
        m.put("Textures", "Textures");
        m.put("Default", "Default");
        m.put("The game's own look", "The game's own look");
        m.put("Apply", "Apply");
        m.put("Later", "Later");
        m.put("Get", "Get");
        m.put("Get coins", "Get coins");
        m.put("%@ download", "%@ download");
        // Java's String.format rejects %lld and %@ conversions, so whatever fills these tokens
        // must handle them itself. The two %lld tokens keep their order in the value: filling 120
        // then 30 gives "You have 120 · 30 more needed". The middle dot is written as an escape
        // and compiles to one character.
        m.put("You have %lld \u00b7 %lld more needed", "You have %lld \u00b7 %lld more needed");
        // Escapes such as the em dash and ellipsis compile to single characters, so the key holds
        // that character and not ASCII look-alikes. A caller passing "--" or three dots will miss
        // this entry, and HashMap.get returns null on a miss.
        m.put("Owned \u2014 downloads again for free", "Owned \u2014 downloads again for free");
        m.put("On this device", "On this device");
        m.put("In use in every world", "In use in every world");
        m.put("Downloading\u2026", "Downloading\u2026");
        m.put("%@ is installed", "%@ is installed");
        // Whole sentences serve as their own keys, so any change to the wording where the lookup
        // is made must be copied here word for word, or the lookup returns null.
        m.put("Use it in every world now? A world that came with its own pack keeps it.", "Use it in every world now? A world that came with its own pack keeps it.");
        m.put("Applied: worlds you open now use it", "Applied: worlds you open now use it");
        m.put("Delete %@?", "Delete %@?");
        m.put("It stays yours: it downloads again for free from the store.", "It stays yours: it downloads again for free from the store.");
        m.put("No packs yet", "No packs yet");
        m.put("Wait for the current download to finish", "Wait for the current download to finish");
        m.put("Purchase failed", "Purchase failed");
        m.put("Your %lld coins were refunded.", "Your %lld coins were refunded.");
        m.put("Language", "Language");
        m.put("System default", "System default");
        m.put("Changes take effect after you restart the game.", "Changes take effect after you restart the game.");
        // This entry carries {tag1} and {tag2} brace placeholders, which use a different syntax
        // from the %-style tokens elsewhere. The next entry is the same sentence with the tags
        // already written in. Both are keyed by their full text, so the caller must pass whichever
        // exact form it holds.
        m.put("Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.", "Post a TikTok or YouTube video about the game with hashtags {tag1} and {tag2}. Approved videos earn 50-2000 coins.");
        m.put("Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "Post a TikTok or YouTube video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.");
        m.put("Paste TikTok or YouTube video link", "Paste TikTok or YouTube video link");
        m.put("Please paste a full TikTok or YouTube video link", "Please paste a full TikTok or YouTube video link");
        // The thousands comma is part of the key, so a caller building the label from the number
        // 6000 must produce "6,000 Coins" exactly to find this entry.
        m.put("6,000 Coins", "6,000 Coins");
        m.put("20,000 Coins", "20,000 Coins");
        m.put("Mega Pack", "Mega Pack");
        m.put("Legendary Pack", "Legendary Pack");
        m.put("Starting a new server\u2026 this can take a few minutes.", "Starting a new server\u2026 this can take a few minutes.");
        m.put("Your own Realm", "Your own Realm");
        m.put("Not subscribed yet", "Not subscribed yet");
        m.put("Paused", "Paused");
        m.put("Creative", "Creative");
        m.put("Survival", "Survival");
        m.put("Spectator", "Spectator");
        // The numbers in this sentence are fixed text inside both key and value, not placeholders,
        // so nothing fills them at lookup time.
        m.put("A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends \u2014 all 11 of you can play together at the same time.", "A Realm is your own private world that stays online 24/7, even when you're away. Invite up to 10 friends \u2014 all 11 of you can play together at the same time.");
        m.put("World Chat", "World Chat");
        // Identifier keys start here. Their values differ from the keys, so code that falls back
        // to the key on a miss would show the raw identifier.
        m.put("chat_placeholder", "Message\u2026");
        // This key uses %d, while the "%ld online" entry further down uses %ld. Each value keeps
        // its own key's specifier, and both render 3 as "3 online".
        m.put("chat_online_fmt", "%d online");
        m.put("Teleport", "Teleport");
        // The %d sits before fixed text: filling 12 gives "12 blocks away".
        m.put("chat_distance_fmt", "%d blocks away");
        m.put("chat_loc_shared", "Shared a location");
        m.put("chat_loc_joined", "Position when joined");
        m.put("chat_loc_left", "Last seen position");
        m.put("Copy Text", "Copy Text");
        m.put("Report Message", "Report Message");
        m.put("Block Player", "Block Player");
        m.put("Player blocked", "Player blocked");
        m.put("Player unblocked", "Player unblocked");
        m.put("Report submitted", "Report submitted");
        m.put("Teleported!", "Teleported!");
        m.put("chat_new_msgs", "%d new messages");
        // The kao_ identifiers map to one-word labels; the value, not the identifier suffix, is
        // what gets displayed.
        m.put("kao_cute", "Cute");
        m.put("kao_happy", "Happy");
        m.put("kao_sad", "Sad");
        m.put("kao_angry", "Angry");
        m.put("kao_surprise", "Wow");
        m.put("kao_meh", "Meh");
        m.put("kao_hi", "Hi");
        m.put("kao_love", "Love");
        m.put("kao_game", "Game");
        m.put("Disconnect %@ now? They stay on the member list and can come back.", "Disconnect %@ now? They stay on the member list and can come back.");
        m.put("Kick sent \u2014 they'll drop within 30 seconds.", "Kick sent \u2014 they'll drop within 30 seconds.");
        m.put("Couldn't reach the world right now. Try again in a moment.", "Couldn't reach the world right now. Try again in a moment.");
        m.put("Remove %@ from this Realm? They won't be able to join again.", "Remove %@ from this Realm? They won't be able to join again.");
        m.put("Removed \u00b7 still playing", "Removed \u00b7 still playing");
        // Escaped double quotes are part of both key and value, so the key holds literal quote
        // marks around %@ and the caller's key must include them too.
        m.put("The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.", "The current world will be saved and stopped first, so anyone playing will be disconnected. Switching to \"%@\" takes up to about 4 minutes.");
        m.put("Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.", "Switching to \"%@\" takes about 10 seconds. The Realm is currently stopped, so nobody gets disconnected.");
        m.put("Switch map?", "Switch map?");
        m.put("Switch", "Switch");
        m.put("This Realm will switch to \"%@\".", "This Realm will switch to \"%@\".");
        m.put("Delete this map?", "Delete this map?");
        m.put("\"%@\" will be removed from this Realm. This cannot be undone.", "\"%@\" will be removed from this Realm. This cannot be undone.");
        m.put("Delete", "Delete");
        // Three %ld tokens fill in order: 4, 11 and 11 give "Roster 4/11 · up to 11 can play at
        // once".
        m.put("Roster %ld/%ld \u00b7 up to %ld can play at once", "Roster %ld/%ld \u00b7 up to %ld can play at once");
        m.put("Purchase couldn't be completed. Please try again later.", "Purchase couldn't be completed. Please try again later.");
        m.put("Purchase went through, but activating it failed. It will retry next time you open the game.", "Purchase went through, but activating it failed. It will retry next time you open the game.");
        m.put("Subscribe", "Subscribe");
        m.put("Renew", "Renew");
        // Two %@ tokens fill left to right, with a middle dot between them and "/ month" after the
        // second.
        m.put("%@ \u00b7 %@ / month", "%@ \u00b7 %@ / month");
        m.put("Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.", "Auto-renews monthly until cancelled. Cancel anytime in Settings. Privacy Policy and Terms of Use.");
        m.put("Privacy Policy", "Privacy Policy");
        m.put("Terms of Use", "Terms of Use");
        m.put("Your Realm is paused. Your world is kept for 90 days.", "Your Realm is paused. Your world is kept for 90 days.");
        m.put("You already have a subscription, but it belongs to another account.", "You already have a subscription, but it belongs to another account.");
        m.put("Transfer to this account", "Transfer to this account");
        m.put("Transfer subscription?", "Transfer subscription?");
        m.put("Transfer", "Transfer");
        m.put("Transfer this subscription to the account you are signed in to now? The other account will lose it.", "Transfer this subscription to the account you are signed in to now? The other account will lose it.");
        m.put("That image couldn't be used. Try another one.", "That image couldn't be used. Try another one.");
        m.put("Pick a world to upload", "Pick a world to upload");
        m.put("You don't have any worlds to upload yet.", "You don't have any worlds to upload yet.");
        m.put("Leave this Realm", "Leave this Realm");
        m.put("Leave", "Leave");
        m.put("Leave this Realm? You'll need a new invite to come back.", "Leave this Realm? You'll need a new invite to come back.");
        m.put("Create a Realm", "Create a Realm");
        m.put("Create", "Create");
        m.put("World name", "World name");
        m.put("Pick a name. You'll add a map in the next step.", "Pick a name. You'll add a map in the next step.");
        // Like the other sentences, this one is identical in key and value, so the platform name
        // in it is just text and not a lookup condition.
        m.put("Changing the icon isn't available on Android yet.", "Changing the icon isn't available on Android yet.");
        m.put("Online Worlds", "Online Worlds");
        m.put("No worlds online", "No worlds online");
        m.put("Public", "Public");
        m.put("Realms", "Realms");
        m.put("Members", "Members");
        m.put("Settings", "Settings");
        m.put("Enter", "Enter");
        m.put("OK", "OK");
        m.put("Save", "Save");
        m.put("Rename", "Rename");
        m.put("Edit", "Edit");
        m.put("Kick", "Kick");
        m.put("Remove", "Remove");
        m.put("Invite", "Invite");
        m.put("Find", "Find");
        m.put("Username", "Username");
        m.put("Upload", "Upload");
        m.put("Use this", "Use this");
        m.put("In use", "In use");
        m.put("Pick", "Pick");
        m.put("Invited", "Invited");
        m.put("Your world", "Your world");
        m.put("Unavailable", "Unavailable");
        m.put("Ready to play", "Ready to play");
        m.put("Tap to wake \u00b7 about 10s", "Tap to wake \u00b7 about 10s");
        m.put("Starting up\u2026", "Starting up\u2026");
        m.put("The owner is changing the map\u2026", "The owner is changing the map\u2026");
        m.put("Download save", "Download save");
        m.put("Current \u2193", "Current \u2193");
        m.put("Change icon", "Change icon");
        m.put("(no name)", "(no name)");
        m.put("No members yet.", "No members yet.");
        m.put("+ Invite a friend", "+ Invite a friend");
        m.put("Invite a friend", "Invite a friend");
        m.put("Type their exact username (case-sensitive).", "Type their exact username (case-sensitive).");
        m.put("Renaming takes effect right away \u2014 nobody gets disconnected.", "Renaming takes effect right away \u2014 nobody gets disconnected.");
        m.put("A Realm is your own private world that stays online for friends you invite.", "A Realm is your own private world that stays online for friends you invite.");
        m.put("Your subscription needs renewing. The world keeps running for now.", "Your subscription needs renewing. The world keeps running for now.");
        m.put("Subscription expired. The world is stopped; your save is kept for a while.", "Subscription expired. The world is stopped; your save is kept for a while.");
        // This entry and chat_online_fmt produce the same English text from different keys and
        // specifiers. Removing either breaks the callers that use that key.
        m.put("%ld online", "%ld online");
        m.put("%@'s world", "%@'s world");
        // The count sits inside parentheses: 3 gives "+ Invite a friend (3 left)". The plain "+
        // Invite a friend" key above is a separate entry.
        m.put("+ Invite a friend (%ld left)", "+ Invite a friend (%ld left)");
        m.put("Invite %@?", "Invite %@?");
        m.put("Disconnect %@ now and remove them from the list?", "Disconnect %@ now and remove them from the list?");
        m.put("Remove %@? They can still play this session but can't rejoin.", "Remove %@? They can still play this session but can't rejoin.");
        // "Slot %ld" and "Slot %ld · empty" are distinct keys, so the caller chooses the key
        // before filling the number.
        m.put("Slot %ld", "Slot %ld");
        m.put("Slot %ld \u00b7 empty", "Slot %ld \u00b7 empty");
        m.put("Map Market", "Map Market");
        m.put("Maps", "Maps");
        m.put("Skins", "Skins");
        m.put("All", "All");
        m.put("Official", "Official");
        m.put("Community", "Community");
        m.put("My Maps", "My Maps");
        m.put("Review", "Review");
        m.put("Free", "Free");
        m.put("Untitled", "Untitled");
        m.put("Anonymous", "Anonymous");
        // The upper-case status words are separate from "Rejected" further down, because keys are
        // case-sensitive.
        m.put("PENDING", "PENDING");
        m.put("REJECTED", "REJECTED");
        m.put("Download", "Download");
        m.put("Downloaded", "Downloaded");
        m.put("Downloading...", "Downloading...");
        m.put("Download Failed", "Download Failed");
        m.put("Back", "Back");
        m.put("Your Rating", "Your Rating");
        m.put("Report", "Report");
        m.put("Comments", "Comments");
        m.put("Send", "Send");
        m.put("ratings", "ratings");
        m.put("Approve", "Approve");
        m.put("Reject", "Reject");
        m.put("Approve Map", "Approve Map");
        m.put("Reject Map", "Reject Map");
        m.put("Type", "Type");
        // The "(0 = free)" is literal label text; no rule about prices is applied here.
        m.put("Price (0 = free)", "Price (0 = free)");
        m.put("Confirm Approve", "Confirm Approve");
        m.put("Confirm Reject", "Confirm Reject");
        m.put("Rejection Reason", "Rejection Reason");
        m.put("Enter reason...", "Enter reason...");
        m.put("Cancel", "Cancel");
        m.put("Get Coins", "Get Coins");
        m.put("Need more coins", "Need more coins");
        m.put("Enough coins!", "Enough coins!");
        m.put("Restore Purchases", "Restore Purchases");
        m.put("Watch Video", "Watch Video");
        m.put("+20 coins \u00b7 Free", "+20 coins \u00b7 Free");
        m.put("100 Coins", "100 Coins");
        m.put("Starter Pack", "Starter Pack");
        m.put("500 Coins", "500 Coins");
        m.put("Popular Pack", "Popular Pack");
        m.put("2,000 Coins", "2,000 Coins");
        m.put("Ultimate Pack", "Ultimate Pack");
        m.put("Remove Ads", "Remove Ads");
        m.put("Purchased", "Purchased");
        m.put("FREE", "FREE");
        m.put("LOADING...", "LOADING...");
        m.put("Publish Map", "Publish Map");
        m.put("Map Name", "Map Name");
        m.put("Description", "Description");
        m.put("Describe your map...", "Describe your map...");
        m.put("Publish to Map Market", "Publish to Map Market");
        m.put("TikTok video URL", "TikTok video URL");
        m.put("Adding a preview video dramatically boosts review approval and map downloads", "Adding a preview video dramatically boosts review approval and map downloads");
        m.put("Compressing...", "Compressing...");
        m.put("Uploading...", "Uploading...");
        m.put("Published!", "Published!");
        m.put("Compression Failed", "Compression Failed");
        // Failure messages use identifier keys whose values are full sentences, so the key text is
        // never shown as-is.
        m.put("publish_failed_msg", "Failed to publish map. Please try again.");
        m.put("AI Building Assistant", "AI Building Assistant");
        m.put("AI", "AI");
        m.put("AI Settings", "AI Settings");
        // The value holds \n line breaks plus bullet and arrow escapes. One lookup therefore
        // returns several lines, and whatever shows it must allow for multi-line text.
        m.put("ai_endpoint_desc", "Auto-detects API format by domain:\n\u2022 anthropic.com \u2192 Claude Messages API\n\u2022 :11434 \u2192 Ollama native\n\u2022 Others \u2192 OpenAI-compatible (OpenRouter, Groq, etc.)");
        // The value is two lines split by \n; the key is an identifier, so the caller never sees
        // this wording in its own code.
        m.put("ai_key_desc", "Your API key from the provider.\nLong-press to paste. Stored locally on device only.");
        // The value lists model identifiers as plain text with bullet escapes. Nothing here checks
        // or uses them.
        m.put("ai_model_desc", "Model identifier. Format depends on provider:\n\u2022 Anthropic: claude-opus-4-6, claude-sonnet-4-6\n\u2022 OpenRouter: anthropic/claude-opus-4-6, openai/gpt-4o\n\u2022 Ollama: llama3, qwen2");
        m.put("SHOW", "SHOW");
        m.put("HIDE", "HIDE");
        m.put("SAVE SETTINGS", "SAVE SETTINGS");
        m.put("SAVED!", "SAVED!");
        m.put("Copied to clipboard!", "Copied to clipboard!");
        m.put("COPY", "COPY");
        m.put("MCP Connection", "MCP Connection");
        // The port number is fixed text in the value, not a placeholder, so changing it means
        // editing this string.
        m.put("ai_mcp_intro", "MCP server starts automatically in Creative mode. Port: 19131");
        m.put("ai_cli_title", "Method 1 \u2014 Claude Code (CLI):");
        m.put("ai_desktop_title", "Method 2 \u2014 Claude Desktop (config):");
        m.put("ai_steps_title", "Steps:");
        // The value holds numbered steps separated by \n. The angle-bracketed device-ip token is
        // literal text for the reader, not something this table substitutes.
        m.put("ai_steps_text", "1. Device and computer must be on the same WiFi\n2. Find device IP: Settings \u2192 WiFi \u2192 tap (i)\n3. Replace <device-ip> with your IP (e.g. 192.168.1.100)\n4. CLI: Run the command above in terminal\n5. Desktop: Add config and restart");
        m.put("Share Map", "Share Map");
        m.put("How would you like to share?", "How would you like to share?");
        m.put("Upload to Cloud", "Upload to Cloud");
        m.put("Share as File", "Share as File");
        m.put("Import Map", "Import Map");
        m.put("Import Local Folder", "Import Local Folder");
        m.put("Import Local File", "Import Local File");
        m.put("MAP URL", "MAP URL");
        m.put("Import", "Import");
        m.put("Import URL", "Import URL");
        m.put("Importing...", "Importing...");
        m.put("Done!", "Done!");
        m.put("Import complete.", "Import complete.");
        m.put("import_failed_msg", "Import failed. Please try again.");
        m.put("Daily Reward", "Daily Reward");
        m.put("DAY", "DAY");
        m.put("GRAND PRIZE", "GRAND PRIZE");
        m.put("Send Feedback", "Send Feedback");
        // The placeholder text is a value only; the key stays a short identifier.
        m.put("feedback_placeholder", "Describe the bug or feature you'd like...");
        m.put("Sent!", "Sent!");
        m.put("feedback_failed_msg", "Failed to send feedback. Please try again.");
        m.put("Enjoying the game?", "Enjoying the game?");
        // {gameName} is a brace placeholder like {tag1}, and the value also holds a \n. The caller
        // must replace the brace name and allow for the line break.
        m.put("rating_body", "Do you like {gameName}?\nYour feedback helps us improve!");
        m.put("Not Now", "Not Now");
        m.put("Yes, I do!", "Yes, I do!");
        m.put("Remove banner & interstitial ads", "Remove banner & interstitial ads");
        m.put("Write a comment...", "Write a comment...");
        m.put("Top Ranked", "Top Ranked");
        m.put("Latest", "Latest");
        m.put("Bug Report", "Bug Report");
        m.put("Feature Request", "Feature Request");
        m.put("CLAIM", "CLAIM");
        m.put("Skin Store", "Skin Store");
        m.put("Store", "Store");
        m.put("Downloads", "Downloads");
        m.put("My Uploads", "My Uploads");
        m.put("Owned", "Owned");
        m.put("Listed", "Listed");
        m.put("In review", "In review");
        m.put("Rejected", "Rejected");
        m.put("Removed", "Removed");
        m.put("Newest", "Newest");
        m.put("Hot", "Hot");
        m.put("Prev", "Prev");
        m.put("Next", "Next");
        m.put("Page", "Page");
        m.put("Custom clothing slots", "Custom clothing slots");
        m.put("Custom skins", "Custom skins");
        m.put("no limit", "no limit");
        // One of the few English-phrase keys whose value is reworded: the lookup returns "Upload
        // skins from the Skin Editor", so the key can't be taken as the displayed text.
        m.put("Upload from Skin Editor", "Upload skins from the Skin Editor");
        m.put("Buy", "Buy");
        m.put("Install", "Install");
        // Reworded like the entry above; the value adds "your" to the key's wording.
        m.put("Installed to skins", "Installed to your skins");
        // The value is a longer sentence than its key; a caller falling back to the key would show
        // the shorter wording.
        m.put("Clothing slots full", "Custom clothing slots are full");
        m.put("Install failed", "Install failed");
        m.put("Not found", "Not found");
        m.put("Something went wrong", "Something went wrong");
        m.put("Balance after", "Balance after");
        // This differs from the earlier "Owned — downloads again for free" key only after the em
        // dash. Both stay because each is a separate exact key.
        m.put("Owned \u2014 reinstall for free", "Owned \u2014 reinstall for free");
        m.put("Done", "Done");
        m.put("Failed", "Failed");
        m.put("Price", "Price");
        m.put("just now", "just now");
        m.put("Skin", "Skin");
        m.put("Clothe", "Clothe");
        m.put("Content", "Content");
        m.put("Head", "Head");
        m.put("Torso", "Torso");
        m.put("Legs", "Legs");
        m.put("Feet", "Feet");
        m.put("Post & Earn", "Post & Earn");
        m.put("Loading...", "Loading...");
        m.put("No internet connection", "No internet connection");
        // A narrower variant of the sentence near the top that names two video sites. Both stay,
        // since callers look each one up by its exact text.
        m.put("Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.", "Post a TikTok video about the game with hashtags #mellevan and #mini block craft. Approved videos earn 50-2000 coins.");
        m.put("Paste TikTok video link", "Paste TikTok video link");
        m.put("Submit for review", "Submit for review");
        m.put("Under review", "Under review");
        m.put("coins", "coins");
        m.put("Claimed", "Claimed");
        m.put("Not approved", "Not approved");
        m.put("Claim", "Claim");
        m.put("Paste", "Paste");
        m.put("Copied", "Copied");
        // Paired with "Please paste a full TikTok or YouTube video link" above in the same way:
        // two exact keys for two wordings.
        m.put("Please paste a full TikTok video link", "Please paste a full TikTok video link");
        m.put("You already have a video under review", "You already have a video under review");
        m.put("This video was already submitted", "This video was already submitted");
        m.put("Already claimed or unavailable", "Already claimed or unavailable");
        m.put("Network error, please try again", "Network error, please try again");
        m.put("Real World Map", "Real World Map");
        m.put("Area", "Area");
        m.put("Generate", "Generate");
        m.put("Download & Import", "Download & Import");
        m.put("In queue", "In queue");
        m.put("Position in queue", "Position in queue");
        m.put("Generating...", "Generating...");
        m.put("Building your world from real map data", "Building your world from real map data");
        m.put("Your world is ready!", "Your world is ready!");
        // The %ld fills a day count, and "day(s)" is fixed text: 2 gives "2 day(s)", and no plural
        // is chosen by count.
        m.put("Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.", "Download soon - this file will be cleaned up in %ld day(s) and cannot be refunded.");
        m.put("Imported!", "Imported!");
        m.put("Check your worlds list.", "Check your worlds list.");
        m.put("Generation failed", "Generation failed");
        m.put("Coins refunded", "Coins refunded");
        m.put("Not enough coins", "Not enough coins");
        m.put("Get more coins and try again.", "Get more coins and try again.");
        m.put("Loading map...", "Loading map...");
        m.put("Map failed to load", "Map failed to load");
        m.put("Retry", "Retry");
        m.put("Close", "Close");
        m.put("Ready. Tap Generate to start.", "Ready. Tap Generate to start.");
        // The literal quotes around %@ are part of the key, so the caller's key text must include
        // them.
        m.put("Selected \"%@\". Tap Generate to start.", "Selected \"%@\". Tap Generate to start.");
        // The distance in this sentence is fixed text inside the string and is not used by any
        // code in this table.
        m.put("Tap the map to pick a location. A 500m area centered there will be generated.", "Tap the map to pick a location. A 500m area centered there will be generated.");
        m.put("Progress updates automatically. You can close this window and come back later.", "Progress updates automatically. You can close this window and come back later.");
        m.put("Preparing...", "Preparing...");
        m.put("Fetching map data...", "Fetching map data...");
        m.put("Building world...", "Building world...");
        m.put("Extracting...", "Extracting...");
        // Progress messages are plain identity entries, so each stage's text is looked up by its
        // exact wording, three ASCII dots included.
        m.put("Converting...", "Converting...");
        // The caller gets the HashMap itself, not a read-only view, so it may add or overwrite
        // entries in its own copy.
        return m;
    }
}
