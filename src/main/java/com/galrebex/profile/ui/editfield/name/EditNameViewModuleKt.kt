/*
 * Builds a Koin module whose EditNameView view scope wires the edit-name screen: two screen-name
 * strings are declared first and then read back to build the analytics object, while the
 * orchestrator is assembled from the presentable, the navigation and analytics resolved by type,
 * and the view data.
 */
package com.galrebex.profile.ui.editfield.name

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.profile.ui.editfield.Analytics2
import com.galrebex.profile.ui.editfield.EditFieldAnalytics
import com.galrebex.profile.ui.editfield.EditFieldNavigation
import com.galrebex.profile.ui.editfield.EditFieldOrchestrator
import com.galrebex.profile.ui.editfield.create
import org.koin.dsl.bind
import org.koin.dsl.module

fun createEditNameModule() =
    module {
        viewScope<EditNameView> {
            // Screen Identifier for Analytics
            declareScreenName { "edit_name_view" }
            declareFirebaseScreenName { "edit name" }
            navigation { EditFieldNavigation(get()) }
            // getScreenName and getFirebaseScreenName return the strings declared just above,
            // "edit_name_view" and "edit name".
            analytics { AnalyticsTest(getScreenName(), get(), getFirebaseScreenName()) }
            declareViewDataMapper {
                Analytics2.instance.create()
            }
            // The orchestrator also handles back presses for this view
            orchestrator {
                // The explicit type arguments make Koin look these up as EditFieldNavigation and
                // EditFieldAnalytics, and the trailing bind lets this same orchestrator instance
                // also be resolved as a BackPressHandler.
                EditFieldOrchestrator.create(
                    presentable(),
                    get<EditFieldNavigation>(),
                    get<EditFieldAnalytics>(),
                    viewData(),
                )
            } bind BackPressHandler::class
        }
    }
