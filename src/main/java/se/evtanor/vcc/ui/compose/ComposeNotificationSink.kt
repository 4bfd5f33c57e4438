package se.evtanor.vcc.ui.compose

import androidx.compose.runtime.Composable
import app.snackbar.ui.ComposableContent
import kotlinx.coroutines.flow.Flow

/**
 * Notification Sink repository interface
 */
interface ComposeNotificationSink {

    /**
     * Takes a flow rather than a value, so later emissions keep replacing what is displayed.
     */
    fun setSnackbar(snackbar: Flow<ComposableContent?>)

    fun setAuthenticated(isAuthenticated: Boolean)

    /**
     * Composable views that should be displayed in a status notification area.
     */
    fun setStatusNotification(statusNotification: Flow<(@Composable () -> Unit)?>)

    fun setQuickAppColdStart(supportsQuickAppColdStart: Boolean)
}
