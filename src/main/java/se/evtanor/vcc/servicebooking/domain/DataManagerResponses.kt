/*
 * Declares an empty class with no members or behavior.
 */
package se.evtanor.vcc.servicebooking.domain

class DataManagerResponses
