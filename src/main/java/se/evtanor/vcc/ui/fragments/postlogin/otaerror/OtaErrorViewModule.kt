/*
 * Sets up the Koin scope for OtaErrorFragment, giving it a screen name, navigation, analytics, a
 * view data mapper and an orchestrator. The orchestrator gets the scope's presentable, three
 * dependencies resolved with get(), the OtaErrorData read from the fragment's arguments and the
 * view coroutine scope.
 */
package se.evtanor.vcc.ui.fragments.postlogin.otaerror

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.module

/**
 * IOC for OtaErrorView.
 */
val otaErrorViewModule =
    module {
        viewScope<OtaErrorFragment> {
            screenName { "ota_error_view" }

            navigation { OtaErrorNavigation(get()) }
            // Analytics takes the screen name declared above through getScreenName().
            analytics { OtaErrorAnalytics(getScreenName(), get()) }

            viewDataMapper {
                OtaErrorContract.createViewDataMapper()
            }

            orchestrator {
                // requireArguments() throws when the fragment has no arguments, so this fragment
                // must be opened with its argument bundle.
                OtaErrorViewOrchestrator.create(
                    presentable() as OtaErrorContract.Presentable,
                    get(),
                    get(),
                    get(),
                    OtaErrorFragment.fromBundle(get<Fragment>().requireArguments()),
                    viewCoroutineScope(),
                )
            }
        }
    }
