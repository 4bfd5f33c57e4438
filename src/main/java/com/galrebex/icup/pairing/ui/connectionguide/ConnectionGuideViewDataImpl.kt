/*
 * Empty view-data implementation returned by the mapper holder's createViewData.
 */
package com.galrebex.icup.pairing.ui.connectionguide

class ConnectionGuideViewDataImpl : ConnectionGuideMappers.ConnectionGuideViewData { }
