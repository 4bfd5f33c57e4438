/*
 * Creates the PromotionsApi implementation from a configured Retrofit instance.
 */
package com.galrebex.fenritix.data.promotions

import retrofit2.Retrofit

internal fun buildPromotionsApi(retrofit: Retrofit): PromotionsApi {
    return retrofit.create(PromotionsApi::class.java)
}
