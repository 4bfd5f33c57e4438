/*
 * Declares the Koin definitions for the connect Wi-Fi screen, all held in one view scope, so each
 * view gets its own screen name, back navigation, analytics, state mapper and orchestrator. The
 * orchestrator resolves the navigation and analytics declared beside it. It also takes a Wi-Fi
 * connector, a privorio id from the fragment arguments, the Privorio setup, auth, Wi-Fi and OCPP
 * use cases, and the view coroutine scope. The orchestrator is also bound as Orchestrator, so a
 * lookup by that base type finds the same definition.
 */
package com.galrebex.privorio.ui.mainscreen.connectwifi

import app.locale.time.WifiNetworkConnector
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.privorio.domain.usecase.getAvailableWifiListUseCase
import com.galrebex.privorio.domain.usecase.getConnectedWifiSsidUseCase
import com.galrebex.privorio.domain.usecase.getOcppConnectedUseCase
import com.galrebex.privorio.domain.usecase.getOcppEnabledUseCase
import com.galrebex.privorio.domain.usecase.getPrivorioLocalAuthTokenUseCase
import com.galrebex.privorio.domain.usecase.getPrivorioSetupConfigurationUseCase
import com.galrebex.privorio.domain.usecase.getWifiEnabledUseCase
import com.galrebex.privorio.domain.usecase.setConnectToOcppUseCase
import com.galrebex.privorio.domain.usecase.setConnectToWifiUseCase
import com.galrebex.privorio.domain.usecase.setEnableOcppUseCase
import com.galrebex.privorio.domain.usecase.setEnableWifiUseCase
import androidx.fragment.app.Fragment
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.Orchestrator

// Builds a new module with the view-scoped definitions of the connect Wi-Fi screen.
fun connectWifiModule(): Module = module {
    // Definitions here live only as long as a PrivorioConnectWifiView scope, so each view instance
    // gets its own orchestrator and collaborators.
    viewScope<PrivorioConnectWifiView2> {
        screenName { "preparing get privorio online" }
        // get() resolves whatever ScreenCloser the scope provides, and the wrapper gives this
        // screen its own navigation type around it.
        navigation { ConnectWifiBackNavigation(get()) }

        // The analytics gets the scope's analytics screen name plus one more dependency, resolved
        // by type from the scope.
        analytics { PrivorioConnectWifiAnalytics(getAnalyticsScreenName(), get()) }
        // Each scope gets a fresh state created by the contract.
        viewDataMapper { PrivorioConnectWifiContract.createState() }
        // navigation = get() and analytics = get() below resolve the navigation and analytics
        // definitions declared above in this scope, and each use case comes from a call to its
        // top-level factory when the orchestrator is built.
        orchestrator {
            // The connector gets the application context, so it never keeps the view's activity
            // alive. The privorio id comes from the fragment arguments, and requireArguments()
            // throws if the fragment was created without them.
            PrivorioConnectWifiView.create(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                wifiHelper = WifiNetworkConnector(androidContext().applicationContext),
                privorioId = PrivorioConnectWifiView2.readPrivorioId(get<Fragment>().requireArguments()),
                getPrivorioSetupConfigurationUseCase = getPrivorioSetupConfigurationUseCase(),
                getPrivorioLocalAuthTokenUseCase = getPrivorioLocalAuthTokenUseCase(),
                getWifiEnabledUseCase = getWifiEnabledUseCase(),
                setEnableWifiUseCase = setEnableWifiUseCase(),
                getAvailableWifiListUseCase = getAvailableWifiListUseCase(),
                getConnectedWifiSsidUseCase = getConnectedWifiSsidUseCase(),
                getOcppEnabledUseCase = getOcppEnabledUseCase(),
                setEnableOcppUseCase = setEnableOcppUseCase(),
                getOcppConnectedUseCase = getOcppConnectedUseCase(),
                setConnectToOcppUseCase = setConnectToOcppUseCase(),
                setConnectToWifiUseCase = setConnectToWifiUseCase(),
                viewCoroutineScope = get()
            )
        } bind Orchestrator::class
    }
}
