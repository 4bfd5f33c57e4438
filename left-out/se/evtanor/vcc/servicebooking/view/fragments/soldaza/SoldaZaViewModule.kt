/*
 * Registers a Koin module scoped to SoldaZaView that supplies the screen name, navigation,
 * analytics, view-data mapper and orchestrator. The orchestrator is built by
 * SoldaZaLifecycleListener.create from the scope's presentable, its view coroutine scope and three
 * other resolved dependencies. It is then also bound as ViewOrchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.soldaza

import app.orchestration.ViewOrchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames

fun soldaZaViewModule() = module {
    viewScope<SoldaZaView> {
        screenName { ScreenNames.APPOINTMENT_CANCELLATION.value }

        navigation {
            SoldaZaNavigation(
                get(),
            )
        }

        // Analytics takes the screen name declared above, so both use the same
        // appointment-cancellation value.
        analytics {
            SoldaZaAnalytics(
                getScreenName(),
                get(),
            )
        }

        viewDataMapper { SoldaZaContract.createViewDataMapper() }

        // The trailing bind makes this same definition resolvable as ViewOrchestrator, not only as
        // SoldaZaLifecycleListener.
        orchestrator {
            SoldaZaLifecycleListener.create(
                getPresentable(),
                get(),
                get(),
                getViewCoroutineScope(),
                get(),
            )
        } bind ViewOrchestrator::class
    }
}
