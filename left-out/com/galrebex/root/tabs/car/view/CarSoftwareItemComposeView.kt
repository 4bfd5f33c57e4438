/*
 * Draws the car software row as a one-row or a two-row list item, chosen by whether the
 * CarSoftwareItemUi carries software text. Both layouts share the leading icon, the optional
 * trailing icon and the click callback built at the top. The three previews cover a row with text,
 * a row without text, and a row without text that has a trailing warning icon.
 */
package com.galrebex.root.tabs.car.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.datadisplay.list.PrimaryTextAlignment
import com.galrebex.torravan.datadisplay.list.VolvoPrimaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoPrimaryListItemTwoRow
import com.galrebex.torravan.utils.ContentDescribedIcon
import resources.StringResources as ResourceStrings
import resources.StringResources
import model.CarSoftwareItemUi
import model.SoftwareWarningIconUi

@Composable
fun CarSoftwareItemComposeView(
    carSoftwareItemUi: CarSoftwareItemUi,
    onCarSoftwareClick: () -> Unit,
) {
    // The leading and trailing icons are given the same content description text.
    val primaryIcon = ContentDescribedIcon(carSoftwareItemUi.primaryIcon.icon, "car software icon")
    // A null secondaryIcon stays null and is passed on as trailingIcon.
    val secondaryIcon = carSoftwareItemUi.secondaryIcon
        ?.let { ContentDescribedIcon(it.icon, "car software icon") }

    // With no software text, the title alone fills a single row. Otherwise the text becomes the
    // primary line, aligned to the bottom, and the title moves to the secondary line.
    if (carSoftwareItemUi.softwareText == null) {
        VolvoPrimaryListItemOneRow(
            primaryText = stringResource(id = StringResources.ota_car_software),
            leadingIcon = primaryIcon,
            trailingIcon = secondaryIcon,
            onClick = onCarSoftwareClick,
        )
    } else {
        VolvoPrimaryListItemTwoRow(
            primaryText = carSoftwareItemUi.softwareText.asString(),
            primaryTextAlignment = PrimaryTextAlignment.Bottom,
            secondaryText = stringResource(id = StringResources.ota_car_software),
            leadingIcon = primaryIcon,
            trailingIcon = secondaryIcon,
            onClick = onCarSoftwareClick,
        )
    }
}

/**
 * Supplies a two-line version string, so the two-row branch is taken with no trailing icon.
 */
@Composable
fun CarSoftwareItemComposeViewPreview_withText() {
    VolvoAppTheme {
        PreviewLayoutTwo {
            CarSoftwareItemComposeView(
                carSoftwareItemUi = CarSoftwareItemUi(
                    softwareText = ResourceStrings.fromString("1.230.23432\n2/27/2023"),
                    primaryIcon = SoftwareWarningIconUi.None,
                    secondaryIcon = null,
                ),
                onCarSoftwareClick = {},
            )
        }
    }
}

@Composable
fun CarSoftwareItemComposeViewPreview_noData() {
    VolvoAppTheme {
        PreviewLayoutTwo {
            CarSoftwareItemComposeView(
                carSoftwareItemUi = CarSoftwareItemUi(
                    softwareText = null,
                    primaryIcon = SoftwareWarningIconUi.None,
                    secondaryIcon = null,
                ),
                onCarSoftwareClick = {},
            )
        }
    }
}

/**
 * A WarningRed secondaryIcon puts a trailing icon on the one-row layout.
 */
@Composable
fun CarSoftwareItemComposeViewPreview_withTrailingIcon() {
    VolvoAppTheme {
        PreviewLayoutTwo {
            CarSoftwareItemComposeView(
                carSoftwareItemUi = CarSoftwareItemUi(
                    softwareText = null,
                    primaryIcon = SoftwareWarningIconUi.None,
                    secondaryIcon = SoftwareWarningIconUi.WarningRed,
                ),
                onCarSoftwareClick = {},
            )
        }
    }
}
