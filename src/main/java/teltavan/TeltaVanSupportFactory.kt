package teltavan

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * The checker is built from the literal name "SupportsTeltaVan"; changing the string changes
 * what is checked.
 */
fun Scope.supportsTeltaVan(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsTeltaVan")
