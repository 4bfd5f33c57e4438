/*
 * Internal Throwable with a fixed message for a not-applicable condition.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

internal class NotApplicableThrowable : Throwable("Not applicable error.")
