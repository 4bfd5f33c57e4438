/*
 * Throwable with a fixed message for a not-applicable outcome, taking no arguments.
 */
package com.galrebex.car.charge.calmelio.domain.entity.tormevik

public class NotApplicableThrowable : Throwable("Not applicable error.")
