package com.galrebex.presentation.support.ui.contactvolvo

import async.action.AsyncBooleanAction
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.presentation.ErrorHandler
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.support.contactinfo.ContactInfoProvider
import com.galrebex.support.marketcontent.MarketContentResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Factory for the [ContactVolvoOrchestrator] presentation.
 */
internal fun ContactVolvoOrchestrator.Companion.createContactVolvoOrchestrator(
    presentable: ContactVolvoPresentable,
    navigation: ContactVolvoNavigation,
    analytics: ContactVolvoAnalytics,
    errorHandler: ErrorHandler,
    resourceMapper: ContactVolvoEmailBuilder,
    contactInfoProvider: ContactInfoProvider,
    isCbvUseCase: AsyncBooleanAction,
    supportsDanaos: HasConfigurationChecker,
    getMarketIdUseCase: suspend (String) -> Result<MarketContentResponse>,
    getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    supportCustomerCareChat: HasConfigurationChecker,
    supportWhatsappChat: HasConfigurationChecker,
    getSmsConfiguration: RemoteConfigurationProvider<Map<String, String>>,
    coroutineScope: CoroutineScope,
    vin: Vin?,
    countryCode: String? = null,
): ContactVolvoOrchestrator {
    // Maps arguments one-to-one; named arguments keep the differing order harmless. vin has no
    // default and must always be given, even as null. countryCode falls back to null when omitted.
    return ContactVolvoOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        errorHandler = errorHandler,
        resourceMapper = resourceMapper,
        contactInfoProvider = contactInfoProvider,
        isCbvUseCase = isCbvUseCase,
        supportsDanaos = supportsDanaos,
        getMarketIdUseCase = getMarketIdUseCase,
        getFenriTixEligibilityStateUseCase = getFenriTixEligibilityStateUseCase,
        supportCustomerCareChat = supportCustomerCareChat,
        supportWhatsappChat = supportWhatsappChat,
        getSmsConfiguration = getSmsConfiguration,
        vin = vin,
        countryCode = countryCode,
        coroutineScope = coroutineScope,
    )
}
