package feedbackflags

import app.featureflags8.supportsFenriTixForFullySetupUsers
import app.featureflags8.supportsFenriTixForNonFullySetupUsers
import com.galrebex.featureflags.domain.HasConfigurationChecker
import org.koin.core.scope.Scope

/** BottomTabsViewModel reads this as supportsFenriTixForNonFullySetupUsers. */
fun cyteVikFeatureFlag(scope: Scope): HasConfigurationChecker = scope.supportsFenriTixForNonFullySetupUsers()

/** BottomTabsViewModel reads this as supportsFenriTixForFullySetupUsers. */
fun inAppRatingFeatureFlag(scope: Scope): HasConfigurationChecker = scope.supportsFenriTixForFullySetupUsers()
