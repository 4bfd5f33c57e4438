/*
 * Declares an empty public class with no fields or methods.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

public class ModelMarker {
}
