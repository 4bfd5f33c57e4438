/*
 * Gives a suspend check of the SupportsJSONManualArticles flag, looked up anew on each invocation.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsJsonManualArticles(): suspend () -> Boolean = { this.supportsFeatureFlagForId()("SupportsJSONManualArticles") }
