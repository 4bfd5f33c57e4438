package chargingflags

import app.featureflags7.supportsDanaos
import com.galrebex.featureflags.domain.HasConfigurationChecker
import org.koin.core.scope.Scope

/** BottomTabsViewModel reads this as supportsDanaos. */
fun fenriTixFeatureFlag(scope: Scope): HasConfigurationChecker = scope.supportsDanaos()
