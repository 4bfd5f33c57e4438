/*
 * Renders a full-screen Privorio error page: a navigation bar with a close action, a centred error
 * icon with a title and description, and one primary button at the bottom. A single
 * PrivorioErrorViewType argument drives the whole screen. getTitle, getSubtitle and getButtonText
 * each map it to a string resource. The button's click handler maps the same type to one of three
 * caller callbacks, sometimes carrying the PrivorioActivationViewType step to return to. Nothing
 * is stored here: each composition reads the type and forwards clicks.
 */
package privorio.ui.components

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.privorio.ui.activation.PrivorioActivationViewType
import com.galrebex.privorio.ui.components.PrivorioErrorViewType
import app.resources2.StringResourceIds
import androidx.compose.ui.res.stringResource
import iconset.IconSet
import app.icons.XCircled24
import icon.VolvoIcon as volvoIcon
import app.ui.text2.VolvoText as volvoText
import headers.TitleText
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import app.ui.theme.VolvoTheme
import kotlin.collections.listOf

/**
 * Privorio error screen with a close button, an icon, a title, a description and an action button
 *
 * @param type PrivorioErrorViewType Type of error to display
 * @param onCloseClicked Lambda function invoked when user clicks the close (X) button.
 * @param onSetupClicked Lambda function invoked by the action button with the PrivorioActivationViewType to go back to in the privorio setup process, or null
 * @param onScheduleClicked Lambda function invoked by the action button with the PrivorioActivationViewType of the screen to navigate to, or null
 */
@Composable
fun PrivorioErrorComposeView(
    type: PrivorioErrorViewType,
    onCloseClicked: () -> Unit,
    onSetupClicked: (newType: PrivorioActivationViewType?) -> Unit = {},
    onScheduleClicked: (newType: PrivorioActivationViewType?) -> Unit = {},
) {
    // The outer column stacks three parts from top to bottom: the navigation bar, the weighted
    // content column, then the button. This order is what places the button below the content.
    Column {
        // The close icon is the only action button and calls onCloseClicked directly. Two error
        // types also reach that same callback through the primary button.
        VolvoNavigationBar(
            modifier = Modifier.withTestTagAsResourceId(id = "navigation_view"),
            actionButtons = listOf(NavigationButton.closeIcon(onCloseClicked)),
        )
        // weight(1f) gives this column all the height left after the navigation bar and the button
        // are measured. With vertical centring, the icon and texts sit in the middle of that free
        // space and the button is pushed down to the bottom.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon does not depend on the type. Every error shows the same crossed-circle
            // icon, sized 80 dp and tinted with the theme's error feedback colour.
            volvoIcon(
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally).withTestTagAsResourceId(id = "icon_view").size(80.dp),
                imageVector = IconSet.XCircled24,
                tint = VolvoTheme.colors.feedback.icon.error,
            )
            // The title text comes from getTitle, and the header spacing padding separates it from
            // the icon above.
            TitleText(
                text = getTitle(type = type),
                modifier = Modifier.padding(top = VolvoTheme.dimensions.headerSpacing).withTestTagAsResourceId(id = "title_view"),
                alignment = HeaderAlignment.Center,
            )
            // The description fills the width minus the side margin at both ends and is
            // centre-aligned under the title.
            volvoText(
                modifier = Modifier.fillMaxWidth().padding(
                    top = VolvoTheme.dimensions.textSpacing,
                    start = VolvoTheme.dimensions.sideMargin,
                    end = VolvoTheme.dimensions.sideMargin,
                ).withTestTagAsResourceId(id = "description_view"),
                text = getSubtitle(type = type),
                textAlign = TextAlign.Center,
            )
        }
        // The button sits outside the weighted column, so it stays below the centred content
        // whatever its length.
        volvoPrimaryButton(
            modifier = Modifier.withTestTagAsResourceId(id = "primary_btn"),
            text = getButtonText(type = type),
            onClick = {
                // Redirects to the appropriate step through the callback matching the error type
                when (type) {
                    // TRY_AGAIN and QR_SETUP_UNSUCCESSFUL share the same title, description and
                    // button text and differ only here. TRY_AGAIN sends onSetupClicked back to
                    // STEP_TWO, while QR_SETUP_UNSUCCESSFUL sends it to QR_CODE.
                    PrivorioErrorViewType.TRY_AGAIN -> onSetupClicked(PrivorioActivationViewType.STEP_TWO)
                    // BACK_TO_SETUP targets STEP_TWO like TRY_AGAIN, but through
                    // onScheduleClicked. Both callbacks default to an empty lambda, so the button
                    // does nothing unless the caller supplies the callback this branch uses.
                    PrivorioErrorViewType.BACK_TO_SETUP -> onScheduleClicked(PrivorioActivationViewType.STEP_TWO)
                    // Passing null hands the callback no step to go to, and the caller decides
                    // what null means. The same holds for every other null branch below.
                    PrivorioErrorViewType.UNABLE_TO_SET_CHARGING_SCHEDULE -> onScheduleClicked(null)
                    PrivorioErrorViewType.UNABLE_TO_DELETE_CHARGING_SCHEDULE -> onScheduleClicked(null)
                    PrivorioErrorViewType.UNABLE_TO_SET_AMP_LIMIT -> onScheduleClicked(null)
                    // Here the button acts exactly like the close icon, so onSetupClicked and
                    // onScheduleClicked are never called for this type.
                    PrivorioErrorViewType.USER_ALREADY_PAIRED -> onCloseClicked()
                    PrivorioErrorViewType.QR_SETUP_UNSUCCESSFUL -> onSetupClicked(PrivorioActivationViewType.QR_CODE)
                    // QR_INCORRECT_DETAILS pairs QR_CODE with the schedule callback, just as
                    // BACK_TO_SETUP pairs STEP_TWO with it.
                    PrivorioErrorViewType.QR_INCORRECT_DETAILS -> onScheduleClicked(PrivorioActivationViewType.QR_CODE)
                    PrivorioErrorViewType.UNABLE_TO_RESTART -> onScheduleClicked(null)
                    PrivorioErrorViewType.UNPAIR_UNSUCCESSFUL -> onScheduleClicked(null)
                    PrivorioErrorViewType.UNABLE_TO_ADD_ACCESS_TAG -> onScheduleClicked(null)
                    // The Wi-Fi start and configuration errors go through onSetupClicked with
                    // null, while the hotspot sign-in error below uses onScheduleClicked instead.
                    PrivorioErrorViewType.CONNECT_WIFI_START_ERROR -> onSetupClicked(null)
                    PrivorioErrorViewType.CONNECT_WIFI_HOTSPOT_SIGN_IN_ERROR -> onScheduleClicked(null)
                    PrivorioErrorViewType.CONNECT_WIFI_CONFIGURATION_ERROR -> onSetupClicked(null)
                    // Like USER_ALREADY_PAIRED, the cool-down error only closes the screen.
                    PrivorioErrorViewType.SCAN_ACCESS_TAG_COOL_DOWN_MODE -> onCloseClicked()
                    PrivorioErrorViewType.SCHEDULE_PENDING_ERROR -> onScheduleClicked(null)
                }
            },
        )
    }
}

/**
 * Each of the three text functions uses when as an expression over every PrivorioErrorViewType, so
 * a new type fails to compile until it has a branch in all three.
 */
@Composable fun getButtonText(type: PrivorioErrorViewType): String {
    // Each label is resolved with stringResource, which reads the current configuration's
    // resources during composition. That is why this function and its two siblings are composables
    // and can only be called from composition.
    return when (type) {
        PrivorioErrorViewType.TRY_AGAIN -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_server_cta)
        PrivorioErrorViewType.BACK_TO_SETUP -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_incorrect_cta)
        // All three charging-schedule and amp-limit errors share one back-button label, matching
        // their shared null-target branch in the click handler.
        PrivorioErrorViewType.UNABLE_TO_SET_CHARGING_SCHEDULE -> stringResource(StringResourceIds.privorio_charge_settings_amp_limit_error_back)
        PrivorioErrorViewType.UNABLE_TO_DELETE_CHARGING_SCHEDULE -> stringResource(StringResourceIds.privorio_charge_settings_amp_limit_error_back)
        PrivorioErrorViewType.UNABLE_TO_SET_AMP_LIMIT -> stringResource(StringResourceIds.privorio_charge_settings_amp_limit_error_back)
        PrivorioErrorViewType.USER_ALREADY_PAIRED -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_paired_cta)
        // This reuses TRY_AGAIN's server label, so only the click handler tells these two types
        // apart.
        PrivorioErrorViewType.QR_SETUP_UNSUCCESSFUL -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_server_cta)
        PrivorioErrorViewType.QR_INCORRECT_DETAILS -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_qr_cta)
        PrivorioErrorViewType.UNABLE_TO_RESTART -> stringResource(StringResourceIds.privorio_restart_confirmation_error_btn)
        PrivorioErrorViewType.UNPAIR_UNSUCCESSFUL -> stringResource(StringResourceIds.privorio_manage_access_unpair_error_button)
        PrivorioErrorViewType.UNABLE_TO_ADD_ACCESS_TAG -> stringResource(StringResourceIds.privorio_manage_access_tags_add_error_cta)
        PrivorioErrorViewType.CONNECT_WIFI_START_ERROR -> stringResource(StringResourceIds.privorio_page_offline_setup_error_btn)
        PrivorioErrorViewType.CONNECT_WIFI_HOTSPOT_SIGN_IN_ERROR -> stringResource(StringResourceIds.privorio_page_offline_login_error_cta)
        PrivorioErrorViewType.CONNECT_WIFI_CONFIGURATION_ERROR -> stringResource(StringResourceIds.privorio_page_offline_searching_error_btn)
        PrivorioErrorViewType.SCAN_ACCESS_TAG_COOL_DOWN_MODE -> stringResource(StringResourceIds.privorio_manage_access_tags_error_newtag_cta)
        PrivorioErrorViewType.SCHEDULE_PENDING_ERROR -> stringResource(StringResourceIds.privorio_uk_schedule_error_cta)
    }
}

/**
 * Returns the description shown under the title, resolved the same way as the button label.
 */
@Composable fun getSubtitle(type: PrivorioErrorViewType): String {
    return when (type) {
        PrivorioErrorViewType.TRY_AGAIN -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_server_desc)
        PrivorioErrorViewType.BACK_TO_SETUP -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_incorrect_desc)
        PrivorioErrorViewType.UNABLE_TO_SET_CHARGING_SCHEDULE -> stringResource(StringResourceIds.privorio_charge_settings_schedule_error_desc)
        PrivorioErrorViewType.UNABLE_TO_DELETE_CHARGING_SCHEDULE -> stringResource(StringResourceIds.privorio_charge_settings_schedule_error_delete_desc)
        PrivorioErrorViewType.UNABLE_TO_SET_AMP_LIMIT -> stringResource(StringResourceIds.privorio_charge_settings_amp_limit_error_desc)
        PrivorioErrorViewType.USER_ALREADY_PAIRED -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_paired_desc)
        // This uses the same description resource as TRY_AGAIN.
        PrivorioErrorViewType.QR_SETUP_UNSUCCESSFUL -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_server_desc)
        PrivorioErrorViewType.QR_INCORRECT_DETAILS -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_qr_desc)
        PrivorioErrorViewType.UNABLE_TO_RESTART -> stringResource(StringResourceIds.privorio_restart_confirmation_error_desc)
        PrivorioErrorViewType.UNPAIR_UNSUCCESSFUL -> stringResource(StringResourceIds.privorio_manage_access_unpair_error_desc)
        PrivorioErrorViewType.UNABLE_TO_ADD_ACCESS_TAG -> stringResource(StringResourceIds.privorio_manage_access_tags_add_error_desc)
        PrivorioErrorViewType.CONNECT_WIFI_START_ERROR -> stringResource(StringResourceIds.privorio_page_offline_setup_error_desc)
        PrivorioErrorViewType.CONNECT_WIFI_HOTSPOT_SIGN_IN_ERROR -> stringResource(StringResourceIds.privorio_page_offline_login_error_desc)
        PrivorioErrorViewType.CONNECT_WIFI_CONFIGURATION_ERROR -> stringResource(StringResourceIds.privorio_page_offline_searching_error_desc)
        PrivorioErrorViewType.SCAN_ACCESS_TAG_COOL_DOWN_MODE -> stringResource(StringResourceIds.privorio_manage_access_tags_error_newtag_desc)
        // This is the only branch across the three functions that skips stringResource. It returns
        // an empty string, so for this type only the title and button label carry text.
        PrivorioErrorViewType.SCHEDULE_PENDING_ERROR -> ""
    }
}

/**
 * Returns the centred header text. Its branches follow the same per-type split as getSubtitle, and
 * TRY_AGAIN and QR_SETUP_UNSUCCESSFUL again share one resource.
 */
@Composable fun getTitle(type: PrivorioErrorViewType): String {
    return when (type) {
        PrivorioErrorViewType.TRY_AGAIN -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_server_title)
        PrivorioErrorViewType.BACK_TO_SETUP -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_incorrect_title)
        PrivorioErrorViewType.UNABLE_TO_SET_CHARGING_SCHEDULE -> stringResource(StringResourceIds.privorio_charge_settings_schedule_error_title)
        PrivorioErrorViewType.UNABLE_TO_DELETE_CHARGING_SCHEDULE -> stringResource(StringResourceIds.privorio_charge_settings_schedule_error_delete_title)
        PrivorioErrorViewType.UNABLE_TO_SET_AMP_LIMIT -> stringResource(StringResourceIds.privorio_charge_settings_amp_limit_error_title)
        PrivorioErrorViewType.USER_ALREADY_PAIRED -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_paired_title)
        PrivorioErrorViewType.QR_SETUP_UNSUCCESSFUL -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_server_title)
        PrivorioErrorViewType.QR_INCORRECT_DETAILS -> stringResource(StringResourceIds.privorio_ghostOne_setup_error_qr)
        PrivorioErrorViewType.UNABLE_TO_RESTART -> stringResource(StringResourceIds.privorio_restart_confirmation_error_title)
        PrivorioErrorViewType.UNPAIR_UNSUCCESSFUL -> stringResource(StringResourceIds.privorio_manage_access_unpair_error_title)
        PrivorioErrorViewType.UNABLE_TO_ADD_ACCESS_TAG -> stringResource(StringResourceIds.privorio_manage_access_tags_add_error_title)
        PrivorioErrorViewType.CONNECT_WIFI_START_ERROR -> stringResource(StringResourceIds.privorio_page_offline_setup_error_title)
        PrivorioErrorViewType.CONNECT_WIFI_HOTSPOT_SIGN_IN_ERROR -> stringResource(StringResourceIds.privorio_page_offline_login_error_title)
        PrivorioErrorViewType.CONNECT_WIFI_CONFIGURATION_ERROR -> stringResource(StringResourceIds.privorio_page_offline_searching_error_title)
        PrivorioErrorViewType.SCAN_ACCESS_TAG_COOL_DOWN_MODE -> stringResource(StringResourceIds.privorio_manage_access_tags_error_newtag_title)
        // Unlike its description, this type does have a title resource, so the screen still shows
        // a heading above the button.
        PrivorioErrorViewType.SCHEDULE_PENDING_ERROR -> stringResource(StringResourceIds.privorio_uk_schedule_error_title)
    }
}
