/*
 * Adds a Koin scope property whose lambda checks the SupportsLanveZo flag when invoked.
 */
package com.galrebex.featureflags.features.fenritix.lanvezo

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

val Scope.supportsLanveZo: suspend () -> Boolean
    get() = { supportsFeatureFlagForId("SupportsLanveZo") }
