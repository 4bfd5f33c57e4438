package featureflags.carwidget

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Enables support for car widgets
 */
public fun Scope.supportsFeatureCarWidget(): HasConfigurationChecker = hasConfigurationChecker(key = "SupportsFeatureCarWidget")
