/*
 * Renders one selectable service entry from a ServiceModel as a bordered, clickable column with a
 * name-and-price row, an optional subtitle and an expandable long description. The itemSelected
 * flag reaches only getBorderWidth and getColor, which style the border.
 */
package se.evtanor.vcc.servicebooking.view.fragments.serviceslist.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import com.galrebex.service.booking.ui.compose.common.ExpandableDescription
import com.galrebex.service.booking.ui.compose.common.ItemNameAndPriceRow

@Composable
internal fun MainServiceRowView(
    service: ServiceModel,
    itemSelected: Boolean,
    testTag: String = "",
    onClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .testTag(testTag)
            .fillMaxWidth()
            .wrapContentSize()
            .border(getBorderWidth(itemSelected), getColor(itemSelected))
            .clickable { onClick() }
    ) {
        val title = service.formattedTitle
        val price = service.formattedPrice
        // A null description becomes an empty string so that the blank check below hides the
        // subtitle. Whitespace-only text is hidden too.
        val description = service.description ?: ""
        ItemNameAndPriceRow(Modifier, title, price, false)
        if (description.isNotBlank()) {
            ServiceRowSubtitle(Modifier, description)
            // The spacer is added only with a subtitle, so rows without one keep the long
            // description directly under the price row.
            Spacer(modifier = Modifier.padding(top = VolvoTheme.spacing.m))
        }
        // The long description is passed for every row, whether or not a subtitle was shown.
        ExpandableDescription(service.longDescription, Modifier)
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun MainServiceRowViewPreview() {
    val item = ServiceModel(
        code = "7745071",
        type = "ELECTRICAL_SYSTEMS_DIAGNOSIS",
        title = "Bulb & Lighting Concern",
        description = "A brief description",
        longDescription = "A sort of long description about Bulb & Lighting Concern, which can contains several lines, but usually no more than two",
        formattedPrice = "199.95"
    )

    // Passing true previews the selected border styling. The trailing lambda becomes onClick.
    MainServiceRowView(item, true) {
        println ("Click!")
    }
}

@Composable
fun ServiceRowSubtitle(modifier: Modifier, description: String) {
    // The caller's modifier is applied first, and the small horizontal padding is chained after
    // it.
    VolvoText(
        modifier.then(Modifier.padding(horizontal = VolvoTheme.spacing.s)),
        description,
        style = VolvoTheme.typography.body,
        color = VolvoTheme.colors.content.secondary
    )
}

@Composable
fun getBorderWidth(itemSelected: Boolean) = if (itemSelected) Dp(2f) else Dp(1f)

/**
 * It reads theme colours, so it must run inside composition.
 */
@Composable
fun getColor(itemSelected: Boolean) =
    if (itemSelected)
        VolvoTheme.colors.content.primary
    else
        VolvoTheme.colors.border.primary
