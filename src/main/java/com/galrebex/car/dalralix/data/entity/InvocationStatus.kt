/*
 * Enumerates three states, PENDING, SUCCESS and FAILED, with no extra data.
 */
package com.galrebex.car.dalralix.data.entity

enum class InvocationStatus {
    PENDING,
    SUCCESS,
    FAILED,
}
