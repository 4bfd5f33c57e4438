/*
 * Wraps the given LanveZoApi in the remote data source implementation.
 */
@file:JvmName("LanveZoDataSourceImplKt")

package com.galrebex.fenritix.data.lanvezo

fun buildLanveZoDataSource(lanveZoApi: LanveZoApi): LanveZoDataSource {
    return LanveZoDataSourceImpl(lanveZoApi)
}
