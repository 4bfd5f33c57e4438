/*
 * The contract is to register notification views to watch and to read the composable to show from
 * a StateFlow, which holds null when there is none.
 */
package com.galrebex.root.statusnotification.data

import androidx.compose.runtime.Composable
import app.statusnotification2.StatusNotificationItem
import app.statusnotification2.StatusNotificationView
import kotlinx.coroutines.flow.StateFlow

interface StatusNotificationRepository {

    suspend fun <T : StatusNotificationItem> register(vararg ids: StatusNotificationView<out T>)

    val statusNotification: StateFlow<@Composable (() -> Unit)?>

    /**
     * This is empty and serves only as the receiver for createStatusNotificationRepository.
     */
    companion object
}
