/*
 * String keys whose values equal their names, except PHONE_AS_KEY_CONFIGURATION, whose value is
 * PHONE_AS_KEY_CONFIG.
 */
package com.galrebex.vocmosdk.utils.di

internal object VocmoKeys {
    const val CNEP = "CNEP"
    const val CEP = "CEP"
    const val CEPINET = "CEPINET"
    const val CONFIGURATION = "CONFIGURATION"
    const val PHONE_AS_KEY_CONFIGURATION = "PHONE_AS_KEY_CONFIG"
}
