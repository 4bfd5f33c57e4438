/*
 * Resolved paths for the three features the locator requires to succeed.
 */
package com.galrebex.vocmosdk.configuration.featurediscovery.entities

data class FeatureDiscoveryResponse(
    val appSettings: FeatureConfiguration,
    val remoteVehicleServices: FeatureConfiguration,
    val carInformation: FeatureConfiguration
)
