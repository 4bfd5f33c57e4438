/*
 * Declares the Retrofit call that fetches a contract's active bank account, asking for a versioned
 * media type in the Accept header.
 */
package com.galrebex.carebyvolvosubscription.data.bankaccounts

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

internal interface BankAccountApi {
    @Headers("Accept: application/vnd.galrebex.api.cbvservices.bankaccount.v1+json")
    @GET("/cbvs/subscriptions/{contractId}/activeBankAccount")
    suspend fun getActiveBankAccount(@Path("contractId") contractId: String): BankAccountResponse
}
