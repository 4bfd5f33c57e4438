package se.evtanor.vcc.ui.fragments.postlogin.profile

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

public class ProfileTabView : BaseToolbarFragment<ProfileTabView2, ProfileTabContract.ProfileTabStateProvider>() {

    /**
     * The profile tab shows no toolbar at all. The options menu is rebuilt so items from the
     * previous screen do not linger.
     */
    override fun refreshToolbar() {
        loader.setTitleDisplayed(false)
        // The built controller sets a colour only as a resource; with the toolbar hidden none is set.
        loader.setToolbarVisible(false)
        // Skipped when the fragment is not attached to an activity.
        activity?.invalidateOptionsMenu()
    }

    @Composable
    override fun ComposeView(orchestrator: ProfileTabView2, viewData: ProfileTabContract.ProfileTabStateProvider) {
        // The app theme is applied here, so the shared compose view does not wrap itself.
        VolvoAppTheme {
            ProfileTabComposeView(orchestrator, viewData)
        }
    }
}
