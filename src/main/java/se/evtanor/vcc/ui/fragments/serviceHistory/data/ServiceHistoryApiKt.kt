/*
 * Builds the Retrofit implementation of ServiceHistoryApi from an already configured Retrofit
 * instance.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory.data

import retrofit2.Retrofit

fun ServiceHistoryApi.Companion.createApi(
    retrofit: Retrofit
): ServiceHistoryApi = retrofit.create(ServiceHistoryApi::class.java)
