package warningitems

import android.content.Context
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.vehicle.GenericWarningLevel
import se.evtanor.vcc.plugins.voccomponentframework.utils.TextProps
import se.evtanor.vcc.ui.fragments.postlogin.warnings.model.WarningsType

/**
 * One warning of the selected vehicle: which check it is and how severe its current level is
 * (Warning, Critical or Unknown; normal readings give no item).
 */
data class WarningItem(
    val type: WarningsType,
    val level: GenericWarningLevel,
) {
    /**
     * The row text for this warning, the same texts the vehicle warnings screen shows
     * (VehicleWarningResources.describeWarning). Null for a type that has no text. The size stays
     * -1, so no border colour is set.
     */
    fun toTextProps(context: Context): TextProps? {
        val textRes = when (type) {
            WarningsType.BrakeFluid -> R.string.vehicle_warnings_title_brake_fluid_level_low
            WarningsType.BulbFailure -> R.string.vehicle_warnings_title_bulb_failure
            WarningsType.WasherFluid -> R.string.vehicle_warnings_title_washer_fluid_level_low
            WarningsType.ServiceWarning ->
                if (level == GenericWarningLevel.Critical) {
                    R.string.vehicle_warnings_title_service_not_done
                } else {
                    R.string.vehicle_warnings_title_service_due
                }
            else -> return null
        }
        return TextProps(context.getString(textRes))
    }
}
