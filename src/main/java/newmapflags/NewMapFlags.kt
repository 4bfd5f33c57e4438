/*
 * Hands out the checker that the given scope's supportsNewMapTab call returns.
 */
package newmapflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import featureflags.mapsupport.supportsNewMapTab
import org.koin.core.scope.Scope

fun newMapFeatureFlag(scope: Scope): HasConfigurationChecker = scope.supportsNewMapTab()
