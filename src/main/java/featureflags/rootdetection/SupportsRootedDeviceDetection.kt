package featureflags.rootdetection

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Access concrete implementation of "SupportsRootedDeviceDetection" in current context.
 *
 * @return [HasConfigurationChecker].
 */
public fun Scope.supportsRootedDeviceDetection(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsRootedDeviceDetection")
