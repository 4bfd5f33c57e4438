package se.evtanor.vcc.common.model.nokiaobjects.reverseGeocoding;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Address
 */
public class Address implements Serializable {

    /**
     * Field names are capitalized because Gson uses the field name as the JSON key, so renaming a
     * field stops it from being filled. Each field stays null when its key is missing.
     */
    @Expose
    private String Label;
    @Expose
    private String Country;
    @Expose
    private String State;
    @Expose
    private String County;
    @Expose
    private String City;
    @Expose
    private String District;
    @Expose
    private String Street;
    @Expose
    private String PostalCode;
    /**
     * Starts as an empty list, so a missing key reads as no data rather than null. The setter
     * still accepts null. NKReverseGeoCode scans this list for the "CountryName" key.
     */
    @Expose
    private List<AdditionalDatum> AdditionalData = new ArrayList<AdditionalDatum>();

    /**
     * @return The Label
     */
    public String getLabel() {
        return Label;
    }

    /**
     * @param Label The Label
     */
    public void setLabel(String Label) {
        this.Label = Label;
    }

    /**
     * @return The Country
     */
    public String getCountry() {
        return Country;
    }

    /**
     * @param Country The Country
     */
    public void setCountry(String Country) {
        this.Country = Country;
    }

    /**
     * @return The State
     */
    public String getState() {
        return State;
    }

    /**
     * @param State The State
     */
    public void setState(String State) {
        this.State = State;
    }

    /**
     * @return The County
     */
    public String getCounty() {
        return County;
    }

    /**
     * @param County The County
     */
    public void setCounty(String County) {
        this.County = County;
    }

    /**
     * @return The City
     */
    public String getCity() {
        return City;
    }

    /**
     * @param City The City
     */
    public void setCity(String City) {
        this.City = City;
    }

    /**
     * @return The District
     */
    public String getDistrict() {
        return District;
    }

    /**
     * @param District The District
     */
    public void setDistrict(String District) {
        this.District = District;
    }

    /**
     * @return The Street
     */
    public String getStreet() {
        return Street;
    }

    /**
     * @param Street The Street
     */
    public void setStreet(String Street) {
        this.Street = Street;
    }

    /**
     * @return The PostalCode
     */
    public String getPostalCode() {
        return PostalCode;
    }

    /**
     * @param PostalCode The PostalCode
     */
    public void setPostalCode(String PostalCode) {
        this.PostalCode = PostalCode;
    }

    /**
     * @return The AdditionalData
     */
    public List<AdditionalDatum> getAdditionalData() {
        return AdditionalData;
    }

    /**
     * @param AdditionalData The AdditionalData
     */
    public void setAdditionalData(List<AdditionalDatum> AdditionalData) {
        // Keeps the given list itself rather than a copy.
        this.AdditionalData = AdditionalData;
    }

}
