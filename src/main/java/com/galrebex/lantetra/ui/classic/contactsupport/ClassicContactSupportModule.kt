/*
 * Koin module that scopes the contact support screen's objects to ClassicContactSupportFragment: a
 * scoped string, the navigator, the analytics, a view-data mapper and the orchestrator.
 */
package com.galrebex.lantetra.ui.classic.contactsupport

import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import org.koin.dsl.module

/**
 * DI module for the classic contact support screen.
 */
fun classicContactSupportModule() =
    module {
        viewScope<ClassicContactSupportFragment> {
            declareScopedString {
                "contact support to link car"
            }

            // The navigator gets its back navigation and its web browser navigation from the
            // dependency graph.
            navigation {
                ContactSupportNavigator(
                    backNavigation = get(),
                    webBrowserNavigation = get(),
                )
            }

            analytics {
                ClassicContactSupportAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get(),
                )
            }

            // The mapper implements both ViewData and Presentable, so a single instance satisfies
            // both contracts.
            declareViewModel {
                ClassicContactSupportContracts.Default.asViewDataMapper()
            }

            // Navigation, analytics and the coroutine scope are looked up by type with get() when
            // the orchestrator is created. The declarations above must therefore provide types
            // that createContactSupportView accepts.
            orchestrator {
                ContactSupportView.createContactSupportView(
                    presentable = resolvePresentable(),
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = get(),
                )
            }
        }
    }
