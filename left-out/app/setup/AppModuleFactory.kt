/*
 * Extends Holder.ObjectHolder to produce an anonymous Holder that adds no members of its own.
 */
package app.setup

import app.holder.Holder
import app.modules.AppModuleManager

fun Holder.ObjectHolder.createAppModule(appModuleManager: AppModuleManager): Holder =
    object : Holder {
    }
