/*
 * Deserialized named service and its URI, retained against code shrinking.
 */
package com.galrebex.vocmosdk.configuration.entrypoint.http

import androidx.annotation.Keep

@Keep
data class Service(val name: String, val uri: String)
