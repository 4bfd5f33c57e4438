/*
 * Pages a vehicle's invoice history forward only, using the id of each page's last invoice as the
 * cursor for the next request.
 */
package com.galrebex.invoices.domain.usecase

import androidx.paging.PagingSource
import androidx.paging.PagingState
import invoices.Invoice
import vehicleservice.VehicleService

class InvoiceHistoryPagingSource(
    private val invoiceRepository: VehicleService,
    private val vin: String,
    private val userSubject: String,
) : PagingSource<String, Invoice>() {
    /**
     * Returning null makes every refresh restart from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Invoice>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Invoice> {
        return try {
            val response = invoiceRepository.listVehicles(
                vin = vin,
                userSubject = userSubject,
                limit = params.loadSize,
                startAfter = params.key.orEmpty()
            ).getOrThrow()
            LoadResult.Page(
                data = response,
                prevKey = null,
                nextKey = response.lastOrNull()?.id
            )
        } catch (e: Throwable) {
            // Failures surface as a load error state rather than propagating out of load.
            LoadResult.Error(e)
        }
    }
}
