/*
 * Extension on the mappers companion that builds the empty view-data implementation.
 */
package com.galrebex.icup.pairing.ui.connectionguide

fun ConnectionGuideMappers.MapperHolder.createViewData(): ConnectionGuideMappers.ConnectionGuideViewData =
    ConnectionGuideViewDataImpl()
