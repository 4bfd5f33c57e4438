package app.invoice

import invoices.Invoice2
import invoices.InvoiceCounts
import invoices.PayInvoice
import java.net.MalformedURLException

/**
 * API interface for fetching invoice data across different markets.
 *
 * Provides methods for retrieving invoice-related information including account details,
 * profile data, and individual invoices for users in specific markets.
 *
 * ### Usage
 * ```
 * val accountResult = invoiceApi.fetchAccount("SE", userSubject)
 * accountResult.fold(
 *     onSuccess = { invoice -> /* handle invoice data */ },
 *     onFailure = { error -> /* handle error */ }
 * )
 * ```
 *
 * @see Invoice2
 * @see Result
 * @see InvoiceCounts
 */
interface InvoiceApi {
    /**
     * Fetches the account information for a user in the specified market.
     *
     * @param market Market code identifier
     * @param userSubject Unique identifier for the user
     * @return [Result] containing [Invoice2] if successful, or failure if an error occurs
     */
    @Throws(MalformedURLException::class)
    suspend fun fetchAccount(market: String, userSubject: String): Result<Invoice2>

    /**
     * Fetches invoice counts for the user's profile in a specified market.
     *
     * @param market The market code
     * @param userSubject The subject identifier of the user
     * @return [Result] containing either the [InvoiceCounts] for the profile or an error
     */
    suspend fun fetchProfile(market: String, userSubject: String): Result<InvoiceCounts>

    /**
     * Fetches a specific invoice by its unique identifier.
     *
     * @param market the market code to target
     * @param invoiceId the invoice identifier
     * @return [Result] containing [PayInvoice] if successful, or failure if an error occurs
     */
    suspend fun fetchInvoice(market: String, invoiceId: String): Result<PayInvoice>

    /**
     * Fetches a list of invoices for a user in a specific market.
     *
     * @param limit Maximum number of invoices to return per request
     * @param startAfter Pagination marker, fetch invoices after this point
     * @param market Market code identifier
     * @param userSubject Unique identifier for the user
     * @return [Result] containing a list of [Invoice2] if successful, or failure if an error occurs
     */
    @Throws(MalformedURLException::class)
    suspend fun fetchInvoices(
        limit: Int,
        startAfter: String,
        market: String,
        userSubject: String,
    ): Result<List<Invoice2>>

    /**
     * The empty companion lets extension functions be declared on InvoiceApi itself. fetchAccount
     * and fetchInvoices declare MalformedURLException, so their callers should be ready for that
     * exception to be thrown as well as for a failed Result. The annotation makes it a checked
     * exception for Java callers. fetchProfile and fetchInvoice declare no exception.
     */
    companion object
}
