/*
 * Contract for resolving feature entry points from a path, returning either a
 * FeatureDiscoveryResponse or a VocmoError.
 */
package com.galrebex.vocmosdk.configuration.featurediscovery

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.featurediscovery.entities.FeatureDiscoveryResponse

interface FeatureLocator {

    suspend fun getFeatureEntryPoints(path: String): VocmoResult<FeatureDiscoveryResponse, VocmoError>
}
