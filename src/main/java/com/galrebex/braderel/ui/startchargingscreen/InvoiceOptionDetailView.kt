/*
 * Shows the user's saved invoice choice as a padded row holding a single text column. The column
 * always shows the localized option name and then the masked invoice email. After those, it adds
 * lines chosen by the option's type string: a mobile phone option shows the carrier number, a
 * donation option shows the localized donation target name, and a triple option shows the tax id
 * and then the company address. A type matching none of these shows only the first two lines. Any
 * null field is passed to the text as an empty string instead of being left out.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import com.galrebex.fenritix.domain.entity.InvoiceOptionType
import com.galrebex.fenritix.domain.entity.toLocalizationDonationOptionNameStringID
import com.galrebex.fenritix.domain.entity.toLocalizationOptionStringID
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import app.charging.util.maskEmail

@Composable
fun InvoiceOptionDetailView(
    modifier: Modifier,
    invoiceOptionData: InvoiceOptionSelected,
) {
    val spacing = AppTheme.spacing
    Row(
        modifier = modifier.padding(
            start = spacing.contentHorizontal,
            top = spacing.itemSpacing,
            end = spacing.contentHorizontal,
            bottom = spacing.contentBottom,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The caller's modifier is applied here as well as on the Row, so anything passed in
        // affects both; InvoiceOptionSection passes a plain Modifier. weight(1f) lets the column
        // take all width the row has left.
        Column(
            modifier = modifier
                .weight(1f)
                .padding(start = spacing.itemSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppText(
                text = stringResource(invoiceOptionData.toLocalizationOptionStringID()),
                textStyle = AppTheme.typography.bodyStrong,
                color = AppTheme.colors.foreground.primary,
            )
            // A null email becomes an empty string; a non-null one is shown only after maskEmail
            // has transformed it.
            AppText(
                text = invoiceOptionData.details.invoiceEmail?.let {
                    it.maskEmail()
                } ?: "",
                textStyle = AppTheme.typography.body,
                color = AppTheme.colors.foreground.secondary,
            )
            // The when compares the string held in each enum's type property, not the enum itself,
            // so invoiceOptionData.type must equal one of those strings exactly. The when is used
            // as a statement, so an unmatched value adds nothing and raises no error.
            when (invoiceOptionData.type) {
                InvoiceOptionType.MOBILE_PHONE.type -> {
                    AppText(
                        text = invoiceOptionData.details.carrierNumber ?: "",
                        textStyle = AppTheme.typography.body,
                        color = AppTheme.colors.foreground.secondary,
                    )
                }

                InvoiceOptionType.DONATION.type -> {
                    AppText(
                        text = stringResource(invoiceOptionData.details.toLocalizationDonationOptionNameStringID()),
                        textStyle = AppTheme.typography.body,
                        color = AppTheme.colors.foreground.secondary,
                    )
                }
                InvoiceOptionType.TRIPLE.type -> {
                    AppText(
                        text = invoiceOptionData.details.taxId ?: "",
                        textStyle = AppTheme.typography.body,
                        color = AppTheme.colors.foreground.secondary,
                    )
                    // Only the company address is capped, at two lines with an ellipsis; every
                    // other line here has no maxLines set.
                    AppText(
                        text = invoiceOptionData.details.companyAddr ?: "",
                        textStyle = AppTheme.typography.bodyStrong,
                        color = AppTheme.colors.foreground.primary,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}
