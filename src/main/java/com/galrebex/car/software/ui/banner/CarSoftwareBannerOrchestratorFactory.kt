/*
 * Builds the banner presenter as an extension on the presenter's companion object. Callers write
 * CarSoftwareBannerPresenter.createCarSoftwareBannerOrchestrator(...) and get back the interface
 * type, so the implementation class stays out of their code. Every argument is passed through
 * unchanged.
 */
package com.galrebex.car.software.ui.banner

import otainfo.GetOtaSwInfoStateFlow
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.utils.statuswidget.domain.usecase.DismissStatusWidgetUseCase
import com.galrebex.utils.statuswidget.domain.usecase.GetStatusWidgetIdsUseCase
import information.vin.VinPredicate
import kotlinx.coroutines.CoroutineScope

internal fun CarSoftwareBannerPresenter.Companion.createCarSoftwareBannerOrchestrator(
    vin: Vin,
    presentable: CarSoftwareNavigation.CarSoftwareBannerPresentable,
    navigation: CarSoftwareBannerNavigator,
    getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    dismissStatusWidgetUseCase: DismissStatusWidgetUseCase,
    getDismissedStatusWidgetIdsUseCase: GetStatusWidgetIdsUseCase,
    isOtaRemoteInstallScheduleEnabledUseCase: VinPredicate,
    viewCoroutineScope: CoroutineScope,
): CarSoftwareBannerPresenter {
    // Named arguments bind each value to the parameter of the same name, so reordering the
    // implementation's constructor cannot silently swap two dependencies.
    return CarSoftwareBannerOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        navigation = navigation,
        getOtaSwInfoStateFlow = getOtaSwInfoStateFlow,
        dismissStatusWidgetUseCase = dismissStatusWidgetUseCase,
        getDismissedStatusWidgetIdsUseCase = getDismissedStatusWidgetIdsUseCase,
        isOtaRemoteInstallScheduleEnabledUseCase = isOtaRemoteInstallScheduleEnabledUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
}
