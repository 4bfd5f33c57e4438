/*
 * Declares the dependency module for ClimateEditTimerDaysFragment, whose view data is built by
 * constructing ClimateEditDaysState.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.timer

import com.galrebex.mvpvm.mvp
import com.galrebex.parch.dependencyinjection.viewData

internal val climateEditTimerDaysFragmentKoinModule = mvp<ClimateEditTimerDaysFragment> {
	viewData {
	  ClimateEditDaysState()
	}
}
