/*
 * Provides the factory through which callers get the summary view model without naming its
 * implementation class.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import com.galrebex.service.booking.ui.helpers.text.BrandNameProvider
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import com.galrebex.service.booking.ui.helpers.text.TechnicianTextHelper
import com.galrebex.service.booking.ui.helpers.text.TimeSlotTextHelper
import app.devicestate.FormatPhoneNumberUseCase

/**
 * Returns the mapper typed as the combined view model, so one instance offers both the flows and
 * the setters. Each helper is passed by the argument of the same name. The names differ from the
 * types: for example, legalContentTextHelper is a BrandNameProvider and pstTextHelper is a
 * TechnicianTextHelper.
 */
fun AppointmentSummarySingleClickContract.Companion.createViewDataMapper(
    priceTextHelper: PriceFormatter,
    appointmentSummaryTextHelper: TimeSlotTextHelper,
    dealerInformationTextHelper: DealerInformationTextHelper,
    pstTextHelper: TechnicianTextHelper,
    legalContentTextHelper: BrandNameProvider,
    formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
): AppointmentSummarySingleClickContract.AppointmentSummarySingleClickViewModel = AppointmentSummarySingleClickViewDataMapper(
    priceTextHelper = priceTextHelper,
    appointmentSummaryTextHelper = appointmentSummaryTextHelper,
    dealerInformationTextHelper = dealerInformationTextHelper,
    pstTextHelper = pstTextHelper,
    legalContentTextHelper = legalContentTextHelper,
    formatPhoneNumberUseCase = formatPhoneNumberUseCase
)
