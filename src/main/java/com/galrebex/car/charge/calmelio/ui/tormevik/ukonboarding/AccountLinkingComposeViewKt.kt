/*
 * Composes a UK onboarding screen for linking an account, with a back bar, a header and
 * description, a centered row of logos, and a bottom block holding a legal disclaimer and a link
 * button. Every user action goes to UKOnboardingViewOrchestrator: the back icon calls onCancel,
 * the button calls onLinkAccount, and a tap on the disclaimer calls onOpenLegalDocuments. The
 * disclaimer text comes from buildDescriptionWithLinks, which finds the terms and privacy phrases
 * inside the full description and colors them.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import androidx.compose.foundation.clickable
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import torravan.buttons.VolvoButton
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import androidx.compose.ui.platform.testTag
import se.evtanor.vcc.R
import headers.TitleText
import icon.VolvoIcon
import iconset.IconSet
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import app.ui.theme.VolvoTheme
import app.icons.Linked24
import app.icons.VolvoIronMark24

@Composable
internal fun AccountLinkingComposeView(orchestrator: UKOnboardingViewOrchestrator) {
    // innerPadding is applied to the column, so the content is offset by whatever space the
    // scaffold reserves.
    VolvoScaffold { innerPadding ->

        Column(modifier = Modifier.padding(innerPadding).fillMaxSize(), verticalArrangement = Arrangement.Top,) {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon {
                    orchestrator.onCancel()
                },
                modifier = Modifier.testTag("navigation_view"),
            )

            TopView()

            // weight(1f) gives the logo row all the height left after the top and bottom sections.
            // This pushes ButtonView to the bottom of the screen and centers the logos vertically
            // in the gap between them.
            CenterView(Modifier.weight(1f))

            ButtonView(orchestrator)
        }
    }
}


@Composable
private fun ButtonView(orchestrator: UKOnboardingViewOrchestrator) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {

        // The disclaimer sits above the link button inside the same bottom column.
        EvlaLioView(orchestrator)

        VolvoButton(
            onClick = { orchestrator.onLinkAccount() },
            text = stringResource(StringResourceIds.charge_UK_SC_step3_btn_link),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.spacing.large,
                    top = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.large,
                    bottom = VolvoTheme.spacing.small
                )
                .testTag("link_button"))
    }
}

@Composable
private fun CenterView(modifier: Modifier) {
    // Absolute.Center ignores layout direction, so the three logos keep the same left-to-right
    // order and centering in right-to-left locales.
    Row(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = VolvoTheme.spacing.large),
        horizontalArrangement = Arrangement.Absolute.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VolvoIcon(
            modifier = Modifier.wrapContentSize().testTag("volvo_logo").size(80.dp),
            imageVector = IconSet.VolvoIronMark24,
            tint = VolvoTheme.colors.foreground.primary
        )
        // This icon has no tint argument, unlike the logo before it, so it gets VolvoIcon's
        // default tint. Its large padding spaces the two outer logos apart.
        VolvoIcon(
            modifier = Modifier
                .wrapContentSize()
                .padding(VolvoTheme.spacing.large)
                .align(Alignment.CenterVertically)
                .testTag("link_ICON"),
            imageVector = IconSet.Linked24
        )
        // Color.Unspecified keeps the drawable's own colors instead of tinting it. The null
        // contentDescription means accessibility services read nothing for this image.
        Icon(
            painter = painterResource(R.drawable.ovo_logo),
            contentDescription = null,
            modifier = Modifier.size(80.dp).testTag("ovo_logo"),
            tint = Color.Unspecified
        )
    }
}

@Composable
internal fun EvlaLioView(orchestrator: UKOnboardingViewOrchestrator) {
    // These strings come from the privorio setup resources, so changing their wording also affects
    // which phrases get highlighted here.
    val environmentDescription = stringResource(StringResourceIds.privorio_ghostOne_setup_intro_footer_description)
    val termsAndCondition = stringResource(StringResourceIds.privorio_ghostOne_setup_intro_footer_desc_terms)
    val privacyPolicy = stringResource(StringResourceIds.privorio_ghostOne_setup_intro_footer_desc_privacy)
    // The accent color is applied only to the phrases that are found in the description. The rest
    // of the text keeps the body style's color.
    val annotatedString = buildDescriptionWithLinks(
        description = environmentDescription,
        terms = termsAndCondition,
        privacy = privacyPolicy,
        color = VolvoTheme.colors.foreground.accent
    )

    volvoTextAnnotated(
        text = annotatedString,
        style = VolvoTheme.typography.body,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = VolvoTheme.spacing.large)
            .padding(horizontal = VolvoTheme.spacing.large)
            .testTag("legal_disclaimer")
            .clickable { orchestrator.onOpenLegalDocuments() },
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun TopView()
{
       Column(
           verticalArrangement = Arrangement.Top,
       ) {
           TitleText(
               text = stringResource(StringResourceIds.charge_UK_SC_step3_header),
               modifier = Modifier
                   .testTag("header_view")
                   .padding(
                       top = VolvoTheme.spacing.large,
                       bottom = VolvoTheme.spacing.small
                   )
                   .testTag("item.pageAccessibilityId"),
               alignment = HeaderAlignment.Center
           )
           volvoText(
               text = stringResource(StringResourceIds.charge_UK_SC_step3_desc),
               modifier = Modifier
                   .fillMaxWidth()
                   .testTag("description_view")
                   .padding(horizontal = VolvoTheme.spacing.large),
               textAlign = TextAlign.Start,
           )

        }
}

/**
 * Builds a plain description with colored ranges over the first occurrence of each phrase. For
 * example, with description "Read our Terms and Privacy Policy." and terms "Terms", indexOf
 * returns 9, so the range is 9 to 14. A phrase that is absent is left uncolored.
 */
private fun buildDescriptionWithLinks(
    description: String,
    terms: String,
    privacy: String,
    color: Color
): AnnotatedString {
    val annotations = mutableListOf<AnnotatedString.Range<SpanStyle>>()
    // indexOf is case-sensitive and matches exact text only, so a translation whose description
    // words the phrase differently gets no highlight for it.
    val termIndex = description.indexOf(terms)
    val privacyIndex = description.indexOf(privacy)

    if (termIndex != -1) {
        // end is exclusive, matching AnnotatedString.Range, so start plus length covers exactly
        // the phrase.
        val end = termIndex + terms.length
        annotations.add(
            AnnotatedString.Range(
                SpanStyle(color = color),
                start = termIndex,
                end = end
            )
        )
    }

    // The privacy range is added independently of the terms range. If the two phrases overlap in
    // the text, both spans apply the same color.
    if (privacyIndex != -1) {
        val end = privacyIndex + privacy.length
        annotations.add(
            AnnotatedString.Range(
                SpanStyle(color = color),
                start = privacyIndex,
                end = end,
            )
        )
    }

    // The spans only change color and carry no link data. Clicks are handled by the modifier on
    // the whole text in EvlaLioView.
    return AnnotatedString(description, annotations)
}
