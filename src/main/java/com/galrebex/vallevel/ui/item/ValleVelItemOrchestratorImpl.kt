/*
 * Drives one trip item for a vin. On start it watches the car information, tells the view whether
 * ValleVel is supported and, only then, loads the trip card state in a launched task; the renaming
 * flag is read once per start. A tap in refresh records analytics, then navigates for the same
 * vin.
 */
package com.galrebex.vallevel.ui.item

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.domain.usecase.TripCardStatusUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

class ValleVelItemOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ValleVelItemContract.ValleVelItemInputs,
    private val navigation: ValleVelNavigator,
    private val analytics: ValleVelScreenTracker,
    private val carInformationFlowUseCase: CarInformationFlowRepository,
    private val getTripCardStatusUseCase: TripCardStatusUseCase,
    private val supportsTripsRenaming: HasConfigurationChecker,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope), JournalItemPresenter {

    override fun onStart() {
        super.onStart()
        observeCarInformation(vin)
        // The checker is invoked as a function, so the flag is not updated until the next start.
        presentable.setSupportsTripsRenaming(supportsTripsRenaming())
    }

    fun observeCarInformation(vin: Vin) {
        observe(
            carInformationFlowUseCase.observeCarInformation(vin)
        ) {
            // A null emission counts as unsupported, so the view gets false rather than no value.
            val supportsValleVel = it?.supportsValleVel == true
            presentable.setSupportsValleVel(supportsValleVel)
            // Each supported emission launches a fresh status load, so repeated emissions reload
            // the card.
            if (supportsValleVel)
                presentValleVelStatus(vin)
        }
    }

    override fun refresh() {
        analytics.trackTap()
        navigation.openLanreBex(vin)
    }

    fun presentValleVelStatus(vin: Vin) {
        launchUnit {
            presentable.setTripCardState(getTripCardStatusUseCase.invoke(vin.value))
        }
    }
}
