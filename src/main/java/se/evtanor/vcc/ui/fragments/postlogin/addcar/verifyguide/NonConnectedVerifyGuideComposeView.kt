/*
 * Builds the content of a guide sheet. A full-width column holds a scrolling area with an
 * instruction text, three header and subtext rows and a user identifier block, and a primary
 * button is pinned below that area. The volvoId value comes from viewData as observable state and
 * is passed down as a plain nullable string. A button click is forwarded to the orchestrator's
 * onVinGuideButtonClick. Apart from the scroll position, the view keeps no state of its own.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verifyguide

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.theme.emphasise
import se.evtanor.vcc.R

@Composable
fun NonConnectedVerifyGuideComposeView(
    orchestrator: NonConnectedVerifyGuideOrchestrator,
    viewData: NonConnectedVerifyGuideContract.ViewData
) {
    // collectAsState ties the subscription to the composition. Each new value recomposes this
    // function and reaches UserVolvoId through ScrollContent.
    val volvoIdState = viewData.volvoId.collectAsState()
    // The scroll state is remembered so the scroll offset survives recomposition, including
    // recompositions caused by new volvoId values.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.default)
    ) {
        // weight(1f) gives this column only the height the button leaves over. The text scrolls
        // inside a bounded area, and the button stays visible however long the strings are.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState)
        ) {
            ScrollContent(volvoId = volvoIdState.value)
        }

        // The button sits outside the scrolling column, so it is never scrolled away.
        volvoPrimaryButton(
            text = stringResource(R.string.addCar_vin_guide_button),
            onClick = {
                orchestrator.onVinGuideButtonClick()
            }
        )
    }
}

/**
 * The children are emitted straight into the caller's Column and so stack vertically. The order of
 * the calls is the order on screen.
 */
@Composable
private fun ScrollContent(volvoId: String?) {

    VolvoText(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.large
            ),
        text = stringResource(R.string.addCar_non_voc_verification_guide_overlay_instruction)
    )

    ListItemTwoRow(
        primaryText = stringResource(R.string.addCar_non_voc_verification_guide_overlay_header1),
        secondaryText = stringResource(R.string.addCar_non_voc_verification_guide_overlay_subtext1),
    )

    ListItemTwoRow(
        primaryText = stringResource(R.string.addCar_non_voc_verification_guide_overlay_header2),
        secondaryText = stringResource(R.string.addCar_non_voc_verification_guide_overlay_subtext2),
    )

    ListItemTwoRow(
        primaryText = stringResource(R.string.addCar_non_voc_verification_guide_overlay_header3),
        secondaryText = stringResource(R.string.addCar_non_voc_verification_guide_overlay_subtext3),
    )

    // The identifier block comes last, after the three header and subtext rows.
    UserVolvoId(volvoId = volvoId)
}

/**
 * Shows the header for the user's Volvo ID, followed by the ID itself when it is known.
 */
@Composable
fun UserVolvoId(volvoId: String?) {
    Column(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.s,
                end = VolvoTheme.spacing.large,
                bottom = VolvoTheme.spacing.large
            ),
    ) {
        VolvoText(
            modifier = Modifier.padding(top = VolvoTheme.spacing.h),
            text = stringResource(R.string.addCar_non_voc_verification_guide_overlay_header4),
            style = emphasise(VolvoTheme.typography.caption),
        )

        // When volvoId is null, only the header is shown and no empty text line is added.
        volvoId?.let {
            VolvoText(
                modifier = Modifier
                    .padding(
                        top = VolvoTheme.spacing.h
                    ),
                text = volvoId,
            )
        }
    }
}

/**
 * Shows an emphasised body text in the onLight colour above a secondary text in the default style,
 * inset at the start and end by the large spacing.
 */
@Composable
fun ListItemTwoRow(
    primaryText: String,
    secondaryText: String,
) {
    // There is no bottom padding, so the gap between stacked rows comes from the next row's top
    // paddings (s plus h).
    Column(
        modifier =
        Modifier
            .padding(
                start = VolvoTheme.spacing.large,
                top = VolvoTheme.spacing.s,
                end = VolvoTheme.spacing.large
            )
    ) {
        VolvoText(
            modifier = Modifier.padding(top = VolvoTheme.spacing.h),
            text = primaryText,
            color = VolvoTheme.colors.text.onLight,
            style = emphasise(VolvoTheme.typography.body)
        )

        VolvoText(
            modifier = Modifier.padding(
                top = VolvoTheme.spacing.h
            ),
            text = secondaryText
        )

    }
}
