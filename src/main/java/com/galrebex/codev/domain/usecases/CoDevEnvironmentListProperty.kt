/*
 * Property-reference object whose get() reads getEnvironments() from its bound receiver.
 */
package com.galrebex.codev.domain.usecases

import app.codev.CoDevEnvironmentRepository
import kotlin.jvm.internal.PropertyReference0Impl

internal class CoDevEnvironmentListProperty(receiver: Any) : PropertyReference0Impl(receiver, CoDevEnvironmentRepository::class.java, "coDevEnvironmentList", "getCoDevEnvironmentList()Ljava/util/List;", 0) {
    /**
     * A receiver that isn't a CoDevEnvironmentRepository throws ClassCastException here.
     */
    override fun get(): Any? = (receiver as CoDevEnvironmentRepository).getEnvironments()
}
