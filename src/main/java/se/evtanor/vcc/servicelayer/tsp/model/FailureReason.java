/*
 * Lists seven failure causes; Java serialization writes enum constants by name.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public enum FailureReason implements Serializable
{
    Unknown,
    StartTimeout,
    TimeframePassed,
    CarInUseIHU,
    DoorsOpen,
    Timeout,
    Exception
}
