package app.invoices.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import network.ApiResult
import com.galrebex.invoices.data.model.InvoicesCountDto
import com.galrebex.invoices.data.model.InvoicesDto
import com.galrebex.invoices.data.model.PayInvoiceDto
import com.galrebex.invoices.data.model.UpcomingInvoiceDto

interface InvoicesApi {

    /**
     * Pages with limit and a startAfter cursor; Retrofit leaves a null startAfter out of the query
     * string.
     */
    @GET("api/v1/customers/{userSubject}/invoices")
    suspend fun getInvoices(
        @Path("userSubject") userSubject: String,
        @Header("X-Market") market: String,
        @Query("limit") limit: Int,
        @Query("startAfter") startAfter: String?,
    ): ApiResult<InvoicesDto>

    @GET("api/v1/customers/{userSubject}/upcoming-invoice")
    suspend fun getUpcomingInvoice(
        @Path("userSubject") userSubject: String,
        @Header("X-Market") market: String,
    ): ApiResult<UpcomingInvoiceDto>

    /**
     * Paying is keyed by invoice id alone, not by userSubject, unlike the other calls.
     */
    @POST("api/v1/invoices/{invoiceId}/pay")
    suspend fun payInvoice(
        @Path("invoiceId") invoiceId: String,
        @Header("X-Market") market: String,
    ): ApiResult<PayInvoiceDto>

    @GET("api/v1/customers/{userSubject}/invoices/count")
    suspend fun getInvoicesCount(
        @Path("userSubject") userSubject: String,
        @Header("X-Market") market: String,
    ): ApiResult<InvoicesCountDto>

    /**
     * This empty companion lets createInvoicesApi be called as InvoicesApi.createInvoicesApi.
     */
    companion object
}
