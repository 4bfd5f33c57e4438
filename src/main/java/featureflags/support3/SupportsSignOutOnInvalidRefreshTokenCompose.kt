package featureflags.support3

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Flag for signing out on an invalid refresh token
 */
public fun Scope.supportsSignOutOnInvalidRefreshTokenCompose(): HasConfigurationChecker =
    hasConfigurationChecker(key = "SupportsSignOutOnInvalidRefreshTokenCompose")
