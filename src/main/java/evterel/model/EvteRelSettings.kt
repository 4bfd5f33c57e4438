package evterel.model

import com.galrebex.car.charge.braderel.ui.evterel.settings.model.SupportedScheduleType

/**
 * Settings for one charge location. The two flags only decide whether controls are shown. This
 * class holds no values for those controls.
 */
data class EvteRelSettings(
    val address: evterel.model.Address,
    val locationName: String,

    /**
     * Supported scheduling type defines the range of reoccurring options available to user
     * when scheduling a recurring occurrence, i.e if only weekdays are supported.
     */
    val supportedScheduleType: SupportedScheduleType,

    /**
     * Defines if minimum charge level control should be visible to the user.
     */
    val isLanleRelVisible: Boolean,

    /**
     * Defines if amperage limit should be visible to the user.
     */
    val isTorraVikVisible: Boolean,
)
