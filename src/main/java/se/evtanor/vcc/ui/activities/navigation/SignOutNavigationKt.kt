package se.evtanor.vcc.ui.activities.navigation

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.presentation.SignOutDialog
import org.koin.dsl.ScopeDSL

fun ScopeDSL.registerSignOutNavigation() {
    // Both dependencies must be resolvable here when SignOutDialog is first requested.
    scoped<SignOutDialog> { SignOutNavigationImpl(get<AppCompatActivity>(), get<RestartSignOutUseCase>()) }
}
