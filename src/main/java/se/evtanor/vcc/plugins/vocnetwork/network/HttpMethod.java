/*
 * Lists the eight standard HTTP request methods a request can be tagged with.
 */
package se.evtanor.vcc.plugins.vocnetwork.network;

public enum HttpMethod {
    GET,
    POST,
    DELETE,
    PUT,
    HEAD,
    OPTIONS,
    TRACE,
    CONNECT
}
