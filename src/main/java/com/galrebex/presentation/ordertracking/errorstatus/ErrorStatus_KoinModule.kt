/*
 * Koin wiring for the error status screen: one mvp block declares a screen name, an analytics
 * tracker built from it, plain view data and a presenter fed from the same container.
 */
package com.galrebex.presentation.ordertracking.errorstatus

import com.galrebex.mvpvm.BaseViewData
import com.galrebex.analytics.domain.EventTracker
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.volvo.ScreenAnalytics
import org.koin.core.module.Module
import com.galrebex.presentation.ScreenCloser
import org.koin.dsl.bind
import org.koin.dsl.module

public val errorStatusKoinModule: Module = module {
  mvp<ErrorStatusView> {
    screenName { "error_status_view" }
    // bind also registers this tracker as EventTracker, the type the presenter requests below.
    analytics { ScreenAnalytics(screenName(), get()) } bind EventTracker::class
    viewData { BaseViewData() }
    presenter {
      // Each argument is resolved by type, so a matching definition must be loaded.
      VocPresenter<BaseViewData>(
          getViewData<BaseViewData>(),
          get<ScreenCloser>(),
          get<EventTracker>(),
      )
    }
  }
}
