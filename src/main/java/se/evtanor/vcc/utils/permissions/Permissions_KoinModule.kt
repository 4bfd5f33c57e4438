/*
 * Registers Koin factories, so each injection builds a fresh PermissionsManager and
 * PermissionsChecker; the checker needs Koin's Android context.
 */
package se.evtanor.vcc.utils.permissions

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

fun Permissions.domainModule(): Module = module {
    factory<PermissionsManager> { PermissionsManager(get()) }
    factory<PermissionsChecker> { PermissionsChecker(androidContext()) }
}
