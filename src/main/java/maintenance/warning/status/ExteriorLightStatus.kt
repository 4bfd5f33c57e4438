/*
 * Reports exterior light problems as a two-state maintenance entry. Every getter calls
 * hasExteriorLightWarning on the stored group. That result alone picks the level, the action and
 * the value text. The title is fixed.
 */
package maintenance.warning.status

import app.icons.Bulb24Icon
import iconset.IconSet
import app.maintenance.model.ExteriorLightWarningsGroup
import app.maintenance.warnings.hasExteriorLightWarning
import app.resources2.StringResourceIds
import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.car.maintenance.ui.main.mapper.ManualActionsUseCase
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.torravan.utils.StringResourceId
import maintenance.ui.MaintenanceDestination
import maintenance.ui.MaintenanceIconData

class ExteriorLightStatus(
    private val exteriorLightWarningsGroup: ExteriorLightWarningsGroup,
    private val manualActionsUseCase: ManualActionsUseCase,
) : WarningStatusFactory {
    /**
     * Only WARNING or NORMAL can come out of this property, never CRITICAL, so a light failure is
     * never shown as critical. Unlike the other status classes here, this level is public.
     */
    val warningLevel: WarningLevel
        get() = when {
            hasExteriorLightWarning(exteriorLightWarningsGroup) -> WarningLevel.WARNING
            else -> WarningLevel.NORMAL
        }

    override val titleRes: StringResourceId
        get() = StringResourceId(StringResourceIds.maintenance_lights_title)

    /**
     * A light warning offers the shared manual action. Without a warning there is no action.
     */
    override val manualAction: MaintenanceDestination?
        get() = when {
            hasExteriorLightWarning(exteriorLightWarningsGroup) -> manualActionsUseCase(
            )

            else -> null
        }
    override val icon: MaintenanceIconData
        get() = warningLevel.toWarningLevelIcon()

    /**
     * The value reads as a bulb failure issue rather than the critical text used by the fluid
     * statuses.
     */
    override val value: StringResourceData?
        get() = when {
            hasExteriorLightWarning(exteriorLightWarningsGroup) ->
                StringResourceData(StringResourceIds.maintenance_bulbFailures_issue)

            else -> null
        }

    override val navigationIcon: MaintenanceIconData
        get() = warningLevel.toWarningIcon(IconSet.Bulb24Icon)
}
