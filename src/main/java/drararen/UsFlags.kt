package drararen

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Checks only that a "SupportsDraraRenUS" configuration exists; no payload is read.
 */
actual fun Scope.supportsDraraRenUS(): HasConfigurationChecker =
    hasConfigurationChecker(
        scope = this,
        nameString = "SupportsDraraRenUS"
    )
