package com.obdatra.android.djzx.core;

/**
 * Each value packs three fields in the Android resource ID layout 0xPPTTEEEE: package 0x7f, type
 * 0x02 for drawables, then a 16-bit entry index. For example, 0x7f020007 is entry 7 of the
 * drawable type. The values must match the compiled resource table built alongside this class. A
 * hand-edited number would resolve to a different drawable, or to none, at runtime.
 */
public final class R$drawable {
    /**
     * These are compile-time constants, so Java copies the literal into every class that reads
     * them. Changing a value only takes effect in callers that are recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f020007;

    public static final int abc_action_bar_item_background_material=0x7f020008;

    public static final int abc_btn_borderless_material=0x7f020009;

    public static final int abc_btn_check_material=0x7f02000a;

    public static final int abc_btn_check_to_on_mtrl_000=0x7f02000b;

    public static final int abc_btn_check_to_on_mtrl_015=0x7f02000c;

    public static final int abc_btn_colored_material=0x7f02000d;

    public static final int abc_btn_default_mtrl_shape=0x7f02000e;

    public static final int abc_btn_radio_material=0x7f02000f;

    public static final int abc_btn_radio_to_on_mtrl_000=0x7f020010;

    public static final int abc_btn_radio_to_on_mtrl_015=0x7f020011;

    public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f020012;

    public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f020013;

    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f020014;

    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f020015;

    public static final int abc_cab_background_internal_bg=0x7f020016;

    public static final int abc_cab_background_top_material=0x7f020017;

    public static final int abc_cab_background_top_mtrl_alpha=0x7f020018;

    public static final int abc_control_background_material=0x7f020019;

    public static final int abc_dialog_material_background_dark=0x7f02001a;

    public static final int abc_dialog_material_background_light=0x7f02001b;

    public static final int abc_edit_text_material=0x7f02001c;

    public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f02001d;

    public static final int abc_ic_clear_mtrl_alpha=0x7f02001e;

    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f02001f;

    public static final int abc_ic_go_search_api_mtrl_alpha=0x7f020020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020021;

    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020022;

    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f020023;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f020024;

    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f020025;

    public static final int abc_ic_menu_share_mtrl_alpha=0x7f020026;

    public static final int abc_ic_search_api_mtrl_alpha=0x7f020027;

    public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f020028;

    public static final int abc_item_background_holo_dark=0x7f020029;

    public static final int abc_item_background_holo_light=0x7f02002a;

    public static final int abc_list_divider_mtrl_alpha=0x7f02002b;

    public static final int abc_list_focused_holo=0x7f02002c;

    public static final int abc_list_longpressed_holo=0x7f02002d;

    public static final int abc_list_pressed_holo_dark=0x7f02002e;

    public static final int abc_list_pressed_holo_light=0x7f02002f;

    public static final int abc_list_selector_background_transition_holo_dark=0x7f020030;

    public static final int abc_list_selector_background_transition_holo_light=0x7f020031;

    public static final int abc_list_selector_disabled_holo_dark=0x7f020032;

    public static final int abc_list_selector_disabled_holo_light=0x7f020033;

    public static final int abc_list_selector_holo_dark=0x7f020034;

    public static final int abc_list_selector_holo_light=0x7f020035;

    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f020036;

    public static final int abc_popup_background_mtrl_mult=0x7f020037;

    public static final int abc_ratingbar_full_material=0x7f020038;

    public static final int abc_spinner_mtrl_am_alpha=0x7f020039;

    public static final int abc_spinner_textfield_background_material=0x7f02003a;

    public static final int abc_switch_thumb_material=0x7f02003b;

    public static final int abc_switch_track_mtrl_alpha=0x7f02003c;

    public static final int abc_tab_indicator_material=0x7f02003d;

    public static final int abc_tab_indicator_mtrl_alpha=0x7f02003e;

    public static final int abc_text_cursor_material=0x7f02003f;

    public static final int abc_textfield_activated_mtrl_alpha=0x7f020040;

    public static final int abc_textfield_default_mtrl_alpha=0x7f020041;

    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020042;

    public static final int abc_textfield_search_default_mtrl_alpha=0x7f020043;

    public static final int abc_textfield_search_material=0x7f020044;

    /**
     * Declaration order is not ID order. The short names declared further down sit between these
     * entries: b1 to b6 (0x47 to 0x4c) fall between arrow (0x46) and backbbbbb (0x4d).
     */
    public static final int android_home_button=0x7f020045;

    public static final int arrow=0x7f020046;

    /**
     * This value lies between b6 (0x7f02004c) and bb (0x7f02004e). A new constant cannot reuse
     * either neighbour's entry index without two names resolving to the same drawable.
     */
    public static final int backbbbbb=0x7f02004d;

    public static final int bg_mytag_gv=0x7f02004f;

    public static final int bg_mytag_gv_item=0x7f020050;

    public static final int btn_bg=0x7f020051;

    public static final int btn_bg_press=0x7f020052;

    public static final int btn_book_selector=0x7f020053;

    public static final int btn_release_ok=0x7f020054;

    public static final int buyed=0x7f020055;

    public static final int buying=0x7f020056;

    public static final int change_img=0x7f020058;

    public static final int classify=0x7f020059;

    public static final int classify_orange=0x7f02005a;

    public static final int collection=0x7f02005b;

    public static final int collectioned=0x7f02005c;

    public static final int coo_evaluate_notclick=0x7f02005d;

    public static final int core_ic_search=0x7f02005e;

    public static final int core_ic_search_white=0x7f02005f;

    /**
     * a1 to a6 and aa hold entries 0x0000 to 0x0006, the lowest in this type. The first constant
     * declared above starts at 0x0007. Sorting this file by value would move these to the top, but
     * no code depends on declaration order.
     */
    public static final int a1=0x7f020000;

    public static final int a2=0x7f020001;

    public static final int a3=0x7f020002;

    public static final int a4=0x7f020003;

    public static final int a5=0x7f020004;

    public static final int a6=0x7f020005;

    public static final int aa=0x7f020006;

    /**
     * b1 to b6 take six consecutive entries, 0x47 through 0x4c.
     */
    public static final int b1=0x7f020047;

    public static final int b2=0x7f020048;

    public static final int b3=0x7f020049;

    public static final int b4=0x7f02004a;

    public static final int b5=0x7f02004b;

    public static final int b6=0x7f02004c;

    public static final int bb=0x7f02004e;

    /**
     * From here on, the short names fill single gaps between the longer names declared elsewhere
     * in the file. For example, cc (0x57) sits between buying (0x56) and change_img (0x58).
     */
    public static final int cc=0x7f020057;

    public static final int dd=0x7f020060;

    public static final int ee=0x7f020061;

    public static final int ff=0x7f020063;

    public static final int gg=0x7f020065;

    public static final int hh=0x7f02006d;

    public static final int i1=0x7f02006f;

    /**
     * p4 (0x8c) sits between orange (0x8b) and page_indicator_focused (0x8d).
     */
    public static final int p4=0x7f02008c;

    public static final int factory_classify=0x7f020062;

    public static final int filter_opition_item_bg=0x7f020064;

    public static final int goback=0x7f020066;

    public static final int godown=0x7f020067;

    public static final int godownwhite=0x7f020068;

    public static final int gonext=0x7f020069;

    public static final int gonextwhite=0x7f02006a;

    public static final int guide_tfaccount_nm=0x7f02006b;

    public static final int guo=0x7f02006c;

    public static final int hot_goods=0x7f02006e;

    public static final int ic_action_cancel=0x7f020070;

    public static final int ic_action_home=0x7f020071;

    public static final int ic_action_home_black=0x7f020072;

    public static final int ic_action_list=0x7f020073;

    public static final int ic_action_overflow=0x7f020074;

    public static final int ic_action_overflow_black=0x7f020075;

    public static final int ic_action_paste=0x7f020076;

    public static final int ic_action_paste_black=0x7f020077;

    public static final int ic_action_user=0x7f020078;

    public static final int ic_action_user_black=0x7f020079;

    public static final int ic_pulltorefresh_arrow=0x7f02007a;

    public static final int ic_pulltorefresh_arrow_up=0x7f02007b;

    public static final int icon_default_img=0x7f02007c;

    public static final int image_default=0x7f02007d;

    public static final int index=0x7f02007e;

    public static final int lightline=0x7f02007f;

    public static final int line=0x7f020080;

    public static final int lineyellow=0x7f020081;

    public static final int login=0x7f020082;

    public static final int mine_collection=0x7f020083;

    public static final int mine_gonext=0x7f020084;

    public static final int mine_interst=0x7f020085;

    public static final int mine_setting=0x7f020086;

    public static final int mine_want=0x7f020087;

    public static final int more=0x7f020088;

    public static final int my_list_view=0x7f020089;

    public static final int new_goods=0x7f02008a;

    public static final int orange=0x7f02008b;

    public static final int page_indicator_focused=0x7f02008d;

    public static final int page_indicator_unfocused=0x7f02008e;

    public static final int personal_info_bg_unlogin_am=0x7f02008f;

    public static final int personal_info_bg_unlogin_noon=0x7f020090;

    public static final int phone=0x7f020091;

    public static final int pray=0x7f020092;

    public static final int push_delete=0x7f020093;

    public static final int register_image=0x7f020094;

    public static final int release_back=0x7f020095;

    public static final int res_hero_filter_menu_normal=0x7f020096;

    public static final int res_hero_filter_menu_pressed=0x7f020097;

    public static final int right=0x7f020098;

    public static final int rounded_corners=0x7f020099;

    public static final int screen_bg=0x7f02009a;

    public static final int signout=0x7f02009b;

    public static final int tab_home_selector=0x7f02009c;

    public static final int tab_me_selector=0x7f02009d;

    public static final int tab_send_selector=0x7f02009e;

    public static final int tab_setting_selector=0x7f02009f;

    public static final int thinback=0x7f0200a0;

    public static final int ump_select_bank_show_normal=0x7f0200a1;

    public static final int user=0x7f0200a2;

    public static final int user_setting_save=0x7f0200a3;

    public static final int vline=0x7f0200a4;

    public static final int widget_autoscroollview_vpi__tab_indicator=0x7f0200a5;

    public static final int widget_autoscroollview_vpi__tab_selected_focused_holo=0x7f0200a6;

    public static final int widget_autoscroollview_vpi__tab_selected_holo=0x7f0200a7;

    public static final int widget_autoscroollview_vpi__tab_selected_pressed_holo=0x7f0200a8;

    public static final int widget_autoscroollview_vpi__tab_unselected_focused_holo=0x7f0200a9;

    public static final int widget_autoscroollview_vpi__tab_unselected_holo=0x7f0200aa;

    public static final int widget_autoscroollview_vpi__tab_unselected_pressed_holo=0x7f0200ab;

    public static final int wrong=0x7f0200ac;

    public static final int xing=0x7f0200ad;

    /**
     * This holds the highest entry in the type, 0xae, even though its name sorts before many
     * others. The next free index in the 0x7f02 type is therefore 0xaf. Every value in the class
     * is distinct, and that must stay true.
     */
    public static final int notification_template_icon_bg=0x7f0200ae;
}
