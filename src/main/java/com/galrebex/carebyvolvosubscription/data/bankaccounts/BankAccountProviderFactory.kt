/*
 * Builds a provider from a Retrofit instance, pairing the generated API with a mapper whose domain
 * type is BankAccount itself.
 */
package com.galrebex.carebyvolvosubscription.data.bankaccounts

import com.galrebex.vcc.BidirectionalMapper
import retrofit2.Retrofit

fun createProvider(retrofit: Retrofit): BankAccountProvider<BankAccount> {
    return BankAccountProviderImpl(
        retrofit.create(BankAccountApi::class.java),
        BidirectionalMapper.create()
    )
}
