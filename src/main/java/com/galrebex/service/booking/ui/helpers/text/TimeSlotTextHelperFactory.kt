/*
 * Builds the default TimeSlotTextHelper from a context and the vehicle market supplier.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.common.functional.TitleSupplier

fun TimeSlotTextHelper(
  context: Context,
  getVehicleMarketUseCase: TitleSupplier,
): TimeSlotTextHelper = TimeSlotTextHelperImpl(context, getVehicleMarketUseCase)
