/*
 * Registers what the appointment info screen needs on a view scope: a navigator, analytics, a view
 * data mapper and an orchestrator built from them. The object is a function of ScopeDslWrapper, so
 * it is applied by invoking it on a scope.
 */
package app.servicebooking.appointmentinfo

import com.galrebex.parch.Orchestrator
import navigation2.supportsComposeNavigation
import org.koin.dsl.bind
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

// Scoped dependencies of the appointment information view.
object AppointmentInfoModule : (ScopeDslWrapper) -> Unit {
    override fun invoke(viewScope: ScopeDslWrapper) {
        with(viewScope) {
            screenName { "" }
            navigation<BookingCancellationNavigation> {
                AppointmentNavigator(navigation = get(), backNavigation = get())
            }
            analytics { BookingCancellationScreen(getAnalyticsScreenName(), get()) }
            viewDataMapper {
                BookingCancellationContract.create(supportsComposeNavigation().invoke())
            }
            // Also bound as Orchestrator, so lookups by that type get this instance.
            orchestrator {
                // The four get() calls resolve by parameter type, in order the navigation,
                // analytics, coroutine scope and text helper.
                AppointmentInfoOrchestrator.createOrchestrator(
                    resolvePresentable(),
                    get(),
                    get(),
                    get(),
                    get()
                )
            } bind Orchestrator::class
        }
    }
}
