/*
 * Builds an InvoicesProvider for Invoice from the Retrofit-generated InvoicesApi and a mapper.
 */
package com.galrebex.carebyvolvosubscription.data.invoices

import com.galrebex.vcc.BidirectionalMapper
import retrofit2.Retrofit

fun create(retrofit: Retrofit): InvoicesProvider<Invoice> {
    val api = retrofit.create(InvoicesApi::class.java)
    // Invoice serves as both source and domain type here.
    val mapper: BidirectionalMapper<Invoice, Invoice> = BidirectionalMapper.identity()
    return InvoicesProviderImpl(api, mapper)
}
