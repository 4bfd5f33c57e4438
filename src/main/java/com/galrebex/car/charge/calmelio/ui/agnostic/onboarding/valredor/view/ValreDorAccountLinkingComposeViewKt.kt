/*
 * Renders the account-linking onboarding screen and routes every user action to the
 * `ValreDorOnboardingViewOrchestrator` passed into the root composable.
 * `ValreDorAccountLinkingComposeView` stacks a navigation bar, the heading (`TopView`), the logo
 * row (`CenterView`) and the action area (`ButtonView`) in a single column. `ButtonView` in turn
 * shows `EvlaLioView`, a legal disclaimer, above the link button. `buildEvlaLioText` gives the
 * disclaimer its colours by finding the terms and privacy strings inside the full description. The
 * UI holds no state of its own; each tap calls one orchestrator method.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view

import app.icons.Linked24
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import app.icons.VolvoIronMark24
import app.resources2.StringResourceIds
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import app.ui.text2.VolvoText as volvoText
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.ValreDorOnboardingViewOrchestrator
import com.galrebex.volvoappui.VolvoScaffold
import torravan.buttons.VolvoButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import se.evtanor.vcc.R
import iconset.IconSet
import icon.VolvoIcon
import app.ui.theme.VolvoTheme

/**
 * The root view of the account linking page.
 *
 * @param orchestrator `ValreDorOnboardingViewOrchestrator` that handles
 *  the business logic of this page.
 */
@Composable
@Suppress("ktlint:standard:function-naming")
public fun ValreDorAccountLinkingComposeView(orchestrator: ValreDorOnboardingViewOrchestrator) {
    // The scaffold's content lambda receives its inner padding as `it`, and the column applies it
    // so content stays clear of the scaffold's own areas.
    VolvoScaffold {
        Column(
            modifier = Modifier.padding(it).fillMaxSize(),
        ) {
            VolvoNavigationBar(
                modifier = Modifier.withTestTagAsResourceId("navigation_view"),
                actionButtons =
                    listOf(
                        NavigationButton.closeIcon {
                            // The close icon calls `onContinueClicked`, not a close or back
                            // method, so closing goes through the same orchestrator path as
                            // continuing.
                            orchestrator.onContinueClicked()
                        },
                    ),
            )
            TopView()
            // The weight makes the logo row take all height left over after the header and
            // buttons, which pushes `ButtonView` to the bottom of the screen.
            CenterView(Modifier.weight(1f))
            ButtonView(orchestrator)
        }
    }
}

@Composable
private fun ButtonView(orchestrator: ValreDorOnboardingViewOrchestrator) {
    Column {
        // The disclaimer sits directly above the button, so it stays next to the action it relates
        // to.
        EvlaLioView(orchestrator)
        VolvoButton(
            text = stringResource(StringResourceIds.charge_UK_SC_step3_btn_link),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = VolvoTheme.spacing.contentPadding,
                        top = VolvoTheme.spacing.itemSpacing,
                        end = VolvoTheme.spacing.contentPadding,
                        bottom = VolvoTheme.spacing.sectionSpacing,
                    ).withTestTagAsResourceId("link_button"),
        ) {
            // The trailing lambda is the button's click handler; tapping "link" calls
            // `onRetryClicked` on the orchestrator.
            orchestrator.onRetryClicked()
        }
    }
}

@Composable
private fun CenterView(modifier: Modifier) {
    // The row centres the two 80 dp logos with the link icon between them; the weighted modifier
    // from the caller decides the row's height.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.contentPadding),
        horizontalArrangement = Arrangement.Absolute.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VolvoIcon(
            imageVector = IconSet.VolvoIronMark24Icon,
            contentDescription = null,
            modifier =
                Modifier
                    .size(80.dp)
                    .withTestTagAsResourceId("volvo_logo"),
            tint = VolvoTheme.colors.content.primary,
        )
        VolvoIcon(
            imageVector = IconSet.Linked24Icon,
            contentDescription = null,
            modifier =
                Modifier
                    .wrapContentSize()
                    .padding(VolvoTheme.spacing.contentPadding)
                    .align(Alignment.CenterVertically)
                    .withTestTagAsResourceId("link_ICON"),
        )
        // `Color.Unspecified` stops the tint from being applied, so the drawable keeps its own
        // colours, unlike the first logo, which is tinted with the primary content colour.
        Icon(
            painter = painterResource(R.drawable.ovo_logo),
            modifier =
                Modifier
                    .size(80.dp)
                    .withTestTagAsResourceId("ovo_logo"),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}

@Composable
private fun TopView() {
    Column {
        // The title carries two test-tag modifiers, `header_view` and `item.pageAccessibilityId`,
        // and the padding is applied between them.
        TitleText(
            text = stringResource(StringResourceIds.charge_UK_SC_step3_header),
            modifier =
                Modifier
                    .withTestTagAsResourceId("header_view")
                    .padding(top = VolvoTheme.spacing.contentPadding, bottom = VolvoTheme.spacing.sectionSpacing)
                    .withTestTagAsResourceId("item.pageAccessibilityId"),
            alignment = HeaderAlignment.Center,
        )

        volvoText(
            text = stringResource(StringResourceIds.charge_UK_SC_step3_desc),
            textAlign = TextAlign.Center,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .withTestTagAsResourceId("description_view")
                    .padding(horizontal = VolvoTheme.spacing.contentPadding),
        )
    }
}

/**
 * Public, unlike the other sections; it reads three strings and passes them to `buildEvlaLioText`
 * with the accent colour.
 */
@Composable
fun EvlaLioView(orchestrator: ValreDorOnboardingViewOrchestrator) {
    val initialDescription = stringResource(StringResourceIds.privorio_ghostOne_setup_intro_footer_description)
    // For this to work, `terms` and `privacy` must appear word for word inside
    // `initialDescription`; if one is missing, that part is simply left uncoloured.
    val terms = stringResource(StringResourceIds.privorio_ghostOne_setup_intro_footer_desc_terms)
    val privacy = stringResource(StringResourceIds.privorio_ghostOne_setup_intro_footer_desc_privacy)
    // The click handler is on the modifier for the whole text, so a tap anywhere in the disclaimer
    // calls `orchestrator.onRefresh()`, not only a tap on the coloured words.
    volvoTextAnnotated(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.spacing.contentPadding)
                .padding(horizontal = VolvoTheme.spacing.contentPadding)
                .withTestTagAsResourceId("legal_disclaimer")
                .clickable(
                    onClick = {
                        orchestrator.onRefresh()
                    },
                ),
        text =
            buildEvlaLioText(
                initialDescription,
                terms,
                privacy,
                VolvoTheme.colors.content.accent,
            ),
        textAlign = TextAlign.Center,
        style = VolvoTheme.typography.bodySmall,
    )
}

/**
 * Builds the disclaimer text with the terms and privacy parts shown in the link color.
 */
private fun buildEvlaLioText(
    initialDescription: String,
    terms: String,
    privacy: String,
    linkColor: Color,
): AnnotatedString {
    // `indexOf` finds only the first match and returns -1 when there is none; for example, "Read
    // Terms and Privacy" with terms "Terms" gives 5.
    val clickableTermsIndex = initialDescription.indexOf(terms)
    val clickablePrivacyIndex = initialDescription.indexOf(privacy)
    // Each range colours one found substring; if the two ranges overlap, both use the same colour,
    // so the order they are added in does not change the result.
    val styles: MutableList<AnnotatedString.Range<SpanStyle>> = mutableListOf()
    if (clickableTermsIndex != -1) {
        styles.add(
            AnnotatedString.Range(
                item = SpanStyle(color = linkColor),
                start = clickableTermsIndex,
                end = clickableTermsIndex + terms.length,
            ),
        )
    }

    if (clickablePrivacyIndex != -1) {
        styles.add(
            AnnotatedString.Range(
                item = SpanStyle(color = linkColor),
                start = clickablePrivacyIndex,
                end = clickablePrivacyIndex + privacy.length,
            ),
        )
    }

    // The spans only change the colour. Taps are handled by the single clickable on the whole text
    // in EvlaLioView.
    return AnnotatedString(initialDescription, styles)
}
