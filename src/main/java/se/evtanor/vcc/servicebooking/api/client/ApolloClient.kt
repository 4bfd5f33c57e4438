/*
 * Three string constants for the customer API's HTTP, GraphQL and Apollo clients, each value
 * repeating its own name.
 */
package se.evtanor.vcc.servicebooking.api.client

const val SERVICE_BOOKING_HTTP_CLIENT_CUSTOMER_API = "SERVICE_BOOKING_HTTP_CLIENT_CUSTOMER_API"
const val SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL = "SERVICE_BOOKING_CUSTOMER_API_GRAPH_QL"
const val SERVICE_BOOKING_APOLLO_CLIENT_CUSTOMER_API = "SERVICE_BOOKING_APOLLO_CLIENT_CUSTOMER_API"
