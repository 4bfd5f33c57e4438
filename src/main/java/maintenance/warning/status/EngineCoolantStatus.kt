/*
 * Builds the engine coolant entry of the maintenance warning list from a single
 * EngineCoolantLevelWarning. The title is fixed. The action and the value text are chosen by an
 * exhaustive when on the reading. Both icons come from the warning level that
 * toEngineCoolantWarningLevel derives. Nothing is cached: each property read recomputes its result
 * from the constructor arguments.
 */
package maintenance.warning.status

import app.icons.EngineCoolantTemp24
import iconset.IconSet
import app.maintenance.warnings.toEngineCoolantWarningLevel
import app.resources2.StringResourceIds
import com.galrebex.car.maintenance.domain.entity.EngineCoolantLevelWarning
import com.galrebex.car.maintenance.ui.main.mapper.ManualActionsUseCase
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.torravan.utils.StringResourceId
import maintenance.ui.MaintenanceDestination
import maintenance.ui.MaintenanceIconData

class EngineCoolantStatus(
    private val engineCoolantLevelWarning: EngineCoolantLevelWarning,
    private val manualActionsUseCase: ManualActionsUseCase,
) : WarningStatusFactory {
    override val titleRes: StringResourceId
        get() = StringResourceId(StringResourceIds.maintenance_engineCoolant_title)
    /**
     * Only TOO_LOW leads anywhere, through the shared ManualActionsUseCase. NO_WARNING and
     * UNSPECIFIED produce no action, so callers must handle null.
     */
    override val manualAction: MaintenanceDestination?
        get() = when (engineCoolantLevelWarning) {
            EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_NO_WARNING,
            EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED,
            -> null

            EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_TOO_LOW -> manualActionsUseCase()
        }
    override val icon: MaintenanceIconData
        get() = engineCoolantLevelWarning.toEngineCoolantWarningLevel().toWarningLevelIcon()
    /**
     * TOO_LOW shows the generic critical text with no format arguments. Any other state shows no
     * value.
     */
    override val value: StringResourceData?
        get() = when (engineCoolantLevelWarning) {
            EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_NO_WARNING,
            EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED,
            -> null

            EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_TOO_LOW ->
                StringResourceData(
                    StringResourceIds.maintenance_value_critical,
                )
        }

    /**
     * The same derived level as icon, wrapped around the coolant temperature glyph for the
     * navigation entry.
     */
    override val navigationIcon: MaintenanceIconData
        get() = engineCoolantLevelWarning.toEngineCoolantWarningLevel().toWarningIcon(
            IconSet.EngineCoolantTemp24Icon,
        )
}
