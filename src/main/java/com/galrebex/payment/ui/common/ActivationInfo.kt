package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.feedback.informationbox.VolvoInformationBox
import resources.StringResources

/**
 * ActivationInfo.
 *
 * This function creates an InformationBox composable with a description text of a product.
 *
 * @param textId The [textId] parameter is an Int representing the description of
 * a product. The default value is StringResources.meldaVio_pilot_assist_purchase_description.
 */

@Composable
fun ActivationInfo(
    textId: Int = StringResources.meldaVio_pilot_assist_purchase_description
) {
    // The box always gets the bare Modifier, so callers cannot size or pad it; textId must name a
    // string resource.
    VolvoInformationBox(modifier = Modifier, text = stringResource(textId))
}
