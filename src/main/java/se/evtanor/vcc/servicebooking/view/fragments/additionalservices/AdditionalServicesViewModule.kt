/*
 * Declares the bindings scoped to AdditionalServicesView: a screen name, navigation, analytics, a
 * view data mapper and the orchestrator. The orchestrator's inputs come from presentable(), the
 * view coroutine scope and instances resolved with get().
 */
package se.evtanor.vcc.servicebooking.view.fragments.additionalservices

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.dealer.getDealerRegistrationNumber
import se.evtanor.vcc.servicebooking.view.navigation.DialogNavigationFactory

/**
 * Provides dependency injection bindings for the additional services view.
 */
val additionalServicesViewModule = viewScope<AdditionalServicesView> {

    // The screen name set here is read back through getFirebaseScreenName() when the analytics
    // binding is built.
    firebaseScreenName { ScreenNames.ADDITIONAL_SERVICES_FRAGMENT.value }

    navigation {
        // Two separate get() calls resolve two dependencies, one passed directly and one used to
        // create the dialog navigation factory.
        AdditionalServicesNavigation(get(), DialogNavigationFactory.create(get()))
    }

    analytics {
        // Analytics combines the screen name with the dealer registration number.
        AdditionalServicesAnalytics(getFirebaseScreenName(), get(), getDealerRegistrationNumber())
    }

    viewDataMapper { AdditionalServicesContract.createViewDataMapper(get()) }

    orchestrator {
        // Every argument is passed by name, so reordering the factory's parameters cannot silently
        // swap dependencies.
        AdditionalServicesOrchestrator.create(
            view = presentable(),
            navigation = get(),
            analytics = get(),
            logger = getViewCoroutineScope(),
            serviceCatalog = get(),
            updateSelectedAdditionalServicesUseCase = get(),
            vehicleModelUseCase = get(),
            selectedAdditionalServicesUseCase = get(),
            disclaimerButtonTextUseCase = get()
        )
    }

}
