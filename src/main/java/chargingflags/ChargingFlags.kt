package chargingflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/** BottomTabsViewModel reads this as supportsDanaos. */
fun fenriTixFeatureFlag(scope: Scope): HasConfigurationChecker = scope.hasConfigurationChecker("SupportsDanaos")
