/*
 * Places CustomerTypeSectionLambda1 on a Surface coloured with VolvoTheme's backgroundVolvoX, so
 * the selector draws over the theme background.
 */
package com.galrebex.payment.ui.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.theme.VolvoTheme

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun CustomerTypeSectionLambda2() {
    Surface(
        color = VolvoTheme.colors.background.backgroundVolvoX,
    ) {
        CustomerTypeSectionLambda1()
    }
}
