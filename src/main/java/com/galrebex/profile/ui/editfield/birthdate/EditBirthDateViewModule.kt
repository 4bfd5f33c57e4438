/*
 * Wires the birth-date edit screen into a Koin module by declaring its screen names, then its
 * navigation, analytics, view-data mapper and orchestrator. The orchestrator resolves its
 * navigation and analytics through get(), so it depends on the declarations made earlier in this
 * block.
 */
package com.galrebex.profile.ui.editfield.birthdate

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.profile.ui.editfield.Analytics2
import com.galrebex.profile.ui.editfield.EditFieldNavigation
import com.galrebex.profile.ui.editfield.EditFieldOrchestrator
import com.galrebex.profile.ui.editfield.createConfirmationView
import com.galrebex.profile.ui.editfield.createOrchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind

fun editBirthDateViewModule(): Module = viewScope<EditBirthDateView> {
    // Two separate names are declared here; both are read back when the analytics object is built.
    declareScreenName { "edit_birth_date_view" }
    declareFirebaseScreenName { "edit birth date" }

    scoped { EditFieldNavigation(navigator = get()) }
    // The analytics object takes the screen name, a Koin-resolved dependency and the Firebase
    // screen name, in that order.
    scoped { EditFieldAnalytics(screenName, get(), firebaseScreenName) }
    declareViewDataMapper {
        Analytics2.createConfirmationView()
    }

    // The orchestrator also handles back presses for this view scope
    scoped {
        // The presentation is looked up by its presentable type, and the view's data comes from
        // viewData.
        EditFieldOrchestrator.createOrchestrator(
            presentation = getPresentable<Analytics2.AppointmentDetailsPresentable>(),
            editFieldNavigation = get(),
            analytics = get(),
            data = viewData,
        )
    }.bind<BackPressHandler>()
}
