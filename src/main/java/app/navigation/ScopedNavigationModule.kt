/*
 * Declares an IntentNavigation inside a Koin scope, built by createIntentNavigation from injected
 * collaborators. The screen helper, current-user use case and dealer text helper are resolved with
 * get. The version-name use case, the selected-environment use case and the region flow come from
 * their provider functions on the same scope. The region provider is wrapped in a lambda, so each
 * call to that lambda asks the provider for a fresh flow and drops its null regions.
 */
package app.navigation

import com.galrebex.application.buildinfo.domain.usecases.getExtendedVersionNameUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.navigation.IntentNavigation
import com.galrebex.service.booking.ui.navigation.createIntentNavigation
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.flow.filterNotNull
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

/**
 * Koin scoped module with navigation-related dependencies.
 */
fun ScopeDSL.declareScopedNavigation() {

    // Scoped, so one instance is reused for the lifetime of the enclosing scope.
    scoped<IntentNavigation> { createScopedNavigator() }
}

/**
 * Creator of [IntentNavigation]
 */
private fun Scope.createScopedNavigator(): IntentNavigation = createIntentNavigation(
    androidHelper = get<AndroidScreenHelper>(),
    getAuthorizedUserUseCase = get<GetCurrentUserUseCase>(),
    getExtendedVersionNameUseCase = getExtendedVersionNameUseCase(),
    getSelectedRegionFlow = getSelectedRegionFlowProvider().let { regions -> { regions().filterNotNull() } },
    getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase(),
    dealerInformationTextHelper = get<DealerInformationTextHelper>(),
)
