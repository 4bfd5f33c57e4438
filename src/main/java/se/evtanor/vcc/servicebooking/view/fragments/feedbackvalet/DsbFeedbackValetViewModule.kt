/*
 * Wires the valet-feedback screen into a Koin view scope for DsbFeedbackValetView. It declares the
 * screen name, navigation, analytics, a view-data mapper and an orchestrator. Analytics reads the
 * screen name back through getScreenName(). The orchestrator gets the presentable, navigation,
 * analytics, a coroutine scope and three use cases, all resolved from the container.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.coroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import dealer.getDealer
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

internal fun dsbFeedbackValetViewModule(): Module =
    viewScope<DsbFeedbackValetView> {
        scopeDsl.declareFragmentNavigation()

        screenName { ScreenNames.FEEDBACK_VALET.value }

        // Both navigators come from the container, so they must be resolvable in this scope when
        // navigation is first created.
        navigation {
            FeedbackValetNavigation(
                navigator = get(),
                fragmentNavigator = get(),
            )
        }

        analytics {
            // The dealer comes from getDealer(), not get(), and is passed in next to the tracker.
            FeedbackValetAnalytics(
                presentableName = getScreenName(),
                tracker = get(),
                dealer = getDealer()
            )
        }

        viewDataMapper {
            FeedbackValetViewModel.createViewDataMapper()
        }

        // The orchestrator also handles back presses for this view
        orchestrator<FeedbackValetListener> {
            // The coroutine scope comes from coroutineScope() rather than get().
            FeedbackValetListener.create(
                presentable = presentable<FeedbackValetViewModel.FeedbackValetPresentable>(),
                navigation = get(),
                analytics = get(),
                coroutineScope = coroutineScope(),
                authenticateUserOnLuxeUseCase = get(),
                submitValetFeedbackUseCase = get(),
                skipValetFeedbackUseCase = get()
            )
        } bind BackPressHandler::class
    }
