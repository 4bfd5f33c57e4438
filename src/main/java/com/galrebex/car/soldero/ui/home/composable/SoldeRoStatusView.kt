/*
 * Builds the remote start status header. The main text says whether the engine is on or off. The
 * subtitle shows the formatted time left only while the engine is on and a time is known. The
 * header is merged into one accessibility node, marked as a heading and described by the screen
 * title.
 */
package com.galrebex.car.soldero.ui.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionHeader
import com.galrebex.torravan.utils.formatResource
import resources.StringResources
import app.resources2.StringResourceIds

@Composable
internal fun SoldeRoStatusView(
    modifier: Modifier = Modifier,
    isOn: Boolean,
    timeLeft: Long?,
) {
    val onOffResId =
        if (isOn) StringResourceIds.ers_engineStatus_on
        else StringResourceIds.ers_engineStatus_off

    val detail =
        if (isOn && timeLeft != null) {
            // For example, isOn true with timeLeft 5 passes 5 into the time-left format string,
            // while isOn false or a null timeLeft gives an empty subtitle.
            LocalContext.current.formatResource(StringResourceIds.remoteStart_time_left, timeLeft)
        } else {
            ""
        }

    val titleText = StringResources.stringResource(StringResourceIds.remoteStart_title)
    val statusText = StringResources.stringResource(onOffResId)

    // Keyed on the title, so the semantics lambda keeps the same identity across recompositions
    // until the title text changes.
    val updatedSemantics =
        remember (titleText) {
            { semantics: SemanticsPropertyReceiver ->
                applyStatusTitleSemantics(titleText, semantics)
            }
        }

    VolvoRemoteFunctionHeader(
        text = statusText,
        modifier = modifier.semantics(mergeDescendants = true, properties = updatedSemantics),
        textTestTag = "page_header_title",
        firstSubText = detail,
        subTextTestTag = "page_header_subtitle")
}

/** Accessibility semantics of the status header, built from the screen title. */
private fun applyStatusTitleSemantics(
    titleText: String,
    semantics: SemanticsPropertyReceiver
) {
    semantics.contentDescription = titleText
    semantics.heading()
}
