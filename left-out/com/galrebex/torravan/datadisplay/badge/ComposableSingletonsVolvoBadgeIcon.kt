package com.galrebex.torravan.datadisplay.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.utils.ContentDescribedIcon
import iconimages.IconLoader
import iconset.IconSet

@Suppress("TopLevelPropertyNaming")
internal object ComposableSingletonsVolvoBadgeIcon {
    /**
     * Shows VolvoBadgeIcon in each of the three states with the same icon and description, so only
     * the state changes between the three.
     */
    val `lambda-1`: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.a.h(),
            horizontalAlignment = Alignment.k(),
        ) {
            // Each call gets its own painter from rememberVectorPainter, kept per call site across
            // recompositions. The content description is the same fixed literal in all three.
            VolvoBadgeIcon(
                state = BadgeState.Unread,
                iconData = ContentDescribedIcon(
                    rememberVectorPainter(
                        IconLoader.load(IconSet.standard),
                    ),
                    contentDescription = "iconContentDescriptor",
                ),
            )
            VolvoBadgeIcon(
                state = BadgeState.Warning,
                iconData = ContentDescribedIcon(
                    rememberVectorPainter(
                        IconLoader.load(IconSet.standard),
                    ),
                    contentDescription = "iconContentDescriptor",
                ),
            )
            VolvoBadgeIcon(
                state = BadgeState.Error,
                iconData = ContentDescribedIcon(
                    rememberVectorPainter(
                        IconLoader.load(IconSet.standard),
                    ),
                    contentDescription = "iconContentDescriptor",
                ),
            )
        }
    }
}
