/*
 * Registers the message-to-dealer dialog's dependencies in a Koin scope tied to the view: screen
 * name, navigation, analytics, view-data mapper and orchestrator. The orchestrator gets
 * navigation, analytics and both message use cases from the container, so each of these must be
 * resolvable when the scope is built.
 */
package se.evtanor.vcc.servicebooking.view.fragments.messagetodealer

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun messageToDealerDialogViewModule() = module {
   viewScope<MessageToDealerDialogView> {
        // The analytics definition below reads this name back through getScreenName().
        screenName { "messageToDealerDialog_view" }

        navigation {
            MessageToDealerDialogNavigation(
                navigator = get(),
            )
        }

        analytics {
            MessageToDealerDialogAnalytics(
                screenName = getScreenName(),
                tracker = get(),
            )
        }

        viewDataMapper { MessageToDealerContract.createViewDataMapper() }

        // The orchestrator is also bound as BackPressHandler, so a back-press lookup in this scope
        // resolves to this orchestrator.
        orchestrator {
            MessageToDealerCallbacks.create(
                presentable = presentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = viewCoroutineScope(),
                saveUserMessageUseCase = get(),
                getUserMessageUseCase = get()
            )
        } bind BackPressHandler::class
    }
}
