/*
 * Draws a battery gauge whose inner rectangle's width and tint follow a charge percentage. The
 * constructor inflates the layout and caches three child views. updateChargeLevel clamps the level
 * and shows either the plain outline or the bolt outline depending on charging. It then tints and
 * resizes the rectangle and requests a new layout.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt
import se.evtanor.vcc.R
import theme.themeAttribute

class BatteryIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val chargeLevelRectangle: View
    private val batteryIcon: View
    private val batteryIconWithBolt: View

    companion object {}

    init {
        val view = inflate(context, R.layout.battery_icon_view, this)
        chargeLevelRectangle = view.findViewById(R.id.battery_charge_level_rectangle)
        batteryIcon = view.findViewById(R.id.battery_icon)
        batteryIconWithBolt = view.findViewById(R.id.battery_icon_with_bolt)
    }

    /**
     * Bounds the percentage to 0..100, so 130 becomes 100 and -4 becomes 0.
     */
    fun clampChargeLevel(batteryChargeLevel: Float): Float = when {
        batteryChargeLevel > 100f -> 100f
        batteryChargeLevel < 0f -> 0f
        else -> batteryChargeLevel
    }

    fun updateChargeLevel(chargeLevel: Float, charging: Boolean) {
        val clampedBatteryChargeLevel = clampChargeLevel(chargeLevel)
        val layoutParams = chargeLevelRectangle.layoutParams as LayoutParams
        val density = chargeLevelRectangle.resources.displayMetrics.density

        // The rounded level picks the colour band below, so 0.4 counts as 0 and hides the
        // rectangle.
        val batteryLevelInt = clampedBatteryChargeLevel.roundToInt()
        // The width in pixels is one fifth of the percentage in dp. At 50% and density 2, 50 * 2 /
        // 5 = 20 px, so a full battery is 20 dp wide.
        val width = (clampedBatteryChargeLevel * density / 5f).roundToInt()
        // This minimum width equals the width at 10%, which is 2 dp, so levels 1 to 10 all show
        // the same sliver, for example 6 px at density 3.
        val widthWhenLow = (10 * density / 5f).roundToInt()
        var lowRectColor = context?.let { context ->
            context.themeAttribute(
                R.attr.battery_charge_level_low, defaultValue = Color.RED
            )
        }

        var okRectColor = context?.let { context ->
            context.themeAttribute(
                R.attr.battery_charge_level_ok, defaultValue = Color.BLUE
            )
        }

        // All three views are reset first because earlier calls may have hidden the rectangle or
        // shown the other outline.
        chargeLevelRectangle.visibility = View.VISIBLE
        batteryIcon.visibility = View.GONE
        batteryIconWithBolt.visibility = View.GONE

        if (charging) {
            batteryIconWithBolt.visibility = View.VISIBLE
            // While charging, both bands take the charging colour, so only the width still varies
            // with level.
            context?.let { context ->
                lowRectColor = context.themeAttribute(
                    R.attr.battery_charge_level_charging, defaultValue = Color.BLUE
                )
                okRectColor = context.themeAttribute(
                    R.attr.battery_charge_level_charging, defaultValue = Color.BLUE
                )
            }
        } else {
            batteryIcon.visibility = View.VISIBLE
        }

        with(chargeLevelRectangle) {
            when {
                batteryLevelInt == 0 -> {
                    visibility = View.GONE
                }

                batteryLevelInt <= 10 -> {
                    background.setColorFilter(
                        lowRectColor ?: R.color.battery_charge_level_low, PorterDuff.Mode.SRC_ATOP
                    )
                    layoutParams.width = widthWhenLow
                }

                // Levels 11 to 20 keep the low colour but scale the width normally.
                batteryLevelInt <= 20 -> {
                    background.setColorFilter(
                        lowRectColor ?: R.color.battery_charge_level_low, PorterDuff.Mode.SRC_ATOP
                    )
                    layoutParams.width = width
                }

                else -> {
                    background.setColorFilter(
                        okRectColor ?: R.color.battery_charge_level_ok, PorterDuff.Mode.SRC_ATOP
                    )
                    layoutParams.width = width
                }
            }
            // The width was written into the existing layout params, so a new layout pass must be
            // requested.
            requestLayout()
        }
    }
}
