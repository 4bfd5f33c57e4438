/*
 * Wires the unlock confirmation screen into Koin for the life of an UnlockConfirmationFragment
 * view scope: analytics, navigator, presenter and orchestrator. The orchestrator is built from the
 * navigator, the presentable, the unlock use case and three instances resolved by type, and is
 * also bound as an Orchestrator.
 */
package com.galrebex.solvelor.ui.externalscreen.unlockconfirmation

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.galrebex.solvelor.domain.usecase.lock.startUnLockUseCase
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewScope

val unlockConfirmationModule = module {
    viewScope<UnlockConfirmationFragment> {
        declareScopedString { "" }
        analytics<UnlockConfirmationScreen> { UnlockConfirmationScreen(getAnalyticsScreenName(), get()) }
        navigation<UnlockNavigator> {
            // The main-thread executor makes the BiometricPrompt callbacks, and so closeScreen,
            // run on the UI thread; the two get() calls resolve the ScreenCloser and the Fragment
            // by parameter type.
            UnlockNavigator(get(), ContextCompat.getMainExecutor(get<AppCompatActivity>()), get())
        }
        declareViewModel<UnlockConfirmationPresentation.UnlockPresentable> {
            UnlockConfirmationPresentation.create()
        }

        orchestrator<UnlockConfirmationView> {
            // Arguments follow create's parameter order, so the last three get() calls resolve
            // CoroutineScope, UnlockConfirmationScreen and SecurityStateProvider.
            UnlockConfirmationView.create(
                get(), resolvePresentable(),
                startUnLockUseCase,
                get(),
                get(),
                get()
            )
        }.bind<Orchestrator>()
    }
}
