/*
 * Creates the drawer's list view data as a mapper bound to the caller's coroutine scope.
 */
package com.galrebex.fenritix.mainsheet.ui

import kotlinx.coroutines.CoroutineScope

fun FenriTixDrawer.Companion.createDrawerListViewData(coroutineScope: CoroutineScope): FenriTixDrawer.DrawerListViewData {
    return FenriTixDrawerListViewDataMapper(coroutineScope)
}
