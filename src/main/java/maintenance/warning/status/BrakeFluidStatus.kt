/*
 * Turns one brake fluid level reading into the parts of a maintenance warning entry: a title, an
 * optional action, an icon, an optional value text and a navigation icon. Every member is a
 * getter, so each read is computed again from the stored reading. Only TOO_LOW yields an action
 * and a value; the other two states give null.
 */
package maintenance.warning.status

import app.icons.BrakeFluid24
import iconset.IconSet
import app.maintenance.warnings.toBrakeFluidWarningLevel
import app.resources2.StringResourceIds
import com.galrebex.car.maintenance.domain.entity.BrakeFluidLevelWarning
import com.galrebex.car.maintenance.ui.main.mapper.ManualActionsUseCase
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.torravan.utils.StringResourceId
import maintenance.ui.MaintenanceDestination
import maintenance.ui.MaintenanceIconData

class BrakeFluidStatus(
    private val brakeFluidLevelWarning: BrakeFluidLevelWarning,
    private val manualActionsUseCase: ManualActionsUseCase,
) : WarningStatusFactory {
    override val titleRes: StringResourceId
        get() = StringResourceId(StringResourceIds.maintenance_brakeFluid_title)

    /**
     * This when has no else branch, so adding a constant to BrakeFluidLevelWarning breaks
     * compilation here until the constant is placed. manualActionsUseCase is invoked again on
     * every read.
     */
    override val manualAction: MaintenanceDestination?
        get() = when (brakeFluidLevelWarning) {

            BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_NO_WARNING,
            BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED,
            -> null

            BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_TOO_LOW -> manualActionsUseCase()
        }
    /**
     * The icon level comes from toBrakeFluidWarningLevel, not from the when lists in this class,
     * so the icon and the value text agree only as far as that mapping agrees with them.
     */
    override val icon: MaintenanceIconData
        get() = brakeFluidLevelWarning.toBrakeFluidWarningLevel().toWarningLevelIcon()

    override val value: StringResourceData?
        get() = when (brakeFluidLevelWarning) {

            BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_NO_WARNING,
            BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED,
            -> null

            BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_TOO_LOW ->
                StringResourceData(
                    StringResourceIds.maintenance_value_critical,
                )
        }
    override val navigationIcon: MaintenanceIconData
        get() = brakeFluidLevelWarning.toBrakeFluidWarningLevel().toWarningIcon(IconSet.BrakeFluid24Icon)
}
