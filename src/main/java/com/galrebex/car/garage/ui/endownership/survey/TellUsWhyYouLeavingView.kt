/*
 * Hosts the feedback screen as a fragment. newInstance packs the car type and two flags into the
 * argument bundle, and the companion readers take them back out under the same keys. The Compose
 * content is wrapped in the app theme, and the toolbar loader is hidden after every toolbar
 * refresh.
 */
package com.galrebex.car.garage.ui.endownership.survey

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.garage.ui.endownership.survey.RemoveCarFeedbackContract.FeedbackStateReader
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class TellUsWhyYouLeavingView
	:
	BaseToolbarFragment<RemoveCarFeedbackView, FeedbackStateReader>()
{
	companion object {
		fun newInstance(
			shouldRestartApp: Boolean,
			carType: String,
			supportsAccountLinking: Boolean
		): TellUsWhyYouLeavingView {
			val fragment = TellUsWhyYouLeavingView()
			val args = Bundle()
			args.putBoolean("ARGUMENT_SHOULD_RESTART", shouldRestartApp)
			args.putString("ARGUMENT_CAR_TYPE", carType)
			args.putBoolean("ARGUMENT_SUPPORTS_ACCOUNT_LINKING", supportsAccountLinking)
			fragment.arguments = args
			return fragment
		}

		/**
		 * checkNotNull throws IllegalStateException if the bundle has no car type, so every
		 * instance needs that key, as newInstance sets it.
		 */
		fun getCarType(arguments: Bundle): String {
			return checkNotNull(arguments.getString("ARGUMENT_CAR_TYPE")) {
				"TellUsWhyYouLeavingView should have a carType argument"
			}
		}

		/**
		 * A missing key defaults to true, so a bundle without the flag means restart. Account
		 * linking below defaults to false instead.
		 */
		fun shouldRestartApp(arguments: Bundle): Boolean {
			return arguments.getBoolean("ARGUMENT_SHOULD_RESTART", true)
		}

		fun supportsAccountLinking(arguments: Bundle): Boolean {
			return arguments.getBoolean("ARGUMENT_SUPPORTS_ACCOUNT_LINKING", false)
		}
	}

	@Composable
	override fun ComposeView(
		orchestrator: RemoveCarFeedbackView,
		viewData: FeedbackStateReader
	) {
		VolvoAppTheme {
			TellUsWhyYouLeavingComposeView(orchestrator, viewData)
		}
	}

	// The loader is hidden after super runs, so this overrides whatever visibility the base
	// refresh gives it.
	override fun refreshToolbar() {
		super.refreshToolbar()
		loader.setVisible(false)
	}
}
