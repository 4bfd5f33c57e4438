/*
 * Maps color names to fixed int identifiers through public static final int fields with literal
 * values, which Java treats as compile-time constants. A caller that names one of these fields
 * gets the number copied into its own compiled code. A changed value therefore reaches that caller
 * only after it is recompiled, and the same property lets the fields serve as switch case labels.
 * Values rise strictly in declaration order, so no two fields share a number, and every value here
 * is below every value in DrawableRes.
 */
package app.support.resources;

public final class ColorRes {
	public static final int article_rendering_header = 2131099684;
	public static final int article_rendering_text = 2131099685;
	public static final int article_rendering_warning = 2131099686;
	/**
	 * The numbers are not contiguous: after article_rendering_warning at 2131099686 the next value
	 * is 2131100964. An identifier cannot be reached by adding an offset to a neighbour's value.
	 */
	public static final int salesforce_brand_primary = 2131100964;
	public static final int salesforce_brand_secondary = 2131100967;
	public static final int salesforce_feedback_primary = 2131100974;
	public static final int smi_avatar_background = 2131100995;
	public static final int smi_avatar_foreground = 2131100996;
	public static final int smi_button_text = 2131101008;
	public static final int smi_card_background = 2131101019;
	public static final int smi_card_headline_text = 2131101021;
	public static final int smi_card_subheader_text = 2131101022;
	public static final int smi_chat_background = 2131101035;
	public static final int smi_chat_separator = 2131101036;
	public static final int smi_color_primary = 2131101051;
	public static final int smi_color_secondary = 2131101053;
	public static final int smi_cta_buttons = 2131101065;
	public static final int smi_icon_background = 2131101102;
	public static final int smi_icon_disabled = 2131101104;
	public static final int smi_image_viewer_background = 2131101107;
	public static final int smi_input_background = 2131101108;
	public static final int smi_input_border = 2131101109;
	public static final int smi_input_placeholder = 2131101110;
	public static final int smi_input_text = 2131101111;
	/**
	 * The six smi_loading_screen_ entries take the unbroken run 2131101114 to 2131101119, one
	 * value per name, in declaration order.
	 */
	public static final int smi_loading_screen_avatar = 2131101114;
	public static final int smi_loading_screen_background = 2131101115;
	public static final int smi_loading_screen_input_text_placeholder = 2131101116;
	public static final int smi_loading_screen_received_bubble_background = 2131101117;
	public static final int smi_loading_screen_sent_bubble_background = 2131101118;
	public static final int smi_loading_screen_text_placeholder = 2131101119;
	public static final int smi_message_search_input_bar = 2131101126;
	public static final int smi_navigation_background = 2131101127;
	public static final int smi_navigation_icon = 2131101128;
	public static final int smi_navigation_text = 2131101129;
	public static final int smi_participant_client_menu_background = 2131101130;
	public static final int smi_participant_client_menu_item_icon = 2131101137;
	/**
	 * The received and sent bubble colors together with smi_timestamp fill 2131101150 to
	 * 2131101155 with no gap.
	 */
	public static final int smi_received_bubble_background = 2131101150;
	public static final int smi_received_bubble_border = 2131101151;
	public static final int smi_received_bubble_text = 2131101152;
	public static final int smi_sent_bubble_background = 2131101153;
	public static final int smi_sent_bubble_text = 2131101154;
	public static final int smi_timestamp = 2131101155;
	public static final int smi_typing_indicator_text = 2131101166;
	public static final int support_page_order_tracking_background = 2131101253;
	/**
	 * support_search_background_color at 2131101254 through support_search_hint_color_more_menu at
	 * 2131101259 are consecutive. Each _more_menu name is its own constant, one above its plain
	 * partner; for the hint color these are 2131101258 and 2131101259.
	 */
	public static final int support_search_background_color = 2131101254;
	public static final int support_search_background_color_more_menu = 2131101255;
	public static final int support_search_header_color = 2131101256;
	public static final int support_search_header_color_more_menu = 2131101257;
	public static final int support_search_hint_color = 2131101258;
	public static final int support_search_hint_color_more_menu = 2131101259;
}
