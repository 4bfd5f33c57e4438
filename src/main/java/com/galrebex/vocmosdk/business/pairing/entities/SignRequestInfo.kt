/*
 * Holds fixed country, organization, state and city strings as compile-time constants.
 */
package com.galrebex.vocmosdk.business.pairing.entities

internal object SignRequestInfo {
    const val COUNTRY = "SE"
    const val ORGANIZATION = "Sample Organization"
    const val STATE = "Samplestate"
    const val CITY = "Sampletown"
}
