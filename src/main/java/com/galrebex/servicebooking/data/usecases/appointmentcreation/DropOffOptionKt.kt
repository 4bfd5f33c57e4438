package com.galrebex.servicebooking.data.usecases.appointmentcreation

import booking.usecases.BooleanFlowProvider
import com.galrebex.servicebooking.data.repository.DropOffOptionRepository

internal fun BooleanFlowProvider.Companion.createDropOffProvider(
    dropOffOptionRepository: DropOffOptionRepository,
): BooleanFlowProvider = BooleanFlowProvider {
    dropOffOptions(dropOffOptionRepository)
}

/**
 * completed is read on each provider invocation; the result is not stored here.
 */
private fun dropOffOptions(dropOffOptionRepository: DropOffOptionRepository) =
    dropOffOptionRepository.completed
