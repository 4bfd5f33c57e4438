package com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup

import app.location.Coordinates as CarCoordinates
import selvovia.TormeVikNavigation
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.TormeVikLocationContract.TormeVikLocationPresenter
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.domain.usecase.GetCarAddressUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.insights.Site

/**
 * Public entry point that hides the internal implementation, passing every argument through by
 * name. The vin reaches the use cases as its string value. createSiteWithNewEvteRelUseCase
 * gets latitude before longitude. A failed Result shows the save error, and a successful Site must
 * contain at least one charge location. getCarCoordinatesStatusUseCase may emit null, and those
 * emissions are ignored.
 */
fun TormeVikLocationSetupViewOrchestrator.Companion.createSetupOrchestrator(
    presentable: TormeVikLocationPresenter,
    navigation: TormeVikNavigation,

    analytics: TormeVikLocationAnalytics,

    vin: Vin,
    chargingOptionType: ChargingOptionType,

    showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,

    createSiteWithNewEvteRelUseCase: suspend (vin: String, address: String, lat: Double, long: Double, chargingOption: ChargingOptionType) -> Result<Site>,
    getCarCoordinatesStatusUseCase: (vin: String) -> Flow<CarCoordinates?>,
    getCarAddressUseCase: GetCarAddressUseCase,
    viewCoroutineScope: CoroutineScope,
): TormeVikLocationSetupViewOrchestrator =
    TormeVikLocationSetupViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        vin = vin,
        chargingOptionType = chargingOptionType,
        showRemoteControlFeedbackUseCase = showRemoteControlFeedbackUseCase,
        createSiteWithNewEvteRelUseCase = createSiteWithNewEvteRelUseCase,
        getCarCoordinatesStatusUseCase = getCarCoordinatesStatusUseCase,
        getCarAddressUseCase = getCarAddressUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
