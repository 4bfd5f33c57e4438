/*
 * Declares suspending lookups keyed by VIN, market or invoice ID, each returning a Result of
 * invoice types. The empty companion object gives extension functions a target.
 */
package vehicleservice

import invoices.Invoice2
import invoices.InvoiceCounts
import invoices.PayInvoice

interface VehicleService {
    suspend fun fetchVehicle(vin: String, userSubject: String): Result<Invoice2>
    suspend fun fetchMarket(market: String, userSubject: String): Result<InvoiceCounts>
    suspend fun fetchInvoice(vin: String, invoiceId: String): Result<PayInvoice>
    suspend fun listVehicles(vin: String, userSubject: String, limit: Int, startAfter: String): Result<List<Invoice2>>

    companion object
}
