/*
 * Builds an AppointmentSummaryViewDataMapper from its text, price and phone helpers and hands it
 * back only as the contract's presentable interface; the JvmName annotation fixes the Java class
 * name for this top-level function.
 */
@file:JvmName("AppointmentSummaryViewDataMapperFactory")

package com.galrebex.service.booking.ui.views.appointmentsummary

import com.galrebex.service.booking.ui.helpers.text.BrandNameProvider
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import com.galrebex.service.booking.ui.helpers.text.TechnicianTextHelper
import app.devicestate.FormatPhoneNumberUseCase
import servicebooking.timeslot.TimeSlotFormatter

/**
 * As an extension on the contract's companion, callers write
 * AppointmentSummaryContract.createViewDataMapper(...) without an instance.
 */
fun AppointmentSummaryContract.Companion.createViewDataMapper(
    pricePresenter: PriceFormatter,
    appointmentSummaryStrings: TimeSlotFormatter,
    dealerInformationPresenter: DealerInformationTextHelper,
    pstTextHelper: TechnicianTextHelper,
    legalContentTextHelper: BrandNameProvider,
    formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    supportsComposeNavigation: Boolean,
): AppointmentSummaryContract.AppointmentSummaryPresentable {
    // Each argument passes through unchanged by name, so renaming a mapper constructor parameter
    // breaks this call.
    return AppointmentSummaryViewDataMapper(
        pricePresenter = pricePresenter,
        appointmentSummaryStrings = appointmentSummaryStrings,
        dealerInformationPresenter = dealerInformationPresenter,
        pstTextHelper = pstTextHelper,
        legalContentTextHelper = legalContentTextHelper,
        formatPhoneNumberUseCase = formatPhoneNumberUseCase,
        supportsComposeNavigation = supportsComposeNavigation,
    )
}
