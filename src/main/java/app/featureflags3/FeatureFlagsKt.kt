/*
 * Gives every Koin scope a supportsInvoices checker, built by hasConfigurationChecker for the
 * "SupportsInvoices" key each time it is read.
 */
package app.featureflags3

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

val Scope.supportsInvoices: HasConfigurationChecker
    get() = hasConfigurationChecker("SupportsInvoices")
