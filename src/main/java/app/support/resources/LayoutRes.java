/*
 * Names layout identifiers as literal static final int constants that are inlined into callers at
 * compile time. Values ascend strictly in declaration order and lie above every IdRes value and
 * below the single MenuRes value.
 */
package app.support.resources;

public final class LayoutRes {
	public static final int article_details_layout = 2131558438;
	public static final int ask_feedback_layout = 2131558439;
	public static final int chat_item_message_incoming = 2131558665;
	public static final int chat_item_message_outcoming = 2131558666;
	public static final int chat_item_message_system = 2131558667;
	public static final int chat_page_layout = 2131558674;
	public static final int chat_upload_attachment_bottom_sheet = 2131558677;
	public static final int native_chat_conversation_page_layout = 2131559196;
	public static final int related_article_item_layout = 2131559323;
	public static final int support_activity = 2131559870;
	public static final int support_car_selector_layout = 2131559871;
	public static final int support_row_item = 2131559872;
	public static final int support_search_item_layout = 2131559873;
	public static final int support_search_layout = 2131559874;
	/**
	 * thanks_feedback_layout takes 2131559876, skipping 2131559875 after the unbroken support_ run
	 * that starts at 2131559870.
	 */
	public static final int thanks_feedback_layout = 2131559876;
}
