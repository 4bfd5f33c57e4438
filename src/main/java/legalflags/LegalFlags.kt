package legalflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import featureflags.conditions.supportsIneligibleFenriTixUser
import org.koin.core.scope.Scope

/** BottomTabsViewModel reads this as supportsIneligibleFenriTixUser. */
fun termsAndConditionsFeatureFlag(scope: Scope): HasConfigurationChecker = scope.supportsIneligibleFenriTixUser()
