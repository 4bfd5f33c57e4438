package com.galrebex.fenritix.ui.errorview

import androidx.fragment.app.Fragment
import viewscope.analytics
import viewscope.getAnalyticsScreenName
import viewscope.navigation
import viewscope.orchestrator
import viewscope.resolvePresentable
import viewscope.screenName
import viewscope.viewDataMapper
import viewscope.viewScope
import com.galrebex.parch.Orchestrator
import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import org.koin.dsl.bind

fun errorViewModule() = viewScope<BradeRelErrorFragment> {
  screenName { "" }
  navigation { BackNavigation(backNavigation = get()) }
  analytics {
    BradeRelErrorAnalytics(
      screenName = getAnalyticsScreenName(),
      baseAnalytics = get(),
    )
  }
  viewDataMapper { BradeRelErrorContract.createViewDataMapper() }
  // Koin's bind also makes this instance resolvable as the generic Orchestrator type.
  orchestrator {
    val fragment: Fragment = get()
    // requireArguments throws if the fragment has no arguments, so it must be created through
    // newInstance.
    val arguments = fragment.requireArguments()
    // The error code read from the arguments becomes a BradeRelError; a missing code arrives
    // as 0.
    BradeRelErrorOrchestrator.createBradeRelErrorOrchestrator(
      error = BradeRelError(BradeRelErrorFragment.getErrorCode(arguments)),
      actions = resolvePresentable(),
      backNavigation = get(),
      analytics = get(),
      viewScope = get(),
    )
  } bind Orchestrator::class
}
