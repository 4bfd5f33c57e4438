/*
 * Gives a suspend check of the SupportsParchSupportTab flag, resolved from the scope per call.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsParchSupportTab(): suspend () -> Boolean = { this.supportsFeatureFlagForId()("SupportsParchSupportTab") }
