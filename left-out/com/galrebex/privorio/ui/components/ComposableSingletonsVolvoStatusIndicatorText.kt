/*
 * Keeps composable lambdas as fields of one object, so each is built once when the object is first
 * used and the same instance is handed out after that. Four of them put a VolvoStatusIndicatorText
 * in a Column with the bare Modifier, a fixed label and the PrivorioUiStatus that matches that
 * label. The other fields hold instances of the numbered lambda classes.
 */
package com.galrebex.privorio.ui.components

import privorio.ui.components.VolvoStatusIndicatorText
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

object ComposableSingletonsVolvoStatusIndicatorText {

	@JvmField
	val `textLambda-1` = VolvoStatusIndicatorTextLambda1()
	@JvmField
	val `textLambda-2` = VolvoStatusIndicatorTextLambda2()
	@JvmField
	val `textLambda-3` = VolvoStatusIndicatorTextLambda3()
	@JvmField
	val `textLambda-4` = VolvoStatusIndicatorTextLambda4()
	@JvmField
	val `textLambda-5` = VolvoStatusIndicatorTextLambda5()
	@JvmField
	val `pluggedInText-2`: @Composable () -> Unit = {
		Column {
			VolvoStatusIndicatorText(
				androidx.compose.ui.Modifier.Companion,
				"Plugged in",
				PrivorioUiStatus.PluggedIn
			)
		}
	}
	@JvmField
	val initialisingText: @Composable () -> Unit = {
		Column {
			VolvoStatusIndicatorText(
				androidx.compose.ui.Modifier.Companion,
				"Initialising...",
				PrivorioUiStatus.Initialising
			)
		}
	}
	@JvmField
	val pausedText: @Composable () -> Unit = {
		Column {
			VolvoStatusIndicatorText(
				androidx.compose.ui.Modifier.Companion,
				"Paused",
				PrivorioUiStatus.Paused
			)
		}
	}
	@JvmField
	val offlineText: @Composable () -> Unit = {
		Column {
			VolvoStatusIndicatorText(
				androidx.compose.ui.Modifier.Companion,
				"Offline",
				PrivorioUiStatus.Offline
			)
		}
	}
	@JvmField
	val `textLambda-10` = VolvoStatusIndicatorTextLambda10()
	@JvmField
	val `textLambda-11` = VolvoStatusIndicatorTextLambda11()
}
