/*
 * Draws a password sign-in screen: a navigation bar with a close button, a centred title and
 * password field, and a primary button at the bottom. It keeps no state of its own. Text, loading
 * and error come from the caller, and every edit or click goes back through a callback, so the
 * field only changes when the caller passes the new text back in.
 */
package com.galrebex.privorio.ui.mainscreen.connectwifi

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoPrimaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.TaggedString
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import privorio.ui.components.PasswordInputField
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
fun PrivorioConnectWifiManualSignInComposeView(
    text: String,
    isLoading: Boolean,
    hasError: Boolean,
    onTextChanged: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onButtonClick: () -> Unit
) {
    // While loading, the button label switches to the loading string.
    val buttonText =
        if (isLoading)
            stringResource(id = StringResourceIds.privorio_page_offline_login_loading)
        else
            stringResource(id = StringResourceIds.privorio_page_offline_login_btn)
    // With no error, the hint is an empty TaggedString, so the field shows no message under it.
    val errorMessage =
        if (hasError)
            TaggedString(stringResource(id = StringResourceIds.privorio_page_offline_login_error_password))
        else
            TaggedString("")

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoNavigationBar(
            modifier = Modifier.withTestTagAsResourceId(id = "navigation_view"),
            actionButtons =
            listOf(NavigationButton.closeIcon {
                onCloseClicked()
            })
        )

        // A weight of 1f makes this inner column take all the height left over, which pushes the
        // button to the bottom of the outer column.
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleText(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.medium)
                    .withTestTagAsResourceId(id = "title_view"),
                text = stringResource(id = StringResourceIds.privorio_page_offline_login_title),
                alignment = HeaderAlignment.Center
            )

            // The field is disabled while loading, so the password cannot change during a sign-in
            // attempt.
            PasswordInputField(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.large),
                password = text,
                isEnabled = isLoading.not(),
                isError = hasError,
                hintMessage = errorMessage,
                testTag = "input_field_view",
                onPasswordChanged = { onTextChanged(it) },
                label = stringResource(id = StringResourceIds.privorio_page_offline_login_input)
            )
        }

        // Whether the button is enabled depends only on the text: blank input such as "  " keeps
        // it disabled. Loading is shown through the loading flag and the label, not through
        // enabled.
        VolvoPrimaryButton(
            modifier = Modifier.withTestTagAsResourceId(id = "button_view"),
            text = buttonText,
            enabled = text.isBlank().not(),
            loading = isLoading,
            onClick = {
                onButtonClick()
            }
        )
    }
}
