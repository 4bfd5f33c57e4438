package app.servicebooking.appointmentinfo

import com.galrebex.parch.Orchestrator
import navigation2.supportsComposeNavigation
import org.koin.dsl.bind
import app.di7.ScopeDslWrapper
import viewscope.analytics
import viewscope.getAnalyticsScreenName
import viewscope.navigation
import viewscope.orchestrator
import viewscope.resolvePresentable
import viewscope.screenName
import viewscope.viewDataMapper

// Scoped dependencies of the appointment information view.
object AppointmentInfoModule : (ScopeDslWrapper) -> Unit {
    override fun invoke(viewScope: ScopeDslWrapper) {
        with(viewScope) {
            screenName { "" }
            navigation<BookingCancellationNavigation> {
                // Named arguments, because the constructor declares backNavigation before
                // navigation.
                AppointmentNavigator(navigation = get(), backNavigation = get())
            }
            analytics { BookingCancellationScreen(getAnalyticsScreenName(), get()) }
            viewDataMapper {
                BookingCancellationContract.create(supportsComposeNavigation(this).invoke())
            }
            // Also bound as Orchestrator so lookups by the base type find this instance. The four
            // get() calls resolve navigation, analytics, coroutine scope and text helper by type.
            orchestrator {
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
