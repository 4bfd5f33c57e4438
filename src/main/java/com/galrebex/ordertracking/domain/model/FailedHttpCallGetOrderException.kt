/*
 * Argument-free exception whose fixed message names the failed 'getOrder' HTTP call.
 */
package com.galrebex.ordertracking.domain.model

class FailedHttpCallGetOrderException :
    Exception("Failed to execute http call for operation 'getOrder'")
