/*
 * Turns domain installation requirement statuses into row view data for the UI and exposes the
 * rows as a StateFlow. The mapper keeps two inputs, the latest requirement list and whether
 * statuses are visible, and combines them into a list of rows. That list is rebuilt whenever
 * either input changes. The setters can be called in any order, because both inputs start with a
 * value. The factory at the end of the file builds the mapper on a caller's coroutine scope.
 */
package com.galrebex.car.software.ui.installationrequirements

import androidx.compose.ui.graphics.vector.ImageVector
import com.galrebex.car.software.domain.ota.installation.requirements.InstallationRequirements
import com.galrebex.car.software.domain.ota.installation.requirements.RequirementStatus
import com.galrebex.torravan.utils.TextData
import iconset.IconSet
import app.icons.BatteryStanding5024
import app.icons.LockCar24
import app.icons.Wifi24
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ota.OtaInstallationRequirements as InstallationRequirementStatus
import app.resources2.StringResourceIds

internal class InstallationRequirementsViewDataMapper(
    coroutineScope: CoroutineScope,
) : com.galrebex.car.software.ui.installationrequirements.InstallationRequirements.ViewDataMapper {
    /**
     * Starts empty so the combined flow can emit at once; setRequirements replaces the whole list
     * each time.
     */
    private val requirementStatuses = MutableStateFlow<List<InstallationRequirementStatus>>(value = listOf())
    /**
     * Starts false, so every trailing icon is null until setRequirementStatusVisible(true) is
     * called.
     */
    private val showRequirementStatus = MutableStateFlow(value = false)
    /**
     * Maps each status to one row, in input order. For example, with statuses [INTERNET_CONNECTION
     * VALID, LOCK_STATUS UNKNOWN], turning visibility on changes the rows' trailing icons from
     * [null, null] to [VALID, UNKNOWN]. Titles and icons stay the same.
     */
    private val installationRequirements = combine(
        flow = requirementStatuses,
        flow2 = showRequirementStatus,
    ) { reqs, showStatus: Boolean ->
        reqs.map {
            InstallationRequirementViewData(
                title = it.requirement.toTitle(),
                leadingIcon = it.requirement.toLeadingIcon(),
                trailingIcon = if (showStatus) it.status.toTrailingStatus() else null,
            )
        }
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = listOf(),
    )

    /**
     * MutableStateFlow ignores a value equal to the current one, so setting the same flag twice
     * does not rebuild the rows.
     */
    override fun setRequirementStatusVisible(showRequirementStatus: Boolean) {
        this.showRequirementStatus.value = showRequirementStatus
    }

    override fun setRequirements(requirements: List<InstallationRequirementStatus>) {
        // A list equal to the current one is ignored by MutableStateFlow, so it causes no new
        // emission.
        requirementStatuses.value = requirements
    }

    /**
     * Upstream work runs only while the flow has subscribers. A reader that arrives before the
     * first rows are built sees an empty list.
     */
    override val requirements: StateFlow<List<InstallationRequirementViewData>> = installationRequirements

    /**
     * The when expression must cover every enum constant, so adding a requirement type will not
     * compile until it gets an icon here and a title below.
     */
    private fun InstallationRequirements.toLeadingIcon(): ImageVector = when (this) {
        InstallationRequirements.INTERNET_CONNECTION -> IconSet.Wifi24
        InstallationRequirements.BATTERY_LEVEL -> IconSet.BatteryStanding5024
        InstallationRequirements.CHARGING_STATUS -> IconSet.PumpCharging24Icon
        InstallationRequirements.ENGINE_STATUS -> IconSet.Off24
        InstallationRequirements.LOCK_STATUS -> IconSet.LockCar24
    }

    private fun InstallationRequirements.toTitle(): TextData = when (this) {
        InstallationRequirements.INTERNET_CONNECTION ->
            TextData.fromRes(resId = StringResourceIds.ota_installation_requirement_internet)

        InstallationRequirements.BATTERY_LEVEL ->
            TextData.fromRes(resId = StringResourceIds.ota_installation_requirement_battery_BEV)

        InstallationRequirements.CHARGING_STATUS ->
            TextData.fromRes(resId = StringResourceIds.ota_installation_requirement_battery_PHEV)

        InstallationRequirements.ENGINE_STATUS ->
            TextData.fromRes(resId = StringResourceIds.ota_installation_requirement_car_not_in_use)

        InstallationRequirements.LOCK_STATUS ->
            TextData.fromRes(resId = StringResourceIds.ota_installation_requirement_doors_locked)
    }

    /**
     * Maps each domain status to the trailing icon status of the same name.
     */
    private fun RequirementStatus.toTrailingStatus(): TrailingIconStatus = when (this) {
        RequirementStatus.VALID -> TrailingIconStatus.VALID
        RequirementStatus.INVALID -> TrailingIconStatus.INVALID
        RequirementStatus.UNKNOWN -> TrailingIconStatus.UNKNOWN
    }
}

/**
 * The given coroutine scope is passed straight to the mapper.
 * The contract is named in full because this file imports the domain enum of the same name.
 */
internal fun com.galrebex.car.software.ui.installationrequirements.InstallationRequirements.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
): com.galrebex.car.software.ui.installationrequirements.InstallationRequirements.ViewDataMapper {
    return InstallationRequirementsViewDataMapper(
        coroutineScope = coroutineScope,
    )
}
