/*
 * Marker implementation of force-update view data content, carrying no data.
 */
package com.galrebex.forceupdate.ui.forceupdate

internal class EmptyViewData : ForceUpdateContract.ViewDataContent
