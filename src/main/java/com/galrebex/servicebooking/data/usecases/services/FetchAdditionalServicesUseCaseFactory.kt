/*
 * Factory that wires a services repository, booking draft and TitleSupplier into a
 * RetailerServiceLoader.
 */
package com.galrebex.servicebooking.data.usecases.services

import com.galrebex.servicebooking.data.repository.ServicesRepository
import app.common.functional.TitleSupplier
import servicebooking.data.RetailerServiceLoader
import app.booking.api.BookingDraft

/**
 * Arguments are passed by name to FetchAdditionalServicesUseCaseImpl, so their order here need not
 * match its constructor.
 */
fun createFetchAdditionalServicesUseCase(
	repository: ServicesRepository,
	userRepository: BookingDraft,
	getVehicleMarketUseCase: TitleSupplier
): RetailerServiceLoader = FetchAdditionalServicesUseCaseImpl(
	repository = repository,
	userRepository = userRepository,
	getVehicleMarketUseCase = getVehicleMarketUseCase
)
