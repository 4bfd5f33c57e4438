/*
 * Registers what the EditProfileView scope needs: its screen names, navigator, analytics,
 * view-data mapper and orchestrator, each built in its own block from dependencies resolved with
 * get(). The orchestrator ties these together. It receives the presentable, navigation, analytics,
 * profile source and view coroutine scope, plus an error handler wired to error dialogs and screen
 * analytics.
 */
package com.galrebex.profile.ui.editprofile

import app.android.extensions.isNetworkAvailable
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import org.koin.android.ext.koin.androidContext
import profilemappers.BirthDateMapper

fun editProfileViewModule() = viewScope<EditProfileView> {
    // This value is read back through getScreenName() in the analytics and error-handling blocks
    // below.
    screenName { "profile_view" }
    firebaseScreenName { "edit personal information" }
    navigation { EditProfileNavigator(navigator = get()) }
    analytics {
        EditProfileAnalytics(
            getScreenName(),
            get(),
            getFirebaseScreenName(),
        )
    }
    // The mapper gets a new BirthDateMapper here rather than one resolved from the scope.
    viewDataMapper {
        EditProfileContract.createViewDataMapper(
            viewCoroutineScope = get(),
            birthDateMapper = BirthDateMapper(),
        )
    }
    orchestrator {
        // The error handler's connectivity check is a lambda, so network availability is read from
        // the Android context each time the check runs, not once when the orchestrator is built.
        EditProfileViewOrchestratorImpl(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            errorHandler = ErrorHandler(
                presentation = ErrorDialogs(
                    context = get(),
                    signInOutNavigation = get(),
                    analytics = ScreenConfig(
                        screenName = getScreenName(),
                        baseAnalytics = get()
                    )
                ),
                analytics = ScreenAnalytics(
                    screenName = getScreenName(),
                    baseAnalytics = get()
                ),
                hasNetworkConnectivity = { androidContext().isNetworkAvailable() }
            ),
            getProfile = get(),
            viewCoroutineScope = get(),
        )
    }
}
