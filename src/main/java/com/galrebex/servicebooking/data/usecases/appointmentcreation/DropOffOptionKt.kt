package com.galrebex.servicebooking.data.usecases.appointmentcreation

import booking.usecases.BooleanFlowProvider
import com.galrebex.servicebooking.data.repository.DropOffOptionRepository

internal fun BooleanFlowProvider.Companion.createDropOffProvider(
    dropOffOptionRepository: DropOffOptionRepository,
): BooleanFlowProvider = BooleanFlowProvider {
    dropOffOptions(dropOffOptionRepository)
}

/**
 * getCompleted() is called on each provider invocation; the result is not stored here.
 */
private fun dropOffOptions(dropOffOptionRepository: DropOffOptionRepository) =
    dropOffOptionRepository.getCompleted()
