/*
 * Holds the install-now screen state as StateFlows that callers fill through setInstallStarted and
 * setInstallationRequirements. Readers observe installing, which is derived from the current
 * requirement list, and installFailed, which is the same flow that setInstallStarted writes.
 */
package com.galrebex.car.software.ui.ota.installnow

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.installation.requirements.RequirementStatus
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ota.OtaInstallationRequirements as InstallationRequirementStatus

class OtaInstallNowViewDataMapper(override val vin: Vin, private val coroutineScope: CoroutineScope) : InstallNowContract.InstallNowViewData {
    private val installStarted = MutableStateFlow(false)
    /**
     * Starts as an empty list, so installing reads false until the flow passed to
     * setInstallationRequirements emits a non-empty list.
     */
    private val requirements = MediatorStateFlowFactory.create(listOf<InstallationRequirementStatus>(), coroutineScope)

    // True only when there is at least one requirement and all of them are valid.
    override val installing: StateFlow<Boolean> = requirements.map {
        // [VALID, VALID] gives true; [VALID, anything else] gives false; [] gives false.
        it.isNotEmpty() && it.all { res -> res.status == RequirementStatus.VALID }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override fun setInstallStarted(started: Boolean) {
        installStarted.value = started
    }

    override fun setInstallationRequirements(otaInstallationRequirements: Flow<List<InstallationRequirementStatus>>) {
        requirements.setSource(otaInstallationRequirements)
    }

    /**
     * This is the very same object as installStarted, so it always holds the last value given to
     * setInstallStarted.
     */
    override val installFailed = installStarted
}
