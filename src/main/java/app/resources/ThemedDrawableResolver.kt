package app.resources

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import se.evtanor.vcc.plugins.voctheme.Theme

/**
 * Utility class which loads drawables and tints them for the dark theme of the [ThemeManager].
 */
class ThemedDrawableResolver(val context: Context) {

    /**
     * Loads the drawable for the passed in resource ID, tinted for the current theme where needed.
     *
     * @param id The resource identifier for a drawable Android asset.
     *
     * @return The requested drawable. `Null` if the requested ID could not be loaded.
     */
    fun loadThemedDrawable(id: Int): Drawable? {
        // Returns null only when the resource cannot be loaded. Otherwise the drawable always
        // passes through tintForDarkTheme.
        ContextCompat.getDrawable(context, id)?.let { return tintForDarkTheme(id, it) }
        return null
    }

    /**
     * Provides the appropriate icon color based on the passed resource ID.
     *
     * @param [resId] The resource identifier for a drawable Android asset.
     *
     * @return A value from [ResourceIds]
     */
    fun getIconColor(resId: Int): Int {
        // The value returned is a theme attribute ID, not a color. tintForDarkTheme resolves it
        // through ThemeAttrResolver before reading the color. Only the IDs listed here get a
        // specific attribute; every other ID falls back to color_inactive_icon.
        when (resId) {
            DrawableResources.ic_listaction_back -> return ResourceIds.color_active_icon
            DrawableResources.ic_actionbar_close -> return ResourceIds.color_active_icon
            DrawableResources.ic_action_switch_car -> return ResourceIds.color_active_icon
            DrawableResources.ic_car_switchcar -> return ResourceIds.color_car_tab_action_icons
            DrawableResources.ic_actionbar_filter -> return ResourceIds.color_active_icon
            DrawableResources.ic_actionbar_filter_active -> return ResourceIds.color_active_icon
            DrawableResources.button_unlink -> return ResourceIds.color_active_icon
            DrawableResources.button_link -> return ResourceIds.color_active_icon
            DrawableResources.ic_actionbar_edit -> return ResourceIds.color_active_icon
            DrawableResources.ic_list_action_cat_business -> return ResourceIds.color_trip_business
            DrawableResources.ic_overlay_car -> return ResourceIds.color_floating_clickable
            DrawableResources.ic_overlay_invite -> return ResourceIds.color_floating_clickable
        }

        return ResourceIds.color_inactive_icon
    }

    /**
     * Checks if the drawable of the received resource ID is tinted in the dark theme.
     *
     * @param [resId] The resource identifier for a drawable Android asset.
     *
     * @return `true` if the received ID is a tinted drawable. `Else` false.
     */
    fun isTintedIcon(resId: Int): Boolean {
        // The default is true, so any ID not listed here is tinted in the dark theme. Both groups
        // that return false keep their own colors. The explicit true branches give the same result
        // as the default.
        when (resId) {
            DrawableResources.ic_app_volvo_ironmark,
            DrawableResources.ic_app_volvo_on_call,
            DrawableResources.volvo_ironmark,
            DrawableResources.ic_action_pin_car_map,
            DrawableResources.ic_action_pin_car,
            DrawableResources.ic_action_pin_charging_inactive,
            DrawableResources.ic_action_pin_charging_map,
            DrawableResources.ic_action_pin_charging,
            DrawableResources.ic_action_pin_cp_map,
            DrawableResources.ic_action_pin_cp,
            DrawableResources.ic_action_pin_finish_map,
            DrawableResources.ic_action_pin_finish,
            DrawableResources.ic_action_pin_fuel_inactive,
            DrawableResources.ic_action_pin_parking_map,
            DrawableResources.ic_action_pin_parking,
            DrawableResources.ic_list_action_parking,
            DrawableResources.ic_list_action_parking_active,
            DrawableResources.ic_action_pin_poi,
            DrawableResources.ic_action_pin_poi_inactive,
            DrawableResources.ic_action_pin_poi_map,
            DrawableResources.ic_action_pin_start_map,
            DrawableResources.ic_action_pin_start,
            DrawableResources.ic_action_pin_parking_inactive,
            DrawableResources.ic_action_pin_poi_list_inactive,
            DrawableResources.ic_action_pin_poi_inactive_map,
            DrawableResources.volvo_ironmark_xl,
            DrawableResources.ic_volvo_wordmark,
            DrawableResources.ic_more_volvoironmark,
            DrawableResources.ic_action_nav_center,
            DrawableResources.ic_action_nav_layer,
            DrawableResources.ic_car_maintenance_warning_red,
            DrawableResources.ic_car_maintenance_warning_amber,
            DrawableResources.ic_app_amazon,
            DrawableResources.ic_home_banner_inuse -> {
                return false
            }
            // The business category is tinted, while the private and unassigned categories in the
            // next group are not.
            DrawableResources.ic_list_action_cat_business -> return true
            DrawableResources.ic_list_action_cat_private,
            DrawableResources.ic_list_action_cat_unassigned,
            DrawableResources.ic_app_air_quality_0_50_leaf,
            DrawableResources.ic_app_air_quality_51_100_leaf,
            DrawableResources.ic_app_air_quality_101_150_leaf,
            DrawableResources.ic_app_air_quality_151_200_leaf,
            DrawableResources.ic_app_air_quality_201_300_leaf,
            DrawableResources.ic_app_air_quality_300_500_leaf,
            DrawableResources.ic_app_air_quality_cleaning_leaf,
            DrawableResources.ic_app_air_quality_no_value_leaf,
            DrawableResources.ic_app_air_quality_0_50,
            DrawableResources.ic_app_air_quality_51_100,
            DrawableResources.ic_app_air_quality_101_150,
            DrawableResources.ic_app_air_quality_151_200,
            DrawableResources.ic_app_air_quality_201_300,
            DrawableResources.ic_app_air_quality_300_500,
            DrawableResources.ic_app_air_quality_cleaning,
            DrawableResources.ic_app_air_quality_no_value,
            DrawableResources.ic_list_payment_master,
            DrawableResources.ic_list_payment_amex,
            DrawableResources.progressbar_rounded,
            DrawableResources.ic_action_pin_unknown,
            DrawableResources.powered_by_google_on_white,
            DrawableResources.ic_more_notifications-> {
                return false
            }

            DrawableResources.ic_overlay_car -> return true
            DrawableResources.ic_overlay_invite -> return true
        }
        return true
    }

    /**
     * Modifies the received drawable's color to match the dark theme's icon color from [ResourceIds]
     *
     * @param [resId] The resource identifier for a drawable Android asset.
     * @param [drawable] The drawable whose color has to be updated.
     *
     * @return The received drawable, tinted if the dark theme is active and the ID is a tinted drawable.
     */
    fun tintForDarkTheme(resId: Int, drawable: Drawable): Drawable {
        // Tinting needs both conditions: the dark theme is active and the ID passes isTintedIcon.
        // In every other case the drawable is returned untouched.
        if (ThemeManager.instance.theme === Theme.DARK && isTintedIcon(resId)) {
            // mutate() comes before the filter, so the tint is not shared with other drawables
            // loaded from the same resource.
            drawable.mutate()
            // SRC_IN keeps the icon's alpha shape and replaces every visible pixel's color with
            // the resolved theme color.
            drawable.setColorFilter(ContextCompat.getColor(context, ThemeAttrResolver.resolveAttributeId(context, getIconColor(resId))), PorterDuff.Mode.SRC_IN)
            return drawable
        }
        return drawable
    }
    companion object {
        val alertDialogThemeId = ThemeStyles.Theme_VOC_Standard_AlertDialog
    }
}
