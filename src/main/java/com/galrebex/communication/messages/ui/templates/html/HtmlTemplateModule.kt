/*
 * Koin module, scoped to HtmlTemplateFragment, that wires the screen together. It supplies back
 * navigation, analytics and a presenter as view data. It then builds the orchestrator from those
 * parts plus values read from the fragment's arguments, and also binds it as an Orchestrator.
 */
package com.galrebex.communication.messages.ui.templates.html

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun htmlTemplateModule() = module {
    viewScope<HtmlTemplateFragment> {
        screenName { "" }

        navigation {
            HtmlTemplateBackNavigation(get())
        }

        analytics {
            HtmlTemplateAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
                inAppMessagesAnalytics = get()
            )
        }

        // createPresenter returns an HtmlTemplateBinding, so this one object serves as both the
        // view data and the presentable.
        viewDataMapper { HtmlTemplateContract.createPresenter() }

        orchestrator {
            // All four argument values come through requireArguments, which throws if the fragment
            // has no arguments; fragments made by the companion builders always have them.
            // Connectivity is sampled only once, here, so later network changes do not alter the
            // loading flag that onStart sets. The application context is passed because the
            // orchestrator starts activities from it.
            HtmlTemplateOrchestrator.createOrchestrator(
                // Screens
                presentable = resolvePresentable(),
                navigation = get(),

                // Analytics
                analytics = get(),

                // Dependencies
                messageId = HtmlTemplateFragment.getMessageId(get<Fragment>().requireArguments()),
                messageCampaignId = HtmlTemplateFragment.getMessageCampaignId(get<Fragment>().requireArguments()),
                htmlContent = HtmlTemplateFragment.getHtmlContent(get<Fragment>().requireArguments()),
                url = HtmlTemplateFragment.getUrl(get<Fragment>().requireArguments()),
                hasNetworkConnectivity = androidContext().isNetworkAvailable(),
                viewCoroutineScope = get(),
                appContext = androidContext().applicationContext
            )
        } bind Orchestrator::class
    }
}
