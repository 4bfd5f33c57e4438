/*
 * Adapts DropOffOptionRepository to the DropOffOptionsFlowProvider interface by returning its
 * dropOffOptions on invocation.
 */
package com.galrebex.servicebooking.data.usecases.services

import com.galrebex.servicebooking.data.repository.DropOffOptionRepository
import servicebooking.data.DropOffOptionsFlowProvider

internal class DropOffOptionsProvider(
	val dropOffOptionRepository: DropOffOptionRepository
) : DropOffOptionsFlowProvider {
	/**
	 * Reads the property on every call, so no value is cached here.
	 */
	override fun invoke() = dropOffOptionRepository.dropOffOptions
}
