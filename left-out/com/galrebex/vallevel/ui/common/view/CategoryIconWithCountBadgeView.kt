/*
 * Draws a trip category icon to the right of a thin vertical rule, with a small circular count
 * badge pinned near the icon's corner when count() on the passed mapper is above one. A Row holds
 * the Divider and a Column, and the Column holds a BadgedBox whose content is TripItemCategory and
 * whose badge text comes from countLabel(). All colours, sizes and type styles come from
 * VolvoTheme.
 */
package com.galrebex.vallevel.ui.common.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ar.AppointmentSummaryViewDataMapper

import com.galrebex.vallevel.ui.common.view.lazycolumnitems.tripitem.TripItemCategory
import com.galrebex.vallevel.ui.trips.entity.TripCategory
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

/**
 * Stateless, so it recomposes only from its two parameters. count() is read whenever the badge
 * slot composes, but countLabel() is read only when count() is above one.
 */
@Composable
fun CategoryIconWithCountBadgeView(
    mergedTripCountUi: AppointmentSummaryViewDataMapper,
    tripCategory: TripCategory
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The rule is 1.dp wide and fills the available height. It uses the same primary
        // foreground colour as the badge border and text.
        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = VolvoTheme.colors.foreground.primary
        )
        // The Column is placed after the Divider and fills the width left in the Row, so the icon
        // is centred in that remaining space.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BadgedBox(
                badge = {
                    // The count badge is only shown when several trips were merged
                    if (mergedTripCountUi.count() > 1) {
                        // BadgedBox puts the badge at the icon's top end. The negative x and
                        // positive y offsets of the same theme size shift it left and down onto
                        // the icon. The circular border outlines it against the accent background,
                        // and the test tag lets UI tests find it.
                        Badge(
                            modifier = Modifier
                                .testTag("tripCategoryBadge")
                                .offset(
                                    x = -VolvoTheme.dimens.badgeOffset,
                                    y = VolvoTheme.dimens.badgeOffset
                                )
                                .border(
                                    BorderStroke(
                                        1.dp,
                                        VolvoTheme.colors.foreground.primary
                                    ), CircleShape
                                ),
                            backgroundColor = VolvoTheme.colors.background.accent,
                            contentColor = VolvoTheme.colors.foreground.primary
                        ) {
                            // The 9.sp size, no soft wrap, one line and visible overflow keep a
                            // long label on a single line, drawn past the badge edge instead of
                            // being wrapped or clipped.
                            VolvoText(
                                text = mergedTripCountUi.countLabel().asString(),
                                style = VolvoTheme.typography.caption.copy(
                                    fontSize = 9.sp
                                ),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Visible,
                                softWrap = false,
                                maxLines = 1
                            )
                        }
                    }
                }
            ) {
                // This icon is the BadgedBox content, and the badge is positioned against its
                // bounds.
                TripItemCategory(tripCategory = tripCategory)
            }
        }
    }
}
