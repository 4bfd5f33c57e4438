/*
 * Draws the insurance consent screen from one ConsentContentState.Data snapshot and passes every
 * user action to callbacks from the caller, keeping no state of its own apart from the scroll
 * position. A scrolling column stacks the back bar, title, body text, one link row per privacy
 * document and the two action buttons. toActionButtonState turns each button's state into a label.
 * An error notification slides in over the bottom edge while errorFeedback is true and reports
 * dismissal through its own callback.
 */
package com.galrebex.insurance.ui.usage.consentview

import androidx.compose.animation.AnimatedVisibility
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.insurance.ui.components.ButtonLabel
import com.galrebex.insurance.ui.components.ActionButtonsView
import com.galrebex.insurance.ui.components.ConsentBodyView
import com.galrebex.insurance.ui.components.ConsentTitleView
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import app.consent.ConsentContentState
import app.insurance.Document
import iconset.IconSet
import notification.Notification
import notification.NotificationLevel
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import app.icons.InfoCircled24

@Suppress("LongParameterList")
@Composable
internal fun ConsentContentView(
    paddingValues: PaddingValues,
    data: ConsentContentState.Data,
    onApproveClicked: () -> Unit,
    onDoNotConsentClicked: () -> Unit,
    onPrivacyLinkClicked: (String) -> Unit,
    onDismissFeedbackNotification: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // The outer Box lets the error notification lie over the scrolling column instead of taking
    // space inside it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding comes before verticalScroll in the chain, so the insets stay outside the
        // scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon(onBackClicked),
            )

            ConsentTitleView(
                text = stringResource(id = StringResourceIds.consent_page_title),
            )

            ConsentBodyView(
                text = data.body.asString(),
            )

            PrivacyLinks(
                links = data.links,
                onPrivacyLinkClicked = onPrivacyLinkClicked,
            )

            Spacer(
                modifier = Modifier
                    .weight(1f),
            )

            // Both buttons use the Secondary style, so only their labels tell them apart. The
            // primary button sends consent and the secondary one sends refusal, and each label is
            // built from that button's own state.
            ActionButtonsView(
                primaryButtonType = ButtonType.Secondary,
                secondaryButtonType = ButtonType.Secondary,
                primaryButtonState = data.consentButtonState.toActionButtonState(StringResourceIds.consent_page_cta),
                secondaryButtonState = data.cancelButtonState.toActionButtonState(StringResourceIds.consent_page_negative_cta),
                onPrimaryClicked = onApproveClicked,
                onSecondaryClicked = onDoNotConsentClicked,
            )
        }

        // Visibility follows data.errorFeedback alone, so a dismiss only hides the notification
        // once the caller sets that flag to false in a new Data.
        AnimatedVisibility(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            visible = data.errorFeedback,
        ) {
            Notification(
                level = NotificationLevel.Error,
                icon = IconData(painter = rememberVectorPainter(IconSet.InfoCircled24Icon())),
                text = stringResource(id = StringResourceIds.revoke_consent_error),
                onDismiss = onDismissFeedbackNotification,
            )
        }
    }
}

/**
 * Draws one LinkText per Document in list order, and draws nothing for an empty list. Every entry
 * carries the same tag and annotation, so the lambda that captures each link decides which url
 * reaches onPrivacyLinkClicked. The url is passed, not the title.
 */
@Composable
fun PrivacyLinks(
    links: List<Document>,
    onPrivacyLinkClicked: (String) -> Unit,
) {
    links.forEach { link ->
        LinkText(
            linkTextData = listOf(
                LinkTextData(
                    text = link.title,
                    tag = "privacy_link",
                    annotation = "privacy_link",
                    onClick = { onPrivacyLinkClicked(link.url) },
                ),
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = VolvoTheme.spacing.m,
                    vertical = VolvoTheme.spacing.l,
                ),
        )
    }
}

/**
 * The label string is looked up before the branch, so it is resolved in every state, even Loading,
 * which does not use it. For example, Idle gives an icon-with-text label, Loading gives
 * ImageContent with no text, and Disabled gives plain text.
 */
@Composable
internal fun ConsentContentState.Data.ButtonState.toActionButtonState(labelRes: Int) = run {
    val string = stringResource(id = labelRes)
    when (this) {
        is ConsentContentState.Data.ButtonState.Idle -> ButtonLabel.IconWithTextContent(
            text = string,
        )

        is ConsentContentState.Data.ButtonState.Loading -> ButtonLabel.ImageContent

        is ConsentContentState.Data.ButtonState.Disabled -> ButtonLabel.TextContent(text = string)
    }
}
