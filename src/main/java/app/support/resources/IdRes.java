/*
 * Names view identifiers as literal static final int constants that callers compile in as plain
 * numbers, so the fields also work as switch case labels. Values ascend strictly in declaration
 * order, and here that order also matches the names sorted with uppercase letters before
 * underscores. Every value lies between the DrawableRes and LayoutRes ranges.
 */
package app.support.resources;

public final class IdRes {
	public static final int article_body = 2131361910;
	public static final int article_details_top_title_text = 2131361911;
	public static final int attachmentButton = 2131361914;
	/**
	 * barrier_bottom, barrier_left and barrier_right are consecutive, from 2131361922 to
	 * 2131361924.
	 */
	public static final int barrier_bottom = 2131361922;
	public static final int barrier_left = 2131361923;
	public static final int barrier_right = 2131361924;
	public static final int chatRecyclerView = 2131362011;
	public static final int contact_screen_header = 2131362173;
	public static final int content = 2131362176;
	public static final int dialog_compose_view = 2131362228;
	public static final int feedback_container = 2131362355;
	public static final int imageViewIncoming = 2131362562;
	public static final int imageViewOutComing = 2131362563;
	public static final int inputMessage = 2131362572;
	public static final int loading_view = 2131362611;
	public static final int menu_done = 2131362673;
	public static final int related_articles_recycleview = 2131362847;
	public static final int search_article_recycleview = 2131362919;
	public static final int sendButton = 2131362938;
	public static final int start_chat_button_view = 2131362983;
	public static final int suggested_article_recycleview = 2131363007;
	/**
	 * supportSearchBox at 2131363009 and the five support_ names after it run unbroken to
	 * 2131363014. It is a separate constant from support_search_scroll and support_search_site
	 * despite the similar names.
	 */
	public static final int supportSearchBox = 2131363009;
	public static final int support_carselect_layout_confirm_button = 2131363010;
	public static final int support_carselect_layout_text_view = 2131363011;
	public static final int support_carselect_spinner_view = 2131363012;
	public static final int support_search_scroll = 2131363013;
	public static final int support_search_site = 2131363014;
	public static final int toolbar = 2131363090;
	/**
	 * The six txt entries take 2131363110 to 2131363115 with no gap: the My pair first, then the
	 * three Other entries, then txtSystemMessage.
	 */
	public static final int txtMyMessage = 2131363110;
	public static final int txtMyMessageTime = 2131363111;
	public static final int txtOtherMessage = 2131363112;
	public static final int txtOtherMessageTime = 2131363113;
	public static final int txtOtherUser = 2131363114;
	public static final int txtSystemMessage = 2131363115;
	public static final int upload_camera_item = 2131363122;
	public static final int upload_file_item = 2131363123;
	public static final int upload_gallery_item = 2131363124;
	public static final int userTypingIndicator = 2131363126;
	public static final int view = 2131363131;
	public static final int viewed_article_recycleview = 2131363150;
}
