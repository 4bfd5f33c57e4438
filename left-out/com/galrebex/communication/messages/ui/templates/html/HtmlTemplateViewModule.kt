/*
 * Declares the dependency scope for HtmlTemplateView, wiring its screen name, navigation,
 * analytics, view data mapper and orchestrator. The orchestrator is built from the values that the
 * fragment's companion getters read out of its arguments. It also takes the presentable,
 * navigation and analytics resolved from this same scope.
 */
package com.galrebex.communication.messages.ui.templates.html

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import network.hasNetworkConnectivity
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind

val htmlTemplateViewModule
    get() = viewScope<HtmlTemplateView> {
        screenName {
            "inAppMessage_view"
        }

        navigation {
            HtmlTemplateNavigation(get())
        }

        analytics {
            // getScreenName() returns the name declared in the screenName block above.
            HtmlTemplateAnalytics(getScreenName(), get(), get())
        }

        viewDataMapper {
            HtmlTemplateContract.createViewDataMapper()
        }

        // bind also registers the orchestrator under BackPressHandler, so it can be resolved as
        // that type too.
        orchestrator {
            // requireArguments throws if the fragment has no arguments, so the fragment must come
            // from one of HtmlTemplateView's factories; the connectivity flag is read once here
            // and is not refreshed afterwards.
            HtmlTemplateViewOrchestrator.create(
                messageId = HtmlTemplateView.getMessageId(get<Fragment>().requireArguments()),
                messageCampaignId = HtmlTemplateView.getMessageCampaignId(get<Fragment>().requireArguments()),
                htmlContent = HtmlTemplateView.getHtmlContent(get<Fragment>().requireArguments()),
                url = HtmlTemplateView.getUrl(get<Fragment>().requireArguments()),
                presentable = getPresentable() as HtmlTemplateContract.Presentable,
                navigation = get(),
                analytics = get(),
                hasNetworkConnectivity = hasNetworkConnectivity(androidContext()),
                viewCoroutineScope = getViewCoroutineScope(),
            )
        } bind BackPressHandler::class
    }
