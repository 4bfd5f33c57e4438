/*
 * Internal exception whose fixed message reports a failed 'getOrder' HTTP call.
 */
package com.galrebex.ordertracking.ordertrackingv2.model

internal class FailedHttpCallGetOrderException :
    Exception("Failed to execute http call for operation 'getOrder'")
