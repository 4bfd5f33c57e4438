package mapflags

import app.featureflags.support.supportsCarLocation
import app.featureflags.support.supportsMapTab
import com.galrebex.featureflags.domain.HasConfigurationChecker
import org.koin.core.scope.Scope

/** BottomTabsViewModel reads this as supportsCarLocation; the legacy map root follows the car's location. */
fun mapRootFeatureFlag(scope: Scope): HasConfigurationChecker = scope.supportsCarLocation()

fun mapTabFeatureFlag(scope: Scope): HasConfigurationChecker = scope.supportsMapTab()
