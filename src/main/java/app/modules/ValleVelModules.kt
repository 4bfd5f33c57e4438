/*
 * Runs app.syderel.di's registerDestination, then vallevel.ui's registerDestinations, on this
 * registry.
 */
package app.modules

import Uo.FragmentRegistry
import app.syderel.di.registerDestination
import com.galrebex.vallevel.ui.registerDestinations

fun FragmentRegistry.installValleVelModules() {
    registerDestination()
    registerDestinations()
}
