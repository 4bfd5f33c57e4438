/*
 * Builds a Compose contact-support screen from state flows held by ContactVolvoViewData and sends
 * every tap to a method on ContactVolvoOrchestrator. ContactVolvoComposeView draws a header, then
 * either a loading indicator or ContentView, chosen by the collected view state. ContentView
 * collects each flag and value and turns them into card rows through listItem, grouping the
 * public-charging rows under a Section heading. listItem returns null for rows that are switched
 * off, and each card drops those with listOfNotNull, so hidden options leave no empty slot.
 */
package com.galrebex.presentation.support.ui.contactvolvo

import app.ui.text2.VolvoText
import iconset.IconSet
import app.icons.RectangleArrowOut24
import app.icons.XCircled24
import app.icons.SpeechBubbles24
import app.icons.InfoCircled24
import app.icons.Email24
import app.icons.Phone24
import app.icons.Whatsapp24
import app.resources2.StringResourceIds
import app.ui.loading.LoadingIndicator
import headers.VolvoHeader
import app.theme.TextStyles
import app.ui.theme.VolvoTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.testTagIfNotNull

/**
 * Stacks a title above caller-supplied content in one column. The title gets its own vertical
 * padding of itemGap on top of the spacedBy gap, so the space between the title and the first
 * content item is larger than the space between content items.
 */
@Composable
private fun Section(
    modifier: Modifier = Modifier,
    title: String,
    testTag: String? = null,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.padding(top = VolvoTheme.spacing.top),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.itemGap),
    ) {
        VolvoText(
            text = title,
            color = VolvoTheme.colors.foreground.primary,
            style = TextStyles.body(VolvoTheme.typography.body),
            modifier = Modifier
                .testTagIfNotNull(testTag)
                .padding(vertical = VolvoTheme.spacing.itemGap),
        )
        // The content lambda runs inside this Column, so whatever it emits stacks below the title
        // and uses the same itemGap spacing.
        content()
    }
}

/**
 * Screen entry point. The header is always drawn. Only ViewState.LOADING swaps the body for a
 * spinner; every other state, ERROR included, composes ContentView, which shows the error rows
 * itself.
 */
@Composable
internal fun ContactVolvoComposeView(
    orchestrator: ContactVolvoOrchestrator,
    viewData: ContactVolvoViewData,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // collectAsState without an initial value reads a StateFlow's current value, and this
        // composable recomposes whenever the flow emits.
        val viewState by viewData.viewState.collectAsState()
        VolvoHeader(
            header = stringResource(StringResourceIds.contactScreen_contactUsButton),
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontal),
        )
        // While loading, ContentView is not in the composition at all, so none of its collectors
        // run until the state changes.
        if (viewState == ViewState.LOADING) {
            LoadingIndicator(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.contentTop)
                    .align(Alignment.CenterHorizontally),
            )
        } else {
            ContentView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}

// Builds a card entry, or null when the entry should not be shown.
@Composable
private fun listItem(
    isEnabled: Boolean = true,
    title: String,
    subtitle: String? = null,
    icon: ImageVector? = null,
    iconTint: Color = VolvoTheme.colors.foreground.secondary,
    trailingIcon: ImageVector? = null,
    trailingIconTint: Color = VolvoTheme.colors.foreground.secondary,
    testTag: String? = null,
    onClick: () -> Unit,
): ListCardItem? = if (isEnabled) {
    // Maps the plain arguments onto the card library's row model: the optional leading and
    // trailing icons become icon content or an explicit empty variant, and the title and subtitle
    // go into the text content.
    ListCardItem(
        itemData =
        ListItemV2Data(
            leadingContent = icon?.let {
                // With no icon the row gets EmptyLeadingContent. For example, the support-site row
                // passes only a trailing icon, so its leading slot is empty. The tint is passed as
                // a lambda returning the captured colour.
                LeadingContent.Icon(
                    iconData =
                    IconData(
                        painter = rememberVectorPainter(it),
                        tint = { iconTint },
                    ),
                )
            } ?: LeadingContent.EmptyLeadingContent,
            textContent = ListItemV2TextContent(title = title, subtitle = subtitle),
            trailingContent = trailingIcon?.let {
                // Trailing content uses a separate type, ListContent, and falls back to
                // BlankContent when trailingIcon is null.
                ListContent.Icon(
                    iconData =
                    IconData(
                        painter = rememberVectorPainter(it),
                        tint = { trailingIconTint },
                    ),
                )
            } ?: ListContent.BlankContent,
            testId = testTag,
        ),
        onClick = onClick,
    )
} else {
    // The null return is what lets each caller's listOfNotNull remove a disabled row from the
    // card.
    null
}

/**
 * Reads every piece of screen state from viewData and lays out up to four cards in a scrolling
 * column: the contact options, the optional public-charging section, the support-site link and the
 * retry row. The last two appear only in the ERROR state.
 */
@Composable
private fun ContentView(
    orchestrator: ContactVolvoOrchestrator,
    viewData: ContactVolvoViewData,
) {
    // viewState is collected again here rather than passed in from the parent. Both collectors
    // read the same flow, so the ERROR checks below match what the parent used to pick this
    // branch.
    val viewState by viewData.viewState.collectAsState()
    val isChatAvailable by viewData.isChatAvailable.collectAsState()
    val chatSubtitle by viewData.chatSubtitle.collectAsState()
    val isDalriLia by viewData.isDalriLia.collectAsState()
    val isWhatsappVisible by viewData.isWhatsappVisible.collectAsState()
    val isPhoneVisible by viewData.isPhoneVisible.collectAsState()
    val phoneNumber by viewData.phoneNumber.collectAsState()
    val isSmsVisible by viewData.isSmsVisible.collectAsState()
    val smsNumber by viewData.smsNumber.collectAsState()
    val isEmailVisible by viewData.isEmailVisible.collectAsState()
    val emailAddress by viewData.emailAddress.collectAsState()
    val isFenriTixVisible by viewData.isFenriTixVisible.collectAsState()
    // The public-charging values from here to faqLink can be null. Each one below controls whether
    // its own row exists.
    val vpcsPhoneSubtitle by viewData.vpcsPhoneSubtitle.collectAsState()
    val vpcsPhoneNumber by viewData.vpcsPhoneNumber.collectAsState()
    val vpcsEmail by viewData.vpcsEmail.collectAsState()
    val faqLink by viewData.faqLink.collectAsState()
    val isSupportSiteVisible by viewData.isSupportSiteVisible.collectAsState()
    val isRetryVisible by viewData.isRetryVisible.collectAsState()
    // marketContent can be null; the retry row falls back to a fixed English text in that case.
    val marketContent by viewData.marketContent.collectAsState()

    // padding is applied before verticalScroll, so the padding stays outside the scrolling area
    // and only the cards inside move.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = VolvoTheme.spacing.horizontal,
                top = VolvoTheme.spacing.contentTop,
                end = VolvoTheme.spacing.horizontal,
            )
            .verticalScroll(rememberScrollState()),
    ) {
        // Entry order in this list is the order on screen. Each flag is checked on its own, so if
        // isChatAvailable and isDalriLia are both true, two chat rows with the same title
        // appear.
        VolvoListCardV2(
            items =
            listOfNotNull(
                listItem(
                    isEnabled = isChatAvailable,
                    title = stringResource(StringResourceIds.contactScreen_chatButton),
                    subtitle = chatSubtitle,
                    icon = IconSet.SpeechBubbles24,
                    onClick = orchestrator::onChatWithUsClick,
                ),
                listItem(
                    isEnabled = isDalriLia,
                    title = stringResource(StringResourceIds.contactScreen_chatButton),
                    icon = IconSet.SpeechBubbles24,
                    subtitle = stringResource(StringResourceIds.contactScreen_chatButtonSubtitle_2),
                    onClick = orchestrator::onDalriLiaClick,
                ),
                listItem(
                    isEnabled = isWhatsappVisible,
                    title = stringResource(StringResourceIds.contactScreen_whatsappChatButton_title),
                    subtitle = stringResource(StringResourceIds.contactScreen_whatsappChatButton_subTitle),
                    icon = IconSet.Whatsapp24,
                    onClick = orchestrator::onWhatsappChatClick,
                ),
                listItem(
                    isEnabled = isPhoneVisible,
                    title = stringResource(StringResourceIds.contactScreen_callButton),
                    subtitle = phoneNumber,
                    icon = IconSet.Phone24,
                    onClick = orchestrator::onPhoneClick,
                ),
                listItem(
                    isEnabled = isSmsVisible,
                    title = stringResource(StringResourceIds.contactScreen_smsButton),
                    subtitle = smsNumber,
                    icon = IconSet.SpeechBubbles24,
                    onClick = orchestrator::onSmsClick,
                ),
                listItem(
                    isEnabled = isEmailVisible,
                    title = stringResource(StringResourceIds.contactScreen_emailButton),
                    subtitle = emailAddress,
                    icon = IconSet.Email24,
                    onClick = orchestrator::onEmailClick,
                ),
            ),
        )

        // This section is gated only by isFenriTixVisible. If the flag is true but the phone
        // number, email and FAQ link are all null, the heading is still drawn above a card that
        // receives an empty list.
        if (isFenriTixVisible) {
            Section(
                title = stringResource(
                    StringResourceIds.fenriTix_contact_us_volvo_public_charging_service_title,
                ),
                testTag = "vpcs_heading",
            ) {
                // These rows keep the default isEnabled = true, so the null check in each let is
                // the only filter. Each onClick captures the value taken from its let, so the
                // orchestrator gets the same string that was shown.
                VolvoListCardV2(
                    items =
                    listOfNotNull(
                        vpcsPhoneNumber?.let { phoneNumber ->
                            listItem(
                                title = phoneNumber,
                                subtitle = vpcsPhoneSubtitle,
                                icon = IconSet.Phone24,
                                testTag = "vpcs_phonenumber",
                                onClick = {
                                    orchestrator.callPhone(phoneNumber)
                                },
                            )
                        },
                        vpcsEmail?.let { email ->
                            listItem(
                                title = email,
                                icon = IconSet.Email24,
                                testTag = "vpcs_email",
                                onClick = {
                                    orchestrator.openEmail(email)
                                },
                            )
                        },
                        faqLink?.let { link ->
                            listItem(
                                title = stringResource(
                                    StringResourceIds.fenriTix_contact_us_volvo_public_charging_service_exploreFAQs,
                                ),
                                icon = IconSet.InfoCircled24,
                                trailingIcon = IconSet.RectangleArrowOut24,
                                testTag = "vpcs_faq",
                                onClick = {
                                    orchestrator.openUrl(link)
                                },
                            )
                        },
                    ),
                )
            }
        }

        // The support-site row appears only when viewState is ERROR and isSupportSiteVisible is
        // true. In any other state this card receives an empty list.
        VolvoListCardV2(
            items =
            listOfNotNull(
                listItem(
                    isEnabled =
                    viewState == ViewState.ERROR &&
                        isSupportSiteVisible,
                    title = stringResource(StringResourceIds.contactScreen_supportSite),
                    trailingIcon = IconSet.RectangleArrowOut24,
                    onClick = orchestrator::onSupportSiteClick,
                ),
            ),
        )

        // The retry row requires both ERROR and isRetryVisible. For example, in ERROR with retry
        // visible and marketContent null, it shows "Something went wrong" next to a red-tinted X
        // icon, and a tap calls onFetchContactRetry.
        VolvoListCardV2(
            items =
            listOfNotNull(
                listItem(
                    isEnabled =
                    viewState == ViewState.ERROR &&
                        isRetryVisible,
                    title =
                    marketContent ?:
                        "Something went wrong",
                    icon = IconSet.XCircled24,
                    iconTint = VolvoTheme.colors.foreground.feedback.negative,
                    onClick = orchestrator::onFetchContactRetry,
                ),
            ),
        )
    }
}
