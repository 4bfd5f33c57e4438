/*
 * Builds the in-memory profile store behind the shared local data source interface.
 */
package com.galrebex.profile.data

import profile.ProfileLocalDataSource

fun ProfileLocalDataSource.Companion.createLocalDataSource(): ProfileLocalDataSource =
    LocalProfileDataSource()
