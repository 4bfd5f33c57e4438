/*
 * Turns installation requirement states into a list of view rows and publishes it as a StateFlow.
 * Two mutable flows hold the latest requirement list and the status visibility flag. The setters
 * only write to them, and combine rebuilds the whole list whenever either changes, so the setters
 * can be called in any order. Each requirement keeps its position and gets a label, an icon and,
 * when statuses are shown, a trailing status.
 */
package com.galrebex.car.software.ui.remoteinstall.installationrequirements

import androidx.compose.ui.graphics.vector.ImageVector
import com.galrebex.car.software.domain.ota.installation.requirements.InstallationRequirements
import com.galrebex.car.software.domain.ota.installation.requirements.RequirementStatus
import com.galrebex.torravan.utils.UiText
import icons.AppIcons
import iconvectors.Battery
import iconvectors.Charging
import iconvectors.Engine
import iconvectors.Internet
import iconvectors.Lock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import otarequirements.InstallationRequirementState
import resources.StringResources

/**
 * Maps presentation models to renderable UI.
 */
class InstallationRequirementsViewDataMapper(
    coroutineScope: CoroutineScope
) : InstallationRequirementsContract.SubscriptionsDataProvider {
    /**
     * Starts empty, so viewData stays an empty list until setRequirements is called; an empty
     * input also maps to an empty output.
     */
    private val requirementsState = MutableStateFlow<List<InstallationRequirementState>>(listOf())
    /**
     * Starts hidden, so every row's status is null until this is set to true.
     */
    private val showRequirementStatusState = MutableStateFlow(false)

    /**
     * Example: INTERNET_CONNECTION valid and LOCK_STATUS invalid give two rows with null status
     * while hidden, then VALID and INVALID after setRequirementStatusVisible(true).
     * WhileSubscribed runs combine only while something collects, and collectors see the empty
     * initial value first.
     */
    override val viewData: StateFlow<List<RequirementViewData>> = combine(
        requirementsState, showRequirementStatusState
    ) { requirements, showRequirementStatus ->
        requirements.map { requirement ->
            RequirementViewData(
                label = requirement.requirement.toLabel(),
                icon = requirement.requirement.toIcon(),
                status = if (showRequirementStatus) requirement.status.toTrailingIconStatus() else null
            )
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = listOf()
    )

    /**
     * Setting the value it already holds emits nothing, because a MutableStateFlow ignores equal
     * values.
     */
    override fun setRequirementStatusVisible(showRequirementStatus: Boolean) {
        showRequirementStatusState.value = showRequirementStatus
    }

    override fun setRequirements(requirements: List<InstallationRequirementState>) {
        requirementsState.value = requirements
    }

    /**
     * There is no else branch, so a new requirement constant breaks compilation until it is mapped
     * here and in toLabel.
     */
    private fun InstallationRequirements.toIcon(): ImageVector =
        when (this) {
            InstallationRequirements.INTERNET_CONNECTION -> AppIcons.Internet
            InstallationRequirements.BATTERY_LEVEL -> AppIcons.Battery
            InstallationRequirements.CHARGING_STATUS -> AppIcons.Charging
            InstallationRequirements.ENGINE_STATUS -> AppIcons.Engine
            InstallationRequirements.LOCK_STATUS -> AppIcons.Lock
        }

    private fun InstallationRequirements.toLabel(): UiText =
        when (this) {
            InstallationRequirements.ENGINE_STATUS -> UiText.resource(
                StringResources.ota_installation_requirement_car_not_in_use
            )

            InstallationRequirements.INTERNET_CONNECTION -> UiText.resource(
                StringResources.ota_installation_requirement_internet
            )

            InstallationRequirements.CHARGING_STATUS -> UiText.resource(
                StringResources.ota_installation_requirement_battery_PHEV
            )

            InstallationRequirements.BATTERY_LEVEL -> UiText.resource(
                StringResources.ota_installation_requirement_battery_BEV
            )

            InstallationRequirements.LOCK_STATUS -> UiText.resource(
                StringResources.ota_installation_requirement_doors_locked
            )
        }

    /**
     * Maps each domain status to the UI constant of the same name.
     */
    private fun RequirementStatus.toTrailingIconStatus(): TrailingIconStatus =
        when (this) {
            RequirementStatus.VALID -> TrailingIconStatus.VALID
            RequirementStatus.INVALID -> TrailingIconStatus.INVALID
            RequirementStatus.UNKNOWN -> TrailingIconStatus.UNKNOWN
        }
}
