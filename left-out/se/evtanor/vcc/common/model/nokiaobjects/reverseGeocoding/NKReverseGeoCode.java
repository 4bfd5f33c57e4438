/*
 * Wraps a Gson-mapped reverse-geocoding reply as an IPoi. Every accessor reads only the first
 * View's Result list and catches any exception, so a missing response, empty view list or null
 * link yields an empty list or empty string instead of failing. Title, subtitle and formatted
 * address are all built from Address fields, and the formatted address reuses the title and
 * subtitle methods.
 */
package se.evtanor.vcc.common.model.nokiaobjects.reverseGeocoding;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import se.evtanor.vcc.common.model.maps.IPoi;

/**
 * NKReverseGeoCode
 */
public class NKReverseGeoCode implements Serializable, IPoi {
    @Expose
    private Response Response;

    /**
     * @return The Response
     */
    public Response getResponse() {
        return Response;
    }

    /**
     * @param Response The Response
     */
    public void setResponse(Response Response) {
        this.Response = Response;
    }

    /**
     * Returns [latitude, longitude] from the first Result whose DisplayPosition is non-null, or an
     * empty list if none qualifies or the chain throws.
     */
    @Override
    public List<Double> getPoiLocation() {
        List<Double> location = new ArrayList<Double>();

        try {
            for (Result result : getResponse().getView().get(0).getResult()) {
                DisplayPosition dp = result.getLocation().getDisplayPosition();

                if (dp != null) {
                    location.add(dp.getLatitude());
                    location.add(dp.getLongitude());
                    break;
                }
            }
        } catch (Exception ex) {

        }

        return location;
    }

    /**
     * Picks the first non-empty street across the results, so a blank first result falls through
     * to later ones; otherwise returns "".
     */
    @Override
    public String getPoiTitle() {
        String result = "";

        try {
            for (Result resultIterator : getResponse().getView().get(0).getResult()) {
                String street = resultIterator.getLocation().getAddress().getStreet();
                if (street != null && !street.isEmpty()) {
                    result = street;
                    break;
                }
            }
        } catch (Exception ex) {

        }

        return result;
    }

    /**
     * Uses the first result only; null parts become "". For example, postal code "41101", city
     * "Gothenburg" and a null state give "41101 Gothenburg\n".
     */
    @Override
    public String getPoiSubTitle() {
        String result = "";

        try {
            Address address = getResponse().getView().get(0).getResult().get(0).getLocation().getAddress();

            String postalcode = address.getPostalCode() != null ? address.getPostalCode() : "";
            String city = address.getCity() != null ? address.getCity() : "";
            String state = address.getState() != null ? address.getState() : "";
            String country = "";

            for (AdditionalDatum addData : address.getAdditionalData()) {
                if (addData.getKey().equalsIgnoreCase("CountryName")) {
                    country = addData.getValue();
                }
            }

            result = postalcode + " " + city + "\n" + state;
        } catch (Exception ex) {

        }

        return result;
    }

    @Override
    public String getPoiId() {
        return String.valueOf(this.hashCode());
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public String getWebsite() {
        return null;
    }

    @Override
    public PoiType getPoiType() {
        return PoiType.POI_TYPE_LOCATION;
    }

    /**
     * With the last CountryName entry taken as the country, title "Main St", subtitle "41101
     * Gothenburg\nX" and country "Sweden" give "Main St<br/>41101 Gothenburg<br/>X<br/>Sweden".
     */
    @Override
    public String getFormattedAddress() {
        String result = "";
        try {
            List<AdditionalDatum> addData = getResponse().getView().get(0).getResult().get(0).getLocation().getAddress().getAdditionalData();
            String country = "";

            for (AdditionalDatum iterator : addData) {
                country = iterator.getKey().equalsIgnoreCase("CountryName") ? iterator.getValue() : country;
            }

            result = getPoiTitle() +
                    "<br/>" +
                    getPoiSubTitle().replace("\n", "<br/>") +
                    "<br/>" +
                    (country == null ? "" : country);

        } catch (Exception ex) {

        }

        return result;
    }
}
