/*
 * Defines a suspend check on this Koin scope, answering for the single flag id below.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.createPlugsurfingDeepLinkCheck(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsPlugsurfingDeepLink")
}
