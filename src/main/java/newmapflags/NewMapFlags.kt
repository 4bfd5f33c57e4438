package newmapflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun newMapFeatureFlag(scope: Scope): HasConfigurationChecker = scope.hasConfigurationChecker("SupportsNewMapTab")
