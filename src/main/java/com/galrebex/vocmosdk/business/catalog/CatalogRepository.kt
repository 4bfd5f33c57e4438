/*
 * Contract for reading catalogue enrolment state and for starting enrolment with an asynchronous
 * callback result.
 */
package com.galrebex.vocmosdk.business.catalog

import com.galrebex.vocmosdk.api.common.VocmoResult

interface CatalogRepository {
    val enrolled: Boolean
    val cat031Received: Boolean
    fun performEnrolment(completion: (VocmoResult<Unit, CatalogueError>) -> Unit)
}
