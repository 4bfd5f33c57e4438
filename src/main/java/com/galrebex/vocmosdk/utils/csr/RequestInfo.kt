/*
 * Holds the values that fill the signing request's subject name fields.
 */
package com.galrebex.vocmosdk.utils.csr

data class RequestInfo(
    val countryCode: String,
    val state: String,
    val city: String,
    val organization: String,
    val commonName: String,
    val deviceName: String
)
