/*
 * Hosts the edit-profile screen as a toolbar fragment that registers an injected security observer
 * on creation and renders its Compose content inside the app theme with the orchestrator and view
 * data it receives.
 */
package com.galrebex.profile.ui.editprofile

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import org.koin.android.ext.android.inject
import security.SecurityLifecycleObserver

class EditProfileView() :
	BaseToolbarFragment<EditProfileViewOrchestrator, EditProfileContract.EditProfileViewDataProvider>() {
	
	/**
	 * Koin's inject is lazy, so the instance is first resolved in onCreate.
	 */
	private val observer: SecurityLifecycleObserver by inject()
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registering ties the observer to this screen's lifecycle events.
		lifecycle.addObserver(observer)
	}
	
	@Composable
	override fun ComposeView(orchestrator: EditProfileViewOrchestrator, viewData: EditProfileContract.EditProfileViewDataProvider) {
		VolvoAppTheme {
			EditProfileComposeView(orchestrator, viewData)
		}
	}
}
