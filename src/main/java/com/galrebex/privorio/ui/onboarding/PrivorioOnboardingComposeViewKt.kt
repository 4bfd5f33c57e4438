/*
 * Builds a Compose onboarding screen: a scaffold holding a navigation bar with a back button, a
 * scrollable body, and a footer pinned beneath it. The orchestrator is passed down to each
 * section, and each user action (back, learn more, terms, scan QR) calls one of its methods, so
 * the composables make no decisions of their own. The only inputs besides the orchestrator are
 * string resources and the FlagReader's flag, which the body observes to decide whether to show
 * the learn-more button. footerText turns the footer's localized description into an annotated
 * string so that two substrings can be coloured.
 */
package com.galrebex.privorio.ui.onboarding

import androidx.compose.foundation.clickable
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import torravan.buttons.VolvoTextButton as volvoTextButton
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.theme.DlsSpacing
import headers.TitleText
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.volvoicon.VolvoIcon as volvoIcon
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import app.ui.theme.VolvoTheme

@Composable
internal fun PrivorioOnboardingComposeView(
    orchestrator: PrivorioOnboardingOrchestrator,
    viewData: PrivorioOnboardingContract.FlagReader
) {
    // The padding values from VolvoScaffold are applied to the outer column, so everything below
    // is laid out inside the area the scaffold hands back.
    VolvoScaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            VolvoNavigationBar(
                modifier = Modifier.withTestTagAsResourceId("navigation_view"),
                actionButtons = listOf(
                    NavigationButton.backIcon {
                        orchestrator.onBackPressed()
                    }
                )
            )
            // ScrollableView applies weight(1f) inside this column, so it gets only the height
            // left after the unweighted StickyView is measured. This keeps the footer fixed at the
            // bottom while only the body scrolls.
            ScrollableView(viewData, orchestrator)
            // StickyView comes second so it is drawn under the body; moving it above would put the
            // footer at the top.
            StickyView(orchestrator)
        }
    }
}

@Composable
private fun ColumnScope.ScrollableView(
    viewData: PrivorioOnboardingContract.FlagReader,
    orchestrator: PrivorioOnboardingOrchestrator
) {
    // rememberScrollState keeps the scroll offset across recompositions, such as the one caused
    // when the flag changes.
    val scrollState = rememberScrollState()
    // collectAsState recomposes whenever the flag changes, and that flag alone decides whether
    // the learn-more button is shown.
    val isLearnMoreVisible = viewData.observeFlag().collectAsState()

    // weight is available only because this is a ColumnScope extension, and it bounds the height
    // the scrollable column can take.
    Column(
        modifier = Modifier
            .weight(1f)
            .verticalScroll(scrollState)
            .padding(
                bottom = DlsSpacing.space16
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        volvoIcon(
            icon = VolvoIcons.QrDocument,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .withTestTagAsResourceId("icon_view"),
            // The illustration keeps its own colours.
            tint = Color.Unspecified
        )

        TitleText(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.titleBottom)
                .withTestTagAsResourceId("title_view"),
            text = stringResource(StringResourceIds.privorio_setup_intro_title),
            alignment = HeaderAlignment.Center
        )

        volvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.spacing.horizontalPadding,
                    end = VolvoTheme.spacing.horizontalPadding,
                    top = VolvoTheme.spacing.descriptionTop
                )
                .withTestTagAsResourceId("description_view"),
            text = stringResource(StringResourceIds.privorio_setup_intro_desc),
            textAlign = TextAlign.Center
        )

        // Reading value subscribes this composable to the collected state, so flipping the flag
        // adds or removes the button on the next recomposition.
        if (isLearnMoreVisible.value) {
            volvoTextButton(
                text = stringResource(StringResourceIds.privorio_setup_intro_hyperlink),
                modifier = Modifier
                    .padding(
                        top = VolvoTheme.spacing.learnMoreTop
                    )
                    .withTestTagAsResourceId("learn_about_privorio_btn"),
                onClick = {
                    orchestrator.onLearnMoreClicked()
                }
            )
        }
    }
}

@Composable
private fun StickyView(orchestrator: PrivorioOnboardingOrchestrator) {
    Column {
        // The clickable modifier covers the whole text block, so a tap anywhere on the footer, not
        // just on the coloured terms or privacy words, calls onTermsClicked.
        volvoTextAnnotated(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.spacing.stickyVertical)
                .padding(horizontal = VolvoTheme.spacing.stickyVertical)
                .withTestTagAsResourceId("terms_and_conditions")
                .clickable {
                    orchestrator.onTermsClicked()
                },
            text = footerText(
                description = stringResource(StringResourceIds.privorio_ghostOne_setup_intro_footer_description),
                terms = stringResource(StringResourceIds.privorio_ghostOne_setup_intro_footer_desc_terms),
                privacy = stringResource(StringResourceIds.privorio_ghostOne_setup_intro_footer_desc_privacy),
                color = VolvoTheme.colors.content.primary
            ),
            textAlign = TextAlign.Center,
            style = VolvoTheme.typography.footer,
        )
        // ButtonView is part of the sticky column, so the scan button stays visible however far
        // the body is scrolled.
        ButtonView(orchestrator)
    }
}

@Composable
private fun ButtonView(orchestrator: PrivorioOnboardingOrchestrator) {
    volvoPrimaryButton(
        text = stringResource(StringResourceIds.privorio_setup_intro_btn),
        modifier = Modifier.withTestTagAsResourceId("scan_qr_btn"),
        onClick = {
            orchestrator.onScanQrCodeClicked()
        }
    )
}

// Colors the terms and privacy parts of the description, where they occur in it.
private fun footerText(description: String, terms: String, privacy: String, color: Color): AnnotatedString {
    val spanStyles = ArrayList<AnnotatedString.Range<SpanStyle>>()
    // indexOf finds only the first occurrence and returns -1 when the string is absent. Each part
    // is searched for separately, so a translation missing one of them still colours the other.
    val termsStart = description.indexOf(terms)
    val privacyStart = description.indexOf(privacy)
    if (termsStart != -1) {
        // AnnotatedString ranges end exclusively. For example, with description "Read Terms and
        // Privacy" and terms "Terms", the start is 5 and the end is 10, which covers exactly
        // "Terms".
        val termsEnd = terms.length + termsStart
        spanStyles.add(AnnotatedString.Range(SpanStyle(color = color), termsStart, termsEnd))
    }
    if (privacyStart != -1) {
        val privacyEnd = privacy.length + privacyStart
        // The privacy span is added independently of the terms span, so if both strings match
        // overlapping text, both ranges apply the same colour.
        spanStyles.add(AnnotatedString.Range(SpanStyle(color = color), privacyStart, privacyEnd))
    }
    // The description text is kept unchanged; only the listed ranges carry the colour, and the
    // rest takes its styling from the style and colours passed to volvoTextAnnotated.
    return AnnotatedString(description, spanStyles)
}
