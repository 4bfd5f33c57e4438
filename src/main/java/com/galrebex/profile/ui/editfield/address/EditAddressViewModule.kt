/*
 * Registers the edit-address screen's Koin definitions by reusing the shared edit-field
 * navigation, mapper and orchestrator factories. The orchestrator pulls its navigation and
 * analytics from this same scope with get(), so those definitions must stay registered here.
 */
package com.galrebex.profile.ui.editfield.address

import com.galrebex.parch.Orchestrator as RequestOrchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.profile.ui.editfield.EditFieldNavigation
import com.galrebex.profile.ui.editfield.EditFieldOrchestrator
import com.galrebex.profile.ui.editfield.EditFieldOrchestratorFactory
import com.galrebex.profile.ui.editfield.EditFieldPresentation
import com.galrebex.profile.ui.editfield.EditFieldViewDataMapperFactory
import org.koin.dsl.bind

/**
 * Every definition here lives in the EditAddressView scope, so it resolves only within that scope.
 */
fun editAddressViewModule() = viewScope<EditAddressView> {
    // Read back by getScreenName() when the analytics object is built below.
    screenName { "edit_address_view" }
    // Read back by getFirebaseScreenName() for analytics.
    firebaseScreenName { "edit address" }

    navigation {
        EditFieldNavigation(get())
    }

    analytics {
        // The middle argument is resolved by type from the Koin graph.
        AnalyticsTest(getScreenName(), get(), getFirebaseScreenName())
    }

    viewDataMapper {
        EditFieldViewDataMapperFactory.create(EditFieldPresentation.Default)
    }

    orchestrator {
        // ADDRESS_FIELD makes the shared edit-field orchestrator handle the address field.
        EditFieldOrchestratorFactory.create(
            fieldToEdit = EditFieldOrchestrator.ADDRESS_FIELD,
            presentable = getPresentable(),
            navigation = get(),
            analytics = get(),
            viewDataMapper = getViewDataMapper()
        )
    } bind RequestOrchestrator::class
}
