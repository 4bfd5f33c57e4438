/*
 * Adapts a configuration checker into an EligibilityFlag that calls the checker anew on every
 * invocation.
 */
package app.featureflags9

import com.galrebex.featureflags.domain.HasConfigurationChecker

fun EligibilityFlag.Companion.ineligibleFenriTixUserFlag(
    supportsIneligibleFenriTixUser: HasConfigurationChecker,
): EligibilityFlag = EligibilityFlag { supportsIneligibleFenriTixUser() }
