/*
 * Drives the overview screen. On start it loads the car for the vin, passes the car's name and
 * end-ownership actions to the view model, and records the screen view. Close and continue clicks
 * log analytics and choose a route based on the loaded car. The car sits in a lateinit field that
 * both the load and the click handlers use. Until a load succeeds, close still navigates without
 * logging, and continue does nothing.
 */
package com.galrebex.car.garage.ui.endownership.removecaroverview

import androidx.compose.runtime.Stable
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.garage.ui.endownership.removecaroverview.RemoveCarOverviewContract.RemoveCarOverviewActions
import com.galrebex.car.information.domain.entity.EndOwnershipAction
import com.galrebex.car.information.domain.entity.FactoryResetType
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import garage.subtitleText
import kotlinx.coroutines.CoroutineScope

@Stable
internal class RemoveCarOverviewViewOrchestratorImpl(
    private val presentable: RemoveCarOverviewActions,
    private val navigation: RemoveCarOverviewNavigation,
    private val analytics: RemoveCarOverviewAnalytics,
    private val vin: String,
    private val getManageableCarUseCase: GetManageableCarUseCase,
    viewCoroutineScope: CoroutineScope,
) :
    BaseViewOrchestrator(navigation, viewCoroutineScope),
    RemoveCarOverviewView2 {

    /**
     * Set only when the use case succeeds. onCloseClick and onContinueClick read it only once it has
     * been initialized by a successful load.
     */
    lateinit var manageableCar: ManageableCar

    private fun setupCar() =
        launchUnit {
            val manageableCarResult = getManageableCarUseCase(vin)
            // On failure nothing is assigned or shown: the state keeps its initial values and no
            // view event is tracked.
            if (manageableCarResult.isSuccess) {
                manageableCar = manageableCarResult.getOrThrow()

                presentable.confirmRemoval(
                    carName = manageableCar.subtitleText(),
                    endOwnershipActions = manageableCar.endOwnershipActions.ifEmpty {
                        listOf(
                            EndOwnershipAction.DELETE_ACCOUNT_LINKS,
                            EndOwnershipAction.REVOKE_INTERNET_AGREEMENT,
                            EndOwnershipAction.REMOTE_FACTORY_RESET,
                        )
                    },
                )

                analytics.trackEndOwnershipView(manageableCar)
            }
        }

    override fun onCloseClick() {
        if (::manageableCar.isInitialized) analytics.trackTapClose(manageableCar)
        navigation.openRemoveCar(vin)
    }

    override fun onContinueClick() {
        if (!::manageableCar.isInitialized) return
        analytics.trackTapNext(manageableCar)

        if (manageableCar.supportsAccountLinking) {
            // Only the two listed reset types lead to factory reset; any other type, and every car
            // without account linking, goes to the confirm screen.
            when (manageableCar.factoryResetType) {
                FactoryResetType.FACTORY_RESET_MCA_SENSUS,
                FactoryResetType.FACTORY_RESET_SPA_CMA_SENSUS,
                -> navigation.openFactoryReset(vin)
                else -> navigation.openRemoveCarConfirm(vin)
            }
        } else {
            navigation.openRemoveCarConfirm(vin)
        }
    }

    override fun onStart() {
        super.onStart()

        // Called on every start, so returning to the screen starts a fresh load and sends the view
        // event again.
        setupCar()
    }
}
