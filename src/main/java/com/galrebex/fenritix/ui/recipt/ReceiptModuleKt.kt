/*
 * Declares the Koin module scoped to ReceiptView that wires up the receipt screen. The scope holds
 * a fixed screen name, a navigator, an analytics object built from the analytics screen name, and
 * a presentable. The orchestrator is assembled from these and is also bound as Orchestrator.
 */
package com.galrebex.fenritix.ui.recipt

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * This is a getter, so every read calls viewScope again rather than reusing a stored module.
 */
val receiptModule: Module
    get() = viewScope<ReceiptView> {
        screenName { "download receipt" }

        navigation { ReceiptNavigator(backNavigation = get(), navigation = get()) }

        analytics {
            ReceiptAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        viewDataMapper {
            ReceiptContract.createPresentable()
        }

        orchestrator {
            ReceiptViewOrchestrator.createReceiptViewOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                coroutineViewScope = get(),
                getReceiptUseCase = get(),
                sessionId = ReceiptView.getSessionId(get<Fragment>().requireArguments()),
            )
        }.bind<Orchestrator>()
    }
