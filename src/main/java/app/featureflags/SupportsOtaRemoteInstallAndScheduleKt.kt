/*
 * Adds a Koin Scope extension property whose getter calls hasConfigurationChecker with the
 * SupportsOTARemoteInstallAndSchedule key on every access.
 */
package app.featureflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

public val Scope.supportsOtaRemoteInstallAndSchedule: HasConfigurationChecker
  get() = hasConfigurationChecker("SupportsOTARemoteInstallAndSchedule")
