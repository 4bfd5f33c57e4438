/*
 * A Fragment that shows the detail screen by wrapping NotificationSettingsDetailComposeView in the
 * app theme, passing along the orchestrator and view data it receives. Its companion owns the
 * argument bundle: newInstance writes the category id, name and multi-toggle flag, and the getters
 * read them back under the same three keys for the Koin module to pass to the orchestrator.
 */
package com.galrebex.communication.notificationsettings.ui.detail.parch

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class NotificationSettingsDetailView :
    BaseToolbarFragment<NotificationSettingsDetailViewOrchestrator, DetailContract.DetailViewData>() {

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after super, so the loader stays hidden whatever the base refresh set.
        loader.setVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: NotificationSettingsDetailViewOrchestrator,
        viewData: DetailContract.DetailViewData,
    ) {
        VolvoAppTheme {
            NotificationSettingsDetailComposeView(orchestrator, viewData)
        }
    }

    companion object {
        fun newInstance(categoryId: Long, title: String, showMultiToggleLayout: Boolean): NotificationSettingsDetailView {
            return NotificationSettingsDetailView().apply {
                arguments = bundleOf(
                    "notification_category_id" to categoryId,
                    "notification_category_name" to title,
                    "notification_show_multi_toggle" to showMultiToggleLayout
                )
            }
        }

        fun getCategoryId(arguments: Bundle): Long {
            // Bundle.getLong returns 0 when the key is absent.
            return arguments.getLong("notification_category_id")
        }

        fun getCategoryName(arguments: Bundle): String {
            return arguments.getString("notification_category_name")
                ?: throw IllegalArgumentException("notification settings category title is missing")
        }

        fun getShowMultiToggle(arguments: Bundle): Boolean {
            return arguments.getBoolean("notification_show_multi_toggle")
        }
    }
}
