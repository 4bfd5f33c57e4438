/*
 * Makes the Retrofit-generated filters API implementation from a configured Retrofit.
 */
@file:JvmName("DynamicFiltersApiKt")

package com.galrebex.fenritix.data.dynamicfilters

import retrofit2.Retrofit

fun buildDynamicFiltersApi(retrofit: Retrofit): DynamicFiltersApi {
    return retrofit.create(DynamicFiltersApi::class.java)
}
