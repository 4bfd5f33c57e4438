package permissions

import app.permissions.RequiredPermissions
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Listed by getLocksAndUpdateModules() with the RequiredPermissions companion. Nothing in the app
 * says what it provides, so it declares nothing.
 */
fun declareModules(requiredPermissions: RequiredPermissions.Companion): Module = module { }
