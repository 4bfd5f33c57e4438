/*
 * Builds the DocumentsApi implementation from a configured Retrofit instance.
 */
package com.galrebex.payment.data.api

import retrofit2.Retrofit

internal fun DocumentsApi.Companion.createDocumentsApi(retrofit: Retrofit): DocumentsApi =
    retrofit.create(DocumentsApi::class.java)
