package drararen

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Checks only that a "SupportsDraraRenUS" configuration exists; no payload is read.
 */
fun Scope.supportsDraraRenUS(): HasConfigurationChecker =
    hasConfigurationChecker(
        key = "SupportsDraraRenUS"
    )
