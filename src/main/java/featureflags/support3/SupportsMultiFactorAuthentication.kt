package featureflags.support3

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Flag for allowing use of MFA
 */
public fun Scope.supportsMultiFactorAuthentication(): HasConfigurationChecker = hasConfigurationChecker(key = "SupportsMFA")
