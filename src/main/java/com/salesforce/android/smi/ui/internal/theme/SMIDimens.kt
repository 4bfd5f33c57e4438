package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dimensions of the chat UI. Each value is the one its name gives; [margin] is the outer spacing
 * around a message bubble.
 */
object SMIDimens {
    val zero: Dp = 0.dp
    val margin: Dp = 8.dp

    object Padding {
        val dp2: Dp = 2.dp
        val dp4: Dp = 4.dp
        val dp8: Dp = 8.dp
        val dp12: Dp = 12.dp
        val dp14: Dp = 14.dp
        val dp16: Dp = 16.dp
        val dp64: Dp = 64.dp
    }

    object Stroke {
        val dp1: Dp = 1.dp
        val dp3: Dp = 3.dp
    }

    object Radius {
        val dp4: Dp = 4.dp
        val dp8: Dp = 8.dp
        val dp16: Dp = 16.dp
        val dp24: Dp = 24.dp
    }

    object Icon {
        val dp20: Dp = 20.dp
        val dp24: Dp = 24.dp
        val dp32: Dp = 32.dp
        val iconSize32Dp: Dp = 32.dp
    }

    object IconSize {
        val dp16: Dp = 16.dp
    }

    object Size {
        val dp12: Dp = 12.dp
        val dp48: Dp = 48.dp
        val dp64: Dp = 64.dp
        val dp128: Dp = 128.dp
        val dp256: Dp = 256.dp
    }

    object Text {
        object Line {
            val width64Dp: Dp = 64.dp
            val height48Dp: Dp = 48.dp
        }
    }

    object ParticipantAvatar {
        /** The height ParticipantAvatar takes by default ([Icon.dp32]). */
        val defaultHeightSize: Dp = Icon.dp32
    }
}
