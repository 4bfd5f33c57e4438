/*
 * Lists the route, compose, component-name, deep-link, tab container and per-tab Koin modules for
 * compose navigation.
 */
package se.evtanor.vcc.application.koinmodules

import com.galrebex.root.tabs.bottomtabs.car.carTabModule
import com.galrebex.root.tabs.bottomtabs.home.createHomeTabModule
import com.galrebex.root.tabs.bottomtabs.map.mapTabModule
import com.galrebex.root.tabs.bottomtabs.profile.profileModule
import com.galrebex.root.tabs.bottomtabs.support.createSupportModule
import com.galrebex.root.tabs.main.tabsModule
import deeplink.deeplinkModule
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import se.evtanor.vcc.ui.activities.route.routeModule

/**
 * Each call invokes the tab factories again and returns a new list. `componentNameModule` supplies
 * the `ComponentName`s under the qualifiers that `deeplink` defines.
 */
fun KoinApplication.composeNavigationModules(): List<Module> =
    listOf(
        routeModule,
        se.evtanor.vcc.ui.compose.module,
        componentNameModule,
        deeplinkModule,
        tabsModule(),
        createHomeTabModule(),
        mapTabModule(),
        carTabModule(),
        createSupportModule(),
        profileModule(),
    )
