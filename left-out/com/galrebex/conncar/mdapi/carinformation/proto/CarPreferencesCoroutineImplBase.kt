/*
 * Server-side skeleton for a unary gRPC preferences service. A subclass overrides the two suspend
 * handlers, and bindService registers both against the service descriptor so a gRPC server can
 * dispatch calls to them. Each handler runs as a coroutine in the context passed to the
 * constructor.
 */
package com.galrebex.conncar.mdapi.carinformation.proto

import com.galrebex.conncar.mdapi.carinformation.proto.CarPreferencesMethods.getServiceDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coroutine server base for the car_mdapi.CarPreferences service.
 */
abstract class CarPreferencesCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Handles GetPreferences; fails with UNIMPLEMENTED unless overridden.
     */
    open suspend
            /**
             * bindService binds this through a function reference, so a subclass override is what
             * the server calls. The thrown StatusException reaches the client as status
             * UNIMPLEMENTED.
             */
            fun getPreferences(request: GetPreferencesRequest): GetPreferencesResponse = throw
            StatusException(Status.UNIMPLEMENTED.withDescription("Method car_mdapi.CarPreferences.GetPreferences is unimplemented"))

    /**
     * Handles UpdatePreferences; fails with UNIMPLEMENTED unless overridden.
     */
    open suspend
            fun updatePreferences(request: UpdatePreferencesRequest): UpdatePreferencesResponse =
            throw
            StatusException(Status.UNIMPLEMENTED.withDescription("Method car_mdapi.CarPreferences.UpdatePreferences is unimplemented"))

    /**
     * Subclasses cannot override this. grpc's builder rejects a method that is not in the
     * descriptor, and build() fails if a descriptor method has no entry, so any RPC added to the
     * descriptor needs its own addMethod here.
     */
    final override fun bindService(): ServerServiceDefinition =
            builder(getServiceDescriptor())
            .addMethod(unaryServerMethodDefinition(
            context = this.context,
            descriptor = CarPreferencesMethods.updatePreferencesMethod(),
            implementation = ::updatePreferences
    ))
              .addMethod(unaryServerMethodDefinition(
            context = this.context,
            descriptor = CarPreferencesMethods.getPreferencesMethod(),
            implementation = ::getPreferences
    ))
              .build()
}
