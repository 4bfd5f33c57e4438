package se.evtanor.vcc.ui.fragments.preLogin.login

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core.common.monitoring.NetworkClient
import app.core.common.ui.screens.prelogin.signin.SignInNavigator
import app.shared.core.booking.action.BookingActions
import app.shared.core.booking.action.BookingActionsImpl
import app.shared.core.luxe.store.LuxeSessionStore
import app.shared.core.luxe.store.LuxeSessionStoreImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

val signInKoinModule = module {
    // The sign-in's hand-over to the valet (Luxe) and service booking sessions (SignInViewModel.login).
    single<LuxeSessionStore> { LuxeSessionStoreImpl(get()) }
    single<BookingActions> { BookingActionsImpl { get() } }
    // The sign-in's automatic-login event (SignInFragment.handleLoginResult).
    single { NetworkClient() }

    scope(named<SignInFragment>()) {
        scoped {
            // The host activity comes from the scope source, falling back to the registered activity
            val source = getSource<Any>()
            val activity = when (source) {
                is AppCompatActivity -> source
                is Fragment -> source.activity as AppCompatActivity?
                else -> null
            } ?: get<AppCompatActivity>()
            SignInNavigator(
                activity,
                get()
            )
        }
    }
}
