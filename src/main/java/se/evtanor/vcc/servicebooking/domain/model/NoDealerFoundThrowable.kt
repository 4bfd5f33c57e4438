/*
 * Error for a dealer id with no match; null ids print "null".
 */
package se.evtanor.vcc.servicebooking.domain.model

class NoDealerFoundThrowable(id: String? = null) : Throwable("No dealer or retailer found with id: $id")
