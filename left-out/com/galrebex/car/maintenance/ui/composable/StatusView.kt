/*
 * Renders one maintenance status as a list row, picking a one-row or two-row layout depending on
 * whether the status carries a description. Both private builders resolve the title and icons from
 * resources, derive item tags from the status type name, and forward the status's action to the
 * caller's click handler.
 */
package com.galrebex.car.maintenance.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.galrebex.car.maintenance.R
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.datadisplay.list.VolvoPrimaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoPrimaryListItemTwoRow
import com.galrebex.torravan.utils.ContentDescribedIcon
import com.galrebex.torravan.utils.StatusDescription
import model.Action
import model.Status
import model.StatusViewDataMapper

@Composable
fun StatusView(status: Status, showDivider: Boolean, onClick: (Action) -> Unit = {}) {
    // A null description selects the one-row layout; any description, even one with no args,
    // selects the two-row layout.
    if (status.description == null) {
        GetStatus(status, showDivider, onClick)
    } else {
        GetStatusWithDescription(status, showDivider, onClick)
    }
}

/**
 * Wraps the view in the app theme and renders a PREPARING status with a description, so it
 * exercises the two-row path.
 */
@Composable
fun StatusViewPreview() {
    VolvoAppTheme {
        StatusView(
            status = Status(
                statusType = StatusViewDataMapper.StatusType.PREPARING,
                titleRes = R.string.preparing_title,
                iconRes = R.drawable.icon_core_preparing_24,
                description = StatusDescription(R.string.preparing_body, arrayOf(350L, "/service-booking")),
                secondaryIcon = null,
                action = Action.MARKETPLACE("/service-booking")
            ),
            showDivider = true
        )
    }
}


@Composable
private fun GetStatus(
    status: Status,
    showDivider: Boolean,
    onClick: (Action) -> Unit = {}
) {
    VolvoPrimaryListItemOneRow(
        primaryText = LocalContext.current.getString(status.titleRes),
        leadingIcon = ContentDescribedIcon(painterResource(status.iconRes)),
        trailingIcon = status.secondaryIcon?.let { ContentDescribedIcon(painterResource(it.res)) },
        showDivider = showDivider,
        itemType = status.statusType.name.lowercase() + "_title",
        onItemClick = { status.action?.let { onClick(it) } }
    )
}

@Composable
private fun GetStatusWithDescription(
    status: Status,
    showDivider: Boolean,
    onClick: (Action) -> Unit = {}
) {
    VolvoPrimaryListItemTwoRow(
        primaryText = LocalContext.current.getString(status.titleRes),
        secondaryText = status.description?.let { LocalContext.current.getString(it.resId, *it.args) } ?: "",
        leadingIcon = ContentDescribedIcon(painterResource(status.iconRes)),
        trailingIcon = status.secondaryIcon?.let { ContentDescribedIcon(painterResource(it.res)) },
        showDivider = showDivider,
        itemType = status.statusType.name.lowercase() + "_title",
        itemDescription = status.statusType.name.lowercase() + "_status",
        onItemClick = { status.action?.let { onClick(it) } }
    )
}
