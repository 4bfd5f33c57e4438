/*
 * Serializable weather reply in which observations holds locations, and each location holds
 * observations that carry a temperature string. getTemperature walks the locations in order, looks
 * only at the first observation of each, and returns the first readable temperature as a Double,
 * or null if none is found.
 */
package se.evtanor.vcc.common.restClient.model;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CurrentWeather implements Serializable {

	private Observations observations;

	public class Observations implements Serializable {

		public List<Location> location = new ArrayList<Location>();

		public class Observation implements Serializable {

			private String temperature;

			public String getTemperature() {
				return temperature;
			}

		}

		public class Location implements Serializable {

			public List<Observation> observation = new ArrayList<Observation>();

		}
	}

	public Double getTemperature() {
		if (observations != null && observations.location != null &&
				observations.location.size() > 0) {
			for (Observations.Location l : observations.location) {
				if (l.observation != null && l.observation.size() > 0) {
					String temperature = l.observation.get(0).getTemperature();
					// A null or "*" temperature is skipped, so the next location is tried.
					if (temperature != null && !temperature.equals("*")) {
						try {
							return Double.valueOf(temperature);
						} catch (Exception e) {
							FirebaseCrashlytics.getInstance().recordException(e);
							return null;
						}
					}
				}
			}
		}
		return null;
	}

}
