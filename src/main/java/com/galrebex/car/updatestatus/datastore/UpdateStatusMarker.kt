package com.galrebex.car.updatestatus.datastore

/**
 * Empty marker interface.
 */
internal interface UpdateStatusMarker
