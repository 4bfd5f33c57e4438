/*
 * Builds the PSP repository backed by the remote API; declaring it on the interface's companion
 * lets callers receive the PspRepository type rather than the concrete class.
 */
package com.galrebex.paymentcomponent.data.datasource.impl

import api.AppStoreCMApi
import payment.mapper.AppStoreCmDictionaryMapper
import app.payment.repository.PspRepository

internal fun PspRepository.Companion.createAppStoreCMRemoteDataSource(
    api: AppStoreCMApi,
    appStoreCMDictionaryMapper: AppStoreCmDictionaryMapper,
): PspRepository {
    return AppStoreCMRemoteDataSourceImpl(
        api = api,
        appStoreCMDictionaryMapper = appStoreCMDictionaryMapper,
    )
}
