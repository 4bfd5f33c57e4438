/*
 * Full-screen error states built from shared layout pieces: each screen stacks a navigation bar
 * whose back icon calls the caller's back callback, a centred icon-or-image with a title and a
 * body, a weighted spacer, and one or two action buttons. ErrorMessageView takes its title and
 * body as parameters and is reused by the general, invalid-phone-number and no-insurance screens.
 * The timeout screen uses TimeoutErrorMessageView, which has the same layout with an illustration
 * and fixed texts. All navigation and actions go back to the caller through lambdas, and no state
 * is held here.
 */
package com.galrebex.insurance.ui.components

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.icons.ErrorIcons
import app.icons2.getAllUncategorisedErrorIcon
import app.illustrations.getNoInternetIllustration
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.assets.IconAssets
import image.AssetImage
import icon.VolvoIcon
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.TextData
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import torravan.buttons.VolvoSecondaryButton as volvoSecondaryButton

/**
 * Shows a tinted error icon above a title and a message, each given top spacing and centred text
 * inside a padded, horizontally centred column.
 */
@Composable
fun ErrorMessageView(title: String, message: String) {
    Column(
        modifier = Modifier.padding(VolvoTheme.spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoIcon(
            imageVector = ErrorIcons.getAllUncategorisedErrorIcon(),
            contentDescription = "failure_icon",
            tint = VolvoTheme.colors.iconPrimary,
        )
        // The title fills the full width, so TextAlign.Center centres it across the column rather
        // than within its own measured width.
        volvoText(
            modifier = Modifier.fillMaxWidth().padding(top = VolvoTheme.spacing.medium),
            text = title,
            style =
                TextStyles.volvoStyle(
                    weight = VolvoTheme.typography.title,
                ),
            color = VolvoTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        // The message has no fillMaxWidth, so the column's horizontal alignment places it, while
        // TextAlign.Center centres its wrapped lines. No colour is passed, so it uses the text
        // composable's default, unlike the title.
        volvoText(
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
            text = message,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Generic failure screen where the navigation-bar back icon and the bottom primary button both
 * call onBackClicked.
 */
@Composable
fun GeneralErrorView(modifier: Modifier = Modifier, onBackClicked: () -> Unit) {
    Column(
        modifier = modifier,
    ) {
        VolvoNavigationBar(
            actionButtons =
                listOf(
                    NavigationButton.backIcon(onBackClicked),
                ),
        )
        ErrorMessageView(
            title = stringResource(StringResourceIds.failure_title),
            message =
                stringResource(
                    StringResourceIds.failure_body,
                ),
        )
        // Inside a Column, weight(1f) takes up the leftover height and pushes the button to the
        // bottom. This only happens when the caller's modifier gives the column a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        // Uses the default start alignment of the column, because this Column sets no
        // horizontalAlignment.
        volvoPrimaryButton(
            text = stringResource(StringResourceIds.global_backAlert),
            onClick = onBackClicked,
        )
    }
}

/**
 * Error screen for a bad-request failure, using the failure_bad_request strings. Back leaves
 * through the navigation bar, and the primary button calls onContactUsClicked.
 */
@Composable
fun InvalidPhoneNumberErrorView(
    modifier: Modifier = Modifier,
    onContactUsClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        VolvoNavigationBar(
            actionButtons =
                listOf(
                    NavigationButton.backIcon(onBackClicked),
                ),
        )
        ErrorMessageView(
            title = stringResource(StringResourceIds.failure_bad_request_title),
            message = stringResource(StringResourceIds.failure_bad_request_body),
        )
        Spacer(modifier = Modifier.weight(1f))
        // The only button on this screen. It calls the contact callback, not the back callback.
        volvoPrimaryButton(
            text = stringResource(StringResourceIds.failure_bad_request_cta),
            onClick = onContactUsClicked,
        )
    }
}

/**
 * Unlike the other screens, the title comes from the caller as TextData, and the button is a
 * secondary button.
 */
@Composable
fun NoInsuranceFoundErrorView(
    modifier: Modifier = Modifier,
    title: TextData,
    onLearnAboutInsuranceClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // This is the only outer Column here that centres its children horizontally, so the secondary
    // button is centred instead of starting at the left edge.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoNavigationBar(
            actionButtons =
                listOf(
                    NavigationButton.backIcon(onBackClicked),
                ),
        )
        // title.format() produces the string passed to ErrorMessageView, while the body is always
        // the fixed no-insurance string resource.
        ErrorMessageView(
            title = title.format(),
            message = stringResource(StringResourceIds.failure_no_insurance_body),
        )
        Spacer(modifier = Modifier.weight(1f))
        volvoSecondaryButton(
            text = stringResource(StringResourceIds.failure_no_insurance_cta),
            onClick = onLearnAboutInsuranceClicked,
        )
    }
}

/**
 * Has the same padding, alignment and text styling as ErrorMessageView, but shows an illustration
 * asset instead of a tinted vector icon. It takes no parameters, so both texts always come from
 * the timeout string resources.
 */
@Composable
fun TimeoutErrorMessageView() {
    Column(
        modifier = Modifier.padding(VolvoTheme.spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Unlike VolvoIcon in ErrorMessageView, no tint is applied, so the illustration keeps its
        // own colours.
        AssetImage(
            image = IconAssets.getNoInternetIllustration(),
            contentDescription = "failure_icon",
        )
        volvoText(
            modifier = Modifier.fillMaxWidth().padding(top = VolvoTheme.spacing.medium),
            text = stringResource(StringResourceIds.failure_timeout_title),
            style =
                TextStyles.volvoStyle(
                    weight = VolvoTheme.typography.title,
                ),
            color = VolvoTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        volvoText(
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
            text =
                stringResource(
                    StringResourceIds.failure_timeout_body,
                ),
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Timeout screen offering a retry and a way back. onBackClicked is wired both to the
 * navigation-bar icon and to the secondary action button.
 */
@Composable
fun TimeoutErrorView(
    modifier: Modifier = Modifier,
    onRefreshClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        VolvoNavigationBar(
            actionButtons =
                listOf(
                    NavigationButton.backIcon(onBackClicked),
                ),
        )
        // Supplies its own title and body, so this screen has no text parameters.
        TimeoutErrorMessageView()
        Spacer(modifier = Modifier.weight(1f))
        // The primary label (failure_timeout_cta) runs onRefreshClicked, and the secondary label
        // (global_backAlert) runs onBackClicked. The back action here matches the one on
        // GeneralErrorView's primary button.
        ActionButtonsView(
            primaryButtonState = ButtonLabel.IconWithTextContent(stringResource(StringResourceIds.failure_timeout_cta)),
            secondaryButtonState =
                ButtonLabel.IconWithTextContent(
                    stringResource(
                        StringResourceIds.global_backAlert,
                    ),
                ),
            onPrimaryClicked = onRefreshClicked,
            onSecondaryClicked = onBackClicked,
        )
    }
}
