/*
 * Builds a DealerInformationTextHelper. The implementation's constructor takes the unit-system
 * flow supplier before the market supplier, which is the reverse of this function's parameter
 * order.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import app.common.functional.TitleSupplier
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow

fun DealerInformationTextHelper(
  context: Context,
  getVehicleMarketUseCase: TitleSupplier,
  getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
): DealerInformationTextHelper = DealerInformationTextHelperImpl(context, getDistanceVolumeUnitSystemUseCase, getVehicleMarketUseCase)
