package se.evtanor.vcc.common.model.nokiaobjects.reverseGeocoding;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * MapReference
 */
public class MapReference implements Serializable {

    /**
     * Every field maps to the JSON key of the same case-sensitive name and stays null when absent.
     * Identifiers and MapVersion are kept as the strings received, with no parsing or checking.
     */
    @Expose
    private String ReferenceId;
    @Expose
    private String MapId;
    @Expose
    private String MapVersion;
    /**
     * Spot is the only numeric field here. As a boxed Double it is null rather than 0.0 when
     * missing, so unboxing needs a null check.
     */
    @Expose
    private Double Spot;
    /**
     * Free text. No set of allowed values is enforced.
     */
    @Expose
    private String SideOfStreet;
    @Expose
    private String CountryId;
    @Expose
    private String StateId;
    @Expose
    private String CountyId;
    @Expose
    private String CityId;
    @Expose
    private String DistrictId;

    /**
     * @return The ReferenceId
     */
    public String getReferenceId() {
        return ReferenceId;
    }

    /**
     * @param ReferenceId The ReferenceId
     */
    public void setReferenceId(String ReferenceId) {
        this.ReferenceId = ReferenceId;
    }

    /**
     * @return The MapId
     */
    public String getMapId() {
        return MapId;
    }

    /**
     * @param MapId The MapId
     */
    public void setMapId(String MapId) {
        this.MapId = MapId;
    }

    /**
     * @return The MapVersion
     */
    public String getMapVersion() {
        return MapVersion;
    }

    /**
     * @param MapVersion The MapVersion
     */
    public void setMapVersion(String MapVersion) {
        this.MapVersion = MapVersion;
    }

    /**
     * @return The Spot
     */
    public Double getSpot() {
        return Spot;
    }

    /**
     * @param Spot The Spot
     */
    public void setSpot(Double Spot) {
        this.Spot = Spot;
    }

    /**
     * @return The SideOfStreet
     */
    public String getSideOfStreet() {
        return SideOfStreet;
    }

    /**
     * @param SideOfStreet The SideOfStreet
     */
    public void setSideOfStreet(String SideOfStreet) {
        this.SideOfStreet = SideOfStreet;
    }

    /**
     * @return The CountryId
     */
    public String getCountryId() {
        return CountryId;
    }

    /**
     * @param CountryId The CountryId
     */
    public void setCountryId(String CountryId) {
        this.CountryId = CountryId;
    }

    /**
     * @return The StateId
     */
    public String getStateId() {
        return StateId;
    }

    /**
     * @param StateId The StateId
     */
    public void setStateId(String StateId) {
        this.StateId = StateId;
    }

    /**
     * @return The CountyId
     */
    public String getCountyId() {
        return CountyId;
    }

    /**
     * @param CountyId The CountyId
     */
    public void setCountyId(String CountyId) {
        this.CountyId = CountyId;
    }

    /**
     * @return The CityId
     */
    public String getCityId() {
        return CityId;
    }

    /**
     * @param CityId The CityId
     */
    public void setCityId(String CityId) {
        this.CityId = CityId;
    }

    /**
     * @return The DistrictId
     */
    public String getDistrictId() {
        return DistrictId;
    }

    /**
     * @param DistrictId The DistrictId
     */
    public void setDistrictId(String DistrictId) {
        this.DistrictId = DistrictId;
    }

}
