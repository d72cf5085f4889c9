/*
 * Maps each string name used by the skin editor module to a fixed integer resource identifier,
 * with values rising strictly in declaration order so no two fields share a number. Sixteen fields
 * get their value right in the declaration, and every other field is a blank final that the static
 * block at the end of the class assigns exactly once. The split matters to callers: only the
 * inline ones are constant expressions in Java, while the rest are read from this class once it
 * has been initialized.
 */
package com.zalrezo.skineditor;

public final class R$string {
	/**
	 * Inline constant: code that names action_apply receives 2131623964 itself, so it can serve as
	 * a switch case label, unlike action_back, which only gets its value when the static block
	 * runs; the action_ entries run one apart from 2131623964 to 2131623982 in the same
	 * alphabetical order as their names.
	 */
	public static final int action_apply = 2131623964;
	/**
	 * Blank final with no initializer: Java requires exactly one assignment in the static block
	 * below (here 2131623965), and a field left unassigned or assigned twice stops the class from
	 * building.
	 */
	public static final int action_back;
	public static final int action_cancel;
	public static final int action_close = 2131623967;
	public static final int action_confirm;
	public static final int action_continue;
	public static final int action_create;
	public static final int action_delete;
	public static final int action_discard;
	public static final int action_done;
	public static final int action_duplicate = 2131623974;
	public static final int action_edit = 2131623975;
	public static final int action_export;
	public static final int action_export_mc;
	public static final int action_import_mc;
	public static final int action_new;
	public static final int action_rename;
	public static final int action_save;
	public static final int action_share;
	/**
	 * The color_ entries take 2131623996 through 2131624000; the step up from action_share at
	 * 2131623982 leaves thirteen numbers this table does not use, so the values are ordered but
	 * not contiguous.
	 */
	public static final int color_edit_palette;
	public static final int color_hex_label;
	/**
	 * Set inline to 2131623998 between two neighbours assigned in the static block, so inline and
	 * block-assigned fields share one numbering sequence.
	 */
	public static final int color_hex_placeholder = 2131623998;
	public static final int color_quick_label;
	public static final int color_title;
	/**
	 * Stands alone at 2131624024, twenty-four above color_title at 2131624000.
	 */
	public static final int delete_confirm_title;
	/**
	 * The editor_ entries span 2131624044 to 2131624055 in name order.
	 */
	public static final int editor_color_header;
	public static final int editor_face_header;
	public static final int editor_focus_label = 2131624046;
	public static final int editor_parts_header;
	/**
	 * The resolution entries follow character order, not numeric order: _128 is 2131624048, _256
	 * is 2131624049 and _64 is 2131624050 because the character 6 sorts after 2, so stepping by
	 * one from _128 does not give the sizes in ascending order.
	 */
	public static final int editor_resolution_128 = 2131624048;
	public static final int editor_resolution_256 = 2131624049;
	public static final int editor_resolution_64 = 2131624050;
	public static final int editor_resolution_label;
	public static final int editor_size_label;
	public static final int editor_tools_header;
	public static final int editor_untitled_clothing;
	public static final int editor_untitled_skin;
	/**
	 * The empty_ and exit_ entries carry on from the editor run without a break, from 2131624056
	 * to 2131624061.
	 */
	public static final int empty_clothing;
	public static final int empty_create_first_clothing;
	public static final int empty_create_first_skin;
	public static final int empty_skins;
	public static final int exit_confirm_message;
	public static final int exit_confirm_title;
	/**
	 * The mc_ entries run from 2131624188 to 2131624201, a jump of 127 from exit_confirm_title at
	 * 2131624061.
	 */
	public static final int mc_export_done_toast;
	public static final int mc_export_failed_toast;
	public static final int mc_export_none;
	public static final int mc_export_note_alpha;
	public static final int mc_export_note_no_feet;
	public static final int mc_export_section_hat;
	public static final int mc_export_section_jacket;
	public static final int mc_export_section_legs;
	public static final int mc_export_section_skin;
	public static final int mc_export_title;
	public static final int mc_import_alex_dialog_message;
	public static final int mc_import_alex_dialog_title;
	public static final int mc_import_done_toast;
	public static final int mc_import_failed_toast;
	/**
	 * The menu_ entries run from 2131624202 to 2131624219; the five from menu_duplicate to
	 * menu_export (2131624205 to 2131624209) are inline constants and the rest are set in the
	 * static block.
	 */
	public static final int menu_cannot_read;
	public static final int menu_delete;
	public static final int menu_delete_done;
	public static final int menu_duplicate = 2131624205;
	public static final int menu_duplicate_done = 2131624206;
	public static final int menu_duplicate_failed = 2131624207;
	public static final int menu_edit = 2131624208;
	public static final int menu_export = 2131624209;
	public static final int menu_export_gallery;
	public static final int menu_rename;
	public static final int menu_rename_dest_exists;
	public static final int menu_rename_done;
	public static final int menu_rename_invalid;
	public static final int menu_rename_io_failed;
	public static final int menu_rename_source_missing;
	public static final int menu_rename_title;
	public static final int menu_share;
	public static final int menu_upload_store;
	/**
	 * The part_ entries take 2131624236 to 2131624242, and the picker_ entries continue straight
	 * on from 2131624243 to 2131624269 with no gap.
	 */
	public static final int part_all;
	public static final int part_body;
	public static final int part_head;
	public static final int part_left_arm;
	public static final int part_left_leg;
	public static final int part_right_arm;
	public static final int part_right_leg;
	public static final int picker_advanced;
	public static final int picker_can_be_dyed;
	public static final int picker_layer_label;
	public static final int picker_name_label;
	public static final int picker_name_placeholder;
	public static final int picker_new_clothing;
	public static final int picker_new_skin;
	public static final int picker_outer_layer;
	public static final int picker_player_female;
	public static final int picker_player_label;
	public static final int picker_player_male;
	public static final int picker_seed_blank;
	public static final int picker_seed_decode_error;
	public static final int picker_seed_import_files;
	public static final int picker_seed_import_photos;
	public static final int picker_seed_label;
	public static final int picker_seed_photo_label;
	public static final int picker_seed_read_error;
	public static final int picker_seed_sample;
	public static final int picker_slot_feet;
	public static final int picker_slot_head;
	public static final int picker_slot_label;
	public static final int picker_slot_legs;
	public static final int picker_slot_torso;
	public static final int picker_type_clothing;
	public static final int picker_type_label;
	public static final int picker_type_skin;
	/**
	 * The save_ entries cover 2131624282 to 2131624306 in name order, each action name followed by
	 * its _caption and _subtitle entries.
	 */
	public static final int save_action_draft;
	public static final int save_action_draft_caption;
	public static final int save_action_draft_subtitle;
	public static final int save_action_export_game;
	public static final int save_action_export_game_caption;
	public static final int save_action_export_game_subtitle;
	public static final int save_action_gallery;
	public static final int save_action_gallery_caption;
	public static final int save_action_gallery_subtitle;
	public static final int save_action_share;
	public static final int save_action_share_caption;
	public static final int save_action_share_subtitle;
	public static final int save_msg_draft_failed;
	public static final int save_msg_draft_saved;
	public static final int save_msg_encode_failed;
	public static final int save_msg_export_done;
	public static final int save_msg_export_failed;
	public static final int save_msg_gallery_denied;
	public static final int save_msg_gallery_done;
	public static final int save_msg_invalid_name;
	public static final int save_msg_name_required;
	public static final int save_msg_share_done;
	public static final int save_msg_share_failed;
	public static final int save_msg_share_provider_missing;
	public static final int save_title;
	/**
	 * Inline constant 2131624309; the store_ entries after it start at 2131624314.
	 */
	public static final int skineditor_module_name = 2131624309;
	public static final int store_upload_action;
	public static final int store_upload_daily_limit;
	public static final int store_upload_done;
	public static final int store_upload_exists;
	public static final int store_upload_failed;
	public static final int store_upload_name_hint;
	public static final int store_upload_title;
	public static final int store_upload_too_large;
	public static final int store_upload_uploading;
	/**
	 * The tab_ pair sits at 2131624325 and 2131624326, just after store_upload_uploading at
	 * 2131624322.
	 */
	public static final int tab_clothe_count;
	public static final int tab_skin_count;
	/**
	 * A string identifier, 2131624328; the style with nearly the same name is
	 * R$style.Theme_SkinEditor, a different number, so the two cannot stand in for each other.
	 */
	public static final int theme_skineditor = 2131624328;
	public static final int title_my_skins;
	/**
	 * The tool_ entries close the table at 2131624330 to 2131624334.
	 */
	public static final int tool_eraser;
	public static final int tool_eyedropper;
	public static final int tool_fill;
	public static final int tool_mosaic;
	public static final int tool_pen;

	static {
		// Runs once, when the class is initialized, and gives every blank final above its value;
		// each line must name a declared field, and a field assigned here must not also have an
		// inline initializer.
		action_back = 2131623965;
		action_cancel = 2131623966;
		action_confirm = 2131623968;
		action_continue = 2131623969;
		action_create = 2131623970;
		action_delete = 2131623971;
		action_discard = 2131623972;
		action_done = 2131623973;
		action_export = 2131623976;
		action_export_mc = 2131623977;
		action_import_mc = 2131623978;
		action_new = 2131623979;
		action_rename = 2131623980;
		action_save = 2131623981;
		action_share = 2131623982;
		color_edit_palette = 2131623996;
		color_hex_label = 2131623997;
		color_quick_label = 2131623999;
		color_title = 2131624000;
		delete_confirm_title = 2131624024;
		editor_color_header = 2131624044;
		editor_face_header = 2131624045;
		editor_parts_header = 2131624047;
		editor_resolution_label = 2131624051;
		editor_size_label = 2131624052;
		editor_tools_header = 2131624053;
		editor_untitled_clothing = 2131624054;
		editor_untitled_skin = 2131624055;
		empty_clothing = 2131624056;
		empty_create_first_clothing = 2131624057;
		empty_create_first_skin = 2131624058;
		empty_skins = 2131624059;
		exit_confirm_message = 2131624060;
		exit_confirm_title = 2131624061;
		mc_export_done_toast = 2131624188;
		mc_export_failed_toast = 2131624189;
		mc_export_none = 2131624190;
		mc_export_note_alpha = 2131624191;
		mc_export_note_no_feet = 2131624192;
		mc_export_section_hat = 2131624193;
		mc_export_section_jacket = 2131624194;
		mc_export_section_legs = 2131624195;
		mc_export_section_skin = 2131624196;
		mc_export_title = 2131624197;
		mc_import_alex_dialog_message = 2131624198;
		mc_import_alex_dialog_title = 2131624199;
		mc_import_done_toast = 2131624200;
		mc_import_failed_toast = 2131624201;
		menu_cannot_read = 2131624202;
		menu_delete = 2131624203;
		menu_delete_done = 2131624204;
		menu_export_gallery = 2131624210;
		menu_rename = 2131624211;
		menu_rename_dest_exists = 2131624212;
		menu_rename_done = 2131624213;
		menu_rename_invalid = 2131624214;
		menu_rename_io_failed = 2131624215;
		menu_rename_source_missing = 2131624216;
		menu_rename_title = 2131624217;
		menu_share = 2131624218;
		menu_upload_store = 2131624219;
		part_all = 2131624236;
		part_body = 2131624237;
		part_head = 2131624238;
		part_left_arm = 2131624239;
		part_left_leg = 2131624240;
		part_right_arm = 2131624241;
		part_right_leg = 2131624242;
		picker_advanced = 2131624243;
		picker_can_be_dyed = 2131624244;
		picker_layer_label = 2131624245;
		picker_name_label = 2131624246;
		picker_name_placeholder = 2131624247;
		picker_new_clothing = 2131624248;
		picker_new_skin = 2131624249;
		picker_outer_layer = 2131624250;
		picker_player_female = 2131624251;
		picker_player_label = 2131624252;
		picker_player_male = 2131624253;
		picker_seed_blank = 2131624254;
		picker_seed_decode_error = 2131624255;
		picker_seed_import_files = 2131624256;
		picker_seed_import_photos = 2131624257;
		picker_seed_label = 2131624258;
		picker_seed_photo_label = 2131624259;
		picker_seed_read_error = 2131624260;
		picker_seed_sample = 2131624261;
		picker_slot_feet = 2131624262;
		picker_slot_head = 2131624263;
		picker_slot_label = 2131624264;
		picker_slot_legs = 2131624265;
		picker_slot_torso = 2131624266;
		picker_type_clothing = 2131624267;
		picker_type_label = 2131624268;
		picker_type_skin = 2131624269;
		save_action_draft = 2131624282;
		save_action_draft_caption = 2131624283;
		save_action_draft_subtitle = 2131624284;
		save_action_export_game = 2131624285;
		save_action_export_game_caption = 2131624286;
		save_action_export_game_subtitle = 2131624287;
		save_action_gallery = 2131624288;
		save_action_gallery_caption = 2131624289;
		save_action_gallery_subtitle = 2131624290;
		save_action_share = 2131624291;
		save_action_share_caption = 2131624292;
		save_action_share_subtitle = 2131624293;
		save_msg_draft_failed = 2131624294;
		save_msg_draft_saved = 2131624295;
		save_msg_encode_failed = 2131624296;
		save_msg_export_done = 2131624297;
		save_msg_export_failed = 2131624298;
		save_msg_gallery_denied = 2131624299;
		save_msg_gallery_done = 2131624300;
		save_msg_invalid_name = 2131624301;
		save_msg_name_required = 2131624302;
		save_msg_share_done = 2131624303;
		save_msg_share_failed = 2131624304;
		save_msg_share_provider_missing = 2131624305;
		save_title = 2131624306;
		store_upload_action = 2131624314;
		store_upload_daily_limit = 2131624315;
		store_upload_done = 2131624316;
		store_upload_exists = 2131624317;
		store_upload_failed = 2131624318;
		store_upload_name_hint = 2131624319;
		store_upload_title = 2131624320;
		store_upload_too_large = 2131624321;
		store_upload_uploading = 2131624322;
		tab_clothe_count = 2131624325;
		tab_skin_count = 2131624326;
		title_my_skins = 2131624329;
		tool_eraser = 2131624330;
		tool_eyedropper = 2131624331;
		tool_fill = 2131624332;
		tool_mosaic = 2131624333;
		tool_pen = 2131624334;
	}
}
