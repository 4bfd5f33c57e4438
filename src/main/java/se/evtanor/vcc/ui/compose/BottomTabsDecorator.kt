/*
 * Screen-event listener that also publishes bottom bar visibility as a StateFlow.
 */
package se.evtanor.vcc.ui.compose

import com.galrebex.presentation.ScreenEvents
import kotlinx.coroutines.flow.StateFlow

interface BottomTabsDecorator : ScreenEvents {

    val visibility: StateFlow<Boolean>
}
