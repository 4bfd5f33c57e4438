/*
 * Turns vehicle warning models into title strings taken from Android string resources through the
 * held Context. buildSummary counts Warning and Unknown statuses to pick a message, and passes a
 * lone warning to describeWarning for a type-specific text. getDefaultTitle returns the fixed
 * title.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import android.content.Context

internal class VehicleWarningResources(
    private val context: Context
) {
    fun buildSummary(vehicleWarningStatusList: List<VehicleWarningStatusModel>): String {
        val warningsCount = vehicleWarningStatusList.count {
            it.status == Status.Warning
        }
        val unknownsCount = vehicleWarningStatusList.count {
            it.status == Status.Unknown
        }

        // Warnings outrank unknowns, and Normal or Critical items count toward neither. Example: 2
        // Warning and 3 Unknown items give the multi-warning text formatted with 2. With 0 Warning
        // and 1 Unknown, the single unknown text is returned. An empty list falls to the
        // no-warnings text.
        return when {
            warningsCount == 1 -> {
                // first cannot throw here because warningsCount is exactly 1.
                val warningItem = vehicleWarningStatusList.first {
                    it.status == Status.Warning
                }

                describeWarning(warningItem)
            }
            warningsCount > 1 -> {
                context.getString(R.string.vehicle_warnings_title_warnings)
                    .format(warningsCount)
            }
            unknownsCount == 1 -> context.getString(R.string.vehicle_warnings_title_unknown_warning)
            unknownsCount > 1 -> {
                context.getString(R.string.vehicle_warnings_title_multiple_unknown_warnings)
                    .format(unknownsCount)
            }
            else -> context.getString(R.string.vehicle_warnings_title_no_warnings)
        }
    }

    fun getDefaultTitle(): String {
        return context.getString(R.string.vehicle_warnings_title)
    }

    private fun describeWarning(item: VehicleWarningStatusModel): String {
        // The when has no else, so every VehicleWarningType subtype needs its own branch here or
        // the code will not compile.
        return when (item.type) {
            is VehicleWarningType.Brakes -> context.getString(R.string.vehicle_warnings_title_brake_fluid_level_low)
            is VehicleWarningType.Bulbs -> context.getString(R.string.vehicle_warnings_title_bulb_failure)
            is VehicleWarningType.Service -> {
                if (item.status == Status.Critical) {
                    context.getString(R.string.vehicle_warnings_title_service_not_done)
                } else {
                    context.getString(R.string.vehicle_warnings_title_service_due)
                }
            }
            is VehicleWarningType.WasherFluid -> context.getString(R.string.vehicle_warnings_title_washer_fluid_level_low)
        }
    }
}
