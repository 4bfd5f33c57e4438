/*
 * Builds a DocumentsProvider from a Retrofit instance; Java callers reach it as
 * DocumentsProviderFactory.create(retrofit).
 */
@file:JvmName("DocumentsProviderFactory")

package com.galrebex.carebyvolvosubscription.data.documents

import retrofit2.Retrofit

fun create(retrofit: Retrofit): DocumentsProvider {
    // The Retrofit instance's base URL resolves the service's relative endpoint paths.
    val apiService = retrofit.create(DocumentsService::class.java)
    return DocumentsProviderImpl(api = apiService)
}
