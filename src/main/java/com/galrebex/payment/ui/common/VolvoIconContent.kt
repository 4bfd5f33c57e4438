package com.galrebex.payment.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The icon of an icon button, drawn from a drawable resource. */
@Composable
internal fun VolvoIconContent(@DrawableRes iconResId: Int, contentDescription: String?) {
    Icon(painter = painterResource(iconResId), contentDescription = contentDescription)
}
