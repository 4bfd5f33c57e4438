/*
 * Internal contract for loading the service offerings for a vehicle, either grouped or as a flat
 * list for one dealer.
 */
package com.galrebex.servicebooking.data.repository

import booking.model.GroupedServices
import booking.model.ServiceModel
import kotlin.Result

internal interface DealerServicesRepository {
	suspend fun fetchVehicleServices(
		vin: String,
		registrationNumber: String,
		mileage: Int,
		retailerId: String,
		market: String,
		language: String,
	): Result<GroupedServices>

	/**
	 * Parameter order differs from fetchVehicleServices: language comes before market here, so
	 * named arguments keep the two from being swapped.
	 */
	suspend fun fetchDealerServices(
		vin: String,
		dealerId: String,
		mileage: Int,
		language: String,
		market: String,
	): Result<List<ServiceModel>>
}
