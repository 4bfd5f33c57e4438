package se.evtanor.vcc.common.restClient.model;

import java.io.Serializable;

/**
 * Outer wrapper whose forecasts field leads on to ForecastLocation and its entries.
 */
public class ForecastObject implements Serializable {
    public Forecasts forecasts;
}
