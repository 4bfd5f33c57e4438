package com.galrebex.servicebooking.data.repository

import booking.model.DealerModel
import kotlin.Result

/**
 * Handles fetching information about dealers from the backend
 */
internal interface DealersRepository {
	suspend fun fetchDealers(
		marketId: String,
		language: String,
		includeNodDsbRetailers: Boolean,
	): Result<List<DealerModel>>

	/**
	 * Looks up a single dealer by parma code, returned as a Result like fetchDealers.
	 */
	suspend fun fetchDealerByParmaCode(parmaCode: String): Result<DealerModel>
}
