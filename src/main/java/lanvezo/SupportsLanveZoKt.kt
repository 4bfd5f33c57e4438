package lanvezo

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Returns the checker for the "SupportsLanveZo" configuration, resolved in this Koin scope.
 */
public fun Scope.supportsLanveZo(): HasConfigurationChecker {
    return hasConfigurationChecker(key = "SupportsLanveZo")
}
