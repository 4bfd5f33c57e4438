@file:JvmName("AppointmentSummaryViewDataMapperFactory")

package com.galrebex.service.booking.ui.views.appointmentsummary

import com.galrebex.service.booking.ui.helpers.text.BrandNameProvider
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import com.galrebex.service.booking.ui.helpers.text.TechnicianTextHelper
import app.devicestate.FormatPhoneNumberUseCase
import servicebooking.timeslot.TimeSlotFormatter

/**
 * Extension on the contract's companion, so callers write
 * AppointmentSummaryContract.createViewDataMapper(...) and receive only the presentable interface,
 * not the concrete mapper.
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
    // Some names differ between the two sides, e.g. pstTextHelper feeds pstDetailsPresenter; keep
    // each pair matched when renaming.
    return AppointmentSummaryViewDataMapper(
        pricePresenter = pricePresenter,
        appointmentSummaryStrings = appointmentSummaryStrings,
        dealerInformationPresenter = dealerInformationPresenter,
        pstDetailsPresenter = pstTextHelper,
        legalContentPresenter = legalContentTextHelper,
        formatPhoneNumberUseCase = formatPhoneNumberUseCase,
        supportsComposeNavigation = supportsComposeNavigation,
    )
}
