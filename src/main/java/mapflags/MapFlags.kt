package mapflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/** BottomTabsViewModel reads this as supportsCarLocation; the legacy map root follows the car's location. */
fun mapRootFeatureFlag(scope: Scope): HasConfigurationChecker = scope.hasConfigurationChecker("SupportsCarLocation")

fun mapTabFeatureFlag(scope: Scope): HasConfigurationChecker = scope.hasConfigurationChecker("SupportsMapTab")
