package com.galrebex.car.garage.ui.codriverremovecar

import app.session.VehicleRemover as SelectAppModeByIdUseCase
import app.session.SuspendUnitAction as UnselectAppModeUseCase
import vehicle2.SuspendableAction as RestartApplicationUseCase
import vehicle2.VehicleFeatureCheck as SupportsDigitalKeyUseCase
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.garage.domain.carmanagement.DeleteCurrentUserLinkedAccountUseCase
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import com.galrebex.car.garage.domain.garage.RefreshManageableCarsUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the Impl behind the interface, so callers depend only on
 * CodriverRemoveCarViewOrchestrator. Every dependency is passed through unchanged.
 * getZalveDorGarageUseCase is a plain suspend function of two strings. It returns a Result, so a
 * failure arrives as a value rather than a thrown exception.
 */
internal fun CodriverRemoveCarViewOrchestrator.Companion.createCodriverRemoveCarViewOrchestrator(
    presentable: CodriverRemoveCarContract.ViewActions,
    navigation: CodriverRemoveCarNavigation,
    analytics: CodriverRemoveCarAnalytics,
    vin: Vin,
    getManageableCarUseCase: GetManageableCarUseCase,
    deleteCurrentUserLinkedAccountUseCase: DeleteCurrentUserLinkedAccountUseCase,
    unselectAppModeUseCase: UnselectAppModeUseCase,
    selectAppModeByIdUseCase: SelectAppModeByIdUseCase,
    getZalveDorGarageUseCase: suspend (String, String) ->
    Result<ZalveDorGarage>,
    restartApplicationUseCase: RestartApplicationUseCase,
    refreshManageableCarsUseCase: RefreshManageableCarsUseCase,
    supportsDigitalKeyUseCase: SupportsDigitalKeyUseCase,
    viewCoroutineScope: CoroutineScope
): CodriverRemoveCarViewOrchestrator =
    CodriverRemoveCarViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        vin = vin,
        getManageableCarUseCase = getManageableCarUseCase,
        deleteCurrentUserLinkedAccountUseCase = deleteCurrentUserLinkedAccountUseCase,
        unselectAppModeUseCase = unselectAppModeUseCase,
        selectAppModeByIdUseCase = selectAppModeByIdUseCase,
        getZalveDorGarageUseCase = getZalveDorGarageUseCase,
        restartApplicationUseCase = restartApplicationUseCase,
        refreshManageableCarsUseCase = refreshManageableCarsUseCase,
        supportsDigitalKeyUseCase = supportsDigitalKeyUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
