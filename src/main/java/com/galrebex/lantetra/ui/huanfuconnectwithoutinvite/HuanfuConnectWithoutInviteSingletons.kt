/*
 * Holds two fixed composable blocks, each drawing a horizontally centred column of icon-and-text
 * rows, one built from the noInvite string ids and one from the profileExists ids. Both are
 * parameterless lambdas stored as object properties and created once when the object is first
 * used. Every call therefore shows the same rows, and the caller decides which block to invoke.
 */
package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.icons.Home24
import app.icons.Plus24
import app.icons.Profile24
import app.icons.getCar24
import app.icons.QrCodeScanner24
import iconset.IconSet
import app.resources2.StringResourceIds
import theme.AppTheme

object HuanfuConnectWithoutInviteSingletons {

    /**
     * Shows five rows in declaration order under large top spacing, with string ids item1 to item5
     * paired in turn with home, car, profile, plus and QR-scanner icons.
     */
    val noInviteContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(top = AppTheme.spacing.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ListItem(
                icon = IconSet.Home24,
                titleId = StringResourceIds.accountLink_codriver_noInvite_ex30_item1,
            )
            // getCar24 is a function call made on every composition, while the other icons are
            // read as properties.
            ListItem(
                icon = IconSet.getCar24(),
                titleId = StringResourceIds.accountLink_codriver_noInvite_ex30_item2,
            )
            ListItem(
                icon = IconSet.Profile24,
                titleId = StringResourceIds.accountLink_codriver_noInvite_ex30_item3,
            )
            ListItem(
                icon = IconSet.Plus24,
                titleId = StringResourceIds.accountLink_codriver_noInvite_ex30_item4,
            )
            ListItem(
                icon = IconSet.QrCodeScanner24,
                titleId = StringResourceIds.accountLink_codriver_noInvite_ex30_item5,
            )
        }
    }

    /**
     * Shows four rows under medium top spacing. It keeps the first three icons, leaves out the
     * plus row, and ends with the QR-scanner row, whose item5 id means its ids skip item4.
     */
    val profileExistsContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(top = AppTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ListItem(
                icon = IconSet.Home24,
                titleId = StringResourceIds.accountLink_codriver_profileExists_ex30_item1,
            )
            ListItem(
                icon = IconSet.getCar24(),
                titleId = StringResourceIds.accountLink_codriver_profileExists_ex30_item2,
            )
            ListItem(
                icon = IconSet.Profile24,
                titleId = StringResourceIds.accountLink_codriver_profileExists_ex30_item3,
            )
            ListItem(
                icon = IconSet.QrCodeScanner24,
                titleId = StringResourceIds.accountLink_codriver_profileExists_ex30_item5,
            )
        }
    }
}
