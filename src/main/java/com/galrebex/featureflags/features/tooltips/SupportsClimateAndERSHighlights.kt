/*
 * Gives a suspend check for "SupportsClimateAndERSHighlights" that calls the flag lookup from this
 * scope again on every call.
 */
package com.galrebex.featureflags.features.tooltips

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsClimateAndERSHighlights(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsClimateAndERSHighlights") }
