package com.galrebex.car.cloud.grpc


/** The getter of a service stub under the name its lookups use: a [GrpcServiceFactory]. */
typealias GrpcServiceGetter<T> = GrpcServiceFactory<T>

/** The same factory under the name the car-preferences lookups use. */
typealias CarPreferencesService<T> = GrpcServiceFactory<T>
