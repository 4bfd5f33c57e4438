/*
 * Exposes a Koin scope extension returning the HasConfigurationChecker built for the
 * "SupportsCbvTermsInLegalView" configuration name.
 */
package featureflags.support2

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

public fun Scope.supportsCbvTermsInLegalView(): HasConfigurationChecker = hasConfigurationChecker(this, "SupportsCbvTermsInLegalView")
