/*
 * Holds the background, text and leave-button colors that the fallback message dialog reads;
 * @Immutable lets Compose treat equal instances as unchanged.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.fallbackmessage

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Immutable
internal data class FallbackMessageColors(
  @Stable val containerColor: Color,
  @Stable val contentColor: Color,
  @Stable val leaveButtonColors: ButtonColors,
)
