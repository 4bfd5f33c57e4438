package com.galrebex.icup.pairing.ui.connectionguide

/**
 * Namespace for everything connected to transforming domain models to view data models
 * */
interface ConnectionGuideMappers {

    interface ConnectionGuideViewData : ConnectionGuideMarker

    interface ConnectionGuideMarker

    /**
     * Named companion so createViewData can be declared as an extension on it.
     */
    companion object MapperHolder
}
