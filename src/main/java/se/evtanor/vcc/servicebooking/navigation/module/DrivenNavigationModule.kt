/*
 * Koin module that registers DrivenNavigation as a factory, so each injection builds a new one
 * with Koin's NavigationHelper.
 */
package se.evtanor.vcc.servicebooking.navigation.module

import drivennavigation.DrivenNavigation
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.utils.NavigationHelper

val drivenNavigationModule: Module = module {
    factory { DrivenNavigation(navigationHelper = get<NavigationHelper>()) }
}
