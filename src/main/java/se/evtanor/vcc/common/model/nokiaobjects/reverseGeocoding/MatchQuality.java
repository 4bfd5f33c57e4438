package se.evtanor.vcc.common.model.nokiaobjects.reverseGeocoding;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * MatchQuality
 */
public class MatchQuality implements Serializable {

    /**
     * Scores are boxed Doubles, null when the key is absent, so a missing score can be told apart
     * from 0.0. No range is enforced.
     */
    @Expose
    private Double Country;
    @Expose
    private Double State;
    @Expose
    private Double County;
    @Expose
    private Double City;
    @Expose
    private Double District;
    /**
     * Street alone holds a list of scores rather than a single value. It starts empty, so a
     * missing key reads as an empty list, not null.
     */
    @Expose
    private List<Double> Street = new ArrayList<>();
    @Expose
    private Double PostalCode;

    /**
     * @return The Country
     */
    public Double getCountry() {
        return Country;
    }

    /**
     * @param Country The Country
     */
    public void setCountry(Double Country) {
        this.Country = Country;
    }

    /**
     * @return The State
     */
    public Double getState() {
        return State;
    }

    /**
     * @param State The State
     */
    public void setState(Double State) {
        this.State = State;
    }

    /**
     * @return The County
     */
    public Double getCounty() {
        return County;
    }

    /**
     * @param County The County
     */
    public void setCounty(Double County) {
        this.County = County;
    }

    /**
     * @return The City
     */
    public Double getCity() {
        return City;
    }

    /**
     * @param City The City
     */
    public void setCity(Double City) {
        this.City = City;
    }

    /**
     * @return The District
     */
    public Double getDistrict() {
        return District;
    }

    /**
     * @param District The District
     */
    public void setDistrict(Double District) {
        this.District = District;
    }

    /**
     * @return The Street
     */
    public List<Double> getStreet() {
        return Street;
    }

    /**
     * @param Street The Street
     */
    public void setStreet(List<Double> Street) {
        this.Street = Street;
    }

    /**
     * @return The PostalCode
     */
    public Double getPostalCode() {
        return PostalCode;
    }

    /**
     * @param PostalCode The PostalCode
     */
    public void setPostalCode(Double PostalCode) {
        this.PostalCode = PostalCode;
    }

}
