/*
 * Registers Koin factory bindings for the dealer interfaces used in service booking. Each binding
 * is a factory, so every resolution builds a fresh instance. Every constructor argument comes from
 * get(), resolved from whatever the surrounding Koin graph provides, so a missing definition
 * surfaces when the binding is resolved, not when the module loads. The params lambda argument is
 * never read, so values passed at resolution time do not reach these builders.
 */
package app.booking.di

import com.galrebex.servicebooking.data.usecases.dealer.build
import com.galrebex.servicebooking.data.usecases.dealer.createDealerListUseCase
import com.galrebex.servicebooking.data.usecases.dealer.createDealerSupplier
import com.galrebex.servicebooking.data.usecases.dealer.createSetDealerAction
import com.galrebex.servicebooking.data.usecases.dealer.declare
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

internal val ServiceBookingModule = module {
    // Dealer search draws on the user repository, the dealer repository and the vehicle-market use
    // case rather than on the booking cache.
    factory<DealerSearch> { params ->
        createDealerListUseCase(
            userRepository = get(),
            dealersRepository = get(),
            getVehicleMarketUseCase = get(),
        )
    }

    // Selector and flow provider are each built from the booking cache alone.
    factory<DealerSelector> { params ->
        DealerSelector.declare(
            bookingCache = get(),
        )
    }

    factory<DealerFlowProvider> { params ->
        DealerFlowProvider.declare(
            bookingCache = get(),
        )
    }

    // The holder is declared with no dependencies at all.
    factory<DealerHolder> { params ->
        DealerHolder.declare()
    }

    // This binding takes the should-clear-preferred-dealer check together with the user
    // repository, booking cache and market.
    factory<PreferredDealerToggle> { params ->
        PreferredDealerToggle.declare(
            dsbUserRepository = get(),
            bookingCache = get(),
            market = get(),
            shouldClearPreferredDealerUseCase = get(),
        )
    }

    // This is the only binding that also needs the clear-preferred-dealer action, in addition to
    // the draft, form state and title supplier.
    factory<DealerRefresher> { params ->
        DealerRefresher.declare(
            dsbUserRepository = get(),
            bookingCache = get(),
            market = get(),
            clearPreferredDealerUseCase = get(),
        )
    }

    // The snack-bar view and the dealer provider below need only the user repository and the
    // market.
    factory<DealerSnackBarView> { params ->
        DealerSnackBarView.createSetDealerAction(
            dsbUserRepository = get(),
            market = get(),
        )
    }

    factory<DealerProvider> { params ->
        DealerProvider.createDealerSupplier(
            dsbUserRepository = get(),
            market = get(),
        )
    }

    // Verification is built from the dealer repository, user repository, booking cache and market.
    factory<DealerVerificationCheck> { params ->
        DealerVerificationCheck.build(
            dealersRepository = get(),
            dsbUserRepository = get(),
            bookingCache = get(),
            market = get(),
        )
    }

    // The text fetcher depends only on the text presenter.
    factory<TextFetcher> { params ->
        TextFetcher.declare(
            textPresenter = get(),
        )
    }

    // The message callback setter needs only the user repository.
    factory<MessageCallbackSetter> { params ->
        MessageCallbackSetter.declare(
            dsbUserRepository = get(),
        )
    }

    // This action is built from the user repository and the market.
    factory<VoidAction> { params ->
        VoidAction.declare(
            dsbUserRepository = get(),
            market = get(),
        )
    }
}
