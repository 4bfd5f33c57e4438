/*
 * Deserialized entry point: host, port and the services it exposes.
 */
package com.galrebex.vocmosdk.configuration.entrypoint.http

import androidx.annotation.Keep

@Keep
data class EntryPointEntity(
    val host: String,
    val port: Int,
    val services: List<Service>,
)
