/*
 * Renders the legal part of a profile screen as a titled list of up to two tappable rows: terms
 * and privacy policy. LegalInfoItemComposeView reads three StateFlows from the view data and
 * passes their values, along with two orchestrator callbacks, to LegalSectionWithTitle. Each card
 * builder returns null when its URL is blank, so that row is dropped. The header is drawn only if
 * at least one row is left. The URLs only decide visibility; the click handlers receive no URL.
 */
package com.galrebex.fenritix.account.ui.profile.item.legalinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2
import com.galrebex.torravan.datadisplay.list.LisItemV2Type
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.withTestTag
import iconset.IconSet
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.theme.toTextStyle
import app.ui.theme.VolvoTheme

/**
 * Recomposes whenever any of the three flows emits a new value, since each is read through a
 * delegated collectAsState.
 */
@Composable
internal fun LegalInfoItemComposeView(
    orchestrator: LegalInfoItemOrchestrator,
    viewData: LegalInfoPresentation.LegalInfoState,
    modifier: Modifier,
) {
    // collectAsState without an initial value requires a StateFlow, so the first composition reads
    // each flow's current value directly.
    val title by viewData.partnerName.collectAsState()
    val body by viewData.termsUrl.collectAsState()
    val footer by viewData.privacyPolicyUrl.collectAsState()

    Column(modifier = modifier) {
        LegalSectionWithTitle(
            name = title,
            onTermsClick = orchestrator::openTerms,
            termsUrl = body,
            onPrivacyClick = orchestrator::openPrivacyPolicy,
            privacyPolicyUrl = footer,
        )
    }
}

@Composable
fun LegalSectionWithTitle(
    name: String = "",
    termsUrl: String = "",
    privacyPolicyUrl: String = "",
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
) {

    // listOfNotNull drops any builder result that is null because of a blank URL. Rows keep a
    // fixed order: terms first, then privacy policy.
    val cardItems = listOfNotNull(
        termsAndConditionsCard(name, termsUrl, onTermsClick),
        privacyPolicyCard(name, privacyPolicyUrl, onPrivacyClick),
    )

    // If both URLs are blank, the list is empty and nothing is emitted, not even the legal header.
    if (cardItems.isNotEmpty()) {
        Section(
            text = stringResource(id = StringResourceIds.fenriTix_account_header_legal),
            testTag = "public_charging_profile_legal_header",
        ) {
            VolvoListCardV2(items = cardItems)
        }
    }
}

/**
 * Blank means empty or whitespace only. Example: name "X" and label "Terms" give "X Terms", while
 * name "  " gives just "Terms".
 */
private fun joinNameWithLabel(name: String, label: String): String {
    return if (name.isNotBlank()) "$name $label" else label
}

/**
 * Only the blank check reads the URL; the returned item keeps the title, icon, test id and
 * callback, but not the URL.
 */
@Composable
private fun privacyPolicyCard(
    name: String = "",
    privacyPolicyUrl: String = "",
    onClick: () -> Unit,
): ListCardItem? {
    // Hide this item if the url is blank.
    if (privacyPolicyUrl.isBlank()) {
        return null
    }

    val label =
        stringResource(id = StringResourceIds.fenriTix_account_plugsurfing_privacy)
    // Keyed on name and label, so the joined title is rebuilt only when a new partner name arrives
    // or the resolved string changes.
    val text = remember(name, label) { joinNameWithLabel(name, label) }

    return ListCardItem(
        itemData = ListItemV2Data(
            type = LisItemV2Type.Comfortable,
            textContent = ListItemV2TextContent(
                title = text,
            ),
            trailingContent = ListContent.Icon(
                iconData = IconData(painter = rememberVectorPainter(IconSet.externalLink24)),
            ),
            testId = "public_charging_profile_privacy_policy_item",
        ),
        onClick = onClick,
    )
}

/**
 * Same structure as privacyPolicyCard, differing only in the string resource and test id, so
 * layout changes to one row usually belong in both.
 */
@Composable
private fun termsAndConditionsCard(
    name: String = "",
    termsUrl: String = "",
    onClick: () -> Unit,
): ListCardItem? {
    // Hide this item if the url is blank.
    if (termsUrl.isBlank()) {
        return null
    }

    val label =
        stringResource(id = StringResourceIds.fenriTix_account_plugsurfing_terms)
    val text = remember(name, label) { joinNameWithLabel(name, label) }

    return ListCardItem(
        itemData = ListItemV2Data(
            type = LisItemV2Type.Comfortable,
            textContent = ListItemV2TextContent(
                title = text,
            ),
            trailingContent = ListContent.Icon(
                iconData = IconData(painter = rememberVectorPainter(IconSet.externalLink24)),
            ),
            testId = "public_charging_profile_terms_and_conditions_item",
        ),
        onClick = onClick,
    )
}

/**
 * Draws the header text above the given content, with large top padding and medium spacing between
 * children.
 */
@Composable
private fun Section(
    modifier: Modifier = Modifier,
    text: String,
    testTag: String? = null,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.padding(
            top = VolvoTheme.spacing.large,
        ),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        volvoText(
            modifier = Modifier
                .conditional(testTag != null) { withTestTag(testTag ?: "") }
                .padding(
                    vertical = VolvoTheme.spacing.medium,
                ),
            text = text,
            color = VolvoTheme.colors.foreground.primary,
            style = VolvoTheme.typography.body.toTextStyle(),
        )
        // The content is placed in the same Column as the header, so spacedBy puts medium spacing
        // between them.
        content()
    }
}
