/*
 * Maps dimension names to fixed int resource IDs, as Android's generated R class does for
 * dimension resources. It holds only public static final int constants, so it keeps no state and
 * needs no order of calls. The 62 IDs run without gaps or duplicates from 0x7f080000 to
 * 0x7f08003d. The fields are sorted by name rather than by value, so a field's place in the list
 * says nothing about its ID.
 */
package org.welsalor.gdbase;

/**
 * Being final with only compile-time constant fields, these values are inlined into any class that
 * reads them, so changing a number here without recompiling those readers leaves them holding the
 * old ID.
 */
public final class R$dimen {
	/**
	 * Every ID shares the upper half 0x7f08 and differs only in the low 16 bits;
	 * ambilwarna_hsvWidth at 0x7f080015 sits one entry below ambilwarna_hsvHeight at 0x7f080016
	 * though listed after it.
	 */
	public static final int ambilwarna_hsvHeight = 0x7f080016;
	public static final int ambilwarna_hsvWidth = 0x7f080015;
	public static final int ambilwarna_hueWidth = 0x7f08001f;
	public static final int ambilwarna_spacer = 0x7f080020;
	public static final int arrow_offset = 0x7f080029;
	public static final int calendar_day_headers_paddingbottom = 0x7f080010;
	public static final int calendar_month_title_bottommargin = 0x7f080012;
	public static final int calendar_month_topmargin = 0x7f080011;
	public static final int calendar_text_medium = 0x7f080013;
	public static final int calendar_text_small = 0x7f080014;
	public static final int default_center_margin = 0x7f08002a;
	public static final int default_menu_item_icon_marginLeft = 0x7f08000c;
	public static final int default_menu_item_icon_marginRight = 0x7f08000b;
	public static final int default_menu_item_icon_maxHeight = 0x7f08000a;
	public static final int default_menu_item_icon_maxWidth = 0x7f080009;
	public static final int default_menu_item_minHeight = 0x7f080004;
	public static final int default_menu_item_minWidth = 0x7f080003;
	public static final int default_menu_item_paddingBottom = 0x7f080006;
	public static final int default_menu_item_paddingLeft = 0x7f080007;
	public static final int default_menu_item_paddingRight = 0x7f080008;
	public static final int default_menu_item_paddingTop = 0x7f080005;
	public static final int default_menu_item_title_layout_width = 0x7f08000f;
	public static final int default_menu_item_title_minHeight = 0x7f08000e;
	public static final int default_menu_item_title_minWidth = 0x7f08000d;
	/**
	 * The lowest ID in the class, 0x7f080000, belongs to this field, not to the first one listed.
	 */
	public static final int default_menu_separator_height = 0x7f080000;
	public static final int default_menu_separator_marginBottom = 0x7f080002;
	public static final int default_menu_separator_marginTop = 0x7f080001;
	public static final int expandable_list_group_child_padding_left = 0x7f080023;
	public static final int expandable_list_group_height = 0x7f080021;
	public static final int expandable_list_group_padding_left = 0x7f080022;
	public static final int fab_elevation_lollipop = 0x7f08002f;
	public static final int fab_press_translation_z = 0x7f080030;
	public static final int fab_scroll_threshold = 0x7f08002e;
	public static final int fab_shadow_size = 0x7f08002d;
	public static final int fab_size_mini = 0x7f08002c;
	public static final int fab_size_normal = 0x7f08002b;
	/**
	 * The gd_ fields take the top of the range, 0x7f080031 through 0x7f08003d, and gd_arrow_offset
	 * holds the highest ID in the class.
	 */
	public static final int gd_action_bar_height = 0x7f08003c;
	public static final int gd_arrow_offset = 0x7f08003d;
	public static final int gd_drawable_height = 0x7f080037;
	public static final int gd_drawable_margin = 0x7f080038;
	public static final int gd_drawable_width = 0x7f080036;
	public static final int gd_item_view_half_height = 0x7f080034;
	public static final int gd_item_view_height = 0x7f080033;
	public static final int gd_item_view_padding_left = 0x7f080035;
	public static final int gd_progress_bar_height = 0x7f08003a;
	public static final int gd_progress_bar_margin = 0x7f08003b;
	public static final int gd_progress_bar_width = 0x7f080039;
	public static final int gd_separator_item_view_height = 0x7f080031;
	public static final int gd_separator_item_view_padding_left = 0x7f080032;
	public static final int ksw_md_thumb_ripple_size = 0x7f080017;
	public static final int ksw_md_thumb_shadow_inset = 0x7f080019;
	public static final int ksw_md_thumb_shadow_inset_bottom = 0x7f08001b;
	public static final int ksw_md_thumb_shadow_inset_top = 0x7f08001a;
	public static final int ksw_md_thumb_shadow_offset = 0x7f08001e;
	public static final int ksw_md_thumb_shadow_size = 0x7f08001d;
	public static final int ksw_md_thumb_solid_inset = 0x7f080018;
	public static final int ksw_md_thumb_solid_size = 0x7f08001c;
	public static final int list_height = 0x7f080025;
	public static final int list_padding_left = 0x7f080024;
	public static final int radio_button_conner_radius = 0x7f080026;
	public static final int shadow_width = 0x7f080028;
	/**
	 * Though listed last by name, this ID falls mid-range at 0x7f080027, between
	 * radio_button_conner_radius at 0x26 and shadow_width at 0x28.
	 */
	public static final int slidingmenu_offset = 0x7f080027;
}
