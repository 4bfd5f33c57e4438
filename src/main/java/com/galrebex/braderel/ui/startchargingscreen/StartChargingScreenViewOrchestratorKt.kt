package com.galrebex.braderel.ui.startchargingscreen

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetCouponsByLocationIdUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosTariffsUseCase
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionSelectedUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionsUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.IsUserInDebtUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import com.galrebex.braderel.domain.usecase.ObserveBradeRelAvailableUseCase
import com.galrebex.braderel.domain.usecase.SaveChargingSessionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Arguments are passed to the constructor by position, and the order differs from this signature.
 * getTariffsUseCase moves up to follow connector. vin comes before supportsFenriTixInvoice,
 * and supportsAccountManagementV2 moves to the end. Five parameters share the type
 * HasConfigurationChecker and several are use cases, so swapping two of them still compiles but
 * wires the wrong flag or dependency. Check the constructor order whenever a parameter is added,
 * removed or moved. getIfChargingGuideHasBeenShownUseCase is typed as
 * ObserveBradeRelAvailableUseCase and passed on as is.
 */
public fun StartChargingScreenView.Companion.createViewOrchestrator(
    presentable: StartChargingScreenContract.StartChargingScreenViewPresenter,
    navigation: StartChargingScreenNavigation,
    analytics: StartChargingAnalytics,
    connector: ConnectorInfoBundle,
    viewCoroutineScope: CoroutineScope,
    getMarketUseCase: GetMarketUseCase,
    getPaymentOptionsUseCase: GetPaymentOptionsUseCase,
    startChargingSessionUseCase: StartChargingSessionUseCase,
    getChargingSessionUseCase: GetChargingSessionUseCase,
    getIfChargingGuideHasBeenShownUseCase: ObserveBradeRelAvailableUseCase,
    setBradeRelSessionUseCase: SaveChargingSessionUseCase,
    supportDanaos: HasConfigurationChecker,
    supportsFenriTixTaiwanV2: HasConfigurationChecker,
    danaosTariffsUseCase: GetDanaosTariffsUseCase,
    getDanaosBradeRelStatusUseCase: GetDanaosBradeRelStatusUseCase,
    startDanaosBradeRelUseCase: StartDanaosBradeRelUseCase,
    pollChargingSessionUseCase: PollChargingSessionUseCase,
    stopChargingSessionUseCase: StopChargingSessionUseCase,
    getTariffsUseCase: GetTariffsUseCase,
    isUserInDebtUseCase: IsUserInDebtUseCase,
    getInvoiceOptionSelectedUseCase: GetInvoiceOptionSelectedUseCase,
    getSelectedRegionFlow: () -> Flow<Region>,
    supportsFenriTixInvoice: HasConfigurationChecker,
    vin: Vin,
    supportsAccountManagementV2: HasConfigurationChecker,
    getCouponsByLocationIdUseCase: GetCouponsByLocationIdUseCase,
    supportsViewPromotions: HasConfigurationChecker,
): StartChargingScreenView =
    StartChargingScreenViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        connector,
        getTariffsUseCase,
        viewCoroutineScope,
        getMarketUseCase,
        getPaymentOptionsUseCase,
        startChargingSessionUseCase,
        getChargingSessionUseCase,
        getIfChargingGuideHasBeenShownUseCase,
        setBradeRelSessionUseCase,
        supportDanaos,
        supportsFenriTixTaiwanV2,
        danaosTariffsUseCase,
        getDanaosBradeRelStatusUseCase,
        startDanaosBradeRelUseCase,
        pollChargingSessionUseCase,
        stopChargingSessionUseCase,
        isUserInDebtUseCase,
        getInvoiceOptionSelectedUseCase,
        getSelectedRegionFlow,
        vin,
        supportsFenriTixInvoice,
        getCouponsByLocationIdUseCase,
        supportsViewPromotions,
        supportsAccountManagementV2,
    )
