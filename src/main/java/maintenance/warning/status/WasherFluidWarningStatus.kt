/*
 * Maps one WasherFluidLevelWarning value onto the status row properties. Every property is a
 * getter, so it is recomputed on each read. Only TOO_LOW yields a destination and a value text;
 * UNSPECIFIED and NO_WARNING both give null. Icons go through toWasherFluidWarningLevel and then
 * the shared WarningLevel helpers.
 */
package maintenance.warning.status

import iconset.IconSet
import app.icons.WindscreenWasher24
import app.maintenance.warnings.toWasherFluidWarningLevel
import app.resources2.StringResourceIds
import com.galrebex.car.maintenance.domain.entity.WasherFluidLevelWarning
import com.galrebex.car.maintenance.ui.main.mapper.ManualActionsUseCase
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.torravan.utils.StringResourceId
import maintenance.ui.MaintenanceDestination
import maintenance.ui.MaintenanceIconData

class WasherFluidWarningStatus(
    val washerFluidLevelWarning: WasherFluidLevelWarning,
    val manualActionsUseCase: ManualActionsUseCase,
) : WarningStatusFactory {
    override val titleRes: StringResourceId get() = StringResourceId(StringResourceIds.maintenance_washerFluid_title)

    /**
     * For TOO_LOW the use case runs again on every read of this property, so each read gets a
     * fresh result.
     */
    override val manualAction: MaintenanceDestination? get() = when(washerFluidLevelWarning) {
        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED,

        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_NO_WARNING -> {
            null
        }

        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_TOO_LOW -> {
            manualActionsUseCase()
        }
    }

    /**
     * Declared non-null, which narrows the interface's nullable icon. The glyph comes from
     * toWarningLevelIcon, so it is a checkmark or a book rather than a washer image.
     */
    override val icon: MaintenanceIconData get() = washerFluidLevelWarning.toWasherFluidWarningLevel().toWarningLevelIcon()

    override val value: StringResourceData? get() = when(washerFluidLevelWarning) {
        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED,

        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_NO_WARNING -> {
            null
        }
        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_TOO_LOW -> {
            StringResourceData(StringResourceIds.maintenance_value_issue)
        }
    }

    /**
     * The washer glyph appears here, tinted by level through toWarningIcon, instead of the chevron
     * that toWarningLevelNavigationIcon would give.
     */
    override val navigationIcon: MaintenanceIconData
        get() = washerFluidLevelWarning.toWasherFluidWarningLevel().toWarningIcon(IconSet.WindscreenWasher24)
}
