package se.evtanor.vcc.ui.fragments.hometab.otacomplete

import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser

/**
 * Where the OTA complete screen goes: closing (the done button or back) leaves it.
 */
class OtaCompleteNavigation(
    private val navigator: Navigator,
    private val androidScreenHelper: AndroidScreenHelper,
) : ScreenCloser {
    override fun close() {
        navigator.navigateBack()
    }
}
