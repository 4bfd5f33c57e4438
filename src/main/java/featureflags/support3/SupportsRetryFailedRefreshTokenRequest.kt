package featureflags.support3

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Enable retrying refreshing token after failing to refresh on previous try
 */
public fun Scope.supportsRetryFailedRefreshTokenRequest(): HasConfigurationChecker =
    hasConfigurationChecker(key = "SupportsRetryFailedRefreshTokenRequest")
