/*
 * Shows a scrollable consent screen with an accept button fixed at the bottom and a link to the
 * privacy text. The public composable turns an orchestrator into two callbacks and passes them to
 * a private layout composable. That layout stacks three pieces in a ConstraintLayout: the
 * scrolling content, a gradient footer, and the button. The content column stops at the button's
 * top edge, and the footer lies over the bottom of that column so content fades out as it scrolls
 * toward the button.
 */
package se.evtanor.vcc.servicebooking.view.fragments.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.galrebex.uicompose.button.VolvoPrimaryButton
import com.galrebex.uicompose.text.LinkText
import com.galrebex.uicompose.text.LinkTextItem
import app.ui.text2.VolvoText
import com.galrebex.uicompose.theme.VolvoDimens
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorMidnight
import com.galrebex.uicompose.theme.emphasise
import resources.StringResources

@Composable
fun ConsentComposeView(orchestrator: ConsentOrchestrator) {
    // The link callback drops the clicked annotation range, so the orchestrator cannot tell which
    // link was tapped.
    ConsentComposeView(
        onApprove = { orchestrator.onApprove() },
        onLinkClick = { orchestrator.onLinkClick() }
    )
}

@Composable
private fun ConsentComposeView(
    onApprove: () -> Unit,
    onLinkClick: (AnnotatedString.Range<String>) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.primary)
    ) {
        // The footer ref only places the gradient box; no other composable links to it.
        val (content, footer, button) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(content) {
                    // With both sizes set to fillToConstraints, the column takes exactly the space
                    // between the parent's top and the button's top, so verticalScroll scrolls
                    // inside that space instead of growing under the button.
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    bottom.linkTo(button.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.dimens.screenPadding,
                    end = VolvoTheme.dimens.screenPadding,
                    top = VolvoTheme.dimens.screenPadding
                ),
            verticalArrangement = Arrangement.spacedBy(VolvoTheme.dimens.itemSpacing)
        ) {
            Text(
                text = stringResource(StringResources.serviceBooking_care_about_your_information),
                color = VolvoTheme.colors.text.primary,
                style = emphasise(VolvoTheme.typography.body)
            )

            // This spacer has no content of its own, so its height is the padding alone. Because
            // of spacedBy, the gap from title to description becomes itemSpacing + sectionSpacing
            // + itemSpacing.
            Spacer(modifier = Modifier.padding(top = VolvoTheme.dimens.sectionSpacing))

            VolvoText(text = stringResource(StringResources.serviceBooking_consent_description))

            // The first bullet gets sectionSpacing to set it apart from the description, and the
            // second gets bulletPadding. The column's itemSpacing is added on top of each.
            BulletPoint(StringResources.serviceBooking_permission_personal_information_description, VolvoTheme.dimens.sectionSpacing)
            BulletPoint(StringResources.serviceBooking_permission_vehicle_description, VolvoTheme.dimens.bulletPadding)

            LinkText(
                linkTextData = listOf(
                    LinkTextItem(
                        text = stringResource(StringResources.serviceBooking_consent_privacy_hyperlink),
                        url = "link",
                        tag = "link",
                        onClick = onLinkClick
                    )
                ),
                textAlign = TextAlign.Center,
                color = colorMidnight,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = VolvoTheme.dimens.linkSpacing)
            )

            // Keeps the last item clear of the gradient footer above the button
            Spacer(modifier = Modifier.height(VolvoTheme.dimens.footerHeight))
        }

        // The box is declared after the column, so it is drawn over it. Its bottom is tied to the
        // button's top and its height is footerHeight, so it covers the last footerHeight of the
        // scroll area and fades from transparent to the background color.
        Box(
            modifier = Modifier
                .constrainAs(footer) {
                    width = Dimension.fillToConstraints
                    height = Dimension.value(VolvoTheme.dimens.footerHeight)
                    bottom.linkTo(button.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color.Transparent, VolvoTheme.colors.background.primary),
                    )
                )
        )

        // No width is set, so the button wraps its content. Linking both start and end centres it
        // horizontally.
        VolvoPrimaryButton(
            text = stringResource(StringResources.carSharing_accept),
            modifier = Modifier.constrainAs(button) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            onClick = onApprove
        )
    }
}

@Composable
private fun BulletPoint(stringResourceId: Int, topPadding: Dp = VolvoDimens.bulletPadding) {
    Row(modifier = Modifier.padding(top = topPadding)) {
        // The dot has bulletPadding on both sides, which indents it and separates it from the
        // bullet's text.
        VolvoText(
            text = "•",
            modifier = Modifier.padding(start = VolvoTheme.dimens.bulletPadding, end = VolvoTheme.dimens.bulletPadding)
        )
        VolvoText(text = stringResource(stringResourceId))
    }
}

/**
 * The preview uses no-op callbacks with the private overload, so it renders without an
 * orchestrator.
 */
@Preview
@Composable
fun ConsentComposePreview() {
    ConsentComposeView(
        onApprove = {},
        onLinkClick = {},
    )
}
