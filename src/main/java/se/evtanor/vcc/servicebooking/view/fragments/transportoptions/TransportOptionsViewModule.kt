/*
 * Builds a Koin module that wires the transport-options screen's dependencies within a scope
 * registered for TransportOptionsView. It adds shared navigation and time-slot query declarations,
 * gives one ScreenNames value as both the screen name and the Firebase screen name, and then
 * declares navigation, analytics, a view data mapper and an orchestrator. Each get() is filled by
 * Koin from this scope or the wider graph.
 */
package se.evtanor.vcc.servicebooking.view.fragments.transportoptions

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.dealer.getDealer
import se.evtanor.vcc.servicebooking.usecase.time.module.declareTimeSlotQueryModule
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

internal fun transportOptionsViewModule() =
    module {
        viewScope<TransportOptionsView> {
            scopeDsl.declareFragmentNavigation()
            scopeDsl.declareTimeSlotQueryModule()
            declareScreenName { ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value }
            declareFirebaseScreenName { ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value }
            // Koin's scoped creates one TransportOptionsNavigation per scope instance, shared by
            // everything resolved from that scope.
            scoped {
                TransportOptionsNavigation(
                    get(),
                    get(),
                )
            }
            scoped {
                TransportOptionsAnalytics(
                    firebaseScreenName,
                    get(),
                    getDealer(),
                )
            }
            declareViewDataMapper {
                Analytics.map()
            }
            scoped {
                // Koin fills each get() by the type of the matching create parameter, so adding or
                // reordering parameters needs only a matching get() count; a type with no
                // declaration fails when this is first resolved.
                TransportOptionsOrchestrator.create(
                    presentable(),
                    get(),
                    get(),
                    getViewCoroutineScope(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            } bind BackPressHandler::class
        }
    }
