/*
 * Draws one square calendar day cell whose fill and text color follow its DayType, and passes taps
 * to a callback unless the day is disabled. DayView takes the cell size from VolvoTheme and the
 * colors from the two DayType extensions, which are composable because they read the theme during
 * composition. The preview shows a Default, a Disabled and a Selected cell.
 */
package se.evtanor.vcc.servicebooking.view.compose.common.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import calendarmodel.DayModel
import calendarmodel.DayType
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

@Preview
@Composable
private fun DayPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DayView(dayModel = DayModel(type = DayType.Default, text = "10")) {

        }
        DayView(dayModel = DayModel(type = DayType.Disabled, text = "1")) {

        }
        DayView(dayModel = DayModel(type = DayType.Selected, text = "21")) {

        }
    }
}

@Composable
fun DayView(dayModel: DayModel, onClick: (DayModel) -> Unit) {
    Column(modifier = Modifier
        .width(VolvoTheme.dimensions.dayCell)
        .height(VolvoTheme.dimensions.dayCell)
        .background(dayModel.type.getBackgroundColor())
        .clickable {
            // Disabled cells still accept the click, but the callback is skipped; otherwise the
            // whole model, not only its text, is passed back.
            if (dayModel.type != DayType.Disabled)
                onClick(dayModel)
        }, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        VolvoText(text = dayModel.text, color = dayModel.type.getTextColor())
    }
}

/**
 * Only Selected gets a fill; Default and Disabled stay transparent, so whatever is behind the cell
 * shows through.
 */
@Composable
fun DayType.getBackgroundColor(): Color =
    if (this == DayType.Selected) VolvoTheme.colors.primary.main else Color.Transparent

@Composable
fun DayType.getTextColor(): Color =
    when (this) {
        DayType.Default -> VolvoTheme.colors.onSurface.main
        DayType.Disabled -> VolvoTheme.colors.disabled.main
        DayType.Selected -> VolvoTheme.colors.onPrimary.variant
    }
