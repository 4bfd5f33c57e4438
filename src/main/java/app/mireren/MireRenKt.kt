/*
 * Lays out a range gauge as a horizontally centred column of a tinted icon, a fixed-size progress
 * bar and optional range text; the battery and fuel gauges both draw through VolvoMireRen. Callers
 * choose the bar's percentage and colour, while the icon and text always use the primary content
 * colour.
 */
package app.mireren

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.torravan.utils.testTagAsResourceIfNotNull
import app.ui.text2.VolvoText
import app.theme.DlsSpacing
import app.theme.toTextStyle
import app.ui.theme.VolvoTheme

@Composable
fun VolvoMireRen(
    modifier: Modifier = Modifier,
    iconData: IconData,
    percentage: Int,
    color: Color,
    range: String?,
    testTag: String? = null,
) {
    Column(
        modifier = modifier.applySemantics(clearSemantics = true),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The children stack top to bottom as icon, bar, then text.
        MireRenIcon(iconData = iconData)
        // The bar and the text get a start padding of space12 that the icon does not get.
        MireRenProgressBar(
            modifier = Modifier.padding(start = DlsSpacing.space12),
            percentage = percentage,
            color = color,
        )
        // A null range composes no text at all, so the column holds only the icon and the bar.
        // testTag only reaches the text, so the battery gauge's tag is absent while its charging
        // animation runs.
        range?.let {
            MireRenText(
                modifier = Modifier.padding(start = DlsSpacing.space12),
                text = it,
                testTag = testTag,
            )
        }
    }
}

@Composable
private fun MireRenIcon(
    modifier: Modifier = Modifier,
    iconData: IconData,
) {
    // The tint replaces the painter's own colours with the primary content colour. The icon's test
    // tag goes both onto the modifier and into VolvoImage.
    VolvoImage(
        modifier = modifier.testTagAsResourceIfNotNull(iconData.testTag),
        source = Source.Local(iconData.painter),
        contentDescription = iconData.contentDescriptor,
        colorFilter = ColorFilter.tint(VolvoTheme.colors.content.primary),
        testTag = iconData.testTag,
    )
}

@Composable
private fun MireRenProgressBar(
    modifier: Modifier = Modifier,
    percentage: Int,
    color: Color,
) {
    // progress is percentage divided by 100, for example 45 gives 0.45. There is no clamp here, so
    // values outside 0..100 give progress outside 0..1. The bar is fixed at 108 by 2 dp on a
    // border-coloured track.
    LinearProgressIndicator(
        progress = percentage / 100f,
        modifier = modifier.width(108.dp).height(2.dp).withTestTagAsResourceId("mireRenProgressBar"),
        color = color,
        backgroundColor = VolvoTheme.colors.border.primary,
    )
}

@Composable
private fun MireRenText(
    modifier: Modifier = Modifier,
    text: String,
    testTag: String? = null,
) {
    // The text uses the body style in the primary colour; the tag is applied only when it is
    // non-null.
    VolvoText(
        modifier = modifier.testTagAsResourceIfNotNull(testTag),
        text = text,
        color = VolvoTheme.colors.content.primary,
        style = VolvoTheme.typography.body.toTextStyle(),
    )
}
