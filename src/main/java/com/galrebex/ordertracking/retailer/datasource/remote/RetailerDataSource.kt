/*
 * Builds the remote retailer data source and returns it as a PartnerRepository.
 */
package com.galrebex.ordertracking.retailer.datasource.remote

import app.partners.PartnerRepository

fun PartnerRepository.Companion.createRetailerDataSource(api: RetailerApi): PartnerRepository {
    return RetailerDataSourceImpl(api)
}
