/*
 * Builds the profile tab screen in Compose. The main composable collects many state flows from a
 * state provider, then stacks a name heading, fixed cards, a sideways pager and titled list
 * sections. Small builder functions turn an icon and string resources into list card items.
 * Optional entries return null when their flag is false, and `listOfNotNull` drops them.
 * `SectionList` then hides any section whose list ends up empty, title included. Every click is
 * passed on to a method of the orchestrator.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import app.icons.Bank24
import app.icons.Bell24
import app.icons.Cars24
import app.icons.Clock24
import app.icons.Cog24
import app.icons.CreditCards24
import app.icons.Document24
import app.icons.EmailOpen24
import app.icons.LockShield24
import app.icons.Profile24
import app.icons.PumpCharging24
import app.icons.shieldChecked24
import app.icons.WallCharger24
import iconset.IconSet
import app.ui.text2.VolvoText as volvoText
import app.theme.toTextStyle
import app.ui.theme.VolvoTheme
import privorio.ui.components.PrivorioStatusCard
import inbox.InboxPayload
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.ListCardItem
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.datadisplay.card.VolvoListCardV2
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.formatMessage
import com.galrebex.torravan.utils.testTagIfNotNull
import com.galrebex.privorio.ui.components.PrivorioUiStatus
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.util.fastForEach

/**
 * Lays out a heading above any content. The caller's modifier is chained before the large top
 * padding, so that padding sits inside whatever spacing the caller adds. Children are spaced by
 * the small spacing token and aligned to the start.
 */
@Suppress("FunctionName")
@Composable
internal fun Section(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit,
): Unit {
    Column(
        modifier = Modifier.then(modifier)
            .padding(top = VolvoTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading semantics mark this text as a heading, so accessibility services can jump
        // between sections by heading.
        volvoText(
            modifier = Modifier
                .padding(vertical = VolvoTheme.spacing.small)
                .applySemantics { heading() },
            text = title,
            color = VolvoTheme.colors.content.primary,
            style = VolvoTheme.typography.subheading.toTextStyle(),
        )
        content()
    }
}

/**
 * Draws nothing at all, not even the title, when the list is empty. For example, if both optional
 * entries of a section are hidden, `listOfNotNull` yields an empty list, and the whole section
 * vanishes.
 */
@Suppress("FunctionName")
@Composable
internal fun SectionList(
    modifier: Modifier = Modifier,
    items: List<ListCardItem>,
    title: String,
): Unit {
    if (items.isNotEmpty()) {
        Section(
            modifier = modifier,
            title = title,
        ) {
            VolvoListCardV2(items = items)
        }
    }
}

/**
 * Shows the name full width in the heading text style; spacing and test tags come from the
 * caller's modifier.
 */
@Suppress("FunctionName")
@Composable
internal fun UserFullName(
    modifier: Modifier = Modifier,
    name: String,
): Unit {
    volvoText(
        modifier = modifier.fillMaxWidth(),
        text = name,
        color = VolvoTheme.colors.content.primary,
        style = VolvoTheme.typography.heading.toTextStyle(),
    )
}

/**
 * The card stays in the composition and expands or shrinks vertically as `visible` changes,
 * instead of popping in and out. The caller's modifier and the test tag go on the card inside the
 * animation, not on the animated container. The nullable status is passed through unchanged.
 */
@Suppress("FunctionName")
@Composable
internal fun PrivorioStatusCardWrapper(
    modifier: Modifier = Modifier,
    visible: Boolean,
    status: PrivorioUiStatus?,
    title: String,
    onClick: () -> Unit = {},
): Unit {
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        PrivorioStatusCard(
            modifier = modifier.testTagIfNotNull("privorio_card"),
            titleText = stringResource(2131959259),
            status = status,
            subtitle = title,
            onClick = onClick,
        )
    }
}

/**
 * When `count` is non-null, a plural resource is chosen by the count and formatted with that same
 * number. For example, 3 picks the plural form for 3 and inserts 3. Only a null count falls back
 * to the plain message resource; a count of 0 still takes the plural path.
 */
@Suppress("FunctionName")
@Composable
internal fun GarageItem(
    count: Int?,
    onClick: () -> Unit,
): Unit {
    val title = stringResource(2131954553)
    val countText = count?.let { formatMessage(pluralStringResource(2131820548, it), it) }
    VolvoCard(
        leadingContent = CardLeadingContent.IconLeading(
            icon = IconData(
                painter = rememberVectorPainter(IconSet.Cars24),
            ),
        ),
        title = title,
        message = countText ?: stringResource(2131954556),
        onClick = onClick,
    )
}

/**
 * Draws nothing when there are no items. Otherwise it shows one image card per message inside a
 * titled section.
 */
@Suppress("FunctionName")
@Composable
internal fun DiscoverSection(
    modifier: Modifier = Modifier,
    items: List<AppCommunicationInAppMessage>,
    onItemClick: (AppCommunicationInAppMessage) -> Unit,
): Unit {
    if (items.isNotEmpty()) {
        Section(
            modifier = modifier,
            title = stringResource(2131956204),
        ) {
            // The cards page sideways, one at a time, with no page indicator.
            val pagerState = rememberPagerState(pageCount = { items.size })
            // The page count lambda reads `items.size`, so the page count follows the list. Each
            // page reads the item at its own index.
            HorizontalPager(
                state = pagerState,
                pageSpacing = VolvoTheme.spacing.small,
            ) { page ->
                val item = items[page]
                // Falls back to empty when the metadata or its title is null. The same text serves
                // as the card title and as the start of the image's content description.
                val itemContentDescription = item.appInboxMessage.inboxMetadata?.title.orEmpty()
                // Only image-message payloads supply a URL; any other payload type ends up with
                // the `orEmpty()` fallback.
                val itemImageUrl = (item.payload as? InboxPayload.ImageMessagePayload)?.imageUrl.orEmpty()
                VolvoImageCard(
                    imageCardType = VolvoImageCardType.Top,
                    title = itemContentDescription,
                    image = {
                        VolvoImageContainer(
                            source = ImageSource.Remote(url = itemImageUrl),
                            imageContainerRatioType = ImageContainerRatioType.Short,
                            contentDescription = "$itemContentDescription image",
                        )
                    },
                    onClick = { onItemClick(item) },
                )
            }
        }
    }
}

/**
 * This builder and the ones below are composable because they read string resources and remember a
 * vector painter, so they can only be called during composition.
 */
@Suppress("FunctionName")
@Composable
internal fun appSettingsItem(onClick: () -> Unit): ListCardItem {
    // No subtitle and no test tag are passed, so both stay null.
    return listCardItem(
        icon = IconSet.Cog24,
        title = stringResource(2131952408),
        onClick = onClick,
    )
}

@Suppress("FunctionName")
@Composable
internal fun carInsuranceItem(onClick: () -> Unit): ListCardItem {
    return listCardItem(
        icon = IconSet.ShieldChecked24,
        title = stringResource(2131956191),
        subtitle = stringResource(2131956190),
        onClick = onClick,
    )
}

@Suppress("FunctionName")
@Composable
internal fun financialServicesItem(onClick: () -> Unit): ListCardItem {
    return listCardItem(
        icon = IconSet.Bank24,
        title = stringResource(2131956202),
        subtitle = stringResource(2131956201),
        onClick = onClick,
    )
}

@Suppress("FunctionName")
@Composable
internal fun legalItem(onClick: () -> Unit): ListCardItem {
    return listCardItem(
        icon = IconSet.Document24,
        title = stringResource(2131956203),
        onClick = onClick,
    )
}

/**
 * Every entry builder ends up here. The icon becomes a remembered vector painter in an icon
 * leading slot, the title and optional subtitle become the text content, and `tag` becomes the
 * item's test id.
 */
@Suppress("FunctionName")
@Composable
internal fun listCardItem(
    icon: ImageVector,
    title: String,
    subtitle: String? = null,
    tag: String? = null,
    onClick: () -> Unit,
): ListCardItem {
    return ListCardItem(
        itemData = ListItemV2Data(
            leadingContent = LeadingContent.Icon(
                iconData = IconData(
                    painter = rememberVectorPainter(icon),
                ),
            ),
            textContent = ListItemV2TextContent(
                title = title,
                subtitle = subtitle,
            ),
            testId = tag,
        ),
        onClick = onClick,
    )
}

@Suppress("FunctionName")
@Composable
internal fun manageAccountItem(onClick: () -> Unit): ListCardItem {
    return listCardItem(
        icon = IconSet.Profile24,
        title = stringResource(2131951935),
        onClick = onClick,
    )
}

@Suppress("FunctionName")
@Composable
internal fun notificationItemV2(onClick: () -> Unit): ListCardItem {
    return listCardItem(
        icon = IconSet.Bell24,
        title = stringResource(2131957994),
        onClick = onClick,
    )
}

/**
 * Returns null when `show` is false, so the caller's `listOfNotNull` leaves the entry out. The
 * payment method, fenriTix, subscription and privorio activation builders follow the same pattern.
 */
@Suppress("FunctionName")
@Composable
internal fun paymentHistoryItem(
    show: Boolean,
    onClick: () -> Unit,
): ListCardItem? {
    return if (show) {
        listCardItem(
            icon = IconSet.Clock24,
            title = stringResource(2131954801),
            subtitle = stringResource(2131954799),
            tag = "payment_history_link",
            onClick = onClick,
        )
    } else {
        null
    }
}

@Suppress("FunctionName")
@Composable
internal fun paymentMethodItem(
    show: Boolean,
    onClick: () -> Unit,
): ListCardItem? {
    return if (show) {
        listCardItem(
            icon = IconSet.CreditCards24,
            title = stringResource(2131958293),
            subtitle = stringResource(2131958291),
            tag = "payment_methods_link",
            onClick = onClick,
        )
    } else {
        null
    }
}

@Suppress("FunctionName")
@Composable
internal fun privacySettingsItem(onClick: () -> Unit): ListCardItem {
    return listCardItem(
        icon = IconSet.LockShield24,
        title = stringResource(2131956187),
        subtitle = stringResource(2131956186),
        onClick = onClick,
    )
}

@Suppress("FunctionName")
@Composable
internal fun fenriTixAccountItem(
    show: Boolean,
    onClick: () -> Unit,
): ListCardItem? {
    return if (show) {
        listCardItem(
            icon = IconSet.PumpCharging24,
            title = stringResource(2131956682),
            subtitle = stringResource(2131956681),
            onClick = onClick,
        )
    } else {
        null
    }
}

/**
 * Unlike the other builders, this one takes its title and subtitle as arguments rather than
 * reading them from resources itself.
 */
@Suppress("FunctionName")
@Composable
internal fun subscriptionItem(
    show: Boolean,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
): ListCardItem? {
    return if (show) {
        listCardItem(
            icon = IconSet.EmailOpen24,
            title = title,
            subtitle = subtitle,
            tag = "profile_subscriptions",
            onClick = onClick,
        )
    } else {
        null
    }
}

@Suppress("FunctionName")
@Composable
internal fun privorioActivationItem(
    show: Boolean,
    onClick: () -> Unit,
): ListCardItem? {
    return if (show) {
        listCardItem(
            icon = IconSet.WallCharger24,
            title = stringResource(2131959175),
            subtitle = stringResource(2131959174),
            tag = "add_privorio",
            onClick = onClick,
        )
    } else {
        null
    }
}

/**
 * Reads all state from `viewData` and sends all clicks to `orchestrator`. It builds the screen top
 * to bottom: name, account and garage cards, privorio card, discover pager, then five titled
 * sections.
 */
@Suppress("FunctionName", "LongMethod")
@Composable
internal fun ProfileTabCardLayoutComposeView(
    orchestrator: ProfileTabView2,
    viewData: ProfileTabContract.ProfileTabStateProvider,
): Unit {
    // Each `collectAsState` subscribes to one flow of the provider. The delegated value always
    // reads the latest emission, and a new emission recomposes this function.
    val fullName by viewData.fullName.collectAsState()
    val garagesCount by viewData.garageCount.collectAsState()
    val isSubscriptionsVisible by viewData.isSubscriptionsVisible.collectAsState()
    val isFenriTixVisible by viewData.isFenriTixVisible.collectAsState()
    val isPaymentMethodsVisible by viewData.isPaymentMethodsVisible.collectAsState()
    val isPaymentHistoryVisible by viewData.isPaymentHistoryVisible.collectAsState()
    val isPrivorioActivationVisible by viewData.isPrivorioActivationVisible.collectAsState()
    val isPrivorioVisible by viewData.isPrivorioVisible.collectAsState()
    val privorioStatus by viewData.privorioStatus.collectAsState()
    val privorioText by viewData.privorioText.collectAsState()
    val discoverItems by viewData.discoverItems.collectAsState()
    val isFinancialVisible by viewData.isFinancialVisible.collectAsState()

    // The whole screen scrolls vertically as one column. Because of that, the pager in the
    // discover section only scrolls sideways.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The status bar inset comes after the explicit padding in the chain, so it is added
        // inside that padding and pushes the name further below the status bar.
        UserFullName(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.medium,
                    top = VolvoTheme.spacing.extraLarge,
                    end = VolvoTheme.spacing.medium,
                    bottom = VolvoTheme.spacing.large,
                )
                .testTagIfNotNull("User_Name_Text")
                .statusBarsPadding(),
            name = fullName,
        )
        // These horizontal and bottom paddings apply to every card and section below the name.
        Column(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.large,
            ),
        ) {
            // Groups the first three cards with small spacing between them, separate from the
            // large spacing that sections add above themselves.
            Column(
                verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.small),
            ) {
                // A single-entry list card built through the same builder as the section entries.
                VolvoListCardV2(
                    modifier = Modifier.testTagIfNotNull("Manage_Account_btn"),
                    items = listOf(
                        manageAccountItem(
                            onClick = {
                                orchestrator.showCarsList()
                            },
                        ),
                    ),
                )
                // Passes the collected garage count, which may be null, and routes the click to
                // the orchestrator's `refreshProfile`.
                GarageItem(
                    count = garagesCount,
                    onClick = orchestrator::refreshProfile,
                )
                // The privorio card stays in the tree but animates in and out with
                // isPrivorioVisible.
                PrivorioStatusCardWrapper(
                    visible = isPrivorioVisible,
                    status = privorioStatus,
                    title = privorioText,
                    onClick = orchestrator::showErrorMessage,
                )
            }
            // Hidden entirely when the collected discover list is empty. A tapped card passes its
            // message to `showInAppMessage`.
            DiscoverSection(
                items = discoverItems,
                onItemClick = orchestrator::showInAppMessage,
            )
            // This section appears when either the subscription flag or the fenriTix flag is true,
            // and it is hidden when both are false.
            SectionList(
                title = stringResource(2131958392),
                items = listOfNotNull(
                    subscriptionItem(
                        show = isSubscriptionsVisible,
                        title = stringResource(2131956228),
                        subtitle = stringResource(2131956226),
                        onClick = orchestrator::showPrivorioSetup,
                    ),
                    fenriTixAccountItem(
                        show = isFenriTixVisible,
                        onClick = { orchestrator.dismissDialog() },
                    ),
                ),
            )
            // The test tag is set on the section itself, not on its entries; the entries carry
            // their own test ids from their builders.
            SectionList(
                title = stringResource(2131958298),
                modifier = Modifier.testTagIfNotNull("payment_profile_txt"),
                items = listOfNotNull(
                    paymentMethodItem(
                        show = isPaymentMethodsVisible,
                        onClick = { orchestrator.showRetry() },
                    ),
                    paymentHistoryItem(
                        show = isPaymentHistoryVisible,
                        onClick = { orchestrator.showPrivacyConsent() },
                    ),
                ),
            )
            // App settings goes either before or after the notifications entry
            SectionList(
                title = stringResource(2131954695),
                items = listOfNotNull(
                    if (viewData.showAppSettingsFirst) {
                        // Exactly one of the two branches produces the app settings entry. If
                        // `showAppSettingsFirst` is true, the order is app settings,
                        // notifications, privacy, then activation. If it is false, the order is
                        // notifications, app settings, privacy, then activation.
                        appSettingsItem(onClick = { orchestrator.showLoadingIndicator() })
                    } else {
                        null
                    },
                    notificationItemV2(onClick = orchestrator::clearMessages),
                    if (!viewData.showAppSettingsFirst) {
                        appSettingsItem(onClick = { orchestrator.showLoadingIndicator() })
                    } else {
                        null
                    },
                    privacySettingsItem(onClick = { orchestrator.showProfileContent() }),
                    privorioActivationItem(
                        show = isPrivorioActivationVisible,
                        onClick = { orchestrator.showSettings() },
                    ),
                ),
            )
            // Both entries depend on the same flag, so this section shows with two entries or not
            // at all.
            SectionList(
                title = stringResource(2131956200),
                items = listOfNotNull(
                    isFinancialVisible.takeIf { it }?.let {
                        financialServicesItem(onClick = { orchestrator.hideLoadingIndicator() })
                    },
                    isFinancialVisible.takeIf { it }?.let {
                        carInsuranceItem(onClick = { orchestrator.showInboxBadge() })
                    },
                ),
            )
            // The list always holds one entry, so this section is never hidden by the empty check.
            SectionList(
                title = stringResource(2131956205),
                items = listOf(legalItem(onClick = { orchestrator.showEmptyState() })),
            )
        }
    }
}
