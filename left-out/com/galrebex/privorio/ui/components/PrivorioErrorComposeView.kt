/*
 * Shows a full-screen error state for one PrivorioErrorViewType: a navigation bar with a close
 * icon, a centred error icon, a title and a description, and one secondary button at the bottom.
 * The three getter functions turn the type into localised strings. The main composable decides
 * which caller callback the button fires and which PrivorioActivationViewType, if any, it passes
 * on, so the caller controls where navigation goes next. The preview renders each type supplied by
 * PrivorioErrorViewTypeProvider inside the app theme.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.foundation.isSystemInDarkTheme
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon80OverlayProgressStateError
import torravan.buttons.VolvoSecondaryButton as volvoSecondaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.privorio.ui.activation.PrivorioActivationViewType
import resources.StringResources

/**
 * Holds no state of its own and reads everything from type. onTryAgainClicked and
 * onBackToSetupClicked default to no-ops, so a caller that passes only onCloseClicked gets a
 * bottom button that does nothing for every type except USER_ALREADY_PAIRED, which calls
 * onCloseClicked.
 */
@Composable
fun PrivorioErrorComposeView(
    type: PrivorioErrorViewType,
    onCloseClicked: () -> Unit,
    onTryAgainClicked: (nextStep: PrivorioActivationViewType?) -> Unit = {},
    onBackToSetupClicked: (nextStep: PrivorioActivationViewType?) -> Unit = {},
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The close icon always calls onCloseClicked, whatever the type. This is separate from the
        // bottom button, whose action depends on the type.
        VolvoNavigationBar(
            modifier = Modifier.testTag("navigation_view"),
            actionButtons = listOf(NavigationButton.closeIcon(onCloseClicked))
        )
        // weight(1f) gives this column the height left over after the bar and the button are
        // measured. Arrangement.Center then centres the icon and texts in that space, and the
        // button stays pinned below it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified keeps the vector's own colours instead of tinting it with the
            // content colour. A null contentDescription marks the icon as decorative, so
            // accessibility services skip it.
            Icon(
                painter = rememberVectorPainter(
                    image = VolvoIcons.Icon80OverlayProgressStateError
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .testTag("icon_view"),
                tint = Color.Unspecified
            )
            // Each element carries a testTag so UI tests can find the title, description, icon and
            // button without relying on the localised text.
            val title = getTitle(type)
            VolvoSubHeader(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.f8())
                    .testTag("title_view"),
                text = title,
                alignment = HeaderAlignment.Center
            )
            val description = getSubtitle(type)
            VolvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = VolvoTheme.spacing.a8(),
                        top = VolvoTheme.spacing.a12(),
                        end = VolvoTheme.spacing.a8()
                    )
                    .testTag("description_view"),
                text = description,
                textAlign = TextAlign.Center
            )
        }
        val buttonText = getButtonText(type)
        // The lambda is remembered with the type and all three callbacks as keys, so it is rebuilt
        // when any of them changes. Leaving a callback out of the keys would keep calling the
        // stale callback after the caller passes a new one.
        val onClick = remember(type, onTryAgainClicked, onBackToSetupClicked, onCloseClicked) {
            {
                // Exhaustive over PrivorioErrorViewType with no else branch, like the three string
                // lookups below, so adding a type fails compilation until it is handled in all
                // four places.
                when (type) {
                    // TRY_AGAIN and BACK_TO_SETUP both pass STEP_TWO but go through different
                    // callbacks. For example, BACK_TO_SETUP fires onBackToSetupClicked(STEP_TWO),
                    // so the caller can tell a retry from a return to setup even though the target
                    // step is the same.
                    PrivorioErrorViewType.TRY_AGAIN -> onTryAgainClicked(PrivorioActivationViewType.STEP_TWO)
                    PrivorioErrorViewType.BACK_TO_SETUP -> onBackToSetupClicked(PrivorioActivationViewType.STEP_TWO)
                    // All three charging-settings errors pass null, which tells the caller there
                    // is no activation step to resume.
                    PrivorioErrorViewType.UNABLE_TO_SET_CHARGING_SCHEDULE -> onBackToSetupClicked(
                        null
                    )

                    PrivorioErrorViewType.UNABLE_TO_DELETE_CHARGING_SCHEDULE -> onBackToSetupClicked(
                        null
                    )

                    PrivorioErrorViewType.UNABLE_TO_SET_AMP_LIMIT -> onBackToSetupClicked(
                        null
                    )

                    // USER_ALREADY_PAIRED reuses the close callback, so the button does exactly
                    // what the close icon does.
                    PrivorioErrorViewType.USER_ALREADY_PAIRED -> onCloseClicked()
                    // Both QR errors target the QR_CODE step. The unsuccessful case goes through
                    // the retry callback, and incorrect details go through the back-to-setup
                    // callback.
                    PrivorioErrorViewType.QR_SETUP_UNSUCCESSFUL -> onTryAgainClicked(
                        PrivorioActivationViewType.QR_CODE
                    )

                    PrivorioErrorViewType.QR_INCORRECT_DETAILS -> onBackToSetupClicked(
                        PrivorioActivationViewType.QR_CODE
                    )

                    // Restart and unpair failures, like the charging errors, go back with no next
                    // step.
                    PrivorioErrorViewType.UNABLE_TO_RESTART -> onBackToSetupClicked(null)
                    PrivorioErrorViewType.UNPAIR_UNSUCCESSFUL -> onBackToSetupClicked(null)
                }
            }
        }
        // The button's label comes from getButtonText with the same type, so its label and the
        // action chosen above always describe the same case.
        volvoSecondaryButton(
            modifier = Modifier.testTag("button_view"),
            text = buttonText,
            onClick = onClick,
        )
    }
}

/**
 * The preview tool renders this once for each value from PrivorioErrorViewTypeProvider. Only
 * onCloseClicked is supplied, so the bottom button is inert for every type except
 * USER_ALREADY_PAIRED, and the theme follows the system dark-mode setting.
 */
@Preview
@Composable
fun PrivorioErrorComposeViewPreview(
    @PreviewParameter(PrivorioErrorViewTypeProvider::class) data: PrivorioErrorViewType
) {
    VolvoAppTheme(darkTheme = isSystemInDarkTheme()) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PrivorioErrorComposeView(type = data, onCloseClicked = {})
        }
    }
}

/**
 * Must be called from composition because stringResource reads the current resources. Several
 * types share a label: TRY_AGAIN and QR_SETUP_UNSUCCESSFUL use the server call-to-action,
 * BACK_TO_SETUP and QR_INCORRECT_DETAILS use the incorrect-details one, and the three
 * charging-settings errors share one back label.
 */
@Composable
fun getButtonText(type: PrivorioErrorViewType): String {
    return when (type) {
        PrivorioErrorViewType.TRY_AGAIN -> stringResource(StringResources.privorio_ghostOne_setup_error_server_cta)
        PrivorioErrorViewType.BACK_TO_SETUP -> stringResource(StringResources.privorio_ghostOne_setup_error_incorrect_cta)
        PrivorioErrorViewType.UNABLE_TO_SET_CHARGING_SCHEDULE -> stringResource(StringResources.privorio_charge_settings_amp_limit_error_back)
        PrivorioErrorViewType.UNABLE_TO_DELETE_CHARGING_SCHEDULE -> stringResource(StringResources.privorio_charge_settings_amp_limit_error_back)
        PrivorioErrorViewType.UNABLE_TO_SET_AMP_LIMIT -> stringResource(StringResources.privorio_charge_settings_amp_limit_error_back)
        PrivorioErrorViewType.USER_ALREADY_PAIRED -> stringResource(StringResources.privorio_ghostOne_setup_error_paired_cta)
        PrivorioErrorViewType.QR_SETUP_UNSUCCESSFUL -> stringResource(StringResources.privorio_ghostOne_setup_error_server_cta)
        PrivorioErrorViewType.QR_INCORRECT_DETAILS -> stringResource(StringResources.privorio_ghostOne_setup_error_incorrect_cta)
        PrivorioErrorViewType.UNABLE_TO_RESTART -> stringResource(StringResources.privorio_restart_confirmation_error_btn)
        PrivorioErrorViewType.UNPAIR_UNSUCCESSFUL -> stringResource(StringResources.privorio_manage_access_unpair_error_button)
    }
}

/**
 * The description follows the same pairing of QR types with their setup counterparts as the
 * button. Setting and deleting a charging schedule get different descriptions, even though their
 * button label is shared.
 */
@Composable
fun getSubtitle(type: PrivorioErrorViewType): String {
    return when (type) {
        PrivorioErrorViewType.TRY_AGAIN -> stringResource(StringResources.privorio_ghostOne_setup_error_server_desc)
        PrivorioErrorViewType.BACK_TO_SETUP -> stringResource(StringResources.privorio_ghostOne_setup_error_incorrect_desc)
        PrivorioErrorViewType.UNABLE_TO_SET_CHARGING_SCHEDULE -> stringResource(StringResources.privorio_charge_settings_schedule_error_desc)
        PrivorioErrorViewType.UNABLE_TO_DELETE_CHARGING_SCHEDULE -> stringResource(StringResources.privorio_charge_settings_schedule_error_delete_desc)
        PrivorioErrorViewType.UNABLE_TO_SET_AMP_LIMIT -> stringResource(StringResources.privorio_charge_settings_amp_limit_error_desc)
        PrivorioErrorViewType.USER_ALREADY_PAIRED -> stringResource(StringResources.privorio_ghostOne_setup_error_paired_desc)
        PrivorioErrorViewType.QR_SETUP_UNSUCCESSFUL -> stringResource(StringResources.privorio_ghostOne_setup_error_server_desc)
        PrivorioErrorViewType.QR_INCORRECT_DETAILS -> stringResource(StringResources.privorio_ghostOne_setup_error_incorrect_desc)
        PrivorioErrorViewType.UNABLE_TO_RESTART -> stringResource(StringResources.privorio_restart_confirmation_error_desc)
        PrivorioErrorViewType.UNPAIR_UNSUCCESSFUL -> stringResource(StringResources.privorio_manage_access_unpair_error_desc)
    }
}

/**
 * The title uses the same grouping as getSubtitle, so a given type always shows a matching title
 * and description from the same resource family.
 */
@Composable
fun getTitle(type: PrivorioErrorViewType): String {
    return when (type) {
        PrivorioErrorViewType.TRY_AGAIN -> stringResource(StringResources.privorio_ghostOne_setup_error_server_title)
        PrivorioErrorViewType.BACK_TO_SETUP -> stringResource(StringResources.privorio_ghostOne_setup_error_incorrect_title)
        PrivorioErrorViewType.UNABLE_TO_SET_CHARGING_SCHEDULE -> stringResource(StringResources.privorio_charge_settings_schedule_error_title)
        PrivorioErrorViewType.UNABLE_TO_DELETE_CHARGING_SCHEDULE -> stringResource(StringResources.privorio_charge_settings_schedule_error_delete_title)
        PrivorioErrorViewType.UNABLE_TO_SET_AMP_LIMIT -> stringResource(StringResources.privorio_charge_settings_amp_limit_error_title)
        PrivorioErrorViewType.USER_ALREADY_PAIRED -> stringResource(StringResources.privorio_ghostOne_setup_error_paired_title)
        PrivorioErrorViewType.QR_SETUP_UNSUCCESSFUL -> stringResource(StringResources.privorio_ghostOne_setup_error_server_title)
        PrivorioErrorViewType.QR_INCORRECT_DETAILS -> stringResource(StringResources.privorio_ghostOne_setup_error_incorrect_title)
        PrivorioErrorViewType.UNABLE_TO_RESTART -> stringResource(StringResources.privorio_restart_confirmation_error_title)
        PrivorioErrorViewType.UNPAIR_UNSUCCESSFUL -> stringResource(StringResources.privorio_manage_access_unpair_error_title)
    }
}
