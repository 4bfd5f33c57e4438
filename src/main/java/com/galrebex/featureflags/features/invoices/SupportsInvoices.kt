/*
 * Gives a suspend check that asks this Scope's flag lookup for "SupportsInvoices" on every call.
 */
package com.galrebex.featureflags.features.invoices

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsInvoices(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsInvoices")
}
