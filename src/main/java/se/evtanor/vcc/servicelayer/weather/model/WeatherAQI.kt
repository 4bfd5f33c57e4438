/*
 * Holds optional temperature, pm25 and city values, all nullable and mutable. Constructors fill a
 * leading subset and leave the rest null, and the class is Serializable.
 */
package se.evtanor.vcc.servicelayer.weather.model

import java.io.Serializable

class WeatherAQI : Serializable{

    var temperature: Double? = null

    var pm25: Int? = null

    var city: String? = null

    constructor(temperature: Double?) {
        this.temperature = temperature
    }

    constructor(temperature: Double?, pm25: Int?) {
        this.temperature = temperature
        this.pm25 = pm25
    }

    constructor(temperature: Double?, pm25: Int?, city: String?) {
        this.temperature = temperature
        this.pm25 = pm25
        this.city = city
    }

    /**
     * The no-argument constructor leaves all three fields null.
     */
    constructor()


}
