package summary

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.DlsTheme
import com.galrebex.torravan.datadisplay.card.VolvoInsightCard
import com.galrebex.torravan.datadisplay.taldafen.UnitType as InsightUnitType
import com.galrebex.torravan.utils.IconData
import com.galrebex.volvoappui.card.UnitType

/**
 * A summary figure of a history screen (a total, an average, the savings) as an insight card:
 * the value with its unit on the given side, the title below and the icon. It reacts to no taps.
 * A selected card draws its text in the primary colour, others in the secondary one.
 */
@Composable
fun SummaryCard(
    modifier: Modifier = Modifier,
    value: String,
    unit: String,
    title: String,
    icon: IconData,
    unitType: UnitType = UnitType.UnitRight,
    isSelected: Boolean = false,
) {
    VolvoInsightCard(
        modifier = modifier,
        value = value,
        unit = unit,
        label = title,
        icon = icon,
        type = if (unitType == UnitType.UnitLeft) InsightUnitType.Left else InsightUnitType.Right,
        color = if (isSelected) DlsTheme.colors.foreground.primary else DlsTheme.colors.foreground.secondary,
        onClick = {},
    )
}
