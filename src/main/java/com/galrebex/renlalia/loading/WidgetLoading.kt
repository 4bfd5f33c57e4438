/*
 * Fills the whole widget with a centered loading state: a 40 dp logo image, an 8 dp gap, then a
 * line of themed secondary text taken from string resources. It takes no parameters and sets no
 * click action, so nothing in it responds to taps.
 */
package com.galrebex.renlalia.loading

import android.graphics.drawable.Icon
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrebex.renlalia.text.VolvoWidgetText
import se.evtanor.vcc.R
import theme.WidgetTheme
import resources.StringResources

@Composable
fun WidgetLoading() {
    // fillMaxSize with Center alignment keeps the column in the middle of the widget whatever size
    // the host gives it.
    Box(
        modifier = GlanceModifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // CenterHorizontally lines up the image and the text on a shared center, since the text
        // can be wider than the 40 dp icon.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {

            val resourceId = R.drawable.ic_volvo_main_logo
            val volvoImage = ImageProvider(Icon.createWithResource(LocalContext.current, resourceId))
            Image(
                provider = volvoImage,
                contentDescription = "Volvo",
                modifier = GlanceModifier.size(40.dp),
            )

            // A fixed 8 dp gap separates the image from the text.
            Spacer(modifier = GlanceModifier.height(8.dp))

            // Text color comes from the widget theme, so it changes with the widget theme.
            VolvoWidgetText(
                text = LocalContext.current.getString(StringResources.widget_select_car_loading),
                fontSize = 14.sp,
                color = WidgetTheme.instance().colors().secondaryText(),
            )
        }
    }
}
