package featureflags.support3

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Enable connection validation
 */
public fun Scope.supportsShouldValidateConnection(): HasConfigurationChecker =
    hasConfigurationChecker(key = "SupportsShouldValidateConnection")
