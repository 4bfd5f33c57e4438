package com.galrebex.carebyvolvosubscription.data.invoices

import LF.f_2
import LF.k_2
import LF.s_2

interface InvoicesApi {

    /**
     * The Accept value asks for the v1 download-link media type, read back as InvoicesUrlResponse.
     */
    @f_2("cbvs/invoices/urls/{invoiceId}")
    @k_2("Accept: application/vnd.galrebex.api.cbvservices.downloadlink.v1+json")
    suspend fun getInvoiceUrl(@s_2("invoiceId") invoiceId: String): InvoicesUrlResponse

    /**
     * The Accept value asks for the v2 paged invoice list media type.
     */
    @f_2("cbvs/invoices")
    @k_2("Accept: application/vnd.galrebex.api.cbvservices.pagedinvoicelist.v2+json")
    suspend fun getInvoices(): InvoicesResponse
}
