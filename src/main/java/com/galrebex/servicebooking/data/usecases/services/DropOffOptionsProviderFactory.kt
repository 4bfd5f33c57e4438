/*
 * Builds a DropOffOptionsFlowProvider backed by the given repository.
 */
package com.galrebex.servicebooking.data.usecases.services

import com.galrebex.servicebooking.data.repository.DropOffOptionRepository
import servicebooking.data.DropOffOptionsFlowProvider

/**
 * Callers get the interface type, not the internal class.
 */
internal fun createDropOffOptionsProvider(
	dropOffOptionRepository: DropOffOptionRepository,
): DropOffOptionsFlowProvider = DropOffOptionsProvider(dropOffOptionRepository)
