package featureflags.scope

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * The non-suspending check of the "SupportsC3DataSharing" key that the C3 lifecycle repository
 * asks before it opens the remote data-sharing channel.
 */
public fun Scope.supportsC3DataSharingUseCase(): HasConfigurationChecker = hasConfigurationChecker(this, "SupportsC3DataSharing")
