/*
 * Registers what the EnvironmentSelectionBottomSheet scope provides: a navigation object built on
 * the navigator, a view-data mapper, and an orchestrator whose six inputs are looked up from the
 * scope by type.
 */
package com.galrebex.environment.ui.modalbottomsheet

import bottomsheet.EnvironmentSelectionBottomSheet
import com.galrebex.environment.domain.usecases.GetEnvironmentsUseCase
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentFlowUseCase
import com.galrebex.environment.domain.usecases.SetSelectedEnvironmentUseCase
import com.galrebex.environment.ui.EnvironmentSelectionContract
import com.galrebex.environment.ui.createViewDataMapper
import com.galrebex.navigation.navigator
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlinx.coroutines.CoroutineScope

fun environmentSelectionBottomSheetViewModule() = parchScope<EnvironmentSelectionBottomSheet> {
    // This EnvironmentSelectionNavigation binding is the instance the orchestrator block below
    // fetches with get.
    navigation { EnvironmentSelectionNavigation(navigator()) }
    // Also bound to all supertypes of the mapper.
    viewDataMapper { EnvironmentSelectionContract.createViewDataMapper() }
    // Also bound to BackPressHandler.
    orchestrator {
        // Arguments go in the order the create factory takes them, and get resolves each one by
        // its type alone.
        EnvironmentSelectionOrchestrator.create(
            get<EnvironmentSelectionContract.EnvironmentSelectionPresentable>(),
            get<EnvironmentSelectionNavigation>(),
            get<CoroutineScope>(),
            get<GetEnvironmentsUseCase>(),
            get<GetSelectedEnvironmentFlowUseCase>(),
            get<SetSelectedEnvironmentUseCase>()
        )
    }
}
