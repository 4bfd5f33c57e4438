package se.evtanor.vcc.ui.fragments.postlogin.profile

import app.analytics7.AnalyticsTracker
import app.settings.check.SuspendFlagCheck
import app.support.SupportVehicleProvider
import app.privorio.Privorio
import com.galrebex.car.garage.domain.garage.GetManageableCarsUseCase
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.v2.featureflags.SupportsFenriTixUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Extension on the companion, so callers write
 * ProfileTabView2.createProfileTabViewOrchestrator(...) and receive the interface rather than
 * ProfileTabViewOrchestratorImpl.
 */
fun ProfileTabView2.Companion.createProfileTabViewOrchestrator(
    presentable: ProfileTabContract.ProfileTabActions,
    navigation: ProfileTabNavigator,
    analytics: ProfileAnalytics,
    vehicleProvider: SupportVehicleProvider,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    supportsFenriTix: HasConfigurationChecker,
    viewCoroutineScope: CoroutineScope,
    supportsFenriTixUseCase: SupportsFenriTixUseCase,
    supportsWebFinancialServices: HasConfigurationChecker,
    supportsDanaos: HasConfigurationChecker,
    getManageableCarsUseCase: GetManageableCarsUseCase,
    getInAppMessagesForProfileDiscoverSectionUseCase: suspend (String) -> Result<List<AppCommunicationInAppMessage>>,
    supportsProfileTabDiscoverSection: HasConfigurationChecker,
    inAppMessagesAnalytics: AnalyticsTracker,
    supportsPrivorio: HasConfigurationChecker,
    supportsAccountManagementV2: HasConfigurationChecker,
    getWallboxesFlowUseCase: suspend () -> Flow<List<Privorio>>,
    getWallBoxesUseCase: suspend () -> Result<List<Privorio>>,
    getPrivoRioSubscriptionUseCase: suspend (String) -> Flow<Result<Privorio>>,
    getWallboxesListSubscriptionUseCase: suspend () -> Flow<Result<List<String>>>,
    supportsPaymentProfile: HasConfigurationChecker,
    supportsPaymentHistory: HasConfigurationChecker,
    showDraraRenSubscriptionUseCase: SuspendFlagCheck,
    getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    getFenriTixDCSUrlUseCase: GetFenriTixDCSUrlUseCase,
): ProfileTabView2 {

    // Named arguments are required here: many parameters share the HasConfigurationChecker type or
    // identical lambda types, so positional passing could silently swap feature flags.
    return ProfileTabViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        vehicleProvider = vehicleProvider,
        getAuthorizedUserUseCase = getAuthorizedUserUseCase,
        supportsFenriTix = supportsFenriTix,
        supportsFenriTixUseCase = supportsFenriTixUseCase,
        supportsWebFinancialServices = supportsWebFinancialServices,
        supportsDanaos = supportsDanaos,
        viewCoroutineScope = viewCoroutineScope,
        getManageableCarsUseCase = getManageableCarsUseCase,
        getInAppMessagesForProfileDiscoverSectionUseCase = getInAppMessagesForProfileDiscoverSectionUseCase,
        supportsProfileTabDiscoverSection = supportsProfileTabDiscoverSection,
        inAppMessagesAnalytics = inAppMessagesAnalytics,
        supportsPrivorio = supportsPrivorio,
        getWallboxesFlowUseCase = getWallboxesFlowUseCase,
        getWallBoxesUseCase = getWallBoxesUseCase,
        getWallboxesListSubscriptionUseCase = getWallboxesListSubscriptionUseCase,
        getPrivoRioSubscriptionUseCase = getPrivoRioSubscriptionUseCase,
        supportsPaymentProfile = supportsPaymentProfile,
        supportsPaymentHistory = supportsPaymentHistory,
        showDraraRenSubscriptionUseCase = showDraraRenSubscriptionUseCase,
        supportsAccountManagementV2 = supportsAccountManagementV2,
        getFenriTixEligibilityStateUseCase = getFenriTixEligibilityStateUseCase,
        getFenriTixDCSUrlUseCase = getFenriTixDCSUrlUseCase
    )
}
