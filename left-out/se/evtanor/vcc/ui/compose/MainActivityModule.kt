/*
 * Sets up the dependency scope for MainComposeActivity. It gives the screen a name, builds a
 * view-data mapper from the charging sessions source, and creates MainComposeOrchestrator, which
 * is also registered as BackPressHandler. It then pulls in shared navigation and feature
 * declarations, and adds a dialog helper and an ActivityNavigation that are tied to this activity.
 */
package se.evtanor.vcc.ui.compose

import androidx.appcompat.app.AppCompatActivity
import charging.ChargingSessionsSource
import com.galrebex.parch.BackPressHandler
import com.galrebex.parch.dependencyinjection.attemptLimitErrorOrchestrator
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.pushNotifications
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.ActivityNavigation
import com.galrebex.presentation.DialogHelper
import com.galrebex.presentation.SignOutNavigation
import org.koin.dsl.bind
import se.evtanor.vcc.ui.activities.navigation.declareActivityAndroidHelper
import se.evtanor.vcc.ui.activities.navigation.declarePhoneNavigation
import se.evtanor.vcc.ui.activities.navigation.declareSignOutNavigation
import se.evtanor.vcc.ui.activities.navigation.declareWebBrowserNavigation
import se.evtanor.vcc.ui.dependencies.declareCbvOrderTracking
import se.evtanor.vcc.ui.dependencies.declareCbvSubscriptionDependencies
import se.evtanor.vcc.ui.dependencies.declareSupportDependencies
import se.evtanor.vcc.ui.dependencies.icup.declareICupVehicles
import se.evtanor.vcc.ui.dependencies.icup.declareICupVehiclesDependencies

val mainComposeActivityModule =
    viewScope<MainComposeActivity> {
        screenName { "main_compose_activity" }
        // The mapper gets whatever the source's invoke() result holds in value when the mapper is
        // built, not the source itself.
        viewDataMapper { ChargingSessionsOrchestrator(get<ChargingSessionsSource>().invoke().value) }

        orchestrator {
            MainComposeOrchestrator(
                attemptLimitErrorOrchestrator = attemptLimitErrorOrchestrator(),
                authenticationUseCase = get(),
                chargingSessionsSource = get(),
                pushNotifications = pushNotifications(),
            )
        }.bind<BackPressHandler>()

        // scopeDsl exposes plain Koin scope declarations such as scoped, and each declare* helper
        // registers its dependencies into this activity's scope.
        with(scopeDsl) {
            declareActivityAndroidHelper()
            declareWebBrowserNavigation()
            declareSignOutNavigation()
            declarePhoneNavigation()
            declareICupVehiclesDependencies()
            declareICupVehicles()
            declareCbvOrderTracking()
            declareCbvSubscriptionDependencies()
            declareSupportDependencies()

            // An AppCompatActivity must be resolvable in this scope, because the dialog helper
            // uses that activity's supportFragmentManager.
            scoped { DialogHelper.create(get(), get<AppCompatActivity>().supportFragmentManager) }
            // Any navigation request from this screen signs the user out
            scoped { get<SignOutNavigation>().run { ActivityNavigation { _, _, _ -> signOut() } } }
        }
    }
