/*
 * Exposes the internal implementation through a public factory, with the JVM class name fixed
 * here.
 */
@file:JvmName("AdditionalServicesApiSourceKt")

package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL

fun buildAdditionalServicesApiSource(graphQL: GraphQL): AdditionalServicesApiSource =
    AdditionalServicesApiSourceImpl(graphQL = graphQL)
