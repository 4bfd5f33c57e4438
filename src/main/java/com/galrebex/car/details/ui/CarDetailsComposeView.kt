/*
 * Renders the vehicle details screen. Scope.CarDetailsView resolves an orchestrator and a reader
 * from the Koin scope, draws a back navigation bar and passes both objects to
 * CarDetailsComposeView. That composable collects the reader's state flows and shows a scrolling
 * column: the title, a section header, and then one row per detail, each gated by a collected
 * visibility flag. Most rows go through CarDetailsItem. The VIN copy action uses the
 * String.copyToClipboard extension, and the other actions call back into the orchestrator.
 */
package com.galrebex.car.details.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.utils.formatMessage
import iconset.IconSet
import app.icons.RectangleArrowOut24
import app.resources2.StringResourceIds
import app.ui.listheader.VolvoListHeader
import theme.AppTheme
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemAccessibility
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TestIds
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.LisItemV2Type
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import headers.VolvoHeader
import headers.VolvoHeaderType
import org.koin.core.scope.Scope

/**
 * Draws the screen title with horizontal zPrimitive padding and bottom mPrimitive padding, which
 * separates it from the section header below.
 */
@Composable
fun CarDetailsHeaderView() {
    // Title header of the details screen
    VolvoHeader(
        header = stringResource(StringResourceIds.vehicleDetails_title),
        type = VolvoHeaderType.Default,
        modifier =
            Modifier.padding(
                horizontal = AppTheme.dimensions.zPrimitive,
            ).padding(bottom = AppTheme.dimensions.mPrimitive),
    )
}

/**
 * Builds one compact list row with a header, a title, a divider and a trailing text action. Every
 * test id defaults to an empty string, and titleTestId is also passed as the row's accessibility
 * description.
 */
@Composable
fun CarDetailsItem(
    header: String,
    title: String,
    actionText: String? = null,
    headerTestId: String = "",
    onClick: () -> Unit = {},
    trailingTestId: String = "",
    titleTestId: String = "",
) {
    // Prepare the trailing action; without a non-blank text it does nothing
    val actionContent =
        if (actionText != null && actionText.isNotBlank()) {
            // When actionText is non-blank, such as "Copy", the trailing text runs onClick when
            // tapped.
            ListContent.ActionableText(actionText, onClick)
        } else {
            // A null actionText becomes an empty string, and blank text such as "  " is kept as it
            // is. The click handler is a no-op, so an onClick passed without usable text has no
            // effect.
            ListContent.ActionableText(actionText ?: "") {}
        }

    // Single detail row with an optional trailing action
    VolvoListItemV2(
        modifier = Modifier.padding(horizontal = AppTheme.dimensions.mPrimitive),
        data =
            ListItemV2Data(
                textContent =
                    ListItemV2TextContent(
                        header = header,
                        title = title,
                    ),
                type = LisItemV2Type.Compact,
                testIds =
                    ListItemV2TestIds(
                        headerTestId = headerTestId,
                        titleTestId = titleTestId,
                        trailingTestId = trailingTestId,
                    ),
                trailingContent = actionContent,
                accessibilityDescription = titleTestId,
                showDivider = true, // Divider line
            ),
    )
}

/**
 * Needs to run inside a Koin scope that defines both types, because Scope.get fails when no
 * definition is found. Both lookups run in the composable body, so they repeat on every
 * recomposition.
 */
@Composable
fun Scope.CarDetailsView() {
    val orchestrator = get<CarDetailsViewOrchestrator>()
    val viewData = get<CarDetailsContract.CarDetailsReader>()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The navigation bar sits outside the scrolling column, so it stays fixed while the
        // details scroll. Its back icon calls orchestrator::onBackPressed.
        VolvoNavigationBar(
            navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed),
        )
        CarDetailsComposeView(orchestrator, viewData)
    }
}

/**
 * Puts the receiver string on the clipboard as plain text with the label "Data", replacing the
 * current primary clip. It then shows a short toast built from the copied-to-clipboard resource.
 */
fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Data", this)
    clipboard.setPrimaryClip(clip)
    Toast
        .makeText(
            context,
            StringResourceIds.vehicleDetails_copiedToClipboard,
            Toast.LENGTH_SHORT,
        ).show()
}

/**
 * Reads every value from the reader and builds the rows from them. The orchestrator is used only
 * as the target for the row actions.
 */
@Composable
internal fun CarDetailsComposeView(
    orchestrator: CarDetailsViewOrchestrator,
    viewData: CarDetailsContract.CarDetailsReader,
) {
    // Build each screen element from the ViewData values
    val context = LocalContext.current
    // collectAsState() with no initial value works only on a StateFlow, so each reader property
    // here is a StateFlow. A new emission recomposes this function, so rows appear, disappear or
    // update as their flags and values change.
    val vin by viewData.vin.collectAsState()
    val vinVisible by viewData.isVehicleInfoVisible.collectAsState()

    val licensePlate by viewData.registrationNumber.collectAsState()
    val licensePlateVisible by viewData.isRegistrationVisible.collectAsState()

    val weightText by viewData.weightText.collectAsState()
    val grossWeight by viewData.grossWeight.collectAsState()
    val weightVisible by viewData.isEngineVisible.collectAsState()

    val fuelTypeName by viewData.powerTypeLabel.collectAsState()
    val fuelTypeValue by viewData.engineTypeLabel.collectAsState()
    val fuelTypeVisible by viewData.isFuelTankVisible.collectAsState()

    val fuelTankVolume by viewData.fuelTankVolume.collectAsState()
    val fuelTankUnit by viewData.fuelTankUnit.collectAsState()
    val fuelTankVisible by viewData.isWeightVisible.collectAsState()

    val batteryPassportVisible by viewData.isGrossWeightVisible.collectAsState()

    val nickname by viewData.nickname.collectAsState()
    val nicknameVisible by viewData.isNicknameEditable.collectAsState()

    // The scroll state is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()

    // fillMaxHeight together with verticalScroll lets the column scroll when the rows are taller
    // than the space left under the navigation bar.
    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Screen title header
        CarDetailsHeaderView()

        // List header
        VolvoListHeader(
            headerText = stringResource(StringResourceIds.vehicleDetails_sectionTitle_yourVolvo),
            showDivider = true,
            testTag = "section_header_your_volvo_txt",
        )

        // The copy lambda reads the vin collected in the current composition. When vin changes,
        // recomposition rebuilds the lambda, so the copy always uses the latest value.
        if (vinVisible) {
            CarDetailsItem(
                header = stringResource(StringResourceIds.vehicleDetails_VIN),
                title = vin,
                actionText = stringResource(StringResourceIds.vehicleDetails_copy),
                headerTestId = "header_vin_txt",
                onClick = { vin.copyToClipboard(context) },
                trailingTestId = "copy_vin_btn",
                titleTestId = "label_vin_txt",
            )
        }

        // Shown when isNicknameEditable is true. The "change" link calls
        // orchestrator::loadCarDetails.
        if (nicknameVisible) {
            CarDetailsItem(
                header = stringResource(StringResourceIds.addCar_nickname_input_label),
                title = nickname,
                actionText = stringResource(StringResourceIds.vehicleDetails_linkText_change),
                headerTestId = "header_nickname_txt",
                onClick = orchestrator::loadCarDetails,
                trailingTestId = "edit_nickname_btn",
                titleTestId = "label_nickname_txt",
            )
        }

        // No actionText is given, so the trailing content is an empty, inert action.
        if (licensePlateVisible) {
            CarDetailsItem(
                header = stringResource(StringResourceIds.vehicleDetails_regNumber),
                title = licensePlate,
                headerTestId = "header_license_plate_txt",
                titleTestId = "label_license_plate_txt",
            )
        }

        // The comparison is exact. "--" is shown as it is, while any other text, including " --",
        // is filled into the pattern from grossWeight's string id by formatMessage. For example,
        // "2100" becomes that pattern with "2100" substituted.
        if (weightVisible) {
            CarDetailsItem(
                header = stringResource(StringResourceIds.vehicleDetails_grossWeight),
                title =
                    // The "--" placeholder is shown without a unit
                    if (weightText == "--") {
                        weightText
                    } else {
                        formatMessage(
                            stringResource(grossWeight.stringId),
                            weightText,
                        )
                    },
                headerTestId = "header_weight_txt",
                titleTestId = "label_weight_txt",
            )
        }

        // Both the header and the title are resource lookups through the stringId of the collected
        // labels, so neither is shown as raw text.
        if (fuelTypeVisible) {
            CarDetailsItem(
                header = stringResource(fuelTypeName.stringId),
                title = stringResource(fuelTypeValue.stringId),
                headerTestId = "header_fuel_type_txt",
                titleTestId = "label_fuel_type_txt",
            )
        }

        // Works like the weight row, but the pattern comes from fuelTankUnit and the value from
        // fuelTankVolume.
        if (fuelTankVisible) {
            CarDetailsItem(
                header = stringResource(StringResourceIds.vehicleDetails_fuelTank),
                title =
                    // The "--" placeholder is shown without a unit
                    if (fuelTankVolume == "--") {
                        fuelTankVolume
                    } else {
                        formatMessage(
                            stringResource(fuelTankUnit.stringId),
                            fuelTankVolume,
                        )
                    },
                headerTestId = "header_fuel_type_volume_txt",
                titleTestId = "label_fuel_type_volume_txt",
            )
        }

        // Built directly instead of through CarDetailsItem because its trailing content is an
        // icon, not text. The title is a fixed literal, and a tap goes through the accessibility
        // itemAction to orchestrator::onEditClicked.
        if (batteryPassportVisible) {
            // Battery passport link
            VolvoListItemV2(
                modifier =
                    Modifier
                        .padding(horizontal = AppTheme.dimensions.mPrimitive),
                data =
                    ListItemV2Data(
                        textContent =
                            ListItemV2TextContent(
                                title = "Battery Passport",
                            ),
                        trailingContent =
                            ListContent.Icon(
                                iconData =
                                    IconData(
                                        painter = rememberVectorPainter(IconSet.RectangleArrowOut24Icon),
                                        contentDescriptor = "battery_passport_btn",
                                    ),
                            ),
                        accessibilityDescription = "header_battery_passport_txt",
                        showDivider = true,
                    ),
                accessibility =
                    ListItemAccessibility(
                        itemAction = orchestrator::onEditClicked,
                    ),
            )
        }
    }
}
