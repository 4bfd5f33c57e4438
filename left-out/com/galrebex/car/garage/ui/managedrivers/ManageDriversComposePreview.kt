/*
 * Renders ManageDriversContent with fixed sample drivers, options and state, plus empty callbacks,
 * so the screen can be shown in the Compose design preview.
 */
package com.galrebex.car.garage.ui.managedrivers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.torravan.utils.TextResource

import drivers.Driver

import resources.StringResources

@Preview
@Composable
fun ManageDriversComposePreview() {
    // The map has an entry only for driver id "2", and every callback is an empty lambda, so taps
    // in the preview change nothing.
    ManageDriversContent(
        listOf(
            Driver("1", "john.doe@mail.example", "John", "Doe", true),
            Driver("2", "ana.doe@mail.example", "Ana", "Doe", false),
        ),
        mapOf("2" to true),
        listOf(
            ValidityOption(true, 24),
            ValidityOption(false, 48),
        ),
        false,
        { },
        { _, _, _, _ -> },
        { },
        ManageDriversScreenState(false, "John Doe"),
        { },
        TextResource(StringResources.garage_driver_subtitle),
        false,
    )
}
