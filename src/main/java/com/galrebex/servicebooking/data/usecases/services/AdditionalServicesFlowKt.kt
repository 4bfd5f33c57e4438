/*
 * Exposes the services repository's observed stream as a ServiceListFlowProvider, with the
 * repository read only when the provider is invoked.
 */
package com.galrebex.servicebooking.data.usecases.services

import com.galrebex.servicebooking.data.repository.ServicesRepository
import servicebooking.data.ServiceListFlowProvider

/**
 * Wraps the lambda so each invocation calls observeServices again rather than reusing one stream.
 */
internal fun ServiceListFlowProvider.Companion.provideAdditionalServicesFlow(
	repository: ServicesRepository
): ServiceListFlowProvider = ServiceListFlowProvider { additionalServicesFlow(repository) }

/**
 * Returns whatever observeServices yields, unchanged.
 */
internal fun additionalServicesFlow(
	repository: ServicesRepository
) = repository.observeServices()
