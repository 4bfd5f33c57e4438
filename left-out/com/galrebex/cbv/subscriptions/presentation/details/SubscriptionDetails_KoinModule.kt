/*
 * Builds the Koin dependency graph for the subscription details screen, scoped to
 * SubscriptionDetailsView so each object lives as long as that screen's scope. Navigation and
 * analytics are plain scoped singletons. The view data pairs a markdown renderer with a
 * feature-flag value and is wrapped in a holder. The presenter reads that holder through
 * viewData(), along with the car taken from the fragment's arguments and an error handler from
 * makeErrorHandler.
 */
package com.galrebex.cbv.subscriptions.presentation.details

import androidx.fragment.app.Fragment
import colors.ColorUtils
import com.galrebex.analytics.domain.Analytics
import com.galrebex.cbv.subscriptions.presentation.SubscriptionDefaults
import com.galrebex.cbv.subscriptions.presentation.TextUtil
import com.galrebex.featureflags.features.legal.supportsCbvTermsInLegalViewFlag
import com.galrebex.markdown.MarkdownBulletPoint
import com.galrebex.markdown.MarkdownColorSpan
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.ContactVolvoErrorHandler
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.readMvpName
import com.galrebex.parch.dependencyinjection.screenName
import markdownengine.MarkdownRenderer
import network.NetworkUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import resources.Dimens
import se.evtanor.vcc.plugins.voctheme.ThemeColorRes

val subscriptionDetailsKoinModule = module {
    scope<SubscriptionDetailsView> {
        screenName { "cbv_subscription_view" }

        scoped {
            SubscriptionNavigation(get(), get(), get(), get(), get())
        }

        scoped {
            // Binding to Analytics lets get<Analytics>() inside this scope return this same
            // instance rather than a second one.
            SubscriptionAnalytics(readMvpName(), get())
        } bind Analytics::class

        scoped {
            // The color span takes the theme accent color and a phone-number listener built from
            // the scope's Fragment, which is cast to SubscriptionDetailsView, so any other
            // fragment type fails here with a ClassCastException.
            val data = SubscriptionDetailsViewData(
                get(),
                MarkdownRenderer.builder(androidContext())
                    .usePlugins(
                        listOf(
                            MarkdownBulletPoint(androidContext(), Dimens.bullet_point_width),
                            MarkdownColorSpan(
                                ColorUtils.getColor(androidContext(), ThemeColorRes.dls_foreground_accent),
                                SubscriptionDetailsView.getPhoneNumberListener(get<Fragment>() as SubscriptionDetailsView)
                            )
                        )
                    )
                    .build(),
                supportsCbvTermsInLegalViewFlag()
            )
            // The same view data instance is used for both holder slots
            ViewDataHolder<SubscriptionDetailsViewData, SubscriptionDetailsViewData>().apply {
                bindable(data)
                setData(data)
            }
        }

        scoped {
            // requireArguments() throws if the fragment has no arguments bundle. Binding to
            // BackPressHandler lets back-press lookups in this scope reach the presenter.
            SubscriptionDetailsPresenter(
                viewData(),
                get(),
                get(),
                get(),
                SubscriptionDetailsView.getCarFromArguments(get<Fragment>().requireArguments()),
                get(),
                get(),
                get(),
                SubscriptionDefaults,
                TextUtil(androidContext()),
                makeErrorHandler(),
                get()
            )
        } bind BackPressHandler::class
    }
}

/**
 * Each call creates fresh presentation and mapper objects, but it only runs inside the scoped
 * presenter factory, so it runs once per scope.
 */
private fun Scope.makeErrorHandler(): ErrorHandler {
    val presentation = DialogErrorPresentation(get(), get(), ContactVolvoErrorHandler(readMvpName(), get()))
    val errorMapper = ContactVolvoErrorMapper(readMvpName(), get())
    return ErrorHandler(
        presentation = presentation,
        phoneNumberProvider = errorMapper,
        currentTimeInMillis = { NetworkUtils.isOnline(androidContext()) }
    )
}
