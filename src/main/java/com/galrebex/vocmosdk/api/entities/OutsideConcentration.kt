/*
 * Pairs two outside Concentration values; an omitted argument becomes Concentration.NotAvailable.
 */
package com.galrebex.vocmosdk.api.entities

public data class OutsideConcentration(val outsidePM25: Concentration = Concentration.NotAvailable, val outsideAQI: Concentration = Concentration.NotAvailable)
