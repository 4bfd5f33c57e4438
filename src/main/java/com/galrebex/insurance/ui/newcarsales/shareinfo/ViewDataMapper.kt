/*
 * Returns a fresh ViewDataMapperImpl on each call, one per HolderViewModel the module builds.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

internal fun ShareInfoContracts.Companion.createViewDataMapper(): ShareInfoContracts.ViewDataMapper = ViewDataMapperImpl()
