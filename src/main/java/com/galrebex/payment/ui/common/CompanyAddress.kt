/*
 * Fills a SellingEntity box with a header and a multi-line description. The header is the
 * localized address-box title followed by the company name in the primary color, and the
 * description lists fixed contact and registration lines.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import payment.ui.SellingEntity
import androidx.compose.ui.res.stringResource as loadString
import app.resources2.StringResourceIds
import theme.AppTheme

@Composable
fun CompanyAddress(padding: PaddingValues = PaddingValues()) {
    val title = loadString(StringResourceIds.meldaVio_address_box_title)
    // The padding argument is passed through unchanged. trimIndent removes the shared indentation
    // and the blank first and last lines from the description.
    SellingEntity(
        paddingValues = padding,
        header = buildAnnotatedString {
            // A colon and a space follow the title, so a title of "Address" becomes "Address: "
            // before the styled name.
            append("$title: ")
            withStyle(SpanStyle(color = AppTheme.colors.onDefault.primary)) {
                append("Example Motor Group")
            }
        },
        description = """
                Example Motor Group
                Dept 100, 123 Example Street, Example City
                info&#64;company.example
                +00 00 000 00 00
                reg no. 000000-0000
                """.trimIndent()
    )
}
