/*
 * Serializable pair of Timer settings with no accessors.
 */
package se.evtanor.vcc.serviceLayer.tsp.model;

import java.io.Serializable;

public class TimersInput implements Serializable
{
    private Timer timer1;
    private Timer timer2;
}
