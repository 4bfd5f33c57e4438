package se.evtanor.vcc.ui.compose

import com.galrebex.presentation.ToolbarController
import kotlinx.coroutines.flow.StateFlow

interface ToolbarManager : ToolbarController {
    /**
     * Each value is a StateFlow, so a new collector gets the latest value at once.
     */
    val title: StateFlow<String?>
    val backButtonVisible: StateFlow<Boolean>
    val menuVisible: StateFlow<Boolean>
}
