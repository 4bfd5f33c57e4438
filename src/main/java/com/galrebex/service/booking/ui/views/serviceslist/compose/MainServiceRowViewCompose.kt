/*
 * Draws one selectable service card in Compose as a full-width column. Its background and border
 * share the theme corner radius, and the selection flag picks the border width and color. Inside,
 * a name-and-price row comes first, then an optional short subtitle, and an expandable long
 * description closes the card. ServiceRowSubtitle supplies the styled subtitle text.
 */
package com.galrebex.service.booking.ui.views.serviceslist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import booking.model.ServiceModel
import com.galrebex.service.booking.ui.compose.common.ItemNameAndPriceRow
import com.galrebex.service.booking.ui.compose.common.ExpandableDescription
import com.galrebex.service.booking.ui.utils.ServiceItemFormatter
import com.galrebex.torravan.utils.withTestTagAsResourceId
import cardui.getCardBorderColor
import cardui.getCardBorderWidth
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

/**
 * Because clickable comes last in the modifier chain, taps anywhere on the card reach onClick.
 */
@Composable
fun MainServiceRowView(
    service: ServiceModel,
    isSelected: Boolean,
    testTag: String = "",
    onClick: () -> Unit
) = Column(
    modifier = Modifier
        .withTestTagAsResourceId(testTag)
        .fillMaxWidth()
        .wrapContentHeight()
        .background(
            VolvoTheme.colors.background.primary,
            RoundedCornerShape(VolvoTheme.spacing.cornerRadius)
        )
        .border(
            getCardBorderWidth(isSelected),
            getCardBorderColor(isSelected),
            RoundedCornerShape(VolvoTheme.spacing.cornerRadius)
        )
        .clickable { onClick() },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // ServiceItemFormatter's formatServiceLine extension is brought into scope with with(), and
    // its result is passed along with formattedTitle and a false flag.
    ItemNameAndPriceRow(
        Modifier,
        with(ServiceItemFormatter) { service.formatServiceLine() },
        service.formattedTitle,
        false
    )
    // A null description becomes empty and takeIf drops blank text, so a null, empty or
    // whitespace-only description adds neither subtitle nor spacer. For example, "  " is skipped,
    // while "Oil change" renders followed by a small spacer.
    service.description.orEmpty().takeIf { it.isNotBlank() }?.run {
        ServiceRowSubtitle(Modifier, this)
        Spacer(Modifier.padding(top = VolvoTheme.spacing.small))
    }
    // longDescription is passed as is, without the blank check applied above.
    ExpandableDescription(service.longDescription, Modifier)
}

@Composable
fun ServiceRowSubtitle(modifier: Modifier, description: String) = volvoText(
    text = description,
    modifier = modifier.padding(horizontal = VolvoTheme.spacing.textPadding),
    color = VolvoTheme.colors.content.secondary,
    style = VolvoTheme.typography.body
)
