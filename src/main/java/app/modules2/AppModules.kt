/*
 * Joins PushModules.modules, the push module, the data module and vehicleEventModule with plus, in
 * that order, into modules.
 */
package app.modules2

import app.push4.PushModules
import di.module2.module as dataModule
import push.module as pushModule
import se.evtanor.vcc.utils.push.intentfactory.vehicleevent.helper.vehicleEventModule

val modules =
  PushModules.modules +
    pushModule +
    dataModule +
    vehicleEventModule
