/*
 * Holds the twelve colors used to paint a carousel: title and subtitle text, button text and
 * background, the carousel and image backgrounds, active and inactive progress indicators, and the
 * selected item's highlight and icon. It can be built from a shared set of color tokens through
 * the secondary constructor, or read from Android color resources through the composable factory
 * in the companion.
 */
package com.salesforce.android.smi.ui.internal.theme.colors.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.colors.SMIColorTokens

/**
 * Being a data class, two brandings with the same twelve colors compare equal, and copy() can swap
 * one color while keeping the rest.
 */
internal data class CarouselBranding constructor(
    val carouselTitleText: Color,
    val carouselSubTitleText: Color,
    val carouselButtonText: Color,
    val carouselButtonTextDisabled: Color,
    val carouselButtonBackground: Color,
    val carouselBackground: Color,
    val carouselProgressIndicatorActive: Color,
    val carouselProgressIndicatorInActive: Color,
    val carouselSelectedHighlight: Color,
    val carouselSelectedIconForeground: Color,
    val carouselSelectedIconBackground: Color,
    val carouselImageBackground: Color,
) {

    /**
     * Several fields share one token, so changing a token moves them together: secondary drives
     * button text, the active indicator, the selected highlight and the icon background, while
     * onBackground drives disabled button text and the inactive indicator. The primary constructor
     * has no defaults, so a bare CarouselBranding() call lands here with SMIColorTokens().
     */
    constructor(
        colorTokens: SMIColorTokens = SMIColorTokens(),
    ) : this(
        carouselTitleText = colorTokens.onPrimary,
        carouselSubTitleText = colorTokens.onPrimary,
        carouselButtonText = colorTokens.secondary,
        carouselButtonTextDisabled = colorTokens.onBackground,
        carouselButtonBackground = colorTokens.surface,
        carouselBackground = colorTokens.surface,
        carouselProgressIndicatorActive = colorTokens.secondary,
        carouselProgressIndicatorInActive = colorTokens.onBackground,
        carouselSelectedHighlight = colorTokens.secondary,
        carouselSelectedIconForeground = colorTokens.onSecondary,
        carouselSelectedIconBackground = colorTokens.secondary,
        carouselImageBackground = colorTokens.primary,
    )

    companion object {

        // Must be called from a composition because colorResource reads the current context's
        // resources, so qualified resources such as night values take effect.
        @Composable
        fun defaultCarouselBranding() = CarouselBranding(
            carouselTitleText = colorResource(id = R.color.smi_carousel_title_text),
            carouselSubTitleText = colorResource(id = R.color.smi_carousel_sub_title_text),
            carouselButtonText = colorResource(id = R.color.smi_carousel_button_text),
            carouselButtonTextDisabled = colorResource(id = R.color.smi_carousel_button_text_disabled),
            carouselButtonBackground = colorResource(id = R.color.smi_carousel_button_background),
            carouselBackground = colorResource(id = R.color.smi_carousel_background),
            carouselProgressIndicatorActive = colorResource(id = R.color.smi_carousel_progress_indicator_active),
            carouselProgressIndicatorInActive = colorResource(id = R.color.smi_carousel_progress_indicator_inactive),
            carouselSelectedHighlight = colorResource(id = R.color.smi_carousel_selected_highlight),
            carouselSelectedIconForeground = colorResource(id = R.color.smi_carousel_selected_icon_foreground),
            carouselSelectedIconBackground = colorResource(id = R.color.smi_carousel_selected_icon_background),
            carouselImageBackground = colorResource(id = R.color.smi_carousel_image_background),
        )
    }
}
