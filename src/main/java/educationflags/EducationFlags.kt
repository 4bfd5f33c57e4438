package educationflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/** Guards the highlights shown over the bottom tabs. */
fun velraRiaFeatureFlag(scope: Scope): HasConfigurationChecker = scope.hasConfigurationChecker("SupportsVelraRia")
