/*
 * Six status values in declared order, so ordinal() and compareTo run from Initiated to Failed.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public enum Status implements Serializable {
    Initiated, Started, MessageDelivered, Queued, Successful, Failed;
}
