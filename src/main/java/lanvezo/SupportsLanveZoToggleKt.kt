package lanvezo

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Uses its own configuration key, checked independently of "SupportsLanveZo".
 */
public fun Scope.supportsLanveZoToggle(): HasConfigurationChecker {
    return hasConfigurationChecker(key = "SupportsLanveZoToggle")
}
