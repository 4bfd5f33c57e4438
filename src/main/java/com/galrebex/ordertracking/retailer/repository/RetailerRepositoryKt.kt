/*
 * Adds a factory on the repository's companion that builds the partner-backed implementation.
 */
package com.galrebex.ordertracking.retailer.repository

import app.partners.PartnerRepository

fun RetailerRepository.Companion.createRetailerRepository(dataSource: PartnerRepository): RetailerRepository {
    return RetailerRepositoryImpl(dataSource)
}
