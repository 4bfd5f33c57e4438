/*
 * Wraps RegistrationFactory's pushDeviceIdRepository as a bound mutable property reference,
 * letting callers read and replace it on one factory instance.
 */
package com.galrebex.push.internal.injection

import com.galrebex.push.core.repositories.PushDeviceIdRepository

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PushDeviceIdRepositoryReference(owner: RegistrationFactory) :
    MutablePropertyReference0Impl(
        owner,
        RegistrationFactory::class.java,
        "pushDeviceIdRepository",
        "getPushDeviceIdRepository()Lcom/galrebex/push/core/repositories/PushDeviceIdRepository;",
        0
    ) {
    override fun get(): Any = (receiver as RegistrationFactory).pushDeviceIdRepository
    /**
     * The cast rejects null or a wrong type by throwing, before any assignment.
     */
    override fun set(value: Any?) {
        (receiver as RegistrationFactory).pushDeviceIdRepository = value as PushDeviceIdRepository
    }
}
