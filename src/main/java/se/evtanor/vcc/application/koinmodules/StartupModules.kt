package se.evtanor.vcc.application.koinmodules

import com.galrebex.network.region.ui.destinationModule
import com.galrebex.network.region.ui.viewModule
import com.galrebex.welcome.ui.module as welcomeModule
import subscriptions.di2.localeModule as languageModule
import app.support.resources.SupportFeatures
import org.koin.core.module.Module
import se.evtanor.vcc.data.support.supportModule
import di3.manualModule
import storage.di.module as carInfoUrlModule
import se.evtanor.vcc.environment.serverEnvironmentKoinModule
import se.evtanor.vcc.managers.appModule as managersModule
import se.evtanor.vcc.ui.activities.activitiesModule
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.activityModule
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.getCbvFeaturesApiModule
import se.evtanor.vcc.ui.activities.standalone.standAloneModule

/**
 * Modules used before sign-in: app-level managers and activities, standalone, welcome, region
 * selection, language and support with its screens' modules. A new list is built on every call.
 */
fun getStartupModules(): List<Module> =

    /* Application level objects */
    listOf(
        managersModule,
        serverEnvironmentKoinModule,
        activityModule,
        getCbvFeaturesApiModule(),
        activitiesModule(),
        standAloneModule,
        welcomeModule,

        /* Region selection */
        viewModule(),
        destinationModule(),
        // The selected region's repository, which the region screens, support and charge status resolve.
        com.galrebex.network.region.data.regionModule,

        /* Language */
        languageModule,

        /* Support dependencies */
        supportModule,
        // The support manual's VIN lookup and URL builder, and the help center and car manual URLs over it,
        // which the support tab and the maintenance screen resolve.
        manualModule,
        carInfoUrlModule,
    ) + SupportFeatures.featureModules
