package com.galrebex.profile.ui.editprofile

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewContext
import com.galrebex.parch.dependencyinjection.getViewDataUpdater
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.module

fun editProfileViewModule(): Module {
    return module {
        viewScope<EditProfileView> {
            // getScreenName() and getFirebaseScreenName() below return these two strings.
            screenName { "profile_view" }
            firebaseScreenName { "edit personal information" }
            navigation { EditProfileNavigator(navigator = get()) }
            analytics {
                // Positional: screen name first, Firebase name last; swapping them logs the wrong
                // name.
                EditProfileAnalytics(
                    getScreenName(),
                    get(),
                    getFirebaseScreenName(),
                )
            }
            viewDataMapper { EditProfileContract.createViewDataMapper() }
            orchestrator {
                // Each get() resolves by its parameter type; an unbound type makes Koin throw when
                // the orchestrator is created.
                EditProfileOrchestrator.create(
                    getViewDataUpdater<EditProfileContract.ViewDataUpdater>(),
                    get(),
                    get(),
                    getViewContext(),
                )
            }
        }
    }
}
