/*
 * Renders a contact section from the three flows in ContactInfoState. Each flow is collected as
 * Compose state. A phone card and an email card are built only for non-blank values, and they are
 * shown under a header that can carry the partner name. Taps send the value currently on screen to
 * the orchestrator. When both phone and email are blank, nothing is drawn.
 */
package com.galrebex.fenritix.account.ui.profile.item.contactinfo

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
import com.galrebex.fenritix.account.ui.profile.item.contactinfo.ContactInfoItemContract.ContactInfoState
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.LisItemV2Type
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.withTestTagAsResourceId
import iconset.IconSet
import app.icons.Email24
import app.icons.Phone24
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme

/**
 * with(viewData) brings partnerName, phoneNumber and email into scope. The modifier argument is
 * not passed on to any child.
 */
@Composable
fun ContactInfoItemComposeView(
    orchestrator: ContactInfoItemOrchestrator,
    viewData: ContactInfoState,
    modifier: Modifier
) = with(viewData) {
    // collectAsState starts from each StateFlow's current value and recomposes this function
    // whenever a flow emits.
    val partnerNameValue by partnerName.collectAsState()
    val partnerNumberValue by phoneNumber.collectAsState()
    val emailValue by email.collectAsState()

    // The click lambdas capture the values collected in this composition, so the orchestrator
    // receives exactly the number or address that is displayed.
    ContactUsSectionWithTitle(
        partnerName = partnerNameValue,
        phoneNumber = partnerNumberValue,
        email = emailValue,
        onPhoneNumberClick = { orchestrator.onPhoneNumberClick(partnerNumberValue) },
        onEmailClick = { orchestrator.onEmailClick(emailValue) }
    )
}

/**
 * The empty-string defaults count as blank, so an omitted phone or email produces no card and an
 * omitted partner name gives a plain header.
 */
@Composable
private fun ContactUsSectionWithTitle(
    partnerName: String = "",
    phoneNumber: String = "",
    email: String = "",
    onPhoneNumberClick: () -> Unit,
    onEmailClick: () -> Unit
) {
    // listOfNotNull drops the null returned for blank input and keeps the phone card ahead of the
    // email card. For example, phone "123" with email "" gives a single item.
    val items = listOfNotNull(
        phoneNumberCard(phoneNumber, onPhoneNumberClick),
        contactEmailCard(email, onEmailClick)
    )

    // Both the header and the card list are skipped when neither value is present.
    if (items.isNotEmpty()) {
        val text =
            stringResource(id = StringResourceIds.fenriTix_account_header_contactus)
        // The header is prefixed with the partner name when one is known
        val sectionTitle = remember(partnerName, text) {
            // Whitespace-only names count as blank, so a partnerName of "  " yields the resource
            // text alone rather than a string with a leading space.
            when (partnerName.isNotBlank()) {
                true -> "$partnerName $text"
                false -> text
            }
        }
        // The test tag is fixed here, so UI tests can find the header whether or not a partner
        // name is shown.
        Section(title = sectionTitle, testTag = "public_charging_profile_contact_us_header") {
            VolvoListCardV2(items = items)
        }
    }
}

@Composable
private fun Section(
    modifier: Modifier = Modifier,
    title: String,
    testTag: String? = null,
    content: @Composable () -> Unit
) {
    // The title and the content are stacked, left-aligned, below a top padding and separated by
    // the theme's vertical spacing.
    Column(
        modifier = modifier.padding(top = AppTheme.spacing.top),
        verticalArrangement = Arrangement.spacedBy(space = AppTheme.spacing.vertical),
        horizontalAlignment = Alignment.Start,
    ) {
        // A test tag is attached only when one was given. The elvis fallback exists only to hand a
        // non-null String to withTestTagAsResourceId.
        ThemedText(
            modifier = Modifier
                .conditional(testTag != null) { withTestTagAsResourceId(testTag ?: "") }
                .padding(vertical = AppTheme.spacing.vertical),
            text = title,
            color = AppTheme.colors.text.primary,
            style = TextStyles.toTextStyle(AppTheme.typography.body)
        )
        content()
    }
}

/**
 * Returns null for an empty or whitespace-only address, so the caller's listOfNotNull omits the
 * card. Otherwise it returns a comfortable list item with an email icon and the address as title.
 */
@Composable
private fun contactEmailCard(
    email: String,
    onClick: () -> Unit
): ListCardItem? {
    return email.takeIf { it.isNotBlank() }?.let {
        ListCardItem(
            itemData = ListItemV2Data(
                type = LisItemV2Type.Comfortable,
                leadingContent = LeadingContent.Icon(
                    iconData = IconData(
                        painter = rememberVectorPainter(
                            image = IconSet.Email24
                        )
                    )
                ),
                textContent = ListItemV2TextContent(title = it),
                testId = "public_charging_profile_contact_email_item"
            ),
            onClick = onClick
        )
    }
}

@Composable
private fun phoneNumberCard(
    phoneNumber: String,
    onClick: () -> Unit
): ListCardItem? {
    // Mirrors contactEmailCard but uses the phone icon and a different test id.
    // rememberVectorPainter runs only on the non-blank branch, so the painter enters or leaves
    // composition as the number appears or disappears.
    return phoneNumber.takeIf { it.isNotBlank() }?.let {
        ListCardItem(
            itemData = ListItemV2Data(
                type = LisItemV2Type.Comfortable,
                leadingContent = LeadingContent.Icon(
                    iconData = IconData(
                        painter = rememberVectorPainter(
                            image = IconSet.Phone24
                        )
                    )
                ),
                textContent = ListItemV2TextContent(title = it),
                testId = "public_charging_profile_contact_phone_number_item",
            ),
            onClick = onClick
        )
    }
}
