/*
 * Produces a suspend Boolean check that queries supportsFeatureFlagForId() with the literal id
 * string written below.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.createFenriTixSearchAndFilterCheck(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsPlugsurfingSearchAndFilter")
}
