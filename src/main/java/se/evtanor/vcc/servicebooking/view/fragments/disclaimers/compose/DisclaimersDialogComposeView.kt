/*
 * Renders a disclaimers dialog in Compose as a column with a navigation bar holding a close icon,
 * a sub-header title, a scrollable HTML body and a finish button. Title and body text are read
 * from the view data with collectAsState, so the UI recomposes whenever they emit a new value. The
 * close icon and the finish button both call the orchestrator's onClose. The preview feeds the
 * same view with mock callbacks and view data.
 */
package se.evtanor.vcc.servicebooking.view.fragments.disclaimers.compose

import android.graphics.Color
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import android.graphics.Typeface
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import resources.StringResources
import se.evtanor.vcc.servicebooking.view.fragments.disclaimers.Disclaimers
import se.evtanor.vcc.servicebooking.view.fragments.disclaimers.DisclaimersOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.disclaimers.mock.DisclaimersMockData

@Composable
fun DisclaimersDialogComposeView(
    orchestrator: DisclaimersOrchestrator,
    viewData: Disclaimers.ViewData,
) {
    // The order of the four calls below sets the vertical order in the dialog, drawn on the
    // theme's dialog background colour.
    Column(
        modifier = Modifier.background(VolvoTheme.colors.dialogs.background)
    ) {
        NavigationBar(orchestrator)
        Title(viewData)
        DisclaimerContent(viewData)
        FinishButton(orchestrator)
    }
}

@Composable
private fun Title(viewData: Disclaimers.ViewData) {
    VolvoSubHeader(
        text = viewData.title.collectAsState().value,
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontalMargin)
    )
}

@Composable
private fun DisclaimerContent(viewData: Disclaimers.ViewData) {
    // The top padding reuses the horizontal margin value, and no bottom padding is set.
    val paddingModifier = Modifier.padding(
        start = VolvoTheme.spacing.horizontalMargin,
        end = VolvoTheme.spacing.horizontalMargin,
        top = VolvoTheme.spacing.horizontalMargin
    )
    // Scroll is applied before padding, so the padding sits inside the scrolled area and moves
    // with the content; rememberScrollState keeps the position across recompositions.
    val scrollableModifier = Modifier.verticalScroll(rememberScrollState())
    Column(
        modifier = scrollableModifier.then(paddingModifier)
    ) {
        // The state is read outside the factory so the update block sees each new value, since the
        // factory builds the TextView only once.
        val content = viewData.content.collectAsState()
        // The HTML content is shown in a TextView so that its links stay clickable
        AndroidView(factory = { context ->
            TextView(context).also {
                // Without this movement method, the link spans produced by Html.fromHtml would not
                // respond to taps.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.setLinkTextColor(Color.BLUE)
                // The font is loaded from assets each time the factory runs, and createFromAsset
                // throws if the file is missing.
                it.typeface = Typeface
                    .createFromAsset(
                        context.assets, "fonts/volvo_sanspro_light.otf"
                    )
            }
        }, update = {
            // Runs after the factory and again whenever the content changes.
            it.text = Html.fromHtml(content.value, Html.FROM_HTML_MODE_LEGACY)
        })
    }
}

@Composable
private fun NavigationBar(orchestrator: DisclaimersOrchestrator) {
    VolvoNavigationBar(
        actionButtons = listOf(
            NavigationButton.closeIcon(orchestrator::onClose)
        ),
        modifier = Modifier
            .padding(
                top = VolvoTheme.spacing.topMargin,
            )
    )
}

@Composable
private fun FinishButton(orchestrator: DisclaimersOrchestrator) {
    volvoPrimaryButton(
        onClick = orchestrator::onClose,
        text = stringResource(StringResources.hmiCore_finish)
    )
}

@Preview(device = "spec:width=411dp,height=891dp", showBackground = true)
@Composable
fun DisclaimersDialogComposePreview() {
    // Using with brings stubCallbacks and stubViewData into scope from the mock data object.
    with(DisclaimersMockData) {
        DisclaimersDialogComposeView(
            stubCallbacks,
            stubViewData
        )
    }
}
