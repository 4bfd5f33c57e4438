/*
 * Wraps the observation tree of a weather reply and reduces it to one current temperature:
 * getTemperature walks the locations in order and parses the first usable reading, reporting parse
 * errors to Crashlytics.
 */
package se.evtanor.vcc.serviceLayer.misc.here.model;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CurrentWeather implements Serializable {

    private Observations observations;

    /**
     * Method to fetch the temperature from the weather object served by API.
     *
     * @return current temperature.
     */
    public Double getTemperature() {
        // Missing or empty observation data gives null rather than an exception.
        if (observations != null && observations.location != null && observations.location.size()>0) {
            for (Observations.Location location: observations.location) {
                // Only the first observation of each location is read; a location with none is
                // skipped and the search moves on.
                if (location.observation != null && location.observation.size()>0) {
                    String temperature = location.observation.get(0).getTemperature();
                    // A null or "*" reading counts as missing, so the loop continues; for example,
                    // readings "*" then "12.5" give 12.5.
                    if( temperature!=null && !temperature.equals("*") )
                    {
                        try {
                            return Double.valueOf(temperature);
                        } catch(Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                            return null;
                        }
                    }
                }
            }
        }
        return null;
    }

    public class Observations implements Serializable {

        public List<Location> location = new ArrayList<>();

        public class Observation implements Serializable {

            private String temperature;

            public String getTemperature() {
                return temperature;
            }

        }

        public class Location implements Serializable {

            public List<Observation> observation = new ArrayList<>();
        }
    }
}
