/*
 * Builds an AppointmentTextHelper backed by AppointmentTextHelperImpl2 and passes the three
 * arguments through in the same order.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.common.functional.TitleSupplier
import app.functiontypes.IsLoadingCheck

fun AppointmentTextHelper(
  context: Context,
  getVehicleMarketUseCase: TitleSupplier,
  pstAvailableUseCase: IsLoadingCheck,
): AppointmentTextHelper = AppointmentTextHelperImpl2(context, getVehicleMarketUseCase, pstAvailableUseCase)
