/*
 * Extension on LocalizationApi's companion that builds ProductConfigurationDataSourceImpl from a
 * DocumentsApi and returns it typed as LocalizationApi.
 */
package com.galrebex.payment.data.datasource.impl

import app.api.LocalizationApi
import com.galrebex.payment.data.api.DocumentsApi

internal fun LocalizationApi.Companion.createProductConfigurationDataSource(
    api: DocumentsApi,
): LocalizationApi = ProductConfigurationDataSourceImpl(
    api = api
)
