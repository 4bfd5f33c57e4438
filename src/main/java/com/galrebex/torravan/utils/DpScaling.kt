package com.galrebex.torravan.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * This size grown or shrunk with the user's font scale, so icons keep step with the text beside
 * them.
 */
@Composable
fun Dp.scaled(): Dp = this * LocalDensity.current.fontScale

/** [dp] grown or shrunk with the user's font scale; the call form of [scaled]. */
@Composable
fun scaledDp(dp: Dp): Dp = dp.scaled()
