/*
 * Shows a consent screen: a scrollable column of a heading, a description, two bullet points and a
 * centered "learn more" link, with a primary button pinned to the bottom. The public entry point
 * turns an orchestrator into two callbacks, and the private overload builds the layout from those
 * callbacks, which the preview also uses. A constraint layout stacks three pieces: the scrolling
 * column stops at the button's top, and a gradient box of bottomSpacing height lies over the
 * column's lower edge, just above the button.
 */
package se.evtanor.vcc.servicebooking.view.fragments.consent.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextPart
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.theme.emphasise
import com.galrebex.torravan.theme.VolvoSpacing
import se.evtanor.vcc.servicebooking.view.fragments.consent.ConsentOrchestrator
import resources.StringResources
import kotlin.collections.listOf

/**
 * The link callback's range argument is dropped, so the orchestrator is only told that the link
 * was clicked, not which part.
 */
@Composable
fun ConsentComposeView(orchestrator: ConsentOrchestrator) {
    ConsentComposeView(
        onApprove = { orchestrator.onConsentApproved() },
        onLinkClick = { orchestrator.onLearnMoreClicked() }
    )
}

/**
 * Takes plain callbacks rather than the orchestrator so the layout can run with no-op lambdas, as
 * the preview does.
 */
@Composable
private fun ConsentComposeView(onApprove: () -> Unit, onLinkClick: (AnnotatedString.Range<String>) -> Unit) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
            .background(VolvoTheme.colors.background.primary)
    ) {
        // The three references must be created before any constrainAs call, since the column and
        // the overlay both link to the button's top.
        val (contentColumn, overlay, buttonsRef) = createRefs()

        Column(
            modifier = Modifier.constrainAs(contentColumn) {
                // With fillToConstraints in both directions, the column takes exactly the space
                // between the parent's top and the button's top, so its content scrolls instead of
                // running under the button.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                start.linkTo(parent.start)
                bottom.linkTo(buttonsRef.top)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }.verticalScroll(rememberScrollState()).fillMaxSize()
                .padding(
                    start = VolvoTheme.spacing.screenPadding,
                    top = VolvoTheme.spacing.screenPadding,
                    end = VolvoTheme.spacing.screenPadding
                ),
            verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.itemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(StringResources.serviceBooking_care_about_your_information),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.heading.emphasise()
            )
            // The column is spacedBy itemSpacing, so this spacer adds paragraphSpacing on top of
            // the two item gaps around it.
            Spacer(modifier = Modifier.padding(top = VolvoTheme.spacing.paragraphSpacing))
            VolvoText(text = stringResource(StringResources.serviceBooking_consent_description))
            // Only the first bullet passes paragraphSpacing; the second keeps the smaller
            // textSpacing so the two read as one list.
            BulletPoint(StringResources.serviceBooking_permission_personal_information_description, paddingTop = VolvoTheme.spacing.paragraphSpacing)
            BulletPoint(StringResources.serviceBooking_permission_vehicle_description, paddingTop = VolvoTheme.spacing.textSpacing)
            // Only this single part is passed, and its click handler is the onLinkClick given to
            // this composable.
            LinkText(
                listOf(
                    LinkTextPart(
                        stringResource(StringResources.serviceBooking_learn_more_about),
                        "link",
                        "link",
                        onLinkClick
                    )
                ),
                modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = VolvoTheme.spacing.linkSpacing),
                textAlign = TextAlign.Center,
                color = VolvoTheme.colors.text.link
            )
            // This trailing gap equals the overlay's height, so at full scroll the link can rise
            // clear of the gradient instead of staying faded beneath it.
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.bottomSpacing))
        }
        // Fades the scrolling content out above the button
        Box(
            modifier = Modifier.constrainAs(overlay) {
                width = Dimension.fillToConstraints
                // A fixed height rather than fillToConstraints, so the fade covers only the last
                // bottomSpacing of the column.
                height = Dimension.value(VolvoTheme.spacing.bottomSpacing)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(buttonsRef.top)
            }.background(
                Brush.verticalGradient(
                    listOf(Color(0), VolvoTheme.colors.background.primary)
                )
            )
        )

        // The start and end links with no width setting center the button horizontally at its own
        // width.
        volvoPrimaryButton(
            modifier = Modifier.constrainAs(buttonsRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            text = stringResource(StringResources.carSharing_accept),
            onClick = onApprove
        )
    }
}

/**
 * The default top padding comes from VolvoSpacing, while the call sites in this file pass
 * VolvoTheme.spacing values explicitly.
 */
@Composable
private fun BulletPoint(@StringRes text: Int, paddingTop: Dp = VolvoSpacing.textSpacing) {
    // The bullet sits in its own text with padding on both sides, so a wrapped description line
    // stays aligned to the right of the bullet.
    val bulletPoint = "\u2022"
    Row(
        modifier = Modifier.padding(top = paddingTop)
    ) {
        VolvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.textSpacing,
                end = VolvoTheme.spacing.textSpacing
            ),
            text = bulletPoint
        )
        VolvoText(text = stringResource(text))
    }
}

/**
 * Uses the private overload with empty lambdas, so the preview needs no orchestrator.
 */
@Preview
@Composable
fun ConsentComposePreview() {
    ConsentComposeView(onApprove = {}, onLinkClick = {})
}
