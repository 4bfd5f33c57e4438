/*
 * Calls MessageToDealerScreen as an extension on the held Koin scope, so that screen draws from
 * this scope inside a composable.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.service.booking.ui.views.messagetodealer.compose.MessageToDealerScreen
import org.koin.core.scope.Scope

/**
 * Composable content for the bottom sheet.
 */
@Suppress("FunctionName")
class BottomSheetContent(private val scope: Scope) {

    @Composable
    fun content() {
        scope.MessageToDealerScreen()
    }
}
