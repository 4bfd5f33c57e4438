/*
 * Nine constants naming list row layouts, with no behaviour attached; their declaration order
 * fixes each constant's ordinal.
 */
package se.evtanor.vcc.ui.fragments.postLogin.generic.deprecated;

public enum ViewDataType {
    List_header,
    List_icon_multi_lines_item,
    List_icon_multi_lines_switch_item,
    List_border_icon_multi_lines,
    List_promotion_card_item,
    List_icon_multi_lines_button_item,
    List_disconnect_account,
    List_warnings_item,
    List_icon_right_multi_lines_item,
}
