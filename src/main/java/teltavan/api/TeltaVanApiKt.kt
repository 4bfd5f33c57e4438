/*
 * Builds the API implementation from a configured Retrofit instance.
 */
package teltavan.api

import retrofit2.Retrofit

fun TeltaVanApi.Companion.create(retrofit: Retrofit): TeltaVanApi {
    return retrofit.create(TeltaVanApi::class.java)
}
