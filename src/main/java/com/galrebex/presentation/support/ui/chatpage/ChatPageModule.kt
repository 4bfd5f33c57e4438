/*
 * Registers the dependency-injection definitions for the chat page screen: navigation, analytics,
 * view data, the presenter, and a scoped wait-time formatter. Everything except the view data is
 * pulled from the container with get(). The presenter reads its country code from the hosting
 * fragment's arguments through ChatPageView.getCountryCode, so the fragment must be resolvable
 * when the presenter is built. The error handler is assembled inline from dialogs, screen
 * analytics and a connectivity check. Analytics and presenter are also bound to EventTracker and
 * Orchestrator, so requests for those types resolve here.
 */
package com.galrebex.presentation.support.ui.chatpage

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.support.domain.usecase.getMarketUseCase
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import app.support.featureflags.supportsSalesforceChatInAppSDK as getSupportsSalesforceChatInAppSdk
import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind

val chatPageModule =
    mvp<ChatPageView> {
        // Register the screen name for analytics
        screenName { "chat" }

        navigation {
            // Both back navigation and web-browser navigation come from the container, so they
            // must be defined in a module that is loaded.
            ChatNavigation(
                backNavigation = get(),
                webBrowserNavigation = get(),
            )
        }

        analytics {
            // The screen name comes from getScreenName. The bind below also exposes this instance
            // to anything that asks for an EventTracker.
            ChatAnalytics(
                screenName = getScreenName(),
                baseAnalytics = get(),
            )
        } bind EventTracker::class

        viewData { ChatPageViewData() }

        presenter {
            // Because requireArguments throws when the fragment has no arguments, build the
            // fragment through ChatPageView.newInstance, which always sets a bundle. The country
            // code is null when none was passed. The build-type provider is invoked once here, so
            // the presenter keeps the value it had at creation.
            ChatPagePresenter(
                viewData = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                countryCode = ChatPageView.getCountryCode(get<Fragment>().requireArguments()),
                getMarketUseCase = getMarketUseCase(),
                buildType = createBuildTypeProvider().invoke(),
                stringMapper = get(),
                chatController = get(),
                newChatController = get(),
                activity = get(),
                errorHandler =
                    ErrorHandler(
                        presentation =
                            ErrorDialogs(
                                context = get(),
                                signInOutNavigation = get(),
                                analytics = ScreenConfig(getAnalyticsScreenName(), get()),
                            ),
                        analytics = ScreenAnalytics(getAnalyticsScreenName(), get()),
                        hasNetworkConnectivity = {
                            androidContext().isNetworkAvailable()
                        },
                    ),
                contactInfoProvider = get(),
                supportsSalesforceChatInAppSDK = getSupportsSalesforceChatInAppSdk(),
            )
        } bind Orchestrator::class

        // Built with the Koin Android context, and kept for the lifetime of the enclosing scope.
        scoped { ChatWaitTimeFormatter(androidContext()) }
    }
