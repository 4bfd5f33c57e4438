/*
 * Wires the scanner screen's objects into a Koin module scoped to AccountLinkingQrCodeScannerView.
 * Provider functions build the navigator, analytics, presentable and orchestrator from that scope,
 * and the orchestrator pulls in the other beans through resolvePresentable and get. Analytics and
 * the orchestrator read the fragment's arguments, so those arguments must already be set when the
 * beans are first resolved.
 */
package com.galrebex.lantetra.ui.qrscannersheet

import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.invitation.acceptInvitationUseCase
import com.galrebex.car.garage.domain.invitation.setInvitationCookieFromDeepLinkingUseCase
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * shouldScanInCar comes from the fragment arguments, and a missing key yields false, as
 * Bundle.getBoolean does. The two invitation use cases are built directly rather than resolved
 * from the scope.
 */
fun Scope.provideOrchestrator(params: ParametersHolder): AccountLinkingQrCodeScannerViewOrchestrator =
    AccountLinkingQrCodeScannerViewOrchestrator.create(
        presentable = resolvePresentable(),
        navigation = get(),
        analytics = get(),
        shouldScanInCar = AccountLinkingQrCodeScannerView.getShouldScanInCar(
            get<Fragment>().requireArguments()
        ),
        isAccountLinkingDeepLinkingValidUseCase = get(),
        setInvitationCookieFromDeepLinkingUseCase = setInvitationCookieFromDeepLinkingUseCase(),
        acceptInvitationUseCase = acceptInvitationUseCase(),
        viewCoroutineScope = get(),
    )

/**
 * Resolving analytics throws IllegalStateException when the creation option argument is missing or
 * unrecognised, because parseAccountLinkCreationOptions checks both cases.
 */
fun Scope.provideAnalytics(params: ParametersHolder): AccountLinkingQrCodeScannerAnalytics =
    AccountLinkingQrCodeScannerAnalytics(
        screenName = getAnalyticsScreenName(),
        accountLinkCreationOption = AccountLinkingQrCodeScannerView.getAccountLinkCreationOptions(
            get<Fragment>().requireArguments()
        ),
        baseAnalytics = get(),
    )

fun Scope.provideNavigator(params: ParametersHolder): AccountLinkingQrCodeScannerNavigator =
    AccountLinkingQrCodeScannerNavigator(
        navigation = get(),
        backNavigation = get(),
        activity = get<AppCompatActivity>(),
    )

fun Scope.provideScreenName(params: ParametersHolder): String =
    ""

/**
 * Each call returns a new PresentableImpl with all four flags false.
 */
fun Scope.providePresentable(coroutineScope: CoroutineScope): AccountLinkingQrCodeScannerContract.AccountLinkingQrCodeScannerPresentable =
    AccountLinkingQrCodeScannerContract.create()

/**
 * The orchestrator is also bound as Orchestrator so that it can be resolved by that type.
 */
fun ScopeDslWrapper.declareScopedBeans() {
    screenName { provideScreenName(it) }

    navigation { provideNavigator(it) }

    analytics { provideAnalytics(it) }

    viewDataMapper { providePresentable(it) }

    orchestrator { provideOrchestrator(it) }
        .bind<Orchestrator>()
}

fun accountLinkingQrCodeScannerModule(): Module =
    module {
        // Every bean declared here lives in the scope of one AccountLinkingQrCodeScannerView
        // instance.
        viewScope<AccountLinkingQrCodeScannerView> { declareScopedBeans() }
    }
