/*
 * Builds a GetDataSharingStateUseCase backed by GetSubscriptionAndDataSharingUseCaseImpl, from the
 * subscription-status use case and a function that maps a String key to a StateFlow of nullable
 * DataSharingState.
 */
package com.galrebex.car.datasharing.data

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.datasharing.domain.usecase.GetDataSharingStateUseCase
import com.galrebex.subscriptions.domain.usecase.GetLinkedVocSubscriptionStatusUseCase
import kotlinx.coroutines.flow.StateFlow

fun GetDataSharingStateUseCase.Companion.create(
    getLinkedVocSubscriptionStatusUseCase: GetLinkedVocSubscriptionStatusUseCase,
    dataSharing: (rida: String) -> StateFlow<DataSharingState?>,
): GetDataSharingStateUseCase = GetSubscriptionAndDataSharingUseCaseImpl(
    getLinkedVocSubscriptionStatusUseCase = getLinkedVocSubscriptionStatusUseCase,
    dataSharing = dataSharing,
)
