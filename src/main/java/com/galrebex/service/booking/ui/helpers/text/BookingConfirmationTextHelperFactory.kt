/*
 * Builds the confirmation-screen AppointmentSummaryTextHelper. Here the loading check comes before
 * the market supplier, which is the reverse of AppointmentTextHelper's factory.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.common.functional.TitleSupplier
import app.functiontypes.IsLoadingCheck

fun BookingConfirmationTextHelper(
  context: Context,
  pstAvailableUseCase: IsLoadingCheck,
  getVehicleMarketUseCase: TitleSupplier,
): AppointmentSummaryTextHelper = BookingConfirmationTextHelperImpl(context, pstAvailableUseCase, getVehicleMarketUseCase)
