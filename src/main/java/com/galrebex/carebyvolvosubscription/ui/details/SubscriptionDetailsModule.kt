/*
 * Declares the dependency wiring for the subscription details screen, scoped to
 * SubscriptionDetailsFragment. It registers four pieces: a navigator built from injected
 * navigation helpers, a screen analytics object, a view model that renders Markdown with Markwon,
 * and a presenter. The presenter takes the view model through resolvePresentable() together with
 * injected session and mileage providers. Both the view model and the presenter read from the
 * Fragment instance this scope resolves, so they can only be created while that fragment is
 * available.
 */
package com.galrebex.carebyvolvosubscription.ui.details

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galrebex.carebyvolvosubscription.ui.DimenIds
import com.galrebex.carebyvolvosubscription.ui.DistanceFormatter
import com.galrebex.carebyvolvosubscription.ui.SubscriptionDisplayHelper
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
import com.galrebex.parch.dependencyinjection.viewData
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import app.android.extensions.isNetworkAvailable
import featureflags.support2.supportsCbvTermsInLegalView
import app.subscription.mapping.cbvSubscriptionFeatureConfiguration
import io.noties.markwon.Markwon
import org.koin.android.ext.koin.androidContext
import app.resources.ColorResourceIds
import app.ui.text3.BulletPointStyle
import app.ui.text3.ClickableLinkStyle

internal val module = mvp<SubscriptionDetailsFragment> {
    screenName { "" }

    navigation<SubscriptionDetailsNavigator> {
        SubscriptionDetailsNavigator(
            backNavigation = get(),
            webBrowserNavigation = get(),
            emailNavigation = get(),
            phoneNavigation = get(),
            navigation = get()
        )
    }

    // The analytics object is named from getScreenName(), not from a fixed string.
    analytics<SubscriptionDetailsScreen> {
        SubscriptionDetailsScreen(
            screenName = getScreenName(),
            baseAnalytics = get(),
        )
    }

    viewData {
        SubscriptionDetailsViewModel(
            context = get(),
            markwon = Markwon.builder(androidContext())
                .usePlugins(
                    listOf(
                        BulletPointStyle(
                            context = androidContext(),
                            bulletPointWidthId = DimenIds.bullet_point_width
                        ),
                        ClickableLinkStyle(
                            color = ContextCompat.getColor(androidContext(), ColorResourceIds.dls_foreground_accent),
                            linkResolver = SubscriptionDetailsFragment.linkClickListenerOf(get<Fragment>() as SubscriptionDetailsFragment)
                        )
                    )
                )
                .build(),
            supportsCbvTermsInLegalView = supportsCbvTermsInLegalView(),
        )
    }

    presenter<SubscriptionDetailsPresenter> {
        SubscriptionDetailsPresenter(
            viewData = resolvePresentable(),
            navigation = get(),
            configuration = cbvSubscriptionFeatureConfiguration(),
            car = SubscriptionDetailsFragment.getCbvCar(get<Fragment>().requireArguments()),
            session = get(),
            usageMileagesProvider = get(),
            cbVSubscriptionUSProvider = get(),
            dateUtils = SubscriptionDisplayHelper,
            textUtil = DistanceFormatter(androidContext()),
            errorHandler = ErrorHandler(
                presentation = ErrorDialogs(
                    context = get(),
                    signInOutNavigation = get(),
                    analytics = ScreenConfig(getAnalyticsScreenName(), get())
                ),
                analytics = ScreenAnalytics(getAnalyticsScreenName(), get()),
                hasNetworkConnectivity = { androidContext().isNetworkAvailable() }
            ),
            phoneNumberProvider = get()
        )
    }
}
