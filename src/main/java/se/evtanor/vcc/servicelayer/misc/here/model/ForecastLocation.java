package se.evtanor.vcc.serviceLayer.misc.here.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ForecastLocation implements Serializable {

    /**
     * Starts as an empty list, so an unfilled object returns an empty list rather than null.
     */
    private List<Forecast> forecast = new ArrayList<Forecast>();

    public List<Forecast> getForecast() {
        return forecast;
    }
}
