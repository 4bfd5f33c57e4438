package com.galrebex.car.soldero.menu

import kotlinx.coroutines.CoroutineScope
import app.remotestart.mapping.RemoteStartMenuStatusMapper

/**
 * Creates the view data mapper that maps the [SoldeRoMenu] states to the view
 */
fun MenuContract.Companion.createViewDataMapper(
    soldeRoStatusMapper: RemoteStartMenuStatusMapper,
    coroutineScope: CoroutineScope,
): MenuContract.MenuView = SoldeRoViewDataMapper(soldeRoStatusMapper, coroutineScope)
