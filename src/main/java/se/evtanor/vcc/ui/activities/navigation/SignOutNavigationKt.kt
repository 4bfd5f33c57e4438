/*
 * Provides sign-out in the activity scope under two types, SignOutDialog and SignOutNavigation.
 * Each type gets its own SignOutNavigationImpl, built from the activity and RestartSignOutUseCase.
 */
package se.evtanor.vcc.ui.activities.navigation

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.presentation.SignOutDialog
import com.galrebex.presentation.SignOutNavigation
import org.koin.dsl.ScopeDSL

fun ScopeDSL.registerSignOutNavigation() {
    scoped<SignOutDialog> { SignOutNavigationImpl(get<AppCompatActivity>(), get<RestartSignOutUseCase>()) }
}

/**
 * The same sign-out, under the SignOutNavigation type that the activity navigation and the screens
 * ask for.
 */
fun ScopeDSL.declareSignOutNavigation() {
    scoped<SignOutNavigation> {
        val dialog: SignOutDialog = SignOutNavigationImpl(get<AppCompatActivity>(), get<RestartSignOutUseCase>())
        // Forwards both calls unchanged to the dialog, so callers asking for SignOutNavigation get
        // SignOutDialog behaviour, though from a separate instance.
        object : SignOutNavigation {
            override fun signOut() = dialog.signOut()

            override fun confirmSignOut(title: Int?, message: Int?, confirmText: Int?, cancelText: Int?, onConfirm: () -> Unit) =
                dialog.confirmSignOut(title, message, confirmText, cancelText, onConfirm)
        }
    }
}
