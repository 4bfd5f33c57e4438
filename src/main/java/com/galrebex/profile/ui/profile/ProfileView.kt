/*
 * Hosts the profile screen as a toolbar fragment: ComposeView receives an orchestrator and state
 * source and renders ProfileComposeView with them inside VolvoAppTheme.
 */
package com.galrebex.profile.ui.profile

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import org.koin.android.ext.android.inject
import security.SecurityLifecycleObserver
import app.ui.theme.VolvoAppTheme

class ProfileView : BaseToolbarFragment<ProfileViewOrchestrator, ProfileContract.ProfileStateSource>() {

    val observer: SecurityLifecycleObserver by inject()

    @Composable
    override fun ComposeView(orchestrator: ProfileViewOrchestrator, viewData: ProfileContract.ProfileStateSource) {
        VolvoAppTheme {
            com.galrebex.profile.ui.profile.ProfileComposeView(orchestrator, viewData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected SecurityLifecycleObserver is added right after super.onCreate, so it
        // follows this fragment's later lifecycle events.
        lifecycle.addObserver(observer)
    }
}
