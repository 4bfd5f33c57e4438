package se.evtanor.vcc.common.restClient.model;

import java.io.Serializable;

/**
 * Middle level linking ForecastObject to the ForecastLocation that holds the forecast list.
 */
public class Forecasts implements Serializable {
    public ForecastLocation forecastLocation;
}
