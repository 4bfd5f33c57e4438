/*
 * Builds a FetchAdditionalServicesUseCase that reads a vin, a locationId and the locale, fails
 * early when these can't be used, and otherwise fetches additional services for the selected
 * services' codes. The repository's loading flag is set before the fetch and set again after it,
 * on success or failure.
 */
package com.galrebex.servicebooking.data.usecases.services

import com.galrebex.servicebooking.data.repository.AdditionalServicesRepository
import com.galrebex.servicebooking.data.utils.ProductValidator
import com.galrebex.servicebooking.domain.errors.InvalidParameter
import com.galrebex.servicebooking.domain.errors.ProductDoNotApplyThrowable
import locale.LocaleProvider
import services.FetchAdditionalServicesUseCase
import user.DsbUserRepository
import vehicle.GetVehicleMarketUseCase

/**
 * Initialisation method for FetchAdditionalServicesUseCase implementation. the method
 * focuses on retrieving the DSB Additional services for the selected services.
 */

internal fun FetchAdditionalServicesUseCase.Builder.createFetchAdditionalServicesUseCase(
    repository: AdditionalServicesRepository,
    userRepository: DsbUserRepository,
    getVehicleMarketUseCase: GetVehicleMarketUseCase,
): FetchAdditionalServicesUseCase =
    FetchAdditionalServicesUseCase {
        retailerId,
        selectedServices,
        ->

        val vin = getVehicleMarketUseCase()
        val locationId = userRepository.getVin()
        val locale = LocaleProvider.getLocale()

        // This check runs before the null check, so a vin rejected by ProductValidator gives
        // ProductDoNotApplyThrowable even when locationId is null.
        if (vin != null && ProductValidator.isDoNotApply(vin)) {
            return@FetchAdditionalServicesUseCase Result.failure(ProductDoNotApplyThrowable())
        }

        if (locationId == null || vin == null) {
            return@FetchAdditionalServicesUseCase Result.failure(InvalidParameter())
        }

        repository.setLoading(false)

        // get the list of all the codes of selected services
        val codes = selectedServices.mapNotNull { it.code }

        // Both callbacks return the same Result, so the caller receives the repository's outcome
        // unchanged.
        return@FetchAdditionalServicesUseCase repository
            .fetchAdditionalServices(locationId, retailerId, codes, vin, locale)
            .onSuccess { options ->
                repository.setLoading(true)
            }.onFailure { throwable ->
                repository.setLoading(true)
            }
    }
