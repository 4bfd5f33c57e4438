/*
 * Gives every Koin scope a suspending lambda that checks the SupportsFenriTixStartAndStop flag.
 */
package com.galrebex.featureflags.features.braderel

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

val Scope.supportsFenriTixStartAndStop: suspend () -> Boolean
    get() = { supportsFeatureFlagForId("SupportsFenriTixStartAndStop") }
