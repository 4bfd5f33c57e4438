/*
 * Builds the Koin module that wires the EX30 landing screen, with every declaration inside the
 * LandingEX30View scope. Navigation gets use-case functions for the app's launch intent and its
 * package name. Analytics gets the scoped screen name. The orchestrator gets the view data as
 * presentable, the navigation, analytics, the view coroutine scope and the previous step read from
 * the fragment arguments. It is also bound as Orchestrator.
 */
package com.galrebex.landingex30.ui

import androidx.fragment.app.Fragment
import com.galrebex.landingex30.domain.usecase.getEX30AppIntentUseCase
import com.galrebex.landingex30.domain.usecase.getEX30AppPackageNameUseCase
import com.galrebex.landingex30.domain.usecase.hasEX30AppInstalledUseCase
import com.galrebex.parch.Orchestrator
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

fun createLandingEx30Module() =
    module {
        viewScope<LandingEX30View> {
            // The text matches the NAME constant in LandingEX30Analytics.
            declareScopedString { "ex30 landing page" }
            scoped {
                LandingEX30Navigation(
                    backNavigation = get(),
                    webBrowserNavigation = get(),
                    context = androidContext(),
                    getEX30AppIntentUseCase = getEX30AppIntentUseCase(),
                    getEX30AppPackageNameUseCase = getEX30AppPackageNameUseCase(),
                )
            }
            scoped { LandingEX30Analytics(getAnalyticsScreenName(), get()) }
            // The holder created here implements both ViewDataSource and Presentable, so one
            // object serves the view and the orchestrator.
            declareViewModel { LandingEX30Contract.createViewDataMapper() }
            scoped {
                // Fails when the fragment has no arguments, through requireArguments, or has no
                // previous step, through getPreviousStep, so the fragment must come from
                // newInstance.
                LandingEX30Orchestrator.createOrchestrator(
                    presentable = resolvePresentable(),
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = get(),
                    previousStep = LandingEX30View.getPreviousStep(get<Fragment>().requireArguments()),
                    hasEX30AppInstalledUseCase = hasEX30AppInstalledUseCase(),
                )
            } bind Orchestrator::class
        }
    }
