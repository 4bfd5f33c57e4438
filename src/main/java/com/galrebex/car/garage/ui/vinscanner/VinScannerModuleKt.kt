/*
 * Builds the Koin module for the VIN scanner. All declarations sit inside the VinScannerView
 * scope, so navigation, analytics, presenter and orchestrator are resolved within that view's
 * scope. The orchestrator is wired last, from the presentable, the navigation and analytics
 * objects built above, and the view's coroutine scope.
 */
package com.galrebex.car.garage.ui.vinscanner

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope

public fun vinScannerModule(): Module = module {
    viewScope<VinScannerView> {
        declareScopedString {
            "vin scanner view"
        }
        navigation {
            VinScannerNavigation(
                navigation = get(),
                backNavigation = get(),
                activity = get<AppCompatActivity>(),
            )
        }
        analytics {
            VinScannerAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }
        declareViewModel {
            VinScannerContract.createPresenter()
        }
        orchestrator {
            // with() is required because createOrchestrator is an extension on the companion
            // object.
            with(VinScannerOrchestrator.Companion) {
                createOrchestrator(
                    presentable = resolvePresentable(),
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = get(),
                )
            }
        }
    }
}
