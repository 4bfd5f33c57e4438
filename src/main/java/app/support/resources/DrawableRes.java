/*
 * Names drawable identifiers as literal static final int constants that are inlined into callers
 * at compile time. Values ascend strictly in declaration order and lie above every ColorRes value
 * and below every IdRes value.
 */
package app.support.resources;

public final class DrawableRes {
	public static final int article_default = 2131230902;
	public static final int bg_search_field = 2131230920;
	public static final int chat_bubble_incoming = 2131230981;
	public static final int chat_bubble_outcoming = 2131230982;
	public static final int chat_input_background = 2131230994;
	public static final int chat_profile_bg = 2131231002;
	public static final int ic_attachment = 2131231547;
	public static final int ic_broken_image = 2131231564;
	public static final int ic_codev_logo = 2131231630;
	public static final int ic_contact = 2131231643;
	public static final int loading_img = 2131232319;
	public static final int rounded_corner = 2131232509;
	/**
	 * smi_action_attach_file and smi_action_attach_photo are adjacent at 2131232551 and
	 * 2131232552, while the other smi_action_ values skip numbers.
	 */
	public static final int smi_action_attach_file = 2131232551;
	public static final int smi_action_attach_photo = 2131232552;
	public static final int smi_action_menu = 2131232568;
	public static final int smi_action_send = 2131232575;
	public static final int smi_action_take_photo = 2131232581;
	public static final int support_page_header = 2131232867;
}
