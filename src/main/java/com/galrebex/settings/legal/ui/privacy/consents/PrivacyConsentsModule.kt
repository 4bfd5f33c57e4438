/*
 * Wires the privacy consents screen into Koin inside a scope tied to PrivacyConsentsScreen. The
 * screen name, navigation, analytics and view data mapper are defined first, and the orchestrator
 * then takes navigation and analytics from this scope with get(). The orchestrator is also bound
 * as Orchestrator. A sign-in handler that does nothing is supplied for the screen.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase as createBuildVersionProvider
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import com.galrebex.presentation.SignInHandler
import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped

/**
 * Each call builds a new Module, so this should be loaded once.
 */
fun createModule(): Module =
    module {
        // Every definition in this block lives as long as the PrivacyConsentsScreen scope, so each
        // screen instance gets its own copies.
        viewScope<PrivacyConsentsScreen> {
            // Read back through screenName() by the analytics, ScreenConfig and ScreenAnalytics
            // below, so all their events carry this same label.
            screenName { "privacy consents" }
            navigation {
                PrivacyConsentsNavigation(
                    backNavigation = get(),
                    navigation = get()
                )
            }
            analytics {
                PrivacyConsentsAnalytics(
                    screenName = screenName(),
                    baseAnalytics = get()
                )
            }
            // A new mapper is made for whichever coroutine scope the screen passes in.
            viewDataMapper { coroutineScope -> PrivacyConsentsContract.createViewDataMapper(coroutineScope) }
            // navigation and analytics are resolved by type from the definitions built above. The
            // orchestrator is also resolvable as Orchestrator through bind.
            orchestrator {
                PrivacyConsentsView.create(
                    presentable = resolvePresentable(),
                    navigation = get(),
                    analytics = get(),
                    getBuildVersion = createBuildVersionProvider(),
                    getAppSettingsConsent = get(),
                    getAppSettingsConsentStateFlow = get(),
                    updateAppSettingsConsent = get(),
                    errorHandler = ErrorHandler(
                        presentation = ErrorDialogs(
                            context = get(),
                            signInOutNavigation = get(),
                            analytics = ScreenConfig(screenName(), get())
                        ),
                        analytics = ScreenAnalytics(screenName(), get()),
                        hasNetworkConnectivity = {
                            androidContext().isNetworkAvailable()
                        }
                    ),
                    viewCoroutineScope = get()
                )
            } bind Orchestrator::class

            // Sign-in prompts are ignored on this screen
            scoped<SignInHandler> {
                // None of onCancel, onError or onSignIn is ever called, so a caller waiting on one
                // of them gets no answer.
                object : SignInHandler {
                    override fun showSignInPrompt(
                        onCancel: () -> Unit,
                        onError: (Exception) -> Unit,
                        onSignIn: () -> Unit
                    ) {
                    }
                }
            }
        }
    }
