package com.galrebex.service.booking.ui.views.usercontactdetails

import booking.usecases.ContactDetailsFlowProvider
import booking.usecases.ContactDetailsHandler
import booking.usecases.PreparedBookingProvider
import app.common.functional.TitleSupplier
import app.devicestate.DataProvider
import app.devicestate.FlagProvider
import com.galrebex.service.booking.ui.helpers.text.StringResourceHelper as BasicTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceDisclaimerTextHelper2
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the contact details orchestrator by passing each dependency through unchanged by name.
 * Callers get only the UserContactDetailsViewOrchestrator type, so the implementation class can change without
 * touching them. Because it is an extension on the companion, it is called as
 * UserContactDetailsViewOrchestrator.createUserContactDetailsViewOrchestrator(...).
 */
internal fun UserContactDetailsViewOrchestrator.Companion.createUserContactDetailsViewOrchestrator(
    presentable: UserContactDetailsContract.ViewActions,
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
): UserContactDetailsViewOrchestrator = UserContactDetailsViewOrchestratorImpl(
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
