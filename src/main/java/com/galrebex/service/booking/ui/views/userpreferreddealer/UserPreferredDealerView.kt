/*
 * Hosts the preferred dealer screen in a toolbar fragment, rendering the Compose screen inside
 * AppTheme and showing the toolbar with an empty title and no close indicator.
 */
package com.galrebex.service.booking.ui.views.userpreferreddealer

import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.userpreferreddealer.compose.UserPreferredDealerScreen

public class UserPreferredDealerView : BaseToolbarFragment<PreferredDealerView, UserPreferredDealerContract.ViewData>() {

    @Composable
    override fun renderContent(orchestrator: PreferredDealerView, viewData: UserPreferredDealerContract.ViewData) {
        AppTheme {
            UserPreferredDealerScreen(orchestrator, viewData)
        }
    }

    /**
     * Calls super first so these settings are applied after the base toolbar setup.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setCloseIndicatorVisible(isVisible = false)
        loader.setTitle("")
        loader.setToolbarVisible(
            isVisible = true,
        )
    }

}
