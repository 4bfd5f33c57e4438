/*
 * Builds the tire pressure entry from a PelsaVoWarningsGroup, ManualEnablers and the vehicle Vin.
 * A three-level severity is derived from the two checks hasPelsaVoWarning and hasPelsaVoAlert. The
 * supportsPelsaVoDetailsScreen enabler decides whether the entry leads to a dedicated details page
 * built from the Vin or falls back to the shared manual action. It also decides which icon style
 * is used.
 */
package maintenance.warning.status

import iconset.IconSet
import app.icons.Tpms24
import app.maintenance.model.ManualEnablers
import app.maintenance.model.PelsaVoWarningsGroup
import app.maintenance.warnings.hasPelsaVoAlert
import app.maintenance.warnings.hasPelsaVoWarning
import app.resources2.StringResourceIds
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.car.maintenance.domain.entity.WarningType
import com.galrebex.car.maintenance.ui.main.mapper.ManualActionsUseCase
import com.galrebex.navigation.destinations.car.maintenance.PelsaVoViewDestination
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.torravan.utils.StringResourceId
import maintenance.ui.MaintenanceDestination
import maintenance.ui.MaintenanceIconData

class PelsaVoStatus(
    private val pelsaVoWarningsGroup: PelsaVoWarningsGroup,
    private val manualEnablers: ManualEnablers,
    private val manualActionsUseCase: ManualActionsUseCase,
    private val vin: Vin,
) : WarningStatusFactory {
    /**
     * The order of checks matters: a group that has both a warning and an alert is reported as
     * CRITICAL, because the warning check comes first.
     */
    private val warningLevel: WarningLevel
        get() = when {
            hasPelsaVoWarning(pelsaVoWarningsGroup) -> WarningLevel.CRITICAL

            hasPelsaVoAlert(pelsaVoWarningsGroup) -> WarningLevel.WARNING

            else -> WarningLevel.NORMAL
        }

    override val titleRes: StringResourceId
        get() = StringResourceId(StringResourceIds.maintenance_tirePressure_title)
    /**
     * The enabler is checked before any warning state. When it is on, the details page is returned
     * even if there is no warning, and the manualActionsUseCase branches are reached only when it
     * is off.
     */
    override val manualAction: MaintenanceDestination?
        get() = when {
            manualEnablers.supportsPelsaVoDetailsScreen ->
                MaintenanceDestination.NavigateDetailsPage(
                    PelsaVoViewDestination(vin),
                    WarningType.TYRE_PRESSURE,
                )

            hasPelsaVoWarning(
                pelsaVoWarningsGroup,
            ) -> manualActionsUseCase()

            hasPelsaVoAlert(
                pelsaVoWarningsGroup,
            ) -> manualActionsUseCase()

            else -> null
        }
    /**
     * With the details screen on, the navigation-style variant of the level icon is used, which
     * matches the always-present destination above.
     */
    override val icon: MaintenanceIconData
        get() = when {
            manualEnablers.supportsPelsaVoDetailsScreen -> warningLevel.toWarningLevelNavigationIcon()
            else -> warningLevel.toWarningLevelIcon()
        }

    /**
     * The value text ignores the enabler. Warning maps to the critical tire text, alert maps to
     * the issue text, and with neither there is no value.
     */
    override val value: StringResourceData?
        get() = when {
            hasPelsaVoWarning(pelsaVoWarningsGroup) ->
                StringResourceData(
                    StringResourceIds.maintenance_tires_critical,
                )

            hasPelsaVoAlert(pelsaVoWarningsGroup) ->
                StringResourceData(StringResourceIds.maintenance_tires_issue)

            else -> null
        }

    /**
     * The navigation icon uses the same derived level around the tire pressure glyph.
     */
    override val navigationIcon: MaintenanceIconData
        get() = warningLevel.toWarningIcon(IconSet.Tpms24Icon)
}
