/*
 * Builds the dependency scope for the SymeLioDestination edit screen, registering its screen name,
 * back navigation, analytics, a scoped view mapper, a view data mapper and an orchestrator. Each
 * entry fills its constructor arguments with get(), so every requested type must be resolvable
 * from this scope or a parent.
 */
package obvilix

import com.galrebex.vallevel.ui.edit.orchestrator.SymeLioViewOrchestrator
import com.galrebex.vallevel.ui.edit.orchestrator.create
import com.galrebex.vallevel.ui.edit.viewmapper.SymeLioViewContract
import com.galrebex.vallevel.ui.edit.viewmapper.SymeLioViewMapper
import com.galrebex.vallevel.ui.edit.viewmapper.createSymeLioViewDataMapper as createViewMapper
import com.galrebex.navigation.destinations.vallevel.SymeLioDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import app.journal.analytics2.ValleVelAnalytics
import navigation6.BackNavigationDelegate
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import java.time.Clock
import java.time.ZoneId
import java.util.Locale

fun createModule() = parchScope<SymeLioDestination> {
    screenName {
        "driving journal edit"
    }

    // Back navigation closes the screen through the ScreenCloser taken from the scope.
    navigation { BackNavigationDelegate(get<ScreenCloser>()) }

    analytics {
        ValleVelAnalytics(
            getAnalyticsScreenName(),
            get(),
        )
    }

    // The default locale and zone are read once, when this scoped instance is created, so later
    // changes to device settings do not reach it.
    scoped {
        SymeLioViewMapper(
            Locale.getDefault(),
            ZoneId.systemDefault(),
            get(),
        )
    }

    // The mapper lives in a view model and gets a coroutine scope tied to it
    viewDataMapper { coroutineScope ->
        SymeLioViewContract.createViewMapper(
            get(),
            coroutineScope,
            ZoneId.systemDefault(),
            Clock.systemDefaultZone(),
        )
    }

    orchestrator {
        // The destination is fetched only to read its vin, the one argument here not resolved with
        // get().
        val destination: SymeLioDestination = get()
        // The other arguments are resolved by the parameter types of create.
        SymeLioViewOrchestrator.create(
            destination.vin,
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
            get(),
            get(),
            get(),
        )
    } bind Orchestrator::class
}
