/*
 * Lets the user save a card through Stripe's PaymentSheet in setup mode, styled with the app
 * theme. A 1 dp Box hosts the sheet. The sheet is remembered and presented only while the load
 * state is Loaded and the bottom sheet value is Expanded. The sheet asks for the setup intent
 * through onCreateSetupIntent only when it needs it, and hands its final PaymentSheetResult to
 * onPaymentSheetResult. sheetAppearance turns theme colors into the sheet's palettes, shapes, font
 * and button colors.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.FontResourceIds
import app.loadstate.LoadState
import app.resources2.StringResourceIds
import theme.AppTheme
import com.stripe.android.paymentsheet.CreateIntentResult
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.rememberPaymentSheet

@Composable
fun StripeAddCardSheet(
    onCreateSetupIntent: suspend () -> CreateIntentResult,
    onPaymentSheetResult: (PaymentSheetResult) -> Unit,
    state: LoadState,
    modalValue: ModalBottomSheetValue,
) {
    // Minimal host; the payment sheet is presented on top of it
    Box(modifier = Modifier.fillMaxWidth().height(1.dp)) {
        // If either condition turns false, this branch leaves composition and the remembered sheet
        // and its effect are dropped. If both hold again later, a new sheet is remembered and
        // presented again.
        if (state is LoadState.Loaded && modalValue == ModalBottomSheetValue.Expanded) {

            // The intent callback ignores both arguments the sheet passes to it and returns
            // whatever the caller's suspend function produces.
            val paymentSheet = rememberPaymentSheet(
                createIntentCallback = { _, _ ->
                    onCreateSetupIntent()
                },
                paymentResultCallback = { onPaymentSheetResult(it) },
            )

            // The button label is read here because stringResource can only be called during
            // composition, not inside the LaunchedEffect coroutine.
            val configurationBuilder = PaymentSheet.Configuration.Builder(merchantDisplayName = "Example Motors")
                .appearance(sheetAppearance()).primaryButtonLabel(
                    stringResource(StringResourceIds.hmiCore_save),
                )

            // The Unit key runs this once each time the branch is entered, so recompositions
            // caused by state or appearance changes do not present the sheet again.
            LaunchedEffect(Unit) {
                // Setup mode collects a payment method for later use without charging an amount.
                paymentSheet.presentWithIntentConfiguration(
                    PaymentSheet.IntentConfiguration(PaymentSheet.IntentConfiguration.Mode.Setup()),
                    configurationBuilder.build(),
                )
            }
        }
    }
}

@Composable
private fun sheetAppearance(): PaymentSheet.Appearance {
    // Both palettes below get these same values, so the sheet looks the same in light and dark
    // system modes.
    val background = AppTheme.colors.background.primary.toArgb()
    val onBackground = AppTheme.colors.background.secondary.toArgb()
    val surface = AppTheme.colors.border.primary.toArgb()
    val primary = AppTheme.colors.accent.primary.toArgb()
    val outline = AppTheme.colors.content.secondary.toArgb()
    val onPrimary = AppTheme.colors.content.primary.toArgb()

    // The default instance supplies every palette and primary button field that is not overridden,
    // so those keep library defaults.
    val defaultAppearance = PaymentSheet.Appearance()

    // The palette copies pass ten colors by position, so the order of these arguments decides
    // which sheet color each theme color fills.
    return PaymentSheet.Appearance().copy(
        colorsLight = defaultAppearance.colorsLight.copy(
            primary,
            background,
            onBackground,
            surface,
            surface,
            outline,
            outline,
            outline,
            onPrimary,
            onPrimary,
        ),
        colorsDark = defaultAppearance.colorsDark.copy(
            primary,
            background,
            onBackground,
            surface,
            surface,
            outline,
            outline,
            outline,
            onPrimary,
            onPrimary,
        ),
        shapes = PaymentSheet.Shapes(6.0f, 1.0f),
        typography = PaymentSheet.Typography(1.0f, FontResourceIds.volvo_novum_regular),
        primaryButton = defaultAppearance.primaryButton.copy(
            colorsLight = PaymentSheet.PrimaryButtonColors.defaultLight.copy(
                successBackgroundColor = primary,
            ),
            colorsDark = PaymentSheet.PrimaryButtonColors.defaultDark.copy(
                successBackgroundColor = primary,
            ),
        ),
    )
}
