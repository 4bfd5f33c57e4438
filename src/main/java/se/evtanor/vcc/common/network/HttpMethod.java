/*
 * The eight HTTP request methods, named as in the HTTP standard.
 */
package se.evtanor.vcc.common.network;

public enum HttpMethod
{
	GET, POST, DELETE, PUT, HEAD, OPTIONS, TRACE, CONNECT
}
