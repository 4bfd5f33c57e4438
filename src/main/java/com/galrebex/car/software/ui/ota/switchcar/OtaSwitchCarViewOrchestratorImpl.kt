/*
 * Drives the switch-car screen: each start shows a name for the car, and the switch button
 * switches the app to this vin and then navigates.
 */
package com.galrebex.car.software.ui.ota.switchcar

import android.net.Uri
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.VinProvider
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import deeplink.PendingDeeplinkSetter
import kotlinx.coroutines.CoroutineScope
import app.session.VehicleRemover

internal class OtaSwitchCarViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: OtaSwitchCarContract.Presentable,
    private val navigation: OtaSwitchCarNavigation,
    private val analytics: OtaSwitchCarAnalytics,
    private val getCarNicknameUseCase: VinProvider,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val selectAppModeByIdUseCase: VehicleRemover,
    private val setPendingDeeplink: PendingDeeplinkSetter,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), OtaSwitchCarView {
    /**
     * The switching state is raised before selectAppModeByIdUseCase runs, so the screen reflects
     * it for the whole call.
     */
    override fun onSwitchButtonClicked() {
        launchUnit {
            presentable.setSwitchingCar(switchingCar = true)
            // The deeplink is stored and the car switched only on success; on failure the
            // switching state is cleared.
            selectAppModeByIdUseCase(vin.value).onSuccess {
                // The deeplink is stored before switchCar, so it is already pending when that
                // navigation happens.
                setPendingDeeplink(Uri.parse("https://www.carmaker.example/l/vca/car/software/update/${vin.value}"))
                navigation.switchCar(vin)
            }.onFailure {
                presentable.setSwitchingCar(switchingCar = false)
            }
        }
    }

    private fun presentCarNicknameOrModel() {
        launchUnit {
            // For example, a null nickname with a failing car information call yields an empty
            // name. A non-null nickname skips the car information call entirely.
            presentable.setCarName(
                getCarNicknameUseCase(vin.value)
                    ?: getCarInformationUseCase(vin.value).getOrNull()?.modelName.orEmpty(),
            )
        }
    }

    override fun dismiss() {
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart() and again on every start, so the name is fetched again
        // whenever the screen starts.
        presentCarNicknameOrModel()
    }
}
