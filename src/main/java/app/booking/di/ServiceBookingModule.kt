package app.booking.di

import com.galrebex.servicebooking.data.usecases.dealer.createClearPreferredDealer
import com.galrebex.servicebooking.data.usecases.dealer.createClearPreferredDealerOnChange
import com.galrebex.servicebooking.data.usecases.dealer.createDealerHolder
import com.galrebex.servicebooking.data.usecases.dealer.createDealerSearch
import com.galrebex.servicebooking.data.usecases.dealer.createDealerSelector
import com.galrebex.servicebooking.data.usecases.dealer.createDealerSupplier
import com.galrebex.servicebooking.data.usecases.dealer.createDealerText
import com.galrebex.servicebooking.data.usecases.dealer.createDealerVerificationCheck
import com.galrebex.servicebooking.data.usecases.dealer.createObservePreferredDealer
import com.galrebex.servicebooking.data.usecases.dealer.createPreferredDealerToggle
import com.galrebex.servicebooking.data.usecases.dealer.createSetDealerAction
import com.galrebex.servicebooking.data.usecases.dealer.createShowDealerMessage
import dealer.DealerFlowProvider
import dealer.DealerHolder
import dealer.DealerProvider
import dealer.DealerRefresher
import dealer.DealerSearch
import dealer.DealerSelector
import dealer.DealerSnackBarView
import dealer.DealerVerificationCheck
import dealer.MessageCallbackSetter
import dealer.PreferredDealerToggle
import dealer.TextFetcher
import dealer.VoidAction
import org.koin.dsl.module

/**
 * Every binding is a factory, so each injection builds a new instance. No dealer object is shared
 * between consumers unless its own dependencies are.
 */
internal val ServiceBookingModule = module {
    // DealerSearch is the only binding built by a top-level function. The rest use extensions on
    // each interface's companion.
    factory<DealerSearch> { params ->
        createDealerSearch(
            bookingDraft = get(),
            dealersRepository = get(),
            titleSupplier = get(),
        )
    }

    factory<DealerSelector> { params ->
        DealerSelector.createDealerSelector(
            bookingFormState = get(),
        )
    }

    factory<DealerFlowProvider> { params ->
        DealerFlowProvider.createObservePreferredDealer(
            bookingFormState = get(),
        )
    }

    // DealerHolder needs no dependencies. Being a factory, each consumer gets its own separate
    // holder, so a dealer set on one holder is not seen through another.
    factory<DealerHolder> { params ->
        DealerHolder.createDealerHolder()
    }

    // The DealerRefresher dependency is resolved from the factory below, so each toggle gets its
    // own refresher instance.
    factory<PreferredDealerToggle> { params ->
        PreferredDealerToggle.createPreferredDealerToggle(
            bookingDraft = get(),
            bookingFormState = get(),
            titleSupplier = get(),
            dealerRefresher = get(),
        )
    }

    // This is the only binding that also needs openCloseFlow, in addition to the draft, form state
    // and title supplier.
    factory<DealerRefresher> { params ->
        DealerRefresher.createClearPreferredDealerOnChange(
            bookingDraft = get(),
            bookingFormState = get(),
            titleSupplier = get(),
            openCloseFlow = get(),
        )
    }

    factory<DealerSnackBarView> { params ->
        DealerSnackBarView.createSetDealerAction(
            bookingDraft = get(),
            titleSupplier = get(),
        )
    }

    factory<DealerProvider> { params ->
        DealerProvider.createDealerSupplier(
            bookingDraft = get(),
            titleSupplier = get(),
        )
    }

    // Needs dealersProvider as well as the draft, form state and title supplier.
    factory<DealerVerificationCheck> { params ->
        DealerVerificationCheck.createDealerVerificationCheck(
            dealersProvider = get(),
            bookingDraft = get(),
            bookingFormState = get(),
            titleSupplier = get(),
        )
    }

    // The only binding that reads text resources, and it takes no booking state.
    factory<TextFetcher> { params ->
        TextFetcher.createDealerText(
            textResourcesPresenter = get(),
        )
    }

    factory<MessageCallbackSetter> { params ->
        MessageCallbackSetter.createShowDealerMessage(
            bookingDraft = get(),
        )
    }

    factory<VoidAction> { params ->
        VoidAction.createClearPreferredDealer(
            bookingDraft = get(),
            titleSupplier = get(),
        )
    }
}
