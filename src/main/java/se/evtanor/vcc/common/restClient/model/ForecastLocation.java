package se.evtanor.vcc.common.restClient.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Forecast entries for one location; the list starts empty and is returned directly, not
 * copied.
 */
public class ForecastLocation implements Serializable {

    private List<Forecast> forecast = new ArrayList<Forecast>();

    public List<Forecast> getForecast() {
        return forecast;
    }
}
