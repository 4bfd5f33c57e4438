/*
 * Wraps NetworkAvailabilityImpl as a plain FlagProvider, built from FlagProvider's companion.
 */
package com.galrebex.utils.networkavailability.data

import android.net.ConnectivityManager
import flags.FlagProvider

fun FlagProvider.Companion.createNetworkAvailability(
    connectivityManager: ConnectivityManager
): FlagProvider = NetworkAvailabilityImpl(
    connectivityManager = connectivityManager
)
