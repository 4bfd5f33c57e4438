/*
 * Location of one discovered feature, taken from the entity's uri.
 */
package com.galrebex.vocmosdk.configuration.featurediscovery.entities

data class FeatureConfiguration(
    val path: String
)
