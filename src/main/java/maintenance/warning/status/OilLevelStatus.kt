/*
 * Maps an OilLevelWarning onto a maintenance entry. Two exhaustive when expressions decide the
 * action and the value text, while both icons follow the level returned by toOilWarningLevel. Of
 * the five readings, SERVICE_REQUIRED and TOO_LOW count as actionable, and the rest yield null.
 */
package maintenance.warning.status

import iconset.IconSet
import app.icons.OilLevel24
import app.maintenance.warnings.toOilWarningLevel
import app.resources2.StringResourceIds
import com.galrebex.car.maintenance.domain.entity.OilLevelWarning
import com.galrebex.car.maintenance.ui.main.mapper.ManualActionsUseCase
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.torravan.utils.StringResourceId
import maintenance.ui.MaintenanceDestination
import maintenance.ui.MaintenanceIconData

class OilLevelStatus(
    private val oilLevelWarning: OilLevelWarning,
    private val manualActionsUseCase: ManualActionsUseCase,
) : WarningStatusFactory {
    override val titleRes: StringResourceId
        get() = StringResourceId(StringResourceIds.maintenance_oilLevel_title)

    override val manualAction: MaintenanceDestination?
        get() = when (oilLevelWarning) {

            // TOO_HIGH is grouped with the harmless states here, so an overfilled engine gets
            // neither an action nor a value text, even though it is a named warning.
            OilLevelWarning.OIL_LEVEL_WARNING_NO_WARNING,
            OilLevelWarning.OIL_LEVEL_WARNING_UNSPECIFIED,
            OilLevelWarning.OIL_LEVEL_WARNING_TOO_HIGH,
            -> null

            // Both actionable readings lead to the same ManualActionsUseCase destination. They are
            // not told apart.
            OilLevelWarning.OIL_LEVEL_WARNING_SERVICE_REQUIRED,
            OilLevelWarning.OIL_LEVEL_WARNING_TOO_LOW,
            -> manualActionsUseCase()
        }
    /**
     * The icon does not use the lists above; it follows toOilWarningLevel. The icon and the value
     * text stay consistent only if that mapping treats the five readings the same way.
     */
    override val icon: MaintenanceIconData
        get() = oilLevelWarning.toOilWarningLevel().toWarningLevelIcon()
    override val value: StringResourceData?
        get() = when (oilLevelWarning) {
            OilLevelWarning.OIL_LEVEL_WARNING_NO_WARNING,
            OilLevelWarning.OIL_LEVEL_WARNING_UNSPECIFIED,
            OilLevelWarning.OIL_LEVEL_WARNING_TOO_HIGH,
            -> null

            // Both readings show the same critical value text, without arguments.
            OilLevelWarning.OIL_LEVEL_WARNING_SERVICE_REQUIRED,
            OilLevelWarning.OIL_LEVEL_WARNING_TOO_LOW,
            -> StringResourceData(
                StringResourceIds.maintenance_value_critical,
            )
        }
    override val navigationIcon: MaintenanceIconData
        get() = oilLevelWarning.toOilWarningLevel().toWarningIcon(IconSet.OilLevel24Icon)
}
