/*
 * Implements the PSP repository over a remote API: one call fetches the options for a PSP and
 * locale and maps a successful payload into domain error messages.
 */
package com.galrebex.paymentcomponent.data.datasource.impl

import api.AppStoreCMApi
import payment.mapper.AppStoreCmDictionaryMapper
import app.payment.PaymentErrorMessages
import network.ApiResult
import app.payment.repository.PspRepository

internal class AppStoreCMRemoteDataSourceImpl(
    private val api: AppStoreCMApi,
    private val appStoreCMDictionaryMapper: AppStoreCmDictionaryMapper,
) : PspRepository {
    override suspend fun fetchPspOptions(psp: String, locale: String): PaymentErrorMessages = 
        when (val result = api.fetchPspOptions(psp = psp, locale = locale)) {
            is ApiResult.Success -> appStoreCMDictionaryMapper.toDomain(result.value)
            is ApiResult.Error -> error(result.error.toString())
        }

}
