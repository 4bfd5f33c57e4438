package com.galrebex.servicebooking.data.usecases.services

import com.galrebex.servicebooking.data.repository.ServicesRepository
import servicebooking.data.ServiceBookingDefaultConfig

/**
 * The ServiceBookingDefaultConfig that createAdditionalServicesProvider builds around the services
 * repository. ServiceBookingDefaultConfig declares no members, so this only holds the repository.
 */
internal class AdditionalServicesProvider(
    private val additionalServicesRepository: ServicesRepository,
) : ServiceBookingDefaultConfig
