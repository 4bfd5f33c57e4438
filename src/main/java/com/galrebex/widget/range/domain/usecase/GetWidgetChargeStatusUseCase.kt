/*
 * Streams, for one VIN, the car's charge status paired with its charge limit setting.
 */
package com.galrebex.widget.range.domain.usecase

import com.galrebex.widget.range.domain.entity.ChargeStatusWithLimit
import kotlinx.coroutines.flow.Flow

fun interface GetWidgetChargeStatusUseCase {
    operator fun invoke(vin: String): Flow<ChargeStatusWithLimit>
}
