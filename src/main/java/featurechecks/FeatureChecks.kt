/*
 * Turns five nullable configuration-checker lookups on a Koin scope into non-null results, so a
 * definition that resolves one of them gets a checker or an exception straight away.
 */
package featurechecks

import app.featureflags.checks.supportsC3ForceUpdateStatus
import app.featureflags.checks.supportsSunroofClose
import app.featureflags.checks.supportsSunroofOpen
import app.featureflags.checks.supportsTailgateControl
import app.featureflags.checks.supportsWindowsControl
import com.galrebex.featureflags.domain.HasConfigurationChecker
import org.koin.core.scope.Scope

/*
 * The feature checks a screen cannot do without: each fails when its checker is missing.
 */

fun Scope.requireC3ForceUpdateStatusEnabled(): HasConfigurationChecker = requireNotNull(supportsC3ForceUpdateStatus())

/**
 * The result is the checker itself, not its answer; requireNotNull throws IllegalArgumentException
 * when the lookup returns null.
 */
fun Scope.requireWindowsControlEnabled(): HasConfigurationChecker = requireNotNull(supportsWindowsControl())

fun Scope.requireTailGateControlEnabled(): HasConfigurationChecker = requireNotNull(supportsTailgateControl())

fun Scope.requireSunroofCloseEnabled(): HasConfigurationChecker = requireNotNull(supportsSunroofClose())

fun Scope.requireSunroofOpenEnabled(): HasConfigurationChecker = requireNotNull(supportsSunroofOpen())
