/*
 * Registers the Koin definitions for the confirmation screen's view scope: screen name,
 * navigation, analytics, view-data mapper, orchestrator and store. The orchestrator takes its
 * scenario from the hosting fragment's arguments and is also exposed as a back-press handler.
 */
package com.galrebex.payment.ui.confirmationview

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

@Suppress("LongMethod")
public fun confirmationViewModule(): Module =
    module {
        viewScope<ConfirmationView> {

            // Fixed screen name; the analytics block below reads it back through getScreenName.
            screenName { "card_added_view" }

            navigation {
                ConfirmationNavigation(get(), get())
            }

            analytics {
                ConfirmationAnalytics(
                    screenName = getScreenName(),
                    analyticsTracker = get(),
                )
            }

            // The mapper gets the view model's coroutine scope as the lambda parameter, alongside
            // one dependency resolved from the container.
            viewDataMapper { viewModelScope -> ConfirmationContract.create(get(), viewModelScope) }

            // bind adds BackPressHandler as a secondary type, so back-press lookups get this same
            // orchestrator instance.
            orchestrator {
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, so the scenario must be supplied when the fragment is created.
                ConfirmationOrchestrator.create(
                    presentable = getPresentable(),
                    navigation = get(),
                    analytics = get(),
                    scenario = ConfirmationView.getScenario(get<Fragment>().requireArguments()),
                    viewCoroutineScope = viewCoroutineScope,
                )
            } bind BackPressHandler::class

            scoped { ConfirmationViewStore() }
        }
    }
