/*
 * Gathers drawable resource ids from the app's generated R class into one object, so screens refer
 * to DrawableIds entries rather than to R directly. Each entry is a const val. That only compiles
 * while the R.drawable field is a compile-time constant, and it lets the id be inlined at each
 * use. Entries keep the resource's own name, except circle_check, whose drawable is
 * ic_circle_checkmark.
 */
package com.galrebex.volvoappui

import se.evtanor.vcc.R

/** Drawable ids under the names the screens read, through the generated R. */
object DrawableIds {
    /**
     * If a drawable is renamed or removed in resources, its line here stops compiling. The break
     * shows up in this one place instead of in each screen.
     */
    const val attlogo = R.drawable.attlogo
    const val black_cross = R.drawable.black_cross
    const val car_software_overlay_close_on_image = R.drawable.car_software_overlay_close_on_image
    /**
     * This entry is exposed as circle_check, but the drawable itself is ic_circle_checkmark.
     * Renaming either side means changing this line as well.
     */
    const val circle_check = R.drawable.ic_circle_checkmark
    const val close = R.drawable.close
    const val extended_warranty = R.drawable.extended_warranty
    const val product_default_asset = R.drawable.product_default_asset
    const val service_plan = R.drawable.service_plan
    const val subscription_warranty = R.drawable.subscription_warranty
    const val sxmlogo = R.drawable.sxmlogo
    const val white_circle = R.drawable.white_circle
    const val ic_account_managment = R.drawable.ic_account_managment
    /**
     * The six ic_aqi_ drawables are separate resources whose numbers are part of their names. They
     * are listed in the order the names sort as text, not by numeric value.
     */
    const val ic_aqi_110 = R.drawable.ic_aqi_110
    const val ic_aqi_183 = R.drawable.ic_aqi_183
    const val ic_aqi_228 = R.drawable.ic_aqi_228
    const val ic_aqi_30 = R.drawable.ic_aqi_30
    const val ic_aqi_355 = R.drawable.ic_aqi_355
    const val ic_aqi_78 = R.drawable.ic_aqi_78
    const val ic_battery_phev = R.drawable.ic_battery_phev
    const val ic_battery_phev_charging = R.drawable.ic_battery_phev_charging
    const val ic_bluetooth_connected = R.drawable.ic_bluetooth_connected
    /**
     * Every id here is a plain Int. Nothing checks at compile time that a screen passes one of
     * these to a drawable parameter rather than some other resource id.
     */
    const val ic_bottomsheet_handler = R.drawable.ic_bottomsheet_handler
    const val ic_charging = R.drawable.ic_charging
    const val ic_clear_input = R.drawable.ic_clear_input
    const val ic_cloud_off_grey_24dp = R.drawable.ic_cloud_off_grey_24dp
    const val ic_ellipse = R.drawable.ic_ellipse
    const val ic_ellipse_active = R.drawable.ic_ellipse_active
    const val ic_ellipse_blue = R.drawable.ic_ellipse_blue
    const val ic_fuel_phev = R.drawable.ic_fuel_phev
    const val ic_heating_control = R.drawable.ic_heating_control
    const val ic_heating_control_selected_one = R.drawable.ic_heating_control_selected_one
    const val ic_heating_control_selected_three = R.drawable.ic_heating_control_selected_three
    const val ic_heating_control_selected_two = R.drawable.ic_heating_control_selected_two
    const val ic_input_search = R.drawable.ic_input_search
    const val ic_list_arrow = R.drawable.ic_list_arrow
    const val ic_list_exit = R.drawable.ic_list_exit
    const val ic_map_charge_history = R.drawable.ic_map_charge_history
    const val ic_map_charging = R.drawable.ic_map_charging
    const val ic_minus = R.drawable.ic_minus
    const val ic_overlay_close_button = R.drawable.ic_overlay_close_button
    const val ic_plus = R.drawable.ic_plus
    const val ic_privacy = R.drawable.ic_privacy
    const val img_cog = R.drawable.img_cog
    const val img_maintenance_coming_soon_banner = R.drawable.img_maintenance_coming_soon_banner
    const val img_tire_pressure_info = R.drawable.img_tire_pressure_info
    /**
     * The entries without an ic_ or img_ prefix keep whatever name the drawable file has. No
     * prefix is added or stripped in this object.
     */
    const val interior = R.drawable.interior
    const val ota_complete_fallback = R.drawable.ota_complete_fallback
    const val permission_payment = R.drawable.permission_payment
    const val volvo_ironmark = R.drawable.volvo_ironmark
}
