/*
 * Implements VehicleService by resolving a VIN to its market through the injected car-information
 * lookup, then passing that market and the remaining arguments to the matching InvoiceApi call.
 * fetchMarket skips the lookup and uses the caller's market directly. Each method wraps its work
 * in runCatching, so a failed lookup or an exception thrown by the API call comes back as a failed
 * Result.
 */
package com.galrebex.invoices.data.repository

import com.galrebex.car.information.domain.entity.CarInformation
import app.invoice.InvoiceApi
import invoices.Invoice
import invoices.InvoiceCounts
import invoices.PayInvoice
import vehicleservice.VehicleService

class InvoiceRepositoryImpl(
    private val invoiceDataSource: InvoiceApi,
    private val carInformationUseCase: suspend (String) -> Result<CarInformation>,
) : VehicleService {
    override suspend fun fetchVehicle(vin: String, userSubject: String): Result<Invoice> {
        // The data source's own result is returned as is; only thrown errors are wrapped.
        return runCatching {
            val account = getMarket(vin)
            return invoiceDataSource.fetchAccount(account, userSubject)
        }
    }

    override suspend fun fetchMarket(market: String, userSubject: String): Result<InvoiceCounts> {
        return runCatching {
            return invoiceDataSource.fetchProfile(
                market, userSubject,
            )
        }
    }

    override suspend fun fetchInvoice(vin: String, invoiceId: String): Result<PayInvoice> {
        return runCatching {
            val account = getMarket(vin)
            return invoiceDataSource.fetchInvoice(account, invoiceId)
        }
    }

    override suspend fun listVehicles(
        vin: String,
        userSubject: String,
        limit: Int,
        startAfter: String
    ): Result<List<Invoice>> {
        return runCatching {
            val account = getMarket(vin)
            return invoiceDataSource.fetchInvoices(limit, startAfter, account, userSubject)
        }
    }

    /**
     * getOrThrow rethrows the lookup's failure, which the calling method's runCatching turns into
     * a failed Result before any InvoiceApi call is made.
     */
    private suspend fun getMarket(vin: String) = carInformationUseCase(vin).getOrThrow().market
}
