/*
 * Declares how the module reads, stores, fetches and saves the active CustomerApiConfigModel.
 */
package com.galrebex.servicebooking.data.repository

import booking.model.CustomerApiConfigModel

/**
 * Handles fetching and storing the selected API configuration.
 */
internal interface DsbEnvironmentRepository {
	val configuration: CustomerApiConfigModel

	/**
	 * Only this method takes the isGooglePlay flag, while saveConfiguration receives the
	 * configuration alone.
	 */
	fun storeConfiguration(configuration: CustomerApiConfigModel, isGooglePlay: Boolean)
	suspend fun fetchConfiguration()
	suspend fun saveConfiguration(configuration: CustomerApiConfigModel)
}
