/*
 * Turns a battery level status into a tint filter, with the color taken from the current theme.
 * Each call resolves all three theme colors first and then picks one by status. Colors are applied
 * with SRC_ATOP, so they tint only where the drawable already has pixels. On API 28 and below it
 * builds a PorterDuffColorFilter, and on newer versions a BlendModeColorFilter.
 */
package app.display

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import app.theme.resolveCustomColor
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData.BatteryLevelStatus

/**
 * The context may be null. In that case every resolved color is null and the hard-coded Elvis
 * fallbacks below are used instead.
 */
class BatteryLevelColorMapper(private val context: Context?) {

    /**
     * The fixed color passed to resolveCustomColor is the same one used as the Elvis fallback, so
     * the result is consistent whether or not there is a context.
     */
    fun colorFilterFor(batteryLevelStatus: BatteryLevelStatus): ColorFilter {
        val colorLow = context?.let {
            resolveCustomColor(
                it,
                R.attr.energyManagementColorLow,
                Color.RED
            )
        }
        val colorNormal = context?.let {
            resolveCustomColor(
                it,
                R.attr.energyManagementColorNormal,
                Color.BLUE
            )
        }
        val colorCharging = context?.let {
            resolveCustomColor(
                it,
                R.attr.energyManagementColorCharging,
                Color.GREEN
            )
        }

        return when (batteryLevelStatus) {
            BatteryLevelStatus.LOW -> {
                // BlendModeColorFilter exists only from API 29, so Pie and older need the
                // PorterDuff variant with the equivalent mode.
                if (VERSION.SDK_INT <= VERSION_CODES.P) {
                    PorterDuffColorFilter(
                        colorLow ?: Color.RED,
                        PorterDuff.Mode.SRC_ATOP
                    )
                } else {
                    BlendModeColorFilter(
                        colorLow ?: Color.RED,
                        BlendMode.SRC_ATOP
                    )
                }
            }

            // Both charging states get the charging color, so a low level while charging is not
            // shown as low.
            BatteryLevelStatus.LOW_CHARGING,
            BatteryLevelStatus.NORMAL_CHARGING -> {
                if (VERSION.SDK_INT <= VERSION_CODES.P) {
                    PorterDuffColorFilter(
                        colorCharging ?: Color.GREEN,
                        PorterDuff.Mode.SRC_ATOP
                    )
                } else {
                    BlendModeColorFilter(
                        colorCharging ?: Color.GREEN,
                        BlendMode.SRC_ATOP
                    )
                }
            }

            // An unknown status is drawn the same as a normal level.
            BatteryLevelStatus.UNKNOWN,
            BatteryLevelStatus.NORMAL -> {
                if (VERSION.SDK_INT <= VERSION_CODES.P) {
                    PorterDuffColorFilter(
                        colorNormal ?: Color.BLUE,
                        PorterDuff.Mode.SRC_ATOP
                    )
                } else {
                    BlendModeColorFilter(
                        colorNormal ?: Color.BLUE,
                        BlendMode.SRC_ATOP
                    )
                }
            }
        }
    }
}
