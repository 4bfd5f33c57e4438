/*
 * Registers the chat page's dependencies for ChatPageFragment with Koin: screen name, navigation,
 * analytics, view data, the presenter and an appointment summary mapper. The presenter builds its
 * support session from the fragment's arguments, so the fragment must have arguments set before
 * the presenter is resolved, because requireArguments throws otherwise.
 */
package com.galrebex.presentation.support.ui.chatpage

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.presentation.getErrorHandler
import com.galrebex.presentation.getViewScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.presentation.support.session.getSessionConfiguration
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import supportsession.SupportSessionFactory

val ChatPageKoinModule =
    mvp<ChatPageFragment> {
        screenName { "chat_view" }

        // Both constructor arguments are resolved by Koin from their parameter types.
        navigation { ChatPageNavigation(get(), get()) }
        // The bind call also makes this analytics instance resolvable as AnalyticsTracker.
        analytics { ChatPageAnalytics(getViewScope(), get()) }.bind<AnalyticsTracker>()

        viewData { ChatPageViewData() }
        presenter {
            // The support session and the configuration come from two separate create calls on the
            // factory, both fed the same session configuration from the fragment arguments.
            ChatPagePresenter(
                viewData = getViewData<ChatPageViewData>(),
                analytics = get(),
                navigation = get(),
                support = get<SupportSessionFactory>()
                    .create(get<Fragment>().requireArguments().getSessionConfiguration()),
                contactVolvoConfiguration =
                    get<SupportSessionFactory>()
                        .create(
                            get<Fragment>().requireArguments().getSessionConfiguration(),
                        ).contactVolvoConfiguration(),
                appointmentSummaryViewDataMapper = get(),
                activity = get(),
                chatController = get(),
                contactInfoProvider = get(),
                errorHandler = getErrorHandler(),
            )
        }.bind<BackPressHandler>()
        // Scoped, so within one scope every resolution returns the same mapper instance, including
        // the one the presenter's appointmentSummaryViewDataMapper get() receives.
        scoped { AppointmentSummaryViewDataMapper(androidContext()) }
    }
