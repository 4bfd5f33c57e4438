/*
 * Gives any Koin scope a configuration checker for the SupportsCodriverInviteAsText key, resolved
 * on every read.
 */
package featureflags.flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

val Scope.supportsCodriverInviteAsText: HasConfigurationChecker
	get() = hasConfigurationChecker("SupportsCodriverInviteAsText")
