/*
 * Builds the default view data provider, a new VelraRiaViewDataMapper on each call.
 */
package com.galrebex.velraria.entrypoint

internal fun VelraRiaEntryPointContract.Default.createViewDataMapper(): VelraRiaEntryPointContract.EntryPointViewDataProvider =
    VelraRiaViewDataMapper()
