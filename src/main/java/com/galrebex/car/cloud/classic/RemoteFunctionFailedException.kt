/*
 * Exception whose message joins the failing service's customerServiceId and failureReason.
 */
package com.galrebex.car.cloud.classic

import com.galrebex.car.cloud.classic.api.dto.Service

data class RemoteFunctionFailedException(private val service: Service) :
    Exception("${service.customerServiceId} failed: ${service.failureReason}")
