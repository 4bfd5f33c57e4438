/*
 * Keeps one composable lambda, built once when the object loads and shared through a static field,
 * that draws a VolvoInformationCard with fixed sample header, subtitle and action label and the
 * placeholder drawable.
 */
package com.galrebex.torravan.datadisplay.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import resources.R

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsVolvoInformationCard {
    @JvmField
    val lambda1: (Composer, Int) -> Unit = composableLambdaInstance(-1611545268, false, @Composable {
        VolvoInformationCard(header = "Header", subTitle = "Type something", actionLabel = "Action", imageRes = R.drawable.bg_placeholder)
    }) as (Composer, Int) -> Unit
}
