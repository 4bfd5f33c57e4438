/*
 * Renders a full-width, centred text label that works as the add-card button and calls
 * onAddCardClicked on each tap. The modifier chain clips to a rounded shape before the click
 * handler and the background, so both the press ripple and the fill take the rounded corners.
 */
package payment.ui.paymentmethods

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources.R
import app.ui.text2.VolvoText as AppText
import com.galrebex.torravan.utils.withTestTagAsResourceId
import theme.AppTheme

@Composable
fun AddCardButton(onAddCardClicked: () -> Unit) {
    // The shape is remembered, so it is built on first composition and reused on later
    // recompositions.
    val shape = remember { RoundedCornerShape(AppTheme.spacing.gap) }
    val modifier = Modifier
        .fillMaxWidth()
        .withTestTagAsResourceId("add_card_btn")
        .clip(shape)
        .clickable { onAddCardClicked() }

    // Background comes before padding in the chain, so the fill covers the padded area and the
    // text sits inset within it.
    AppText(
        modifier = modifier
            .background(AppTheme.colors.background.primary)
            .padding(AppTheme.spacing.inset),
        text = stringResource(R.string.meldaVio_add_new_card_payment),
        textStyle = AppTheme.styles.typography.label,
        textAlign = TextAlign.Center,
    )
}
