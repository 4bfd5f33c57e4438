/*
 * Declares suspending retailer lookups, one by partner code or the full list, each returning
 * Result.
 */
package com.galrebex.ordertracking.retailer.repository

import app.retailer.dto.RetailerDTO

/**
 * Partner[业务]-Retailer[类]
 **/
interface RetailerRepository {
    suspend fun requestRetailer(parmaPartnerCode: String): Result<RetailerDTO>
    suspend fun requestRetailerList(): Result<List<RetailerDTO>>

    /**
     * Empty companion, so factory extensions can attach here.
     */
    companion object
}
