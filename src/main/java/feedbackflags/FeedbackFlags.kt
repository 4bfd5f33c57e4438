package feedbackflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/** BottomTabsViewModel reads this as supportsFenriTixForNonFullySetupUsers. */
fun cyteVikFeatureFlag(scope: Scope): HasConfigurationChecker = scope.hasConfigurationChecker("SupportsFenriTixForNonFullySetupUsers")

/** BottomTabsViewModel reads this as supportsFenriTixForFullySetupUsers. */
fun inAppRatingFeatureFlag(scope: Scope): HasConfigurationChecker = scope.hasConfigurationChecker("SupportsFenriTixForFullySetupUsers")
