package com.galrebex.profile.ui.editprofile

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.DrivenNavigation
import com.galrebex.profile.ui.editprofile.EditProfileViewModel.EditProfileViewData
import environment.SetSelectedEnvironmentUseCase
import org.koin.android.ext.android.inject

class EditProfileView() :
	DrivenNavigation<EditProfileOrchestrator, EditProfileViewData>() {
	
	/**
	 * Koin resolves this lazily, on its first access in onCreate.
	 */
	private val doNothing: SetSelectedEnvironmentUseCase by inject()
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registering ties the use case to this screen's lifecycle events; it must implement
		// LifecycleObserver to compile here.
		lifecycle.addObserver(doNothing)
	}
	
	@Composable
	override fun ComposeView(orchestrator: EditProfileOrchestrator, viewData: EditProfileViewData) {
		AnalyticsTracker(false) {
			ActivationStatusNavigation(orchestrator, viewData)
		}
	}
}
