/*
 * Builds, from a Koin scope, the configuration checker keyed by the name SupportsSupportTab.
 */
package supportflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun supportTabFeatureFlag(scope: Scope): HasConfigurationChecker = scope.hasConfigurationChecker("SupportsSupportTab")
