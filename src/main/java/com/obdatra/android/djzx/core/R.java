package com.obdatra.android.djzx.core;

public final class R {
    /**
     * Each value packs three fields in the Android resource ID layout 0xPPTTEEEE: package 0x7f, type
     * 0x02 for drawables, then a 16-bit entry index. For example, 0x7f020007 is entry 7 of the
     * drawable type. The values must match the compiled resource table built alongside this class. A
     * hand-edited number would resolve to a different drawable, or to none, at runtime.
     */
    public static final class drawable {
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

    public static final class layout {
        public static final int abc_action_bar_title_item = 2130968576;
        public static final int abc_action_bar_up_container = 2130968577;
        public static final int abc_action_bar_view_list_nav_layout = 2130968578;
        public static final int abc_action_menu_item_layout = 2130968579;
        public static final int abc_action_menu_layout = 2130968580;
        public static final int abc_action_mode_bar = 2130968581;
        public static final int abc_action_mode_close_item_material = 2130968582;
        public static final int abc_activity_chooser_view = 2130968583;
        public static final int abc_activity_chooser_view_list_item = 2130968584;
        public static final int abc_alert_dialog_material = 2130968585;
        public static final int abc_dialog_title_material = 2130968586;
        public static final int abc_expanded_menu_layout = 2130968587;
        public static final int abc_list_menu_item_checkbox = 2130968588;
        public static final int abc_list_menu_item_icon = 2130968589;
        public static final int abc_list_menu_item_layout = 2130968590;
        public static final int abc_list_menu_item_radio = 2130968591;
        public static final int abc_popup_menu_item_layout = 2130968592;
        public static final int abc_screen_content_include = 2130968593;
        public static final int abc_screen_simple = 2130968594;
        public static final int abc_screen_simple_overlay_action_mode = 2130968595;
        public static final int abc_screen_toolbar = 2130968596;
        public static final int abc_search_dropdown_item_icons_2line = 2130968597;
        public static final int abc_search_view = 2130968598;
        public static final int abc_select_dialog_material = 2130968599;
        public static final int activity_activitys = 2130968600;
        public static final int activity_activitys_detail = 2130968601;
        public static final int activity_auto_book = 2130968602;
        public static final int activity_buy_ticket = 2130968603;
        public static final int activity_category = 2130968604;
        public static final int activity_dynamic_detail = 2130968605;
        public static final int activity_ehb_detail = 2130968606;
        public static final int activity_ehb_info = 2130968607;
        public static final int activity_factory = 2130968608;
        public static final int activity_factory_comment = 2130968609;
        public static final int activity_factory_detail = 2130968610;
        public static final int activity_factory_goods_list = 2130968611;
        public static final int activity_factory_setting = 2130968612;
        public static final int activity_goods = 2130968613;
        public static final int activity_goods_comment = 2130968614;
        public static final int activity_goods_detail = 2130968615;
        public static final int activity_guide = 2130968616;
        public static final int activity_hotel_detail = 2130968617;
        public static final int activity_index = 2130968618;
        public static final int activity_jpush = 2130968619;
        public static final int activity_login = 2130968620;
        public static final int activity_main = 2130968621;
        public static final int activity_mine_factory = 2130968622;
        public static final int activity_need = 2130968623;
        public static final int activity_need_detail = 2130968624;
        public static final int activity_news_detail = 2130968625;
        public static final int activity_order = 2130968626;
        public static final int activity_provide = 2130968627;
        public static final int activity_register = 2130968628;
        public static final int activity_release = 2130968629;
        public static final int activity_search = 2130968630;
        public static final int activity_setting = 2130968631;
        public static final int activity_setting_address = 2130968632;
        public static final int activity_setting_email = 2130968633;
        public static final int activity_setting_factory_name = 2130968634;
        public static final int activity_setting_password = 2130968635;
        public static final int activity_setting_phone = 2130968636;
        public static final int activity_show_bitmap = 2130968637;
        public static final int activity_user = 2130968638;
        public static final int activity_user_collection = 2130968639;
        public static final int activity_user_favorite = 2130968640;
        public static final int activity_user_need = 2130968641;
        public static final int activity_user_setting = 2130968642;
        public static final int activity_user_setting_nickname = 2130968643;
        public static final int activity_user_setting_sex = 2130968644;
        public static final int exhibition_dynamic = 2130968645;
        public static final int exhibition_introduction = 2130968646;
        public static final int exhibition_news = 2130968647;
        public static final int exhibition_previousreview = 2130968648;
        public static final int fragment_activitys_detail_image = 2130968649;
        public static final int fragment_activitys_info = 2130968650;
        public static final int fragment_advertisement = 2130968651;
        public static final int fragment_collection_activitys = 2130968652;
        public static final int fragment_collection_factory = 2130968653;
        public static final int fragment_collection_goods = 2130968654;
        public static final int fragment_goods_detail_image = 2130968655;
        public static final int fragment_goods_info = 2130968656;
        public static final int fragment_hotel = 2130968657;
        public static final int fragment_traffic = 2130968658;
        public static final int item = 2130968659;
        public static final int item_activitys = 2130968660;
        public static final int item_cate_child = 2130968661;
        public static final int item_cate_parents = 2130968662;
        public static final int item_category_child = 2130968663;
        public static final int item_category_parents = 2130968664;
        public static final int item_dynamic = 2130968665;
        public static final int item_exhibition = 2130968666;
        public static final int item_factory = 2130968667;
        public static final int item_factory_comment = 2130968668;
        public static final int item_goods = 2130968669;
        public static final int item_goods_comment = 2130968670;
        public static final int item_goods_detail_image = 2130968671;
        public static final int item_gridview = 2130968672;
        public static final int item_hotel = 2130968673;
        public static final int item_main_goods = 2130968674;
        public static final int item_mine = 2130968675;
        public static final int item_need = 2130968676;
        public static final int item_news = 2130968677;
        public static final int item_provide = 2130968678;
        public static final int item_push = 2130968679;
        public static final int item_search = 2130968680;
        public static final int item_setting = 2130968681;
        public static final int item_tag_child = 2130968682;
        public static final int item_user = 2130968683;
        public static final int itemt_exhibition_news = 2130968684;
        public static final int mine_audience_interesting = 2130968685;
        public static final int mine_audience_list = 2130968686;
        public static final int notification_media_action = 2130968687;
        public static final int notification_media_cancel_action = 2130968688;
        public static final int notification_template_big_media = 2130968689;
        public static final int notification_template_big_media_narrow = 2130968690;
        public static final int notification_template_lines = 2130968691;
        public static final int notification_template_media = 2130968692;
        public static final int notification_template_part_chronometer = 2130968693;
        public static final int notification_template_part_time = 2130968694;
        public static final int pop_factory_information = 2130968695;
        public static final int pop_goods_information = 2130968696;
        public static final int pop_information = 2130968697;
        public static final int pop_need_information = 2130968698;
        public static final int refresh_footer = 2130968699;
        public static final int refresh_header = 2130968700;
        public static final int select_dialog_item_material = 2130968701;
        public static final int select_dialog_multichoice_material = 2130968702;
        public static final int select_dialog_singlechoice_material = 2130968703;
        public static final int support_simple_spinner_dropdown_item = 2130968704;
        public static final int tabs = 2130968705;
        public static final int top = 2130968706;
        public static final int xlistview_footer = 2130968707;
        public static final int xlistview_header = 2130968708;
    }

    public static final class menu {
        public static final int menu_main = 2131623936;
    }

    public static final class mipmap {
        public static final int app_icon = 2130903040;
        public static final int ic_launcher = 2130903041;
    }

    public static final class string {
        public static final int Lastupdate = 2131165202;
        public static final int abc_action_bar_home_description = 2131165184;
        public static final int abc_action_bar_home_description_format = 2131165185;
        public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
        public static final int abc_action_bar_up_description = 2131165187;
        public static final int abc_action_menu_overflow_description = 2131165188;
        public static final int abc_action_mode_done = 2131165189;
        public static final int abc_activity_chooser_view_see_all = 2131165190;
        public static final int abc_activitychooserview_choose_application = 2131165191;
        public static final int abc_search_hint = 2131165192;
        public static final int abc_searchview_description_clear = 2131165193;
        public static final int abc_searchview_description_query = 2131165194;
        public static final int abc_searchview_description_search = 2131165195;
        public static final int abc_searchview_description_submit = 2131165196;
        public static final int abc_searchview_description_voice = 2131165197;
        public static final int abc_shareactionprovider_share_with = 2131165198;
        public static final int abc_shareactionprovider_share_with_application = 2131165199;
        public static final int abc_toolbar_collapse_description = 2131165200;
        public static final int action_settings = 2131165203;
        public static final int activitys = 2131165204;
        public static final int activitys_detail = 2131165205;
        public static final int activitys_name = 2131165206;
        public static final int app_name = 2131165207;
        public static final int buy_ticket = 2131165208;
        public static final int category = 2131165209;
        public static final int dynamic = 2131165210;
        public static final int dynamic_detail = 2131165211;
        public static final int ehb = 2131165212;
        public static final int ehb_detail = 2131165213;
        public static final int fac_name = 2131165214;
        public static final int fac_password = 2131165215;
        public static final int factory = 2131165216;
        public static final int factory_clicks = 2131165217;
        public static final int factory_intro = 2131165218;
        public static final int factory_name = 2131165219;
        public static final int factory_phone = 2131165220;
        public static final int factory_score = 2131165221;
        public static final int generic_error = 2131165222;
        public static final int goods = 2131165223;
        public static final int goods_after_sell = 2131165224;
        public static final int goods_car = 2131165225;
        public static final int goods_clicks = 2131165226;
        public static final int goods_detail = 2131165227;
        public static final int goods_intro = 2131165228;
        public static final int goods_money = 2131165229;
        public static final int goods_name = 2131165230;
        public static final int goods_score = 2131165231;
        public static final int goods_sell_way = 2131165232;
        public static final int guide = 2131165233;
        public static final int hello_world = 2131165234;
        public static final int hotel_detail = 2131165235;
        public static final int index = 2131165236;
        public static final int information = 2131165237;
        public static final int loading = 2131165238;
        public static final int login = 2131165239;
        public static final int login_name = 2131165240;
        public static final int login_password = 2131165241;
        public static final int need = 2131165242;
        public static final int need_date = 2131165243;
        public static final int need_detail = 2131165244;
        public static final int need_intro = 2131165245;
        public static final int need_title = 2131165246;
        public static final int news = 2131165247;
        public static final int news_detail = 2131165248;
        public static final int no_internet = 2131165249;
        public static final int register = 2131165250;
        public static final int register_confirm_password = 2131165251;
        public static final int register_email = 2131165252;
        public static final int register_image = 2131165253;
        public static final int register_name = 2131165254;
        public static final int register_nickname = 2131165255;
        public static final int register_password = 2131165256;
        public static final int register_phone = 2131165257;
        public static final int register_set_image = 2131165258;
        public static final int register_sex = 2131165259;
        public static final int release = 2131165260;
        public static final int server_time_out = 2131165261;
        public static final int status_bar_notification_info_overflow = 2131165201;
        public static final int tab_text_home = 2131165262;
        public static final int tab_text_me = 2131165263;
        public static final int tab_text_send = 2131165264;
        public static final int tab_text_setting = 2131165265;
        public static final int upload = 2131165266;
        public static final int upload_album = 2131165267;
        public static final int upload_choose_image = 2131165268;
        public static final int upload_photograph = 2131165269;
        public static final int user = 2131165270;
        public static final int user_collection = 2131165271;
        public static final int user_email = 2131165272;
        public static final int user_favorite = 2131165273;
        public static final int user_image = 2131165274;
        public static final int user_name = 2131165275;
        public static final int user_need = 2131165276;
        public static final int user_nickname = 2131165277;
        public static final int user_password = 2131165278;
        public static final int user_phone = 2131165279;
        public static final int user_setting = 2131165280;
        public static final int user_setting_email = 2131165281;
        public static final int user_setting_image = 2131165282;
        public static final int user_setting_nickname = 2131165283;
        public static final int user_setting_password = 2131165284;
        public static final int user_setting_sex = 2131165285;
        public static final int version_code = 2131165286;
        public static final int version_name = 2131165287;
        public static final int xlistview_footer_hint_main = 2131165288;
        public static final int xlistview_footer_hint_normal = 2131165289;
        public static final int xlistview_footer_hint_ready = 2131165290;
        public static final int xlistview_header_hint_loading = 2131165291;
        public static final int xlistview_header_hint_normal = 2131165292;
        public static final int xlistview_header_hint_ready = 2131165293;
        public static final int xlistview_header_last_time = 2131165294;
    }
}
