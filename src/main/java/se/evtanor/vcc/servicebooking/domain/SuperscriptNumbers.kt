/*
 * Declares an empty class with no members or behaviour.
 */
package se.evtanor.vcc.servicebooking.domain

class SuperscriptNumbers {

}
