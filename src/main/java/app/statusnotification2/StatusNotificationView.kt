/*
 * Pairs a flow of nullable items with Compose rendering; key defaults to the implementing class
 * name.
 */
package app.statusnotification2

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

interface StatusNotificationView<T : StatusNotificationItem> {
    val key: String get() = javaClass.name
    @Composable
    fun render(item: T)
    suspend fun observe(): Flow<T?>
}
