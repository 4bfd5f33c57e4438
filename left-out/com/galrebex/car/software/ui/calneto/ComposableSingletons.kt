/*
 * Defines four composable lambdas that each render OtaInstallScheduleModal with the title "2.12"
 * and a click handler from defaultOnClick(), differing only in the variant, the secure install
 * flag or the texts. They take no parameters and keep no state, and each builds its UiText values
 * when invoked.
 */
package com.galrebex.car.software.ui.calneto

import androidx.compose.runtime.Composable
import com.galrebex.torravan.utils.UiText
import resources.R

// Sample content of the install schedule modal in its different states.
val primaryVariantPreview: @Composable () -> Unit = {
    OtaInstallScheduleModal(
        variant = ScheduleVariant.Primary,
        title = "2.12",
        text = UiText.resource(R.string.ota_modal_install_schedule_text),
        primaryButtonText = UiText.resource(R.string.ota_modal_install_schedule_button_primary),
        onPrimaryButtonClick = defaultOnClick(),
        showSecureInstallMessage = false,
    )
}

/**
 * Matches primaryVariantPreview in every argument except variant, which is
 * ScheduleVariant.Secondary here.
 */
val secondaryVariantPreview: @Composable () -> Unit = {
    OtaInstallScheduleModal(
        variant = ScheduleVariant.Secondary,
        title = "2.12",
        text = UiText.resource(R.string.ota_modal_install_schedule_text),
        primaryButtonText = UiText.resource(R.string.ota_modal_install_schedule_button_primary),
        onPrimaryButtonClick = defaultOnClick(),
        showSecureInstallMessage = false,
    )
}

/**
 * Same arguments as primaryVariantPreview except showSecureInstallMessage, which is true only in
 * this lambda.
 */
val secureInstallPreview: @Composable () -> Unit = {
    OtaInstallScheduleModal(
        variant = ScheduleVariant.Primary,
        title = "2.12",
        text = UiText.resource(R.string.ota_modal_install_schedule_text),
        primaryButtonText = UiText.resource(R.string.ota_modal_install_schedule_button_primary),
        onPrimaryButtonClick = defaultOnClick(),
        showSecureInstallMessage = true,
    )
}

/**
 * The only lambda with formatted text: "22:00" is passed as the argument of the _text2 string, and
 * the button uses the _primary2 string instead of the plain one.
 */
val scheduledTimePreview: @Composable () -> Unit = {
    OtaInstallScheduleModal(
        variant = ScheduleVariant.Primary,
        title = "2.12",
        text = UiText.formattedResource(R.string.ota_modal_install_schedule_text2, "22:00"),
        primaryButtonText = UiText.resource(R.string.ota_modal_install_schedule_button_primary2),
        onPrimaryButtonClick = defaultOnClick(),
        showSecureInstallMessage = false,
    )
}
