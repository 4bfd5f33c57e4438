/*
 * Creates a FenriTixApi implementation from the given Retrofit instance's configuration.
 */
package com.galrebex.fenritix.data

import retrofit2.Retrofit

fun buildFenriTixApi(retrofit: Retrofit): FenriTixApi =
    retrofit.create(FenriTixApi::class.java)
