/*
 * Declares the Koin module that fills the MessageToDealerView scope. It sets the screen name,
 * binds the navigation and analytics objects, adds a scoped resources object and the view-data
 * mapper, and builds the orchestrator from these bindings.
 */
package se.evtanor.vcc.servicebooking.view.fragments.messagetodealer

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

import org.koin.dsl.module

import se.evtanor.vcc.servicebooking.ScreenNames

internal fun messageToDealerViewModule() = module {
    viewScope<MessageToDealerView> {
        screenName { ScreenNames.ADDITIONAL_INFORMATION.value }
        navigation { ConfigureFetchCASTopViewImagesUseCase(get()) }
        // The analytics object is built from this scope's screen name plus two injected values.
        analytics { GetVehicleUseCase(getScreenName(), get(), get()) }
        scoped { createMessageToDealerResources(get()) }
        viewDataMapper { EventFactory.createViewDataMapper(get()) }
        // The orchestrator gets the presentable, the view coroutine scope and six values resolved
        // by get(). Their order must match the parameters of
        // MessageToDealerViewOrchestrator.create.
        orchestrator {
            MessageToDealerViewOrchestrator.create(
                presentable(),
                get(),
                get(),
                getViewCoroutineScope(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
