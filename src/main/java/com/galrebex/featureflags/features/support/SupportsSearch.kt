/*
 * Despite the search name, the returned check reads the SupportArticlesBrowsing flag on each call.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsSearch(): suspend () -> Boolean = { this.supportsFeatureFlagForId()("SupportArticlesBrowsing") }
