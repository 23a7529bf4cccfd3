/*
 * Holds integer handles for dimension resources, declared alphabetically by name, which code
 * passes to Android Resources lookups such as getDimensionPixelSize instead of hard-coding sizes.
 * The class has only static final int constants and no behaviour or state. Each constant is a
 * compile-time constant, so callers inline the number rather than reading the field at run time.
 */
package com.sybevo.android.greendroid;

/**
 * The 62 fields take every value from 2131230720 to 2131230781 exactly once, so each handle is
 * unique within this class; a changed value here must match the resource table packaged with the
 * app or lookups return the wrong size or fail.
 */
public final class R$dimen {
    /**
     * The order of values does not follow the order of names: hsvHeight is 2131230742 but
     * hsvWidth, declared after it, is 2131230741.
     */
    public static final int ambilwarna_hsvHeight = 2131230742;
    public static final int ambilwarna_hsvWidth = 2131230741;
    public static final int ambilwarna_hueWidth = 2131230751;
    public static final int ambilwarna_spacer = 2131230752;
    /**
     * This is a separate resource from gd_arrow_offset below (2131230761 versus 2131230781), so
     * changing one size does not affect the other.
     */
    public static final int arrow_offset = 2131230761;
    public static final int calendar_day_headers_paddingbottom = 2131230736;
    public static final int calendar_month_title_bottommargin = 2131230738;
    public static final int calendar_month_topmargin = 2131230737;
    public static final int calendar_text_medium = 2131230739;
    public static final int calendar_text_small = 2131230740;
    public static final int default_center_margin = 2131230762;
    public static final int default_menu_item_icon_marginLeft = 2131230732;
    public static final int default_menu_item_icon_marginRight = 2131230731;
    public static final int default_menu_item_icon_maxHeight = 2131230730;
    public static final int default_menu_item_icon_maxWidth = 2131230729;
    public static final int default_menu_item_minHeight = 2131230724;
    public static final int default_menu_item_minWidth = 2131230723;
    public static final int default_menu_item_paddingBottom = 2131230726;
    public static final int default_menu_item_paddingLeft = 2131230727;
    public static final int default_menu_item_paddingRight = 2131230728;
    public static final int default_menu_item_paddingTop = 2131230725;
    public static final int default_menu_item_title_layout_width = 2131230735;
    public static final int default_menu_item_title_minHeight = 2131230734;
    public static final int default_menu_item_title_minWidth = 2131230733;
    /**
     * The separator height holds the lowest value in the range, 2131230720, and the menu-item
     * entries that follow run upward through 2131230735.
     */
    public static final int default_menu_separator_height = 2131230720;
    public static final int default_menu_separator_marginBottom = 2131230722;
    public static final int default_menu_separator_marginTop = 2131230721;
    public static final int expandable_list_group_child_padding_left = 2131230755;
    public static final int expandable_list_group_height = 2131230753;
    public static final int expandable_list_group_padding_left = 2131230754;
    /**
     * The six fab entries form one unbroken run from 2131230763 to 2131230768.
     */
    public static final int fab_elevation_lollipop = 2131230767;
    public static final int fab_press_translation_z = 2131230768;
    public static final int fab_scroll_threshold = 2131230766;
    public static final int fab_shadow_size = 2131230765;
    public static final int fab_size_mini = 2131230764;
    public static final int fab_size_normal = 2131230763;
    /**
     * The gd entries are the highest block, running from 2131230769 to 2131230781, and
     * action_bar_height, declared first among them, is not the lowest of the block.
     */
    public static final int gd_action_bar_height = 2131230780;
    public static final int gd_arrow_offset = 2131230781;
    public static final int gd_drawable_height = 2131230775;
    public static final int gd_drawable_margin = 2131230776;
    public static final int gd_drawable_width = 2131230774;
    public static final int gd_item_view_half_height = 2131230772;
    public static final int gd_item_view_height = 2131230771;
    public static final int gd_item_view_padding_left = 2131230773;
    public static final int gd_progress_bar_height = 2131230778;
    public static final int gd_progress_bar_margin = 2131230779;
    public static final int gd_progress_bar_width = 2131230777;
    public static final int gd_separator_item_view_height = 2131230769;
    public static final int gd_separator_item_view_padding_left = 2131230770;
    public static final int ksw_md_thumb_ripple_size = 2131230743;
    public static final int ksw_md_thumb_shadow_inset = 2131230745;
    public static final int ksw_md_thumb_shadow_inset_bottom = 2131230747;
    public static final int ksw_md_thumb_shadow_inset_top = 2131230746;
    public static final int ksw_md_thumb_shadow_offset = 2131230750;
    public static final int ksw_md_thumb_shadow_size = 2131230749;
    public static final int ksw_md_thumb_solid_inset = 2131230744;
    public static final int ksw_md_thumb_solid_size = 2131230748;
    public static final int list_height = 2131230757;
    public static final int list_padding_left = 2131230756;
    public static final int radio_button_conner_radius = 2131230758;
    public static final int shadow_width = 2131230760;
    /**
     * This is the last field and closes the class, which declares no constructor, so the
     * compiler's default constructor applies.
     */
    public static final int slidingmenu_offset = 2131230759;
}
