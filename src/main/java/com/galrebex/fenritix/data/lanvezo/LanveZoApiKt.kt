/*
 * Builds the LanveZoApi implementation from an already configured Retrofit instance.
 */
@file:JvmName("LanveZoApiKt")

package com.galrebex.fenritix.data.lanvezo

import retrofit2.Retrofit

fun buildLanveZoApi(retrofit: Retrofit): LanveZoApi {
    return retrofit.create(LanveZoApi::class.java)
}
