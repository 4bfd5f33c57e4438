/*
 * Declares the dependency scope for BradeRelErrorFragment, which provides a screen name, back
 * navigation, analytics, a view data mapper and an orchestrator; the orchestrator is built from
 * the fragment's own arguments.
 */
package com.galrebex.fenritix.ui.errorview

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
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
  // The mapper is the contract's ViewDelegate, so it carries both the title and description state
  // and the error-handling action.
  viewDataMapper { BradeRelErrorContract.createViewDataMapper() }
  // Also bound as Orchestrator, so lookups of the generic type get this same instance.
  orchestrator {
    val fragment: Fragment = get()
    // requireArguments throws if the fragment was created without a bundle, as it would be when
    // newInstance is bypassed.
    val arguments = fragment.requireArguments()
    // The error code read from the arguments becomes a BradeRelError; a missing code arrives
    // as 0.
    BradeRelErrorOrchestrator.createBradeRelErrorOrchestrator(
      error = BradeRelError(BradeRelErrorFragment.getErrorCode(arguments)),
      presentable = resolvePresentable(),
      navigation = get(),
      analytics = get(),
      viewCoroutineScope = get(),
    )
  } bind Orchestrator::class
}
