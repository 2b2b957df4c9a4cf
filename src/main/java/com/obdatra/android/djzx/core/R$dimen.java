/*
 * Defines 887 named int constants and nothing more: there are no methods, no instance state and no
 * code that runs. Every value is distinct, and together the values fill one unbroken run of
 * integers from 2131099648 to 2131100534, so each name maps to exactly one number and back. The
 * values fall into three ranges that do not follow the order of declaration. The x-series takes
 * the lowest 320 numbers, the y-series the next 480, and the descriptively named fields the top
 * 87. Each field is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies the number into every class that reads it; changing a value here does not
 * reach already compiled readers until they are rebuilt.
 */
package com.obdatra.android.djzx.core;

/**
 * 尺寸
 *
 */
public final class R$dimen {
    /**
     * The 87 descriptively named fields from here down to notification_subtext_size hold
     * 2131100448 through 2131100534, the top of the whole run, even though they are declared
     * first. They are declared in alphabetical order, but their values follow that order only in
     * part. From abc_action_bar_stacked_max_height onward, each value is one more than the
     * previous in-sequence name. A few earlier names, such as this one at 2131100459, hold
     * scattered numbers below that point. Being constant expressions, these fields can also serve
     * as switch case labels.
     */
    public static final int abc_action_bar_content_inset_material = 2131100459;
    /**
     * At 2131100449 this is one above abc_alert_dialog_button_bar_height, the lowest value in this
     * block. The two are declared far apart, so reading neighbouring values from neighbouring
     * declarations gives the wrong pairs here.
     */
    public static final int abc_action_bar_default_height_material = 2131100449;
    public static final int abc_action_bar_default_padding_end_material = 2131100460;
    public static final int abc_action_bar_default_padding_start_material = 2131100461;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100464;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100465;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100466;
    /**
     * Holds 2131100450, inside the 2131100448 to 2131100466 stretch whose numbers do not follow
     * the alphabetical listing. To check this block for a reused or free number, compare values,
     * not positions.
     */
    public static final int abc_action_bar_progress_bar_size = 2131100450;
    /**
     * From this field the rising run begins: 2131100467 here, 2131100468 for the next name, and so
     * on through abc_action_button_min_width_overflow_material at 2131100473. Any out-of-sequence
     * name declared in between is simply skipped by the run.
     */
    public static final int abc_action_bar_stacked_max_height = 2131100467;
    public static final int abc_action_bar_stacked_tab_max_width = 2131100468;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100469;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100470;
    public static final int abc_action_button_min_height_material = 2131100471;
    public static final int abc_action_button_min_width_material = 2131100472;
    public static final int abc_action_button_min_width_overflow_material = 2131100473;
    /**
     * This is the lowest value of the named block at 2131100448, exactly one above y99
     * (2131100447), the highest y value. The named block therefore starts where the y-series
     * stops, with no gap between them.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131100448;
    /**
     * Picks up the rising run at 2131100474, directly after
     * abc_action_button_min_width_overflow_material at 2131100473.
     * abc_alert_dialog_button_bar_height is declared between the two but numbered at the bottom of
     * the block.
     */
    public static final int abc_button_inset_horizontal_material = 2131100474;
    public static final int abc_button_inset_vertical_material = 2131100475;
    public static final int abc_button_padding_horizontal_material = 2131100476;
    public static final int abc_button_padding_vertical_material = 2131100477;
    /**
     * Breaks the surrounding run: its neighbours hold 2131100477 and 2131100478, but this field
     * holds 2131100453. The number after 2131100477 is therefore carried by
     * abc_control_corner_material, declared next.
     */
    public static final int abc_config_prefDialogWidth = 2131100453;
    public static final int abc_control_corner_material = 2131100478;
    public static final int abc_control_inset_material = 2131100479;
    public static final int abc_control_padding_material = 2131100480;
    public static final int abc_dialog_list_padding_vertical_material = 2131100481;
    public static final int abc_dialog_min_width_major = 2131100482;
    public static final int abc_dialog_min_width_minor = 2131100483;
    public static final int abc_dialog_padding_material = 2131100484;
    public static final int abc_dialog_padding_top_material = 2131100485;
    /**
     * The two abc_disabled_alpha fields (2131100486, 2131100487) are separate entries from the
     * disabled_alpha_material_dark and disabled_alpha_material_light fields further down
     * (2131100527, 2131100528). Their similar names share no value.
     */
    public static final int abc_disabled_alpha_material_dark = 2131100486;
    public static final int abc_disabled_alpha_material_light = 2131100487;
    public static final int abc_dropdownitem_icon_width = 2131100488;
    public static final int abc_dropdownitem_text_padding_left = 2131100489;
    public static final int abc_dropdownitem_text_padding_right = 2131100490;
    public static final int abc_edit_text_inset_bottom_material = 2131100491;
    public static final int abc_edit_text_inset_horizontal_material = 2131100492;
    public static final int abc_edit_text_inset_top_material = 2131100493;
    public static final int abc_floating_window_z = 2131100494;
    public static final int abc_list_item_padding_horizontal_material = 2131100495;
    public static final int abc_panel_menu_list_width = 2131100496;
    public static final int abc_search_view_preferred_width = 2131100497;
    /**
     * Another out-of-run value: 2131100454 lies in the low stretch. Its neighbours
     * abc_search_view_preferred_width (2131100497) and abc_text_size_body_1_material (2131100498)
     * are consecutive only because this field steps aside.
     */
    public static final int abc_search_view_text_min_width = 2131100454;
    /**
     * Holds 2131100462, filling the slot between abc_action_bar_default_padding_start_material
     * (2131100461) and activity_horizontal_margin (2131100463). Both of those are declared far
     * from this field.
     */
    public static final int abc_switch_padding = 2131100462;
    /**
     * abc_text_size_body_1_material through abc_text_size_subhead_material hold 2131100498 to
     * 2131100511 without a break: fourteen names for fourteen numbers. The two toolbar variants
     * declared among them are the only exceptions.
     */
    public static final int abc_text_size_body_1_material = 2131100498;
    public static final int abc_text_size_body_2_material = 2131100499;
    public static final int abc_text_size_button_material = 2131100500;
    public static final int abc_text_size_caption_material = 2131100501;
    public static final int abc_text_size_display_1_material = 2131100502;
    public static final int abc_text_size_display_2_material = 2131100503;
    public static final int abc_text_size_display_3_material = 2131100504;
    public static final int abc_text_size_display_4_material = 2131100505;
    public static final int abc_text_size_headline_material = 2131100506;
    public static final int abc_text_size_large_material = 2131100507;
    public static final int abc_text_size_medium_material = 2131100508;
    public static final int abc_text_size_menu_material = 2131100509;
    public static final int abc_text_size_small_material = 2131100510;
    public static final int abc_text_size_subhead_material = 2131100511;
    /**
     * The two toolbar text sizes hold 2131100451 and 2131100452. They are consecutive with each
     * other, yet declared on either side of abc_text_size_title_material (2131100512).
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131100451;
    public static final int abc_text_size_title_material = 2131100512;
    public static final int abc_text_size_title_material_toolbar = 2131100452;
    /**
     * activity_horizontal_margin (2131100463) and activity_vertical_margin (2131100513) are
     * declared side by side but sit fifty apart in value. Only the vertical one follows the rising
     * run.
     */
    public static final int activity_horizontal_margin = 2131100463;
    public static final int activity_vertical_margin = 2131100513;
    /**
     * The thirteen default_ fields, from the circle indicator radius at 2131100514 to the title
     * indicator top padding at 2131100526, are consecutive. Each is exactly one above the field
     * declared before it.
     */
    public static final int default_circle_indicator_radius = 2131100514;
    public static final int default_circle_indicator_stroke_width = 2131100515;
    public static final int default_line_indicator_gap_width = 2131100516;
    public static final int default_line_indicator_line_width = 2131100517;
    public static final int default_line_indicator_stroke_width = 2131100518;
    public static final int default_title_indicator_clip_padding = 2131100519;
    public static final int default_title_indicator_footer_indicator_height = 2131100520;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131100521;
    public static final int default_title_indicator_footer_line_height = 2131100522;
    public static final int default_title_indicator_footer_padding = 2131100523;
    public static final int default_title_indicator_text_size = 2131100524;
    public static final int default_title_indicator_title_padding = 2131100525;
    public static final int default_title_indicator_top_padding = 2131100526;
    /**
     * The four dialog_fixed_ fields hold 2131100455 to 2131100458. They fill the gap between
     * abc_search_view_text_min_width (2131100454) and abc_action_bar_content_inset_material
     * (2131100459) inside the low stretch.
     */
    public static final int dialog_fixed_height_major = 2131100455;
    public static final int dialog_fixed_height_minor = 2131100456;
    public static final int dialog_fixed_width_major = 2131100457;
    public static final int dialog_fixed_width_minor = 2131100458;
    /**
     * From here to the end of this block, values rise by one per name from 2131100527 up to
     * 2131100534. That is the largest value in the class, so the first number above the whole run
     * is 2131100535.
     */
    public static final int disabled_alpha_material_dark = 2131100527;
    public static final int disabled_alpha_material_light = 2131100528;
    public static final int highlight_alpha_material_colored = 2131100529;
    public static final int highlight_alpha_material_dark = 2131100530;
    public static final int highlight_alpha_material_light = 2131100531;
    public static final int notification_large_icon_height = 2131100532;
    public static final int notification_large_icon_width = 2131100533;
    /**
     * Closes both the listing and the numbering of the named block at 2131100534. Every field
     * declared after it belongs to the lower x and y ranges.
     */
    public static final int notification_subtext_size = 2131100534;


    /**
     * Holds 2131099648, the smallest value in the class. The x-series is numbered in string order
     * of the names, not numeric order: x1, x10, x100 to x109, x11, x110 and so on. So x10 is
     * 2131099649 and x100 is 2131099650, while x2 lands 111 above x1.
     */
    public static final int x1 = 2131099648;
    /**
     * Holds 2131099759. Traced: in string order, x10 to x19 and x100 to x199 (10 plus 100 names)
     * come between x1 and x2, so x2 = 2131099648 + 1 + 110.
     */
    public static final int x2 = 2131099759;
    /**
     * Holds 2131099870, the same 111 step above x2, because x20 to x29 and x200 to x299 all sort
     * between x2 and x3.
     */
    public static final int x3 = 2131099870;
    /**
     * The step shrinks here: x4 is only 32 above x3 (2131099870 to 2131099902). The series stops
     * at x320, so only x30 to x39 and x300 to x320 (10 plus 21 names) sort between x3 and x4.
     */
    public static final int x4 = 2131099902;
    /**
     * From x4 on, no three-digit names share the leading digit, so each single-digit name sits 11
     * above the previous one: x4 is 2131099902, x5 is 2131099913 and x6 is 2131099924. The ten
     * names x40 to x49 fall between x4 and x5.
     */
    public static final int x5 = 2131099913;
    public static final int x6 = 2131099924;
    public static final int x7 = 2131099935;
    public static final int x8 = 2131099946;
    public static final int x9 = 2131099957;
    /**
     * x10 is 2131099649, one above x1, because it is the next name in string order. Declarations
     * placed next to each other here, such as x9 (2131099957) and x10, are therefore not adjacent
     * values.
     */
    public static final int x10 = 2131099649;
    public static final int x11 = 2131099660;
    public static final int x12 = 2131099671;
    public static final int x13 = 2131099682;
    public static final int x14 = 2131099693;
    public static final int x15 = 2131099704;
    public static final int x16 = 2131099715;
    public static final int x17 = 2131099726;
    public static final int x18 = 2131099737;
    public static final int x19 = 2131099748;
    /**
     * x20 at 2131099760 is one above x2 by the same rule. x19 holds 2131099748, eleven below, with
     * x190 to x199 (2131099749 to 2131099758) and x2 in between.
     */
    public static final int x20 = 2131099760;
    public static final int x21 = 2131099771;
    public static final int x22 = 2131099782;
    public static final int x23 = 2131099793;
    public static final int x24 = 2131099804;
    public static final int x25 = 2131099815;
    public static final int x26 = 2131099826;
    public static final int x27 = 2131099837;
    public static final int x28 = 2131099848;
    public static final int x29 = 2131099859;
    public static final int x30 = 2131099871;
    public static final int x31 = 2131099882;
    public static final int x32 = 2131099893;
    /**
     * x33 through x39 (2131099895 to 2131099901) are consecutive because no x330 or higher exists.
     * x32 at 2131099893 is followed by x320 at 2131099894 before x33.
     */
    public static final int x33 = 2131099895;
    public static final int x34 = 2131099896;
    public static final int x35 = 2131099897;
    public static final int x36 = 2131099898;
    public static final int x37 = 2131099899;
    public static final int x38 = 2131099900;
    public static final int x39 = 2131099901;
    /**
     * x40 at 2131099903 is one above x4. The names x40 to x49 fill 2131099903 to 2131099912, which
     * puts x49 directly below x5.
     */
    public static final int x40 = 2131099903;
    public static final int x41 = 2131099904;
    public static final int x42 = 2131099905;
    public static final int x43 = 2131099906;
    public static final int x44 = 2131099907;
    public static final int x45 = 2131099908;
    public static final int x46 = 2131099909;
    public static final int x47 = 2131099910;
    public static final int x48 = 2131099911;
    public static final int x49 = 2131099912;
    /**
     * x50 through x59 hold 2131099914 to 2131099923, between x5 (2131099913) and x6 (2131099924).
     * The same two-digit pattern repeats for the x6 to x9 groups.
     */
    public static final int x50 = 2131099914;
    public static final int x51 = 2131099915;
    public static final int x52 = 2131099916;
    public static final int x53 = 2131099917;
    public static final int x54 = 2131099918;
    public static final int x55 = 2131099919;
    public static final int x56 = 2131099920;
    public static final int x57 = 2131099921;
    public static final int x58 = 2131099922;
    public static final int x59 = 2131099923;
    public static final int x60 = 2131099925;
    public static final int x61 = 2131099926;
    public static final int x62 = 2131099927;
    public static final int x63 = 2131099928;
    public static final int x64 = 2131099929;
    public static final int x65 = 2131099930;
    public static final int x66 = 2131099931;
    public static final int x67 = 2131099932;
    public static final int x68 = 2131099933;
    public static final int x69 = 2131099934;
    public static final int x70 = 2131099936;
    public static final int x71 = 2131099937;
    public static final int x72 = 2131099938;
    public static final int x73 = 2131099939;
    public static final int x74 = 2131099940;
    public static final int x75 = 2131099941;
    public static final int x76 = 2131099942;
    public static final int x77 = 2131099943;
    public static final int x78 = 2131099944;
    public static final int x79 = 2131099945;
    public static final int x80 = 2131099947;
    public static final int x81 = 2131099948;
    public static final int x82 = 2131099949;
    public static final int x83 = 2131099950;
    public static final int x84 = 2131099951;
    public static final int x85 = 2131099952;
    public static final int x86 = 2131099953;
    public static final int x87 = 2131099954;
    public static final int x88 = 2131099955;
    public static final int x89 = 2131099956;
    /**
     * x90 to x99 hold 2131099958 to 2131099967. x99 is the largest x value, and y1 follows it
     * directly at 2131099968.
     */
    public static final int x90 = 2131099958;
    public static final int x91 = 2131099959;
    public static final int x92 = 2131099960;
    public static final int x93 = 2131099961;
    public static final int x94 = 2131099962;
    public static final int x95 = 2131099963;
    public static final int x96 = 2131099964;
    public static final int x97 = 2131099965;
    public static final int x98 = 2131099966;
    public static final int x99 = 2131099967;
    /**
     * x100 at 2131099650 is two above x1 and below x11. The ten names x100 to x109 fill 2131099650
     * to 2131099659, after which x11 takes 2131099660.
     */
    public static final int x100 = 2131099650;
    public static final int x101 = 2131099651;
    public static final int x102 = 2131099652;
    public static final int x103 = 2131099653;
    public static final int x104 = 2131099654;
    public static final int x105 = 2131099655;
    public static final int x106 = 2131099656;
    public static final int x107 = 2131099657;
    public static final int x108 = 2131099658;
    public static final int x109 = 2131099659;
    public static final int x110 = 2131099661;
    public static final int x111 = 2131099662;
    public static final int x112 = 2131099663;
    public static final int x113 = 2131099664;
    public static final int x114 = 2131099665;
    public static final int x115 = 2131099666;
    public static final int x116 = 2131099667;
    public static final int x117 = 2131099668;
    public static final int x118 = 2131099669;
    public static final int x119 = 2131099670;
    public static final int x120 = 2131099672;
    public static final int x121 = 2131099673;
    public static final int x122 = 2131099674;
    public static final int x123 = 2131099675;
    public static final int x124 = 2131099676;
    public static final int x125 = 2131099677;
    public static final int x126 = 2131099678;
    public static final int x127 = 2131099679;
    public static final int x128 = 2131099680;
    public static final int x129 = 2131099681;
    /**
     * x130 to x139 take 2131099683 to 2131099692, wedged between x13 (2131099682) and x14
     * (2131099693). That is why x13 and x14 are eleven apart.
     */
    public static final int x130 = 2131099683;
    public static final int x131 = 2131099684;
    public static final int x132 = 2131099685;
    public static final int x133 = 2131099686;
    public static final int x134 = 2131099687;
    public static final int x135 = 2131099688;
    public static final int x136 = 2131099689;
    public static final int x137 = 2131099690;
    public static final int x138 = 2131099691;
    public static final int x139 = 2131099692;
    public static final int x140 = 2131099694;
    public static final int x141 = 2131099695;
    public static final int x142 = 2131099696;
    public static final int x143 = 2131099697;
    public static final int x144 = 2131099698;
    public static final int x145 = 2131099699;
    public static final int x146 = 2131099700;
    public static final int x147 = 2131099701;
    public static final int x148 = 2131099702;
    public static final int x149 = 2131099703;
    public static final int x150 = 2131099705;
    public static final int x151 = 2131099706;
    public static final int x152 = 2131099707;
    public static final int x153 = 2131099708;
    public static final int x154 = 2131099709;
    public static final int x155 = 2131099710;
    public static final int x156 = 2131099711;
    public static final int x157 = 2131099712;
    public static final int x158 = 2131099713;
    public static final int x159 = 2131099714;
    /**
     * x160 to x169 run 2131099716 to 2131099725, between x16 at 2131099715 and x17 at 2131099726.
     */
    public static final int x160 = 2131099716;
    public static final int x161 = 2131099717;
    public static final int x162 = 2131099718;
    public static final int x163 = 2131099719;
    public static final int x164 = 2131099720;
    public static final int x165 = 2131099721;
    public static final int x166 = 2131099722;
    public static final int x167 = 2131099723;
    public static final int x168 = 2131099724;
    public static final int x169 = 2131099725;
    public static final int x170 = 2131099727;
    public static final int x171 = 2131099728;
    public static final int x172 = 2131099729;
    public static final int x173 = 2131099730;
    public static final int x174 = 2131099731;
    public static final int x175 = 2131099732;
    public static final int x176 = 2131099733;
    public static final int x177 = 2131099734;
    public static final int x178 = 2131099735;
    public static final int x179 = 2131099736;
    public static final int x180 = 2131099738;
    public static final int x181 = 2131099739;
    public static final int x182 = 2131099740;
    public static final int x183 = 2131099741;
    public static final int x184 = 2131099742;
    public static final int x185 = 2131099743;
    public static final int x186 = 2131099744;
    public static final int x187 = 2131099745;
    public static final int x188 = 2131099746;
    public static final int x189 = 2131099747;
    public static final int x190 = 2131099749;
    public static final int x191 = 2131099750;
    public static final int x192 = 2131099751;
    public static final int x193 = 2131099752;
    public static final int x194 = 2131099753;
    public static final int x195 = 2131099754;
    public static final int x196 = 2131099755;
    public static final int x197 = 2131099756;
    public static final int x198 = 2131099757;
    public static final int x199 = 2131099758;
    /**
     * x200 is 2131099761, one above x20. The group x200 to x209 ends at 2131099770, just below x21
     * (2131099771).
     */
    public static final int x200 = 2131099761;
    public static final int x201 = 2131099762;
    public static final int x202 = 2131099763;
    public static final int x203 = 2131099764;
    public static final int x204 = 2131099765;
    public static final int x205 = 2131099766;
    public static final int x206 = 2131099767;
    public static final int x207 = 2131099768;
    public static final int x208 = 2131099769;
    public static final int x209 = 2131099770;
    public static final int x210 = 2131099772;
    public static final int x211 = 2131099773;
    public static final int x212 = 2131099774;
    public static final int x213 = 2131099775;
    public static final int x214 = 2131099776;
    public static final int x215 = 2131099777;
    public static final int x216 = 2131099778;
    public static final int x217 = 2131099779;
    public static final int x218 = 2131099780;
    public static final int x219 = 2131099781;
    public static final int x220 = 2131099783;
    public static final int x221 = 2131099784;
    public static final int x222 = 2131099785;
    public static final int x223 = 2131099786;
    public static final int x224 = 2131099787;
    public static final int x225 = 2131099788;
    public static final int x226 = 2131099789;
    public static final int x227 = 2131099790;
    public static final int x228 = 2131099791;
    public static final int x229 = 2131099792;
    public static final int x230 = 2131099794;
    public static final int x231 = 2131099795;
    public static final int x232 = 2131099796;
    public static final int x233 = 2131099797;
    public static final int x234 = 2131099798;
    public static final int x235 = 2131099799;
    public static final int x236 = 2131099800;
    public static final int x237 = 2131099801;
    public static final int x238 = 2131099802;
    public static final int x239 = 2131099803;
    public static final int x240 = 2131099805;
    public static final int x241 = 2131099806;
    public static final int x242 = 2131099807;
    public static final int x243 = 2131099808;
    public static final int x244 = 2131099809;
    public static final int x245 = 2131099810;
    public static final int x246 = 2131099811;
    public static final int x247 = 2131099812;
    public static final int x248 = 2131099813;
    public static final int x249 = 2131099814;
    /**
     * x250 to x259 take 2131099816 to 2131099825. They come after x25 (2131099815) and before x26
     * (2131099826).
     */
    public static final int x250 = 2131099816;
    public static final int x251 = 2131099817;
    public static final int x252 = 2131099818;
    public static final int x253 = 2131099819;
    public static final int x254 = 2131099820;
    public static final int x255 = 2131099821;
    public static final int x256 = 2131099822;
    public static final int x257 = 2131099823;
    public static final int x258 = 2131099824;
    public static final int x259 = 2131099825;
    public static final int x260 = 2131099827;
    public static final int x261 = 2131099828;
    public static final int x262 = 2131099829;
    public static final int x263 = 2131099830;
    public static final int x264 = 2131099831;
    public static final int x265 = 2131099832;
    public static final int x266 = 2131099833;
    public static final int x267 = 2131099834;
    public static final int x268 = 2131099835;
    public static final int x269 = 2131099836;
    public static final int x270 = 2131099838;
    public static final int x271 = 2131099839;
    public static final int x272 = 2131099840;
    public static final int x273 = 2131099841;
    public static final int x274 = 2131099842;
    public static final int x275 = 2131099843;
    public static final int x276 = 2131099844;
    public static final int x277 = 2131099845;
    public static final int x278 = 2131099846;
    public static final int x279 = 2131099847;
    public static final int x280 = 2131099849;
    public static final int x281 = 2131099850;
    public static final int x282 = 2131099851;
    public static final int x283 = 2131099852;
    public static final int x284 = 2131099853;
    public static final int x285 = 2131099854;
    public static final int x286 = 2131099855;
    public static final int x287 = 2131099856;
    public static final int x288 = 2131099857;
    public static final int x289 = 2131099858;
    public static final int x290 = 2131099860;
    public static final int x291 = 2131099861;
    public static final int x292 = 2131099862;
    public static final int x293 = 2131099863;
    public static final int x294 = 2131099864;
    public static final int x295 = 2131099865;
    public static final int x296 = 2131099866;
    public static final int x297 = 2131099867;
    public static final int x298 = 2131099868;
    public static final int x299 = 2131099869;
    /**
     * x300 to x309 take 2131099872 to 2131099881, between x30 (2131099871) and x31 (2131099882).
     */
    public static final int x300 = 2131099872;
    public static final int x301 = 2131099873;
    public static final int x302 = 2131099874;
    public static final int x303 = 2131099875;
    public static final int x304 = 2131099876;
    public static final int x305 = 2131099877;
    public static final int x306 = 2131099878;
    public static final int x307 = 2131099879;
    public static final int x308 = 2131099880;
    public static final int x309 = 2131099881;
    public static final int x310 = 2131099883;
    public static final int x311 = 2131099884;
    public static final int x312 = 2131099885;
    public static final int x313 = 2131099886;
    public static final int x314 = 2131099887;
    public static final int x315 = 2131099888;
    public static final int x316 = 2131099889;
    public static final int x317 = 2131099890;
    public static final int x318 = 2131099891;
    public static final int x319 = 2131099892;
    /**
     * x320 is the last x name at 2131099894, between x32 (2131099893) and x33 (2131099895). The
     * series holds 320 names over the 320 values 2131099648 to 2131099967, with no value skipped
     * or repeated.
     */
    public static final int x320 = 2131099894;

    /**
     * y1 is 2131099968, one above x99, the highest x value. The y-series follows the same
     * string-order numbering but runs to y480, so its gaps differ. y1 to y2, y2 to y3 and y3 to y4
     * are each 111 apart, because ten two-digit and one hundred three-digit names sort between
     * each pair.
     */
    public static final int y1 = 2131099968;
    public static final int y2 = 2131100079;
    public static final int y3 = 2131100190;
    /**
     * y4 holds 2131100301, and y5 is 92 higher. Between them sort y40 to y49 (10 names) and y400
     * to y480 (81 names): 1 + 10 + 81 = 92.
     */
    public static final int y4 = 2131100301;
    /**
     * From y5 onward each single-digit name sits 11 above the previous one (y6 is 2131100404, y7
     * is 2131100415). Only the ten two-digit names sort between each pair.
     */
    public static final int y5 = 2131100393;
    public static final int y6 = 2131100404;
    public static final int y7 = 2131100415;
    public static final int y8 = 2131100426;
    public static final int y9 = 2131100437;
    /**
     * y10 is 2131099969, one above y1. The adjacent declarations y9 (2131100437) and y10 are 468
     * apart in value.
     */
    public static final int y10 = 2131099969;
    public static final int y11 = 2131099980;
    public static final int y12 = 2131099991;
    public static final int y13 = 2131100002;
    public static final int y14 = 2131100013;
    public static final int y15 = 2131100024;
    public static final int y16 = 2131100035;
    public static final int y17 = 2131100046;
    public static final int y18 = 2131100057;
    public static final int y19 = 2131100068;
    public static final int y20 = 2131100080;
    public static final int y21 = 2131100091;
    public static final int y22 = 2131100102;
    public static final int y23 = 2131100113;
    public static final int y24 = 2131100124;
    public static final int y25 = 2131100135;
    public static final int y26 = 2131100146;
    public static final int y27 = 2131100157;
    public static final int y28 = 2131100168;
    public static final int y29 = 2131100179;
    public static final int y30 = 2131100191;
    public static final int y31 = 2131100202;
    public static final int y32 = 2131100213;
    public static final int y33 = 2131100224;
    public static final int y34 = 2131100235;
    public static final int y35 = 2131100246;
    public static final int y36 = 2131100257;
    public static final int y37 = 2131100268;
    public static final int y38 = 2131100279;
    public static final int y39 = 2131100290;
    public static final int y40 = 2131100302;
    public static final int y41 = 2131100313;
    public static final int y42 = 2131100324;
    public static final int y43 = 2131100335;
    public static final int y44 = 2131100346;
    public static final int y45 = 2131100357;
    public static final int y46 = 2131100368;
    public static final int y47 = 2131100379;
    /**
     * y48 at 2131100390 is followed by y480 (2131100391) and then y49 (2131100392). The number
     * right after y48 therefore belongs to the last declared field.
     */
    public static final int y48 = 2131100390;
    /**
     * y49 at 2131100392 has no three-digit names after it, so y5 at 2131100393 follows directly.
     */
    public static final int y49 = 2131100392;
    /**
     * y50 to y59 hold 2131100394 to 2131100403, between y5 (2131100393) and y6 (2131100404). The
     * same layout repeats for y6 to y9.
     */
    public static final int y50 = 2131100394;
    public static final int y51 = 2131100395;
    public static final int y52 = 2131100396;
    public static final int y53 = 2131100397;
    public static final int y54 = 2131100398;
    public static final int y55 = 2131100399;
    public static final int y56 = 2131100400;
    public static final int y57 = 2131100401;
    public static final int y58 = 2131100402;
    public static final int y59 = 2131100403;
    public static final int y60 = 2131100405;
    public static final int y61 = 2131100406;
    public static final int y62 = 2131100407;
    public static final int y63 = 2131100408;
    public static final int y64 = 2131100409;
    public static final int y65 = 2131100410;
    public static final int y66 = 2131100411;
    public static final int y67 = 2131100412;
    public static final int y68 = 2131100413;
    public static final int y69 = 2131100414;
    public static final int y70 = 2131100416;
    public static final int y71 = 2131100417;
    public static final int y72 = 2131100418;
    public static final int y73 = 2131100419;
    public static final int y74 = 2131100420;
    public static final int y75 = 2131100421;
    public static final int y76 = 2131100422;
    public static final int y77 = 2131100423;
    public static final int y78 = 2131100424;
    public static final int y79 = 2131100425;
    public static final int y80 = 2131100427;
    public static final int y81 = 2131100428;
    public static final int y82 = 2131100429;
    public static final int y83 = 2131100430;
    public static final int y84 = 2131100431;
    public static final int y85 = 2131100432;
    public static final int y86 = 2131100433;
    public static final int y87 = 2131100434;
    public static final int y88 = 2131100435;
    public static final int y89 = 2131100436;
    public static final int y90 = 2131100438;
    public static final int y91 = 2131100439;
    public static final int y92 = 2131100440;
    public static final int y93 = 2131100441;
    public static final int y94 = 2131100442;
    public static final int y95 = 2131100443;
    public static final int y96 = 2131100444;
    public static final int y97 = 2131100445;
    public static final int y98 = 2131100446;
    /**
     * y99 at 2131100447 is the largest y value. The next number, 2131100448, belongs to
     * abc_alert_dialog_button_bar_height near the top of the class.
     */
    public static final int y99 = 2131100447;
    /**
     * y100 to y109 hold 2131099970 to 2131099979, after y10 (2131099969) and before y11
     * (2131099980).
     */
    public static final int y100 = 2131099970;
    public static final int y101 = 2131099971;
    public static final int y102 = 2131099972;
    public static final int y103 = 2131099973;
    public static final int y104 = 2131099974;
    public static final int y105 = 2131099975;
    public static final int y106 = 2131099976;
    public static final int y107 = 2131099977;
    public static final int y108 = 2131099978;
    public static final int y109 = 2131099979;
    public static final int y110 = 2131099981;
    public static final int y111 = 2131099982;
    public static final int y112 = 2131099983;
    public static final int y113 = 2131099984;
    public static final int y114 = 2131099985;
    public static final int y115 = 2131099986;
    public static final int y116 = 2131099987;
    public static final int y117 = 2131099988;
    public static final int y118 = 2131099989;
    public static final int y119 = 2131099990;
    public static final int y120 = 2131099992;
    public static final int y121 = 2131099993;
    public static final int y122 = 2131099994;
    public static final int y123 = 2131099995;
    public static final int y124 = 2131099996;
    public static final int y125 = 2131099997;
    public static final int y126 = 2131099998;
    public static final int y127 = 2131099999;
    public static final int y128 = 2131100000;
    public static final int y129 = 2131100001;
    /**
     * y130 to y139 run 2131100003 to 2131100012, between y13 (2131100002) and y14 (2131100013).
     */
    public static final int y130 = 2131100003;
    public static final int y131 = 2131100004;
    public static final int y132 = 2131100005;
    public static final int y133 = 2131100006;
    public static final int y134 = 2131100007;
    public static final int y135 = 2131100008;
    public static final int y136 = 2131100009;
    public static final int y137 = 2131100010;
    public static final int y138 = 2131100011;
    public static final int y139 = 2131100012;
    public static final int y140 = 2131100014;
    public static final int y141 = 2131100015;
    public static final int y142 = 2131100016;
    public static final int y143 = 2131100017;
    public static final int y144 = 2131100018;
    public static final int y145 = 2131100019;
    public static final int y146 = 2131100020;
    public static final int y147 = 2131100021;
    public static final int y148 = 2131100022;
    public static final int y149 = 2131100023;
    public static final int y150 = 2131100025;
    public static final int y151 = 2131100026;
    public static final int y152 = 2131100027;
    public static final int y153 = 2131100028;
    public static final int y154 = 2131100029;
    public static final int y155 = 2131100030;
    public static final int y156 = 2131100031;
    public static final int y157 = 2131100032;
    public static final int y158 = 2131100033;
    public static final int y159 = 2131100034;
    /**
     * y160 to y169 take 2131100036 to 2131100045, after y16 (2131100035) and before y17
     * (2131100046).
     */
    public static final int y160 = 2131100036;
    public static final int y161 = 2131100037;
    public static final int y162 = 2131100038;
    public static final int y163 = 2131100039;
    public static final int y164 = 2131100040;
    public static final int y165 = 2131100041;
    public static final int y166 = 2131100042;
    public static final int y167 = 2131100043;
    public static final int y168 = 2131100044;
    public static final int y169 = 2131100045;
    public static final int y170 = 2131100047;
    public static final int y171 = 2131100048;
    public static final int y172 = 2131100049;
    public static final int y173 = 2131100050;
    public static final int y174 = 2131100051;
    public static final int y175 = 2131100052;
    public static final int y176 = 2131100053;
    public static final int y177 = 2131100054;
    public static final int y178 = 2131100055;
    public static final int y179 = 2131100056;
    public static final int y180 = 2131100058;
    public static final int y181 = 2131100059;
    public static final int y182 = 2131100060;
    public static final int y183 = 2131100061;
    public static final int y184 = 2131100062;
    public static final int y185 = 2131100063;
    public static final int y186 = 2131100064;
    public static final int y187 = 2131100065;
    public static final int y188 = 2131100066;
    public static final int y189 = 2131100067;
    public static final int y190 = 2131100069;

    /**
     * The blank line before this field does not affect numbering: y190 is 2131100069 and y191
     * continues at 2131100070.
     */
    public static final int y191 = 2131100070;
    public static final int y192 = 2131100071;
    public static final int y193 = 2131100072;
    public static final int y194 = 2131100073;
    public static final int y195 = 2131100074;
    public static final int y196 = 2131100075;
    public static final int y197 = 2131100076;
    public static final int y198 = 2131100077;
    public static final int y199 = 2131100078;
    /**
     * y200 is 2131100081. y199 ends the y19 group at 2131100078, then y2 (2131100079) and y20
     * (2131100080) come before this field.
     */
    public static final int y200 = 2131100081;
    public static final int y201 = 2131100082;
    public static final int y202 = 2131100083;
    public static final int y203 = 2131100084;
    public static final int y204 = 2131100085;
    public static final int y205 = 2131100086;
    public static final int y206 = 2131100087;
    public static final int y207 = 2131100088;
    public static final int y208 = 2131100089;
    public static final int y209 = 2131100090;
    public static final int y210 = 2131100092;
    public static final int y211 = 2131100093;
    public static final int y212 = 2131100094;
    public static final int y213 = 2131100095;
    public static final int y214 = 2131100096;
    public static final int y215 = 2131100097;
    public static final int y216 = 2131100098;
    public static final int y217 = 2131100099;
    public static final int y218 = 2131100100;
    public static final int y219 = 2131100101;
    public static final int y220 = 2131100103;
    public static final int y221 = 2131100104;
    public static final int y222 = 2131100105;
    public static final int y223 = 2131100106;
    public static final int y224 = 2131100107;
    public static final int y225 = 2131100108;
    public static final int y226 = 2131100109;
    public static final int y227 = 2131100110;
    public static final int y228 = 2131100111;
    public static final int y229 = 2131100112;
    public static final int y230 = 2131100114;
    public static final int y231 = 2131100115;
    public static final int y232 = 2131100116;
    public static final int y233 = 2131100117;
    public static final int y234 = 2131100118;
    public static final int y235 = 2131100119;
    public static final int y236 = 2131100120;
    public static final int y237 = 2131100121;
    public static final int y238 = 2131100122;
    public static final int y239 = 2131100123;
    public static final int y240 = 2131100125;
    public static final int y241 = 2131100126;
    public static final int y242 = 2131100127;
    public static final int y243 = 2131100128;
    public static final int y244 = 2131100129;
    public static final int y245 = 2131100130;
    public static final int y246 = 2131100131;
    public static final int y247 = 2131100132;
    public static final int y248 = 2131100133;
    public static final int y249 = 2131100134;
    public static final int y250 = 2131100136;
    public static final int y251 = 2131100137;

    /**
     * Continues from y251 by one (2131100137 to 2131100138) across the blank line. The y25 group
     * runs from y25 at 2131100135 and y250 at 2131100136 through y259 at 2131100145.
     */
    public static final int y252 = 2131100138;
    public static final int y253 = 2131100139;
    public static final int y254 = 2131100140;
    public static final int y255 = 2131100141;
    public static final int y256 = 2131100142;
    public static final int y257 = 2131100143;
    public static final int y258 = 2131100144;
    public static final int y259 = 2131100145;
    public static final int y260 = 2131100147;
    public static final int y261 = 2131100148;
    public static final int y262 = 2131100149;
    public static final int y263 = 2131100150;
    public static final int y264 = 2131100151;
    public static final int y265 = 2131100152;
    public static final int y266 = 2131100153;
    public static final int y267 = 2131100154;
    public static final int y268 = 2131100155;
    public static final int y269 = 2131100156;
    public static final int y270 = 2131100158;
    public static final int y271 = 2131100159;
    public static final int y272 = 2131100160;
    public static final int y273 = 2131100161;
    public static final int y274 = 2131100162;
    public static final int y275 = 2131100163;
    public static final int y276 = 2131100164;
    public static final int y277 = 2131100165;
    public static final int y278 = 2131100166;
    public static final int y279 = 2131100167;
    /**
     * y280 to y289 take 2131100169 to 2131100178, between y28 (2131100168) and y29 (2131100179).
     */
    public static final int y280 = 2131100169;
    public static final int y281 = 2131100170;
    public static final int y282 = 2131100171;
    public static final int y283 = 2131100172;
    public static final int y284 = 2131100173;
    public static final int y285 = 2131100174;
    public static final int y286 = 2131100175;
    public static final int y287 = 2131100176;
    public static final int y288 = 2131100177;
    public static final int y289 = 2131100178;
    public static final int y290 = 2131100180;
    public static final int y291 = 2131100181;
    public static final int y292 = 2131100182;
    public static final int y293 = 2131100183;
    public static final int y294 = 2131100184;
    public static final int y295 = 2131100185;
    public static final int y296 = 2131100186;

    /**
     * y297 to y299 close the y29 group at 2131100189. y3 then takes 2131100190 and y30 takes
     * 2131100191, before y300 at 2131100192.
     */
    public static final int y297 = 2131100187;
    public static final int y298 = 2131100188;
    public static final int y299 = 2131100189;
    public static final int y300 = 2131100192;
    public static final int y301 = 2131100193;
    public static final int y302 = 2131100194;
    public static final int y303 = 2131100195;
    public static final int y304 = 2131100196;
    public static final int y305 = 2131100197;
    public static final int y306 = 2131100198;
    public static final int y307 = 2131100199;
    public static final int y308 = 2131100200;
    public static final int y309 = 2131100201;
    public static final int y310 = 2131100203;
    public static final int y311 = 2131100204;
    public static final int y312 = 2131100205;
    public static final int y313 = 2131100206;
    public static final int y314 = 2131100207;
    public static final int y315 = 2131100208;

    /**
     * Within the y31 group, y316 (2131100209) follows y315 (2131100208) directly. The group spans
     * y31 at 2131100202 to y319 at 2131100212.
     */
    public static final int y316 = 2131100209;
    public static final int y317 = 2131100210;
    public static final int y318 = 2131100211;
    public static final int y319 = 2131100212;
    public static final int y320 = 2131100214;
    public static final int y321 = 2131100215;
    public static final int y322 = 2131100216;
    public static final int y323 = 2131100217;
    public static final int y324 = 2131100218;
    public static final int y325 = 2131100219;
    public static final int y326 = 2131100220;
    public static final int y327 = 2131100221;
    public static final int y328 = 2131100222;
    public static final int y329 = 2131100223;

    /**
     * y330 is 2131100225, one above y33 (2131100224). y329 closes the y32 group at 2131100223,
     * just below y33.
     */
    public static final int y330 = 2131100225;
    public static final int y331 = 2131100226;
    public static final int y332 = 2131100227;
    public static final int y333 = 2131100228;
    public static final int y334 = 2131100229;
    public static final int y335 = 2131100230;
    public static final int y336 = 2131100231;

    /**
     * y337 and y338 take 2131100232 and 2131100233. y339 at 2131100234 comes next, then y34 at
     * 2131100235 and y340 at 2131100236.
     */
    public static final int y337 = 2131100232;
    public static final int y338 = 2131100233;

    public static final int y339 = 2131100234;
    public static final int y340 = 2131100236;
    public static final int y341 = 2131100237;
    public static final int y342 = 2131100238;
    public static final int y343 = 2131100239;
    public static final int y344 = 2131100240;
    public static final int y345 = 2131100241;
    public static final int y346 = 2131100242;
    public static final int y347 = 2131100243;
    public static final int y348 = 2131100244;
    public static final int y349 = 2131100245;
    /**
     * y350 to y359 run 2131100247 to 2131100256, between y35 (2131100246) and y36 (2131100257).
     */
    public static final int y350 = 2131100247;
    public static final int y351 = 2131100248;
    public static final int y352 = 2131100249;
    public static final int y353 = 2131100250;
    public static final int y354 = 2131100251;
    public static final int y355 = 2131100252;
    public static final int y356 = 2131100253;
    public static final int y357 = 2131100254;
    public static final int y358 = 2131100255;
    public static final int y359 = 2131100256;
    public static final int y360 = 2131100258;
    public static final int y361 = 2131100259;
    public static final int y362 = 2131100260;
    public static final int y363 = 2131100261;
    public static final int y364 = 2131100262;
    public static final int y365 = 2131100263;
    public static final int y366 = 2131100264;
    public static final int y367 = 2131100265;
    public static final int y368 = 2131100266;
    public static final int y369 = 2131100267;
    public static final int y370 = 2131100269;
    public static final int y371 = 2131100270;
    public static final int y372 = 2131100271;
    public static final int y373 = 2131100272;
    public static final int y374 = 2131100273;
    public static final int y375 = 2131100274;
    public static final int y376 = 2131100275;
    public static final int y377 = 2131100276;
    public static final int y378 = 2131100277;
    public static final int y379 = 2131100278;
    public static final int y380 = 2131100280;
    public static final int y381 = 2131100281;
    public static final int y382 = 2131100282;
    public static final int y383 = 2131100283;
    public static final int y384 = 2131100284;
    public static final int y385 = 2131100285;
    public static final int y386 = 2131100286;
    public static final int y387 = 2131100287;
    public static final int y388 = 2131100288;
    public static final int y389 = 2131100289;
    public static final int y390 = 2131100291;
    public static final int y391 = 2131100292;
    public static final int y392 = 2131100293;
    public static final int y393 = 2131100294;
    public static final int y394 = 2131100295;
    public static final int y395 = 2131100296;
    public static final int y396 = 2131100297;
    public static final int y397 = 2131100298;
    public static final int y398 = 2131100299;
    public static final int y399 = 2131100300;
    /**
     * y400 is 2131100303, with y4 (2131100301) and y40 (2131100302) just below it. y4 is the last
     * single-digit name followed by three-digit names in this series.
     */
    public static final int y400 = 2131100303;
    public static final int y401 = 2131100304;
    public static final int y402 = 2131100305;
    public static final int y403 = 2131100306;
    public static final int y404 = 2131100307;
    public static final int y405 = 2131100308;
    public static final int y406 = 2131100309;
    public static final int y407 = 2131100310;
    public static final int y408 = 2131100311;
    public static final int y409 = 2131100312;
    public static final int y410 = 2131100314;
    public static final int y411 = 2131100315;
    public static final int y412 = 2131100316;
    public static final int y413 = 2131100317;
    public static final int y414 = 2131100318;
    public static final int y415 = 2131100319;
    public static final int y416 = 2131100320;
    public static final int y417 = 2131100321;
    public static final int y418 = 2131100322;
    public static final int y419 = 2131100323;
    /**
     * y420 to y429 take 2131100325 to 2131100334, between y42 (2131100324) and y43 (2131100335).
     */
    public static final int y420 = 2131100325;
    public static final int y421 = 2131100326;
    public static final int y422 = 2131100327;
    public static final int y423 = 2131100328;
    public static final int y424 = 2131100329;
    public static final int y425 = 2131100330;
    public static final int y426 = 2131100331;
    public static final int y427 = 2131100332;
    public static final int y428 = 2131100333;
    public static final int y429 = 2131100334;
    public static final int y430 = 2131100336;
    public static final int y431 = 2131100337;
    public static final int y432 = 2131100338;
    public static final int y433 = 2131100339;
    public static final int y434 = 2131100340;
    public static final int y435 = 2131100341;
    public static final int y436 = 2131100342;
    public static final int y437 = 2131100343;
    public static final int y438 = 2131100344;
    public static final int y439 = 2131100345;
    public static final int y440 = 2131100347;
    public static final int y441 = 2131100348;


    /**
     * y442 at 2131100349 continues from y441 (2131100348) despite the two blank lines. Gaps in the
     * listing never mean gaps in the values.
     */
    public static final int y442 = 2131100349;
    public static final int y443 = 2131100350;
    public static final int y444 = 2131100351;

    /**
     * y445 to y449 take 2131100352 to 2131100356. y45 at 2131100357 then comes before y450 at
     * 2131100358.
     */
    public static final int y445 = 2131100352;
    public static final int y446 = 2131100353;
    public static final int y447 = 2131100354;
    public static final int y448 = 2131100355;
    public static final int y449 = 2131100356;
    public static final int y450 = 2131100358;
    public static final int y451 = 2131100359;
    public static final int y452 = 2131100360;
    public static final int y453 = 2131100361;
    public static final int y454 = 2131100362;
    public static final int y455 = 2131100363;

    /**
     * y456 to y458 hold 2131100364 to 2131100366. After them come y459 at 2131100367 and y46 at
     * 2131100368, before y460.
     */
    public static final int y456 = 2131100364;
    public static final int y457 = 2131100365;
    public static final int y458 = 2131100366;

    public static final int y459 = 2131100367;
    public static final int y460 = 2131100369;
    public static final int y461 = 2131100370;

    /**
     * y462 to y469 run 2131100371 to 2131100378, and y47 follows at 2131100379.
     */
    public static final int y462 = 2131100371;
    public static final int y463 = 2131100372;
    public static final int y464 = 2131100373;
    public static final int y465 = 2131100374;
    public static final int y466 = 2131100375;
    public static final int y467 = 2131100376;
    public static final int y468 = 2131100377;
    public static final int y469 = 2131100378;
    public static final int y470 = 2131100380;
    public static final int y471 = 2131100381;
    public static final int y472 = 2131100382;

    /**
     * y473 to y479 take 2131100383 to 2131100389. y48 at 2131100390 sits between y479 and y480.
     */
    public static final int y473 = 2131100383;
    public static final int y474 = 2131100384;
    public static final int y475 = 2131100385;
    public static final int y476 = 2131100386;
    public static final int y477 = 2131100387;
    public static final int y478 = 2131100388;
    public static final int y479 = 2131100389;
    /**
     * y480 is the last y name at 2131100391, between y48 and y49. The series holds 480 names over
     * the 480 values 2131099968 to 2131100447, with no value skipped or repeated.
     */
    public static final int y480 = 2131100391;
}
