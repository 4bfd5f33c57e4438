/*
 * Creates the Danaos API implementation from the given Retrofit instance.
 */
package com.galrebex.fenritix.data.danaos

import retrofit2.Retrofit

internal fun buildDanaosApi(retrofit: Retrofit): DanaosApi = retrofit.create(DanaosApi::class.java)
