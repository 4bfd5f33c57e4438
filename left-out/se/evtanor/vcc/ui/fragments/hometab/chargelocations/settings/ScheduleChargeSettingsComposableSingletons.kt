/*
 * Supplies five fixed pieces of text content for the schedule charge settings screen as composable
 * lambdas held in one object, so each lambda is built once and the same instance is handed out
 * every time a caller reads the property. Three take a RowScope receiver, which suits a row-style
 * button slot, and two take no receiver. Each body looks up a string resource through the current
 * Composer and draws it with TextComponents.Text. The bodies differ only in the resource they
 * request and the color and text style they pass.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import components.TextComponents

import designsystem.VolvoAndroidTheme

import resources.StringResources

import tone.ToneTheme

object ScheduleChargeSettingsComposableSingletons {
    /**
     * Draws its label in the tone theme's primary legacy text color with the typography's text
     * style. It requests the same string resource as titleText, so changing that resource changes
     * both.
     */
    val rowTextLabel: @Composable() (RowScope.() -> Unit) = composableLambdaInstance(
        -879401894,
        false
    ) { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->
        val text: String = StringResources.stringResource(
            2131953217,
            `$composer`,
            6
        )
        // Typography and tone theme are both read through the current Composer, so this body can
        // only run inside composition, like every other body in this object.
        val textStyle = VolvoAndroidTheme.INSTANCE.getTypography(`$composer`, VolvoAndroidTheme.`$stable`)
            .getTextStyle()
        TextComponents.Text(
            null,
            text,
            false,
            VolvoAndroidTheme.INSTANCE.getThemeForTone(`$composer`, VolvoAndroidTheme.`$stable`)
                .getLegacyColorTheme().getText().getPrimary(),
            textStyle,
            null,
            0,
            false,
            0,
            null,
            null,
            `$composer`,
            0,
            0,
            2021
        )
        Unit
    } as @Composable() (RowScope.() -> Unit)
    /**
     * The label color comes from confirmButtonTextColor applied to the current tone theme, and no
     * text style is passed. deleteButtonText has the same shape with its own color function, so a
     * change to button styling here should be mirrored there.
     */
    val confirmButtonText: @Composable() (RowScope.() -> Unit) = composableLambdaInstance(
        794968387,
        false
    ) { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->
        val text: String =
            StringResources.stringResource(2131953237,
                `$composer`,
                6
            )
        TextComponents.Text(
            null,
            text,
            false,
            confirmButtonTextColor(
                VolvoAndroidTheme.INSTANCE.getThemeForTone(
                    `$composer`,
                    VolvoAndroidTheme.`$stable`
                ), `$composer`, ToneTheme.STABILITY
            ),
            null,
            null,
            0,
            false,
            0,
            null,
            null,
            `$composer`,
            0,
            0,
            2037
        )
        Unit
    } as @Composable() (RowScope.() -> Unit)
    /**
     * Mirrors confirmButtonText but takes its color from deleteButtonTextColor and requests its
     * own string resource.
     */
    val deleteButtonText: @Composable() (RowScope.() -> Unit) = composableLambdaInstance(
        -1200334335,
        false
    ) { `$this$TextButton`: RowScope, `$composer`: Composer, `$changed`: Int ->
        val text: String =
            StringResources.stringResource(2131953236,
                `$composer`,
                6
            )
        TextComponents.Text(
            null,
            text,
            false,
            deleteButtonTextColor(
                VolvoAndroidTheme.INSTANCE.getThemeForTone(
                    `$composer`,
                    VolvoAndroidTheme.`$stable`
                ), `$composer`, ToneTheme.STABILITY
            ),
            null,
            null,
            0,
            false,
            0,
            null,
            null,
            `$composer`,
            0,
            0,
            2037
        )
        Unit
    } as @Composable() (RowScope.() -> Unit)
    /**
     * Has no RowScope receiver, unlike the three labels above, so it fits a slot that takes a
     * plain composable.
     */
    val titleText: @Composable() (() -> Unit) = composableLambdaInstance(
        1201655549,
        false
    ) { `$composer`: Composer, `$changed`: Int ->
        val text: String = StringResources.stringResource(
            2131953217,
            `$composer`,
            6
        )
        // Passes 0L and null where the row labels pass a color and a text style, leaving those to
        // TextComponents.Text.
        TextComponents.Text(null, text, false, 0L, null, null, 0, false, 0, null, null, `$composer`, 0, 0, 2045)
        Unit
    } as @Composable() (() -> Unit)
    val secondaryText: @Composable() (() -> Unit) = composableLambdaInstance(
        -1943479460,
        false
    ) { `$composer`: Composer, `$changed`: Int ->
        val text: String =
            StringResources.stringResource(2131953238,
                `$composer`,
                6
            )
        // Uses the same call as titleText and differs only in the string resource, so both share
        // whatever TextComponents.Text does for color and style.
        TextComponents.Text(null, text, false, 0L, null, null, 0, false, 0, null, null, `$composer`, 0, 0, 2045)
        Unit
    } as @Composable() (() -> Unit)
}
