/*
 * Internal Throwable with a fixed message reporting a missing scope.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

internal class MissingScopeThrowable : Throwable("Missing scope")
