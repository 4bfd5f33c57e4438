package com.galrebex.service.booking.ui.views.usercontactdetails

import booking.usecases.ContactDetailsFlowProvider
import booking.usecases.ContactDetailsHandler
import booking.usecases.PreparedBookingProvider
import app.common.functional.TitleSupplier
import app.devicestate.DataProvider
import app.devicestate.FlagProvider
import com.galrebex.service.booking.ui.helpers.text.BasicTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceDisclaimerTextHelper2
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the contact details orchestrator by passing each dependency through unchanged by name.
 * Callers get only the ViewOrchestrator type, so the implementation class can change without
 * touching them. Because it is an extension on the companion, it is called as
 * ViewOrchestrator.createUserContactDetailsViewOrchestrator(...).
 */
public fun ViewOrchestrator.Companion.createUserContactDetailsViewOrchestrator(
    presentable: UserContactDetailsScreen.Presentable,
    navigation: UserContactDetailsNavigation,
    analytics: UserContactDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    basicTextHelper: BasicTextHelper,
    getAvailableUserDataUseCase: ContactDetailsFlowProvider,
    updateUserContactDetailsUseCase: ContactDetailsHandler,
    userAvailableFieldsUseCase: DataProvider,
    userSaveDataAvailableUseCase: FlagProvider,
    getVehicleMarketUseCase: TitleSupplier,
    disclaimerTextHelper: PriceDisclaimerTextHelper2,
    getPreparedBookingUseCase: PreparedBookingProvider,
): ViewOrchestrator = UserContactDetailsViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    basicTextHelper = basicTextHelper,
    getAvailableUserDataUseCase = getAvailableUserDataUseCase,
    updateUserContactDetailsUseCase = updateUserContactDetailsUseCase,
    userAvailableFieldsUseCase = userAvailableFieldsUseCase,
    userSaveDataAvailableUseCase = userSaveDataAvailableUseCase,
    getVehicleMarketUseCase = getVehicleMarketUseCase,
    disclaimerTextHelper = disclaimerTextHelper,
    getPreparedBookingUseCase = getPreparedBookingUseCase,
)
