/*
 * Two Koin scope extensions read the "SupportsSupportTab" key, one as an observable flow provider
 * and one as a checker; the key is repeated literally in each, so renaming it must touch both.
 */
package app.support.featureflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.featureflags.domain.observeConfigurationFlag
import org.koin.core.scope.Scope

fun Scope.onSupportsSupportTabChanged(): RemoteConfigurationsFlowProvider =
    observeConfigurationFlag(key = "SupportsSupportTab")

fun Scope.supportsSupportTab(): HasConfigurationChecker =
    hasConfigurationChecker(key = "SupportsSupportTab")
