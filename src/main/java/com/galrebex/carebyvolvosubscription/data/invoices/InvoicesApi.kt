/*
 * Defines the Retrofit endpoints for invoices. Both are suspend calls that report failure by
 * throwing, and each sends a fixed Accept header that names the response format it expects.
 */
package com.galrebex.carebyvolvosubscription.data.invoices

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface InvoicesApi {

    @GET("cbvs/invoices/urls/{invoiceId}")
    @Headers("Accept: application/vnd.galrebex.api.cbvservices.downloadlink.v1+json")
    suspend fun getInvoiceUrl(@Path("invoiceId") invoiceId: String): InvoicesUrlResponse

    @GET("cbvs/invoices")
    @Headers("Accept: application/vnd.galrebex.api.cbvservices.pagedinvoicelist.v2+json")
    suspend fun getInvoices(): InvoicesResponse
}
