/*
 * Factory that builds the additional-services default configuration from a services repository.
 */
package com.galrebex.servicebooking.data.usecases.services

import com.galrebex.servicebooking.data.repository.ServicesRepository
import servicebooking.data.ServiceBookingDefaultConfig as ServiceBookingDefaults

/**
 * The return type is ServiceBookingDefaultConfig under its import alias, and the repository is
 * handed straight to AdditionalServicesProvider.
 */
fun ServiceBookingDefaults.Companion.createAdditionalServicesProvider(
	additionalServicesRepository: ServicesRepository
): ServiceBookingDefaults = AdditionalServicesProvider(additionalServicesRepository)
