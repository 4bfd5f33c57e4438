package se.evtanor.vcc.ui.fragments.preLogin.login

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core.common.ui.screens.prelogin.signin.SignInNavigator
import org.koin.core.qualifier.named
import org.koin.dsl.module

val signInKoinModule = module {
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
