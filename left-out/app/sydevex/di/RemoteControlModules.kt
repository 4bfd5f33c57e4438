/*
 * Collects three Koin modules, each built from this DiModule receiver, into one list in a fixed
 * order.
 */
package app.sydevex.di

import com.galrebex.car.home.ui.sydevex.createSydeVexFeatureModule
import com.galrebex.car.home.ui.sydevex.createSydeVexModule
import com.galrebex.car.home.ui.root.homeTabModule
import org.koin.core.module.Module

fun DiModule.getModules(): List<Module> = listOf(
    createSydeVexModule(this),
    createSydeVexFeatureModule(this),
    homeTabModule(this)
)
