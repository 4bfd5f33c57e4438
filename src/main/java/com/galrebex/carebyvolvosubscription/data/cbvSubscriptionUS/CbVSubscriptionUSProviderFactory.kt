/*
 * Builds the provider by having Retrofit generate the API and wrapping it in the implementation.
 */
package com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS

import retrofit2.Retrofit

fun createProvider(retrofit: Retrofit): CbVSubscriptionUSProvider {
    val api = retrofit.create(CbVSubscriptionUSApi::class.java)
    return CbVSubscriptionUSProviderImpl(api)
}
