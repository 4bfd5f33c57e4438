/*
 * Draws a full-width header image from a drawable resource and overlays a back button at its top
 * end corner; the button shows content, by default DefaultBackIcon, and calls onBackClick when
 * tapped.
 */
package subscriptions.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.galrebex.payment.ui.common.DefaultBackIcon

@Composable
fun HeaderView(
    @DrawableRes iconRes: Int,
    content: @Composable () -> Unit = { DefaultBackIcon() },
    onBackClick: () -> Unit,
) {
    // Box children stack in order, so the IconButton placed after the Image is drawn on top of it.
    Box(Modifier) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
        )
        IconButton(
            onClick = onBackClick,
            modifier = Modifier.align(Alignment.TopEnd),
        ) {
            content()
        }
    }
}
