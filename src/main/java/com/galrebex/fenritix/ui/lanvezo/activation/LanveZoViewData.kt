/*
 * Factory returning one object that acts as both view data and presenter.
 */
package com.galrebex.fenritix.ui.lanvezo.activation

internal fun LanveZoActivationContract.Companion.createViewData():
    LanveZoActivationContract.LanveZoPresentation =
    LanveZoViewDataImpl()
