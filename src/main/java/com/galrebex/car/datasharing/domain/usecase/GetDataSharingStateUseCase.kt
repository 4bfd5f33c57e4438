/*
 * Single-method use case returning a flow of subscription and data-sharing state for a VIN.
 */
package com.galrebex.car.datasharing.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import datasharing.state.SubscriptionAndDataSharing

fun interface GetDataSharingStateUseCase {
    suspend operator fun invoke(vin: Vin): Flow<SubscriptionAndDataSharing>

    companion object
}
