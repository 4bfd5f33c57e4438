/*
 * Declares the dependency scope for PermissionsView. It sets the screen names used for tracking
 * and builds the navigator, analytics and view-data mapper. It then assembles the orchestrator
 * from those parts, two permission use cases, a coroutine scope and the permission type read from
 * the fragment's arguments.
 */
package com.galrebex.permissions.ui

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.coroutineScope
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.permissions.domain.usecase.hasPermission
import com.galrebex.permissions.domain.usecase.permissionsRequestUseCase
import org.koin.dsl.bind

fun permissionsViewModule() = viewScope<PermissionsView> {
  screenName { "permissions_view" }
  firebaseScreenName { "permissions" }
  navigation { PermissionsNavigator(get(), get()) }
  analytics {
    PermissionsAnalytics(
      getScreenName(),
      get(),
      getFirebaseScreenName(),
    )
  }
  viewDataMapper { PermissionsViewData.createMapper() }

  orchestrator {
    // The navigator and analytics are resolved by type, so they must be available in this scope.
    // The orchestrator is also bound as the BackPressHandler. requireArguments throws
    // IllegalStateException if the fragment was created without arguments.
    PermissionsOrchestrator.create(
      viewData(),
      get<PermissionsNavigator>(),
      get<PermissionsAnalytics>(),
      permissionsRequestUseCase(),
      hasPermission(),
      coroutineScope(),
      PermissionsView.getPermissionType(get<Fragment>().requireArguments()),
    )
  } bind BackPressHandler::class
}
