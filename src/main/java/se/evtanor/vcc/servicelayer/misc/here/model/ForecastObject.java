/*
 * Serializable wrapper with a single public hourlyForecasts field and no methods.
 */
package se.evtanor.vcc.serviceLayer.misc.here.model;

import java.io.Serializable;

public class ForecastObject implements Serializable{
    public hourlyForecasts hourlyForecasts;
}
