/*
 * Signals that fetching the CAS URIs failed.
 */
package se.evtanor.vcc.managers.vehicle.cas

class CASUrlFetchFailedException : RuntimeException("Failed fetching CAS Uris")
