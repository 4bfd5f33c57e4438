/*
 * Builds the Wi-Fi selection screen: a close-only navigation bar, a title, a description, a
 * network dropdown, a password field, an optional text button and a primary button pinned at the
 * bottom. The caller owns all of the state. The selected network, the password text, the
 * connecting flag and the error flag come in as parameters, and every user action goes back out
 * through a callback. While isConnecting is true the dropdown and the text button are disabled,
 * the password field is disabled, and the primary button shows its loading state with a
 * "connecting" label.
 */
package com.galrebex.privorio.ui.mainscreen.connectwifi

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.TaggedString
import com.galrebex.torravan.utils.withTestTagAsResourceId
import privorio.ui.components.ItemDropDownSelector
import privorio.ui.components.PasswordInputField
import headers.TitleText
import torravan.buttons.VolvoTextButton
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

@Composable
fun PrivorioConnectWifiChooseWifiComposeView(
    wiFiList: List<String>,
    selectedWifi: String,
    passwordText: String,
    textButtonText: String = "",
    isConnecting: Boolean,
    passwordError: Boolean,
    onWifiSelected: (index: Int, item: String) -> Unit,
    onPasswordTextChanged: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onTextButtonClick: () -> Unit = {},
    onButtonClick: () -> Unit,
) {
    // The label is picked on each recomposition, so flipping isConnecting in the caller's state is
    // enough to swap between the connect and connecting strings.
    val nrButtonText: String = if (isConnecting) {
        stringResource(StringResourceIds.privorio_page_offline_selectwifi_connecting)
    } else {
        stringResource(StringResourceIds.privorio_page_offline_selectwifi_btn)
    }
    // With no error, an empty TaggedString is passed instead of null, so PasswordInputField always
    // gets a hint value; the error text appears only while passwordError is true.
    val errorStirng: TaggedString = if (passwordError) {
        TaggedString(stringResource(StringResourceIds.privorio_page_offline_login_error_password))
    } else {
        TaggedString("")
    }
    // isBlank treats a whitespace-only name as no selection, so the dropdown shows the placeholder
    // prompt. For example, "  " shows the input prompt, while "HomeNet" shows "HomeNet".
    val networkText: String = if (selectedWifi.isBlank()) {
        stringResource(StringResourceIds.privorio_page_offline_selectwifi_input_network)
    } else {
        selectedWifi
    }

    Column {
        VolvoNavigationBar(
            modifier = Modifier
                .withTestTagAsResourceId("navigation_view"),
            actionButtons = listOf(
                NavigationButton.closeIcon(onCloseClicked),
            ),
        )
        // weight(1f) makes this inner column take all the height the navigation bar leaves, which
        // pushes the primary button to the bottom of the outer Column.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TitleText(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacings.titleTop)
                    .withTestTagAsResourceId("title_view"),
                text = stringResource(StringResourceIds.privorio_page_offline_selectwifi_title),
                alignment = HeaderAlignment.Center,
            )

            volvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = VolvoTheme.spacings.sideMargin,
                        top = VolvoTheme.spacings.descriptionTop,
                        end = VolvoTheme.spacings.sideMargin,
                    )
                    .withTestTagAsResourceId("description_view"),
                text = stringResource(StringResourceIds.privorio_page_offline_selectwifi_desc),
                textAlign = TextAlign.Center,
            )

            // The dropdown gets networkText rather than selectedWifi, so it shows the placeholder
            // until a network is chosen; onWifiSelected reports both the index and the item
            // string.
            ItemDropDownSelector(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacings.selectorTop)
                    .withTestTagAsResourceId("item_selector_view"),
                enabled = !isConnecting,
                list = wiFiList,
                selectedItem = networkText,
                onSelect = onWifiSelected,
            )

            // Password
            PasswordInputField(
                password = passwordText,
                isEnabled = selectedWifi.isNotBlank() && !isConnecting,
                isError = passwordError,
                onPasswordChanged = onPasswordTextChanged,
                hintMessage = errorStirng,
                testTag = "input_field_view",
                label = stringResource(StringResourceIds.privorio_page_offline_selectwifi_input_password),
            )

            // The default empty textButtonText hides this button, so callers that omit it also
            // never need onTextButtonClick, which defaults to a no-op.
            if (textButtonText.isNotBlank()) {
                VolvoTextButton(
                    text = textButtonText,
                    enabled = !isConnecting,
                    onClick = onTextButtonClick,
                )
            }
        }

        // Enablement here depends only on passwordText being non-blank. The password field itself
        // stays disabled until a network is selected, so in normal use the password is typed only
        // after a network is picked.
        volvoPrimaryButton(
            text = nrButtonText,
            modifier = Modifier
                .withTestTagAsResourceId("button_view"),
            enabled = passwordText.isNotBlank(),
            loading = isConnecting,
            onClick = onButtonClick,
        )
    }
}
