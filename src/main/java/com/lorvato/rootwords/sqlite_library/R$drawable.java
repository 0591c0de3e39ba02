/*
 * Maps drawable names to fixed int resource ids, held as public static final int fields of one
 * class with no methods and no mutable state. Each id follows the Android resource id layout: the
 * top byte is the package (0x7f), the next byte is the resource type (0x08 in every field here),
 * and the low 16 bits are the entry index within that type. Callers read a field and pass the int
 * on, so no call order applies. An id only resolves against a resource table that has an entry
 * with that exact value.
 */
package com.lorvato.rootwords.sqlite_library;

/**
 * The class is final and holds only constants, so it is never subclassed or set up. The '$' is
 * part of the Java identifier, so source refers to the class as R$drawable. Each field is a
 * compile-time constant, so javac copies its value into any class that reads it. A changed value
 * here reaches a caller only once that caller is also recompiled.
 */
public final class R$drawable {
    /**
     * 0x7f080008 splits into package 0x7f, type 0x08 and entry 0x0008, so this is index 8 of the
     * drawable type. No field in this class holds index 0 to 7 of that type.
     */
    public static final int abc_ab_share_pack_mtrl_alpha

        = 0x7f080008;

    /**
     * Ids rise from one field to the next through the whole listing. Within a run like this one
     * they step by exactly one: 0x7f080008, 0x7f080009, 0x7f08000a. The step is not one across the
     * whole file, so never derive one id by adding an offset to another.
     */
    public static final int abc_action_bar_item_background_material

        = 0x7f080009;

    public static final int abc_btn_borderless_material

        = 0x7f08000a;

    public static final int abc_btn_check_material

        = 0x7f08000b;

    public static final int abc_btn_check_material_anim

        = 0x7f08000c;

    /**
     * Hex digits go on past 9 into a to f: 0x7f08000c is followed by 0x7f08000d, which is entry
     * 13, not by 0x7f080010.
     */
    public static final int abc_btn_check_to_on_mtrl_000

        = 0x7f08000d;

    public static final int abc_btn_check_to_on_mtrl_015

        = 0x7f08000e;

    public static final int abc_btn_colored_material

        = 0x7f08000f;

    public static final int abc_btn_default_mtrl_shape

        = 0x7f080010;

    public static final int abc_btn_radio_material

        = 0x7f080011;

    public static final int abc_btn_radio_material_anim

        = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_000

        = 0x7f080013;

    public static final int abc_btn_radio_to_on_mtrl_015

        = 0x7f080014;

    /**
     * Digits at the end of a name are only part of the identifier and do not appear in the value.
     * This id is 0x7f080015, which is entry 21 (1 × 16 + 5).
     */
    public static final int abc_btn_switch_to_on_mtrl_00001

        = 0x7f080015;

    public static final int abc_btn_switch_to_on_mtrl_00012

        = 0x7f080016;

    public static final int abc_cab_background_internal_bg

        = 0x7f080017;

    public static final int abc_cab_background_top_material

        = 0x7f080018;

    public static final int abc_cab_background_top_mtrl_alpha

        = 0x7f080019;

    public static final int abc_control_background_material

        = 0x7f08001a;

    public static final int abc_dialog_material_background

        = 0x7f08001b;

    public static final int abc_edit_text_material

        = 0x7f08001c;

    public static final int abc_ic_ab_back_material

        = 0x7f08001d;

    public static final int abc_ic_arrow_drop_right_black_24dp

        = 0x7f08001e;

    public static final int abc_ic_clear_material

        = 0x7f08001f;

    /**
     * The name is the only way source reaches this id, so renaming a field breaks every reference
     * to it by name.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha

        = 0x7f080020;

    public static final int abc_ic_go_search_api_material

        = 0x7f080021;

    public static final int abc_ic_menu_copy_mtrl_am_alpha

        = 0x7f080022;

    public static final int abc_ic_menu_cut_mtrl_alpha

        = 0x7f080023;

    public static final int abc_ic_menu_overflow_material

        = 0x7f080024;

    public static final int abc_ic_menu_paste_mtrl_am_alpha

        = 0x7f080025;

    public static final int abc_ic_menu_selectall_mtrl_alpha

        = 0x7f080026;

    public static final int abc_ic_menu_share_mtrl_alpha

        = 0x7f080027;

    public static final int abc_ic_search_api_material

        = 0x7f080028;

    public static final int abc_ic_star_black_16dp

        = 0x7f080029;

    public static final int abc_ic_star_black_36dp

        = 0x7f08002a;

    public static final int abc_ic_star_black_48dp

        = 0x7f08002b;

    public static final int abc_ic_star_half_black_16dp

        = 0x7f08002c;

    public static final int abc_ic_star_half_black_36dp

        = 0x7f08002d;

    public static final int abc_ic_star_half_black_48dp

        = 0x7f08002e;

    public static final int abc_ic_voice_search_api_material

        = 0x7f08002f;

    /**
     * Fields with paired names still hold separate ids, here 0x7f080030 and 0x7f080031 on the next
     * field. A switch or map keyed on ids must list each one.
     */
    public static final int abc_item_background_holo_dark

        = 0x7f080030;

    public static final int abc_item_background_holo_light

        = 0x7f080031;

    public static final int abc_list_divider_material

        = 0x7f080032;

    public static final int abc_list_divider_mtrl_alpha

        = 0x7f080033;

    public static final int abc_list_focused_holo

        = 0x7f080034;

    public static final int abc_list_longpressed_holo

        = 0x7f080035;

    public static final int abc_list_pressed_holo_dark

        = 0x7f080036;

    public static final int abc_list_pressed_holo_light

        = 0x7f080037;

    /**
     * Only the int value exists at run time; this class keeps no string form of the name. Code
     * that needs the name for a value must get it somewhere else.
     */
    public static final int abc_list_selector_background_transition_holo_dark

        = 0x7f080038;

    public static final int abc_list_selector_background_transition_holo_light

        = 0x7f080039;

    public static final int abc_list_selector_disabled_holo_dark

        = 0x7f08003a;

    public static final int abc_list_selector_disabled_holo_light

        = 0x7f08003b;

    public static final int abc_list_selector_holo_dark

        = 0x7f08003c;

    public static final int abc_list_selector_holo_light

        = 0x7f08003d;

    public static final int abc_menu_hardkey_panel_mtrl_mult

        = 0x7f08003e;

    public static final int abc_popup_background_mtrl_mult

        = 0x7f08003f;

    public static final int abc_ratingbar_indicator_material

        = 0x7f080040;

    public static final int abc_ratingbar_material

        = 0x7f080041;

    public static final int abc_ratingbar_small_material

        = 0x7f080042;

    public static final int abc_scrubber_control_off_mtrl_alpha

        = 0x7f080043;

    /**
     * The low 16 bits, 0x0044, equal 68 (4 × 16 + 4). Masking the id with 0xFFFF gives that index.
     * Shifting right by 16 and masking with 0xFF gives the type byte 0x08, and shifting right by
     * 24 gives the package byte 0x7f.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000

        = 0x7f080044;

    public static final int abc_scrubber_control_to_pressed_mtrl_005

        = 0x7f080045;

    public static final int abc_scrubber_primary_mtrl_alpha

        = 0x7f080046;

    public static final int abc_scrubber_track_mtrl_alpha

        = 0x7f080047;

    public static final int abc_seekbar_thumb_material

        = 0x7f080048;

    public static final int abc_seekbar_tick_mark_material

        = 0x7f080049;

    public static final int abc_seekbar_track_material

        = 0x7f08004a;

    public static final int abc_spinner_mtrl_am_alpha

        = 0x7f08004b;

    public static final int abc_spinner_textfield_background_material

        = 0x7f08004c;

    public static final int abc_switch_thumb_material

        = 0x7f08004d;

    public static final int abc_switch_track_mtrl_alpha

        = 0x7f08004e;

    public static final int abc_tab_indicator_material

        = 0x7f08004f;

    public static final int abc_tab_indicator_mtrl_alpha

        = 0x7f080050;

    public static final int abc_text_cursor_material

        = 0x7f080051;

    public static final int abc_text_select_handle_left_mtrl_dark

        = 0x7f080052;

    public static final int abc_text_select_handle_left_mtrl_light

        = 0x7f080053;

    public static final int abc_text_select_handle_middle_mtrl_dark

        = 0x7f080054;

    public static final int abc_text_select_handle_middle_mtrl_light

        = 0x7f080055;

    public static final int abc_text_select_handle_right_mtrl_dark

        = 0x7f080056;

    public static final int abc_text_select_handle_right_mtrl_light

        = 0x7f080057;

    public static final int abc_textfield_activated_mtrl_alpha

        = 0x7f080058;

    public static final int abc_textfield_default_mtrl_alpha

        = 0x7f080059;

    public static final int abc_textfield_search_activated_mtrl_alpha

        = 0x7f08005a;

    public static final int abc_textfield_search_default_mtrl_alpha

        = 0x7f08005b;

    public static final int abc_textfield_search_material

        = 0x7f08005c;

    public static final int abc_vector_test

        = 0x7f08005d;

    /**
     * A new name prefix starts here, but the ids run on unbroken from 0x7f08005d to 0x7f08005e.
     * Grouping by prefix has no effect on the values.
     */
    public static final int appdownloader_action_bg

        = 0x7f08005e;

    public static final int appdownloader_ad_detail_download_progress

        = 0x7f08005f;

    public static final int appdownloader_detail_download_progress_bar_horizontal

        = 0x7f080060;

    public static final int appdownloader_detail_download_success_bg

        = 0x7f080061;

    public static final int appdownloader_download_progress_bar_horizontal

        = 0x7f080062;

    public static final int appdownloader_download_progress_bar_horizontal_night

        = 0x7f080063;

    /**
     * The sequence skips a value: the previous field is 0x7f080063 and this one is 0x7f080065. No
     * field here holds 0x7f080064, so reverse lookups from id to field must handle values that
     * match nothing.
     */
    public static final int avd_hide_password

        = 0x7f080065;

    public static final int avd_show_password

        = 0x7f080066;

    public static final int back

        = 0x7f080067;

    /**
     * The ids jump from 0x7f080067 to 0x7f08006e, so no field here holds 0x7f080068 through
     * 0x7f08006d. A range check over this type does not prove that a matching field exists.
     */
    public static final int btn_checkbox_checked_mtrl

        = 0x7f08006e;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation

        = 0x7f08006f;

    public static final int btn_checkbox_unchecked_mtrl

        = 0x7f080070;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation

        = 0x7f080071;

    public static final int btn_radio_off_mtrl

        = 0x7f080072;

    public static final int btn_radio_off_to_on_mtrl_animation

        = 0x7f080073;

    public static final int btn_radio_on_mtrl

        = 0x7f080074;

    public static final int btn_radio_on_to_off_mtrl_animation

        = 0x7f080075;

    public static final int card

        = 0x7f080076;

    /**
     * The declaration fits on one line, but the field is declared exactly like the others. Its id
     * 0x7f080079 follows card at 0x7f080076, and no field here holds 0x77 or 0x78.
     */
    public static final int collect                                     = 0x7f080079;

    /**
     * The ids jump again, from 0x7f080079 to 0x7f08007e, with no field here for entries 0x7a
     * through 0x7d.
     */
    public static final int design_bottom_navigation_item_background

        = 0x7f08007e;

    public static final int design_fab_background

        = 0x7f08007f;

    public static final int design_ic_visibility

        = 0x7f080080;

    public static final int design_ic_visibility_off

        = 0x7f080081;

    public static final int design_password_eye

        = 0x7f080082;

    public static final int design_snackbar_background

        = 0x7f080083;

    /**
     * The name is used as it stands. Its id 0x7f080087 follows 0x7f080083, and no field here holds
     * entries 0x84 to 0x86.
     */
    public static final int fuxi

        = 0x7f080087;

    public static final int haibao

        = 0x7f080089;

    /**
     * The ids step by 3 here, from haibao at 0x7f080089 to 0x7f08008c. They step by 3 again to the
     * next field at 0x7f08008f.
     */
    public static final int ic_android_black_24dp

        = 0x7f08008c;

    public static final int ic_calendar_black_24dp

        = 0x7f08008f;

    public static final int ic_clear_black_24dp

        = 0x7f080090;

    public static final int ic_edit_black_24dp

        = 0x7f080091;

    /**
     * The id moves from 0x7f080091 to 0x7f080093, and no field here holds 0x92. The two arrow
     * fields that follow are then consecutive.
     */
    public static final int ic_keyboard_arrow_left_black_24dp

        = 0x7f080093;

    public static final int ic_keyboard_arrow_right_black_24dp

        = 0x7f080094;

    public static final int ic_menu_arrow_down_black_24dp

        = 0x7f080095;

    public static final int ic_menu_arrow_up_black_24dp

        = 0x7f080096;

    public static final int ic_mtrl_checked_circle

        = 0x7f080097;

    public static final int ic_mtrl_chip_checked_black

        = 0x7f080098;

    public static final int ic_mtrl_chip_checked_circle

        = 0x7f080099;

    public static final int ic_mtrl_chip_close_circle

        = 0x7f08009a;

    /**
     * The gap here is from 0x7f08009a to 0x7f08009e, so entries 0x9b to 0x9d match no field here.
     */
    public static final int icon_close_fill_circle

        = 0x7f08009e;

    /**
     * This id, 0x7f08009f, is a separate value from collect's 0x7f080079. The two share part of a
     * name but compare unequal as ints.
     */
    public static final int in_collect                                    = 0x7f08009f;

    /**
     * The id jumps from 0x9f to 0xaa, which is ten entries (0xa0 through 0xa9) with no field here.
     */
    public static final int minilogo

        = 0x7f0800aa;

    public static final int more

        = 0x7f0800ab;

    public static final int mtrl_dialog_background

        = 0x7f0800ac;

    public static final int mtrl_dropdown_arrow

        = 0x7f0800ad;

    public static final int mtrl_ic_arrow_drop_down

        = 0x7f0800ae;

    public static final int mtrl_ic_arrow_drop_up

        = 0x7f0800af;

    public static final int mtrl_ic_cancel

        = 0x7f0800b0;

    public static final int mtrl_ic_error

        = 0x7f0800b1;

    public static final int mtrl_popupmenu_background

        = 0x7f0800b2;

    public static final int mtrl_popupmenu_background_dark

        = 0x7f0800b3;

    public static final int mtrl_tabs_default_indicator

        = 0x7f0800b4;

    public static final int navigation_empty_icon

        = 0x7f0800b5;

    /**
     * The id moves from 0x7f0800b5 to 0x7f0800b7, so entry 0xb6 matches no field here.
     */
    public static final int notification_action_background

        = 0x7f0800b7;

    public static final int notification_bg

        = 0x7f0800b8;

    public static final int notification_bg_low

        = 0x7f0800b9;

    public static final int notification_bg_low_normal

        = 0x7f0800ba;

    public static final int notification_bg_low_pressed

        = 0x7f0800bb;

    public static final int notification_bg_normal

        = 0x7f0800bc;

    public static final int notification_bg_normal_pressed

        = 0x7f0800bd;

    public static final int notification_icon_background

        = 0x7f0800be;

    public static final int notification_template_icon_bg

        = 0x7f0800bf;

    public static final int notification_template_icon_low_bg

        = 0x7f0800c0;

    public static final int notification_tile_bg

        = 0x7f0800c1;

    public static final int notify_panel_notification_icon_bg

        = 0x7f0800c2;

    /**
     * The id moves from 0x7f0800c2 to 0x7f0800c7, so entries 0xc3 to 0xc6 match no field here.
     */
    public static final int qrcode

        = 0x7f0800c7;

    public static final int round_bt_bg

        = 0x7f0800cf;

    /**
     * The ids go 0xc7, 0xcf and then 0xd1, so spacing between neighbouring fields is uneven even
     * in short stretches.
     */
    public static final int save

        = 0x7f0800d1;

    public static final int simple_words

        = 0x7f0800d9;

    /**
     * The step of 16 here, from 0x7f0800d9 to 0x7f0800e9, is the widest between neighbouring
     * fields in this class.
     */
    public static final int test_custom_background

        = 0x7f0800e9;

    public static final int tooltip_frame_dark

        = 0x7f0800eb;

    public static final int tooltip_frame_light

        = 0x7f0800ec;

    /**
     * The id moves from 0x7f0800ec to 0x7f0800ee, so entry 0xed matches no field here. From here a
     * long unbroken run begins that steps by one.
     */
    public static final int tt_ad_backup_bk

        = 0x7f0800ee;

    public static final int tt_ad_backup_bk2

        = 0x7f0800ef;

    public static final int tt_ad_cover_btn_begin_bg

        = 0x7f0800f0;

    public static final int tt_ad_cover_btn_draw_begin_bg

        = 0x7f0800f1;

    public static final int tt_ad_download_progress_bar_horizontal

        = 0x7f0800f2;

    public static final int tt_ad_logo

        = 0x7f0800f3;

    public static final int tt_ad_logo_background

        = 0x7f0800f4;

    public static final int tt_ad_logo_reward_full

        = 0x7f0800f5;

    public static final int tt_ad_logo_small

        = 0x7f0800f6;

    public static final int tt_ad_skip_btn_bg

        = 0x7f0800f7;

    public static final int tt_back_video

        = 0x7f0800f8;

    public static final int tt_backup_btn_1

        = 0x7f0800f9;

    public static final int tt_backup_btn_2

        = 0x7f0800fa;

    public static final int tt_browser_download_selector

        = 0x7f0800fb;

    public static final int tt_browser_progress_style

        = 0x7f0800fc;

    public static final int tt_circle_solid_mian

        = 0x7f0800fd;

    public static final int tt_close_move_detail

        = 0x7f0800fe;

    /**
     * Entry 0x00ff (255) is followed by 0x0100 (256) in the next field. The entry index is 16 bits
     * wide, so crossing a byte boundary leaves the type byte at 0x08.
     */
    public static final int tt_close_move_details_normal

        = 0x7f0800ff;

    public static final int tt_close_move_details_pressed

        = 0x7f080100;

    public static final int tt_custom_dialog_bg

        = 0x7f080101;

    public static final int tt_detail_video_btn_bg

        = 0x7f080102;

    public static final int tt_dislike_bottom_seletor

        = 0x7f080103;

    public static final int tt_dislike_cancle_bg_selector

        = 0x7f080104;

    public static final int tt_dislike_icon

        = 0x7f080105;

    public static final int tt_dislike_icon2

        = 0x7f080106;

    public static final int tt_dislike_middle_seletor

        = 0x7f080107;

    public static final int tt_dislike_top_bg

        = 0x7f080108;

    public static final int tt_dislike_top_seletor

        = 0x7f080109;

    public static final int tt_download_corner_bg

        = 0x7f08010a;

    public static final int tt_draw_back_bg

        = 0x7f08010b;

    public static final int tt_enlarge_video

        = 0x7f08010c;

    public static final int tt_forward_video

        = 0x7f08010d;

    public static final int tt_install_bk

        = 0x7f08010e;

    public static final int tt_install_btn_bk

        = 0x7f08010f;

    public static final int tt_leftbackbutton_titlebar_photo_preview

        = 0x7f080110;

    public static final int tt_leftbackicon_selector

        = 0x7f080111;

    public static final int tt_leftbackicon_selector_for_dark

        = 0x7f080112;

    public static final int tt_lefterbackicon_titlebar

        = 0x7f080113;

    public static final int tt_lefterbackicon_titlebar_for_dark

        = 0x7f080114;

    public static final int tt_lefterbackicon_titlebar_press

        = 0x7f080115;

    public static final int tt_lefterbackicon_titlebar_press_for_dark

        = 0x7f080116;

    /**
     * The name holds no information the value uses. This id is 0x7f080117, entry 279 (256 + 16 +
     * 7), in the same unbroken run.
     */
    public static final int tt_mute

        = 0x7f080117;

    public static final int tt_mute_btn_bg

        = 0x7f080118;

    public static final int tt_new_pause_video

        = 0x7f080119;

    public static final int tt_new_pause_video_press

        = 0x7f08011a;

    public static final int tt_new_play_video

        = 0x7f08011b;

    public static final int tt_normalscreen_loading

        = 0x7f08011c;

    public static final int tt_play_movebar_textpage

        = 0x7f08011d;

    public static final int tt_playable_btn_bk

        = 0x7f08011e;

    public static final int tt_playable_l_logo

        = 0x7f08011f;

    public static final int tt_playable_progress_style

        = 0x7f080120;

    public static final int tt_refreshing_video_textpage

        = 0x7f080121;

    public static final int tt_refreshing_video_textpage_normal

        = 0x7f080122;

    public static final int tt_refreshing_video_textpage_pressed

        = 0x7f080123;

    public static final int tt_reward_countdown_bg

        = 0x7f080124;

    public static final int tt_reward_dislike_icon

        = 0x7f080125;

    public static final int tt_reward_full_new_bar_bg

        = 0x7f080126;

    public static final int tt_reward_full_new_bar_btn_bg

        = 0x7f080127;

    public static final int tt_reward_full_video_backup_btn_bg

        = 0x7f080128;

    public static final int tt_reward_video_download_btn_bg

        = 0x7f080129;

    public static final int tt_seek_progress

        = 0x7f08012a;

    public static final int tt_seek_thumb

        = 0x7f08012b;

    public static final int tt_seek_thumb_fullscreen

        = 0x7f08012c;

    public static final int tt_seek_thumb_fullscreen_press

        = 0x7f08012d;

    /**
     * The name sorts between tt_seek_thumb_fullscreen_press and tt_seek_thumb_normal, and its id,
     * 0x7f08012e, lies between theirs. In this listing, name order and id order agree.
     */
    public static final int tt_seek_thumb_fullscreen_selector

        = 0x7f08012e;

    public static final int tt_seek_thumb_normal

        = 0x7f08012f;

    public static final int tt_seek_thumb_press

        = 0x7f080130;

    public static final int tt_shadow_btn_back

        = 0x7f080131;

    public static final int tt_shadow_btn_back_withoutnight

        = 0x7f080132;

    public static final int tt_shadow_fullscreen_top

        = 0x7f080133;

    public static final int tt_shadow_lefterback_titlebar

        = 0x7f080134;

    public static final int tt_shadow_lefterback_titlebar_press

        = 0x7f080135;

    public static final int tt_shadow_lefterback_titlebar_press_withoutnight

        = 0x7f080136;

    public static final int tt_shadow_lefterback_titlebar_withoutnight

        = 0x7f080137;

    public static final int tt_shrink_fullscreen

        = 0x7f080138;

    public static final int tt_shrink_video

        = 0x7f080139;

    public static final int tt_skip_text_bg

        = 0x7f08013a;

    public static final int tt_splash_mute

        = 0x7f08013b;

    public static final int tt_splash_unmute

        = 0x7f08013c;

    public static final int tt_star_empty_bg

        = 0x7f08013d;

    public static final int tt_star_full_bg

        = 0x7f08013e;

    public static final int tt_stop_movebar_textpage

        = 0x7f08013f;

    public static final int tt_titlebar_close_drawable

        = 0x7f080140;

    public static final int tt_titlebar_close_for_dark

        = 0x7f080141;

    public static final int tt_titlebar_close_press

        = 0x7f080142;

    public static final int tt_titlebar_close_press_for_dark

        = 0x7f080143;

    public static final int tt_titlebar_close_seletor

        = 0x7f080144;

    public static final int tt_titlebar_close_seletor_for_dark

        = 0x7f080145;

    public static final int tt_unmute

        = 0x7f080146;

    public static final int tt_video_black_desc_gradient

        = 0x7f080147;

    public static final int tt_video_close_drawable

        = 0x7f080148;

    public static final int tt_video_loading_progress_bar

        = 0x7f080149;

    public static final int tt_video_progress_drawable

        = 0x7f08014a;

    public static final int tt_video_traffic_continue_play_bg

        = 0x7f08014b;

    public static final int tt_white_lefterbackicon_titlebar

        = 0x7f08014c;

    public static final int tt_white_lefterbackicon_titlebar_press

        = 0x7f08014d;

    /**
     * The declaration fits on one line with the same meaning as the others. Its id 0x7f080150
     * follows 0x7f08014d, so entries 0x14e and 0x14f match no field here.
     */
    public static final int vbg                                    = 0x7f080150;

    public static final int voice

        = 0x7f080151;

    /**
     * The id moves from 0x7f080151 to 0x7f080155, so entries 0x152 to 0x154 match no field here.
     */
    public static final int word_detailsdee

        = 0x7f080155;

    public static final int word_detailsdee_bg

        = 0x7f080156;

    /**
     * This is the last and highest id, 0x7f080157, entry 343 (1 × 256 + 5 × 16 + 7). No field here
     * holds any higher entry of type 0x08.
     */
    public static final int word_detailsdee_unpress

        = 0x7f080157;
}
