package com.galrebex.car.home.ui.sydevex

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.locator.domain.usecase.VersionCheck
import com.galrebex.car.software.domain.ota.installation.InstallationStateProvider
import com.galrebex.car.software.domain.ota.installation.IsOtaUpdateInProgress
import com.galrebex.car.software.domain.ota.installation.VinListener
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.permissions.domain.entity.PermissionType
import com.galrebex.subscriptions.domain.usecase.ConnectedServicesUseCase
import com.galrebex.subscriptions.ui.connectedservices.ConnectedServicesBannerReminderUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Returns SydeVexViewOrchestratorImpl typed only as SydeVexView, so callers reach
 * nothing beyond the view interface. Every argument is passed through unchanged by name. The
 * parameter order differs from the constructor's: analytics and navigation are swapped, as are
 * showPermissionsUseCase and buildVersionProvider. Several parameters share function types, so
 * switching to positional arguments could silently cross them.
 */
fun SydeVexView.Companion.createViewOrchestrator(
    vin: String,
    presentable: SydeVexContract.SydeVexActions,
    analytics: SydeVexAnalytics,
    navigation: SydeVexNavigator,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    retrieveOtaInstallationStatusUseCase: InstallationStateProvider,
    retrieveOtaCompleteShownStatusUseCase: IsOtaUpdateInProgress,
    isCarOfflineUseCase: IsCarOfflineUseCase,
    isCarNotLinkedUseCase: (String) -> Flow<Boolean>,
    showPermissionsUseCase: (PermissionType) -> Boolean,
    buildVersionProvider: VersionCheck,
    supportsCoDevUseCase: suspend () -> Boolean,
    connectedServicesBannerReminderUseCase: ConnectedServicesBannerReminderUseCase,
    cancelOtaUpdateStatusUseCase: VinListener,
    isVocSubscriptionExpiredUseCase: ConnectedServicesUseCase,
    viewCoroutineScope: CoroutineScope,
): SydeVexView = SydeVexViewOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    getCarInformationUseCase = getCarInformationUseCase,
    retrieveOtaInstallationStatusUseCase = retrieveOtaInstallationStatusUseCase,
    retrieveOtaCompleteShownStatusUseCase = retrieveOtaCompleteShownStatusUseCase,
    isCarOfflineUseCase = isCarOfflineUseCase,
    isCarNotLinkedUseCase = isCarNotLinkedUseCase,
    buildVersionProvider = buildVersionProvider,
    showPermissionsUseCase = showPermissionsUseCase,
    supportsCoDevUseCase = supportsCoDevUseCase,
    connectedServicesBannerReminderUseCase = connectedServicesBannerReminderUseCase,
    cancelOtaUpdateStatusUseCase = cancelOtaUpdateStatusUseCase,
    isVocSubscriptionExpiredUseCase = isVocSubscriptionExpiredUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
