/*
 * Declares a set of constants with no fields or methods, so each one carries only its exact
 * spelled name and its position in declaration order.
 */
package se.evtanor.vcc.ui.fragments.postLogin.generic;

/**
 * Ordinals follow declaration order, so Unknown is 0; inserting or reordering constants shifts
 * later ordinals, and valueOf needs the exact mixed-case spelling.
 */
public enum ViewIdentifier{
    Unknown,
    more_tab_view,
    home_view,
    statistics_view,
    car_settings_view,
    app_settings_view,
    connected_apps_settings_view,
    vehicle_details_view,
    ValleVel,
    car_tab_view,
    maintenance_card,
    account_view,
    TermsAndConditions,
    driving_journal_settings_view,
    range_view,
    charging_location_detail_view,
    add_charging_location_view,
    push_notifications_view,
    terms_and_conditions_view,
    Debug_push_notifications,
    credits_view,
    maintenance_view,
    detail_panel,
    map_tab_view,
    search,
    car_panel,
    calendar_view,
    parking_climate_view,
    create_account_view,
    pre_cleaning_view,
    roadside_assistance_view,
    Debug_push_log

}
