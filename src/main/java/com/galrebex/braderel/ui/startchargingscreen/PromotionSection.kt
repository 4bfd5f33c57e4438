/*
 * Shows an optional promotion block on the start-charging screen. When a coupon is present, it
 * draws a heading, a divider and one list row whose checkbox reflects the selection passed in. The
 * row's subtitle comes from getCouponExpiredText, which turns the coupon's end time into a
 * localized expiry line. The caller owns the selection state, and this code only reports a
 * requested toggle through onCouponSelected.
 */
package com.galrebex.braderel.ui.startchargingscreen

import androidx.compose.ui.res.stringResource

import app.resources2.StringResourceIds

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.ui.text2.VolvoText as volvoText

import com.galrebex.fenritix.domain.entity.Coupon
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.torravan.utils.TextData

import app.theme.toTextStyle

import app.charging.util.DateFormatUtils

import app.ui.theme.VolvoTheme

@Composable
fun PromotionSection(
    onCouponSelected: (Boolean) -> Unit,
    coupon: Coupon?,
    isCouponSelected: Boolean,
) {
    // A null coupon renders nothing, not even the heading. When a coupon is present, a checkbox
    // tap while isCouponSelected is true calls onCouponSelected(false), whatever value the
    // checkbox reports.
    coupon?.let {
        // The checkbox toggles the current selection rather than passing its own value
        val onCheckedChange = { value: Boolean ->
            onCouponSelected(!isCouponSelected)
        }
        volvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.s,
                    top = VolvoTheme.spacing.l,
                    bottom = VolvoTheme.spacing.xl,
                )
                .fillMaxWidth()
                .withTestTagAsResourceId("Coupon user have selected"),
            text = stringResource(
                id = StringResourceIds.fenriTix_promotions_title,
            ),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.heading.toTextStyle(),
        )
        Divider(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.s),
            color = VolvoTheme.colors.dividerColor,
        )
        // The title falls back to an empty string when the coupon has no name.
        VolvoListItemV2(
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = VolvoTheme.spacing.xxl),
            data = ListItemV2Data(
                textContent = ListItemV2TextContent(
                    title = coupon.name ?: "",
                    subtitle = getCouponExpiredText(coupon.endTime),
                ),
                leadingContent = LeadingContent.Checkbox(
                    checked = isCouponSelected,
                    onCheckedChange = onCheckedChange,
                ),
            ),
        )
    }
}

@Composable
fun getCouponExpiredText(expiredAt: String?): String {
    // Formats the end time with DateFormatUtils.formatLongDate, inserts it as the argument of the
    // expiration label resource and returns the finished string.
    return TextData.fromResource(
        id = StringResourceIds.fenriTix_promotions_card_expiration_label,
        DateFormatUtils.formatLongDate(expiredAt),
    ).format()
}
