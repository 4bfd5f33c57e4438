package app.featureflags10

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Renaming this key string changes which configuration the checker refers to.
 */
internal fun Scope.supportsEcommerceTracking(): HasConfigurationChecker =
    hasConfigurationChecker(
        key = "SupportsEcommerceTracking",
    )
