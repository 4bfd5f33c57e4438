/*
 * Declares a Koin module whose view scope for UpcomingServicesView wires the screen's navigation,
 * screen name, analytics, view-data mapper and orchestrator. Each scoped entry is created once per
 * view scope and resolves its dependencies from that scope.
 */
package se.evtanor.vcc.servicebooking.view.fragments.upcomingservices

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.domain.AppointmentInformationPresenter
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.view.navigation.declareServiceBookingNavigation

fun upcomingServicesViewModule() = module {
    viewScope<UpcomingServicesView> {
        // Adds the shared service booking navigation declarations to this view scope.
        scopeDsl.declareServiceBookingNavigation()
        screenName { ScreenNames.UPCOMING_SERVICES_SCREEN.value }
        scopeDsl.scoped { UpcomingServicesNavigation(get(), get()) }
        // Analytics gets the screen name declared above through getScreenName().
        scopeDsl.scoped { UpcomingServicesAnalytics(getScreenName(), get()) }
        // The mapper is built from the text resources and appointment information presenters, both
        // resolved by explicit type.
        viewDataMapper {
            UpcomingServicesContract.map(
                get<TextResourcesPresenter>(),
                get<AppointmentInformationPresenter>()
            )
        }
        // The orchestrator is also resolvable as a BackPressHandler
        scopeDsl.scoped {
            // The presentable and this view's coroutine scope are resolved by dedicated helpers,
            // the other five by type; a back-press lookup gets this same scoped instance.
            UpcomingServicesOrchestrator.create(
                getPresentable(),
                get(),
                get(),
                getCoroutineScope(),
                get(),
                get(),
                get()
            )
        } bind BackPressHandler::class
    }
}
