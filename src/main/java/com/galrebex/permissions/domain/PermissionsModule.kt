/*
 * Wraps the permission use cases in plain functional interfaces, PermissionChecker and
 * PermissionSupportCheck, and registers them as Koin factories for callers that don't use
 * coroutines.
 */
package com.galrebex.permissions.domain

import com.galrebex.permissions.domain.usecase.shouldShowPermissionsUseCase as hasPermission
import com.galrebex.permissions.domain.usecase.supportsPermissionsUseCase
import kotlinx.coroutines.runBlocking
import permissions.PermissionChecker
import org.koin.core.module.Module
import org.koin.dsl.module

val permissionsJavaWrapperModule: Module = module {
  factory<PermissionChecker> {
    // Each resolution returns a new checker that passes every type to
    // shouldShowPermissionsUseCase, which is imported here under the name hasPermission.
    PermissionChecker { type ->
      this.hasPermission().invoke(type)
    }
  }
  // Blocking bridge so callers without coroutines can query the suspending use case.
  factory<PermissionSupportCheck> {
    PermissionSupportCheck {
      runBlocking {
        supportsPermissionsUseCase().invoke()
      }
    }
  }
}
