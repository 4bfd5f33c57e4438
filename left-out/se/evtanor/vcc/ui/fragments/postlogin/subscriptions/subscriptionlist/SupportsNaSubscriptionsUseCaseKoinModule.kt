/*
 * Registers Koin factories for subscription use cases, so each injection builds a fresh instance
 * and reads the selected vehicle at that moment. Repositories come from the same container through
 * get(), so their bindings must exist before any of these are requested.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import com.galrebex.featureflags.features.subscriptions.supportsAtt
import com.galrebex.featureflags.features.subscriptions.supportsSiriusXm
import com.galrebex.subscriptions.domain.usecase.FetchPrivacyPolicyUseCase
import com.galrebex.subscriptions.domain.usecase.SaveUserSelectedTimeSlotUseCase
import com.galrebex.subscriptions.domain.usecase.SubscriptionLookup
import com.galrebex.subscriptions.domain.usecase.SubscriptionPaymentUseCase
import com.galrebex.subscriptions.domain.usecase.SubscriptionTermsUseCase
import com.galrebex.subscriptions.domain.usecase.loadAddons
import com.galrebex.subscriptions.domain.usecase.subscriptionLookup
import com.galrebex.subscriptions.domain.usecase.subscriptionPaymentUseCase
import com.galrebex.subscriptions.domain.usecase.subscriptionTermsUseCase
import org.koin.dsl.module
import se.evtanor.vcc.vehicle.vehicleIdentificationName
import selectedvehicle.getSelectedVehicle

val supportsNaSubscriptionsUseCaseKoinModule = module {
    // The safe-call chain passes null as vehicle when no vehicle is selected or any link along the
    // path is missing.
    factory<SubscriptionTermsUseCase> {
        SubscriptionTermsUseCase.subscriptionTermsUseCase(
            vehicle = getSelectedVehicle()?.vehicleData?.vehicleIdentification?.vehicleIdentificationName
        )
    }
    // The odometer is read when the instance is created, so switching vehicles only affects
    // instances injected afterwards.
    factory<SubscriptionPaymentUseCase> {
        SubscriptionPaymentUseCase.subscriptionPaymentUseCase(
            subscriptionRepository = get(),
            totalOdometer = getSelectedVehicle()?.vehicleData?.odometer?.value
        )
    }
    factory<SubscriptionLookup> {
        SubscriptionLookup.subscriptionLookup(
            subscriptionRepository = get(),
            totalOdometer = getSelectedVehicle()?.vehicleData?.odometer?.value
        )
    }
    // With no explicit type, this binding is keyed by whatever loadAddons returns.
    factory {
        SaveUserSelectedTimeSlotUseCase.loadAddons(
            timeSlotsRepository = get()
        )
    }
    // Both flag values are read on each resolution, not once when the module loads.
    factory {
        FetchPrivacyPolicyUseCase.create(
            supportsAtt(),
            supportsSiriusXm()
        )
    }
}
