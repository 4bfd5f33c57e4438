/*
 * Defines the install-now view data as one type that is both its readable state and its presenter.
 * The state is the vin plus installing and failure flags as state flows, and the presenter accepts
 * the requirement flow and the install-started flag.
 */
package com.galrebex.car.software.ui.ota.installnow

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ota.OtaInstallationRequirements as InstallationRequirementStatus

public interface InstallNowContract {
    public interface InstallNowViewData : InstallNowState, InstallNowPresenter

    public interface InstallNowState {
        public val vin: Vin
        public val installing: StateFlow<Boolean>
        public val installFailed: StateFlow<Boolean>
    }

    public interface InstallNowPresenter {
        public fun setInstallationRequirements(
            otaInstallationRequirements: Flow<List<InstallationRequirementStatus>>,
        )
        public fun setInstallStarted(installStarted: Boolean)
    }

    public companion object Defaults
}
