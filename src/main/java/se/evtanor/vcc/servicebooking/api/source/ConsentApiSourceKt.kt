/*
 * Public factory returning the internal consent implementation for a GraphQL client.
 */
@file:JvmName("ConsentApiSourceKt")

package se.evtanor.vcc.servicebooking.api.source

import se.evtanor.vcc.servicebooking.api.client.GraphQL

fun buildConsentApiSource(graphQL: GraphQL): ConsentApiSource = ConsentApiSourceImpl(graphQL = graphQL)
