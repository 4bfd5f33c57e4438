/*
 * Returns a suspend check that calls supportsFeatureFlagForId() anew on each run and asks about
 * one flag id.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.createFenriTixMaxZoomLevelClusteringCheck(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsFenriTixMaxZoomLevelClustering")
}
