/*
 * Represents one place with a name, location, contacts and categories, and exposes it through
 * IPoi. Convenience getters flatten nested data into the first phone, website or category,
 * coordinates from the location's position list, and address text with line-break tags turned into
 * spaces. Several of them fall back to null, "" or 0.0 when parts are absent. toJson wraps the
 * place as a single-item search result serialized with Gson.
 */
package se.evtanor.vcc.common.model.nokiaobjects;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.evtanor.vcc.common.model.maps.IPoi;
import se.evtanor.vcc.common.model.nokiaobjects.search.NKCategory;
import se.evtanor.vcc.common.model.nokiaobjects.search.NKContacts;
import se.evtanor.vcc.common.model.nokiaobjects.search.NKItem;
import se.evtanor.vcc.common.model.nokiaobjects.search.NKLocation;
import se.evtanor.vcc.common.model.nokiaobjects.search.NKPhone;
import se.evtanor.vcc.common.model.nokiaobjects.search.NKResults;
import se.evtanor.vcc.common.model.nokiaobjects.search.NKWebsite;

public class NKSpecificPlace implements Serializable, IPoi {

    private String name;
    private NKLocation location = null;
    private NKContacts contacts;
    private List<NKCategory> categories = new ArrayList<>();
    /**
     * Holds extra name-value pairs outside the typed fields; setAdditionalProperty overwrites the
     * value when a name repeats.
     */
    private Map<String, Object> additionalProperties = new HashMap();

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The location
     */
    public NKLocation getLocation() {
        return location;
    }

    /**
     *
     * @param location
     * The location
     */
    public void setLocation(NKLocation location) {
        this.location = location;
    }

    /**
     *
     * @return
     * The contacts
     */
    public NKContacts getContacts() {
        return contacts;
    }

    /**
     *
     * @param contacts
     * The contacts
     */
    public void setContacts(NKContacts contacts) {
        this.contacts = contacts;
    }

    /**
     *
     * @return
     * The categories
     */
    public List<NKCategory> getCategories() {
        return categories;
    }

    /**
     *
     * @param categories
     * The categories
     */
    public void setCategories(List<NKCategory> categories) {
        this.categories = categories;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public String getPhone() {
        // Returns the value of the first phone entry, read as an NKPhone, or null when contacts or
        // the phone list is missing or empty.
        return contacts != null && contacts.getPhone() != null && !contacts.getPhone().isEmpty() ?
                ((NKPhone) getContacts().getPhone().get(0)).getValue() : null;
    }

    @Override
    public String getWebsite() {
        // Same pattern as getPhone, taking the first website entry as an NKWebsite.
        return contacts != null && contacts.getWebsite() != null && !contacts.getWebsite().isEmpty() ?
                ((NKWebsite) getContacts().getWebsite().get(0)).getValue() : null;
    }

    public double getLatitude() {
        // Index 0 of the position list is taken as latitude and index 1 as longitude; with no
        // location, both read 0.0.
        return location != null ? location.getPosition().get(0) : 0.0;
    }

    public double getLongitude() {
        return location != null ? location.getPosition().get(1) : 0.0;
    }

    public String getAddress() {
        String address = location != null && location.getAddress() != null ? location.getAddress().getText()
                : null;
        // Turns "<br/>" separators into spaces, e.g. "Street 1<br/>Town" becomes "Street 1 Town";
        // a missing location or address gives "".
        return address != null ? address.replaceAll("<br/>", " ") : "";
    }

    public String getCategory() {
        return this.categories != null && !categories.isEmpty() ? categories.get(0).getTitle() : "";
    }

    /**
     * Requires location to be set, since its position is read without a null check. Builds one
     * item with icon "pinLocation.png" and the place's position and name, wraps it in results and
     * a search object, then serializes with Gson.
     */
    public String toJson() {
        NKSearchObject searchObject = new NKSearchObject();
        NKResults results = new NKResults();
        List<NKItem> items = new ArrayList<>();
        NKItem item = new NKItem();
        item.setIcon("pinLocation.png");
        item.setPosition(location.getPosition());
        item.setTitle(getName());
        items.add(item);
        results.setItems(items);
        searchObject.setResults(results);
        Gson gson = new Gson();
        return gson.toJson(searchObject);
    }

    @Override
    public String getPoiTitle() {
        return getName();
    }

    @Override
    public String getPoiSubTitle() {
        return getAddress();
    }

    @Override
    public String getPoiId() {
        // Places carry no POI id here, so this is always "".
        return "";
    }

    @Override
    public PoiType getPoiType() {
        return PoiType.POI_TYPE_LOCATION;
    }

    @Override
    public String getFormattedAddress() {
        // Unlike getAddress, this returns the raw text without tag replacement and needs both
        // location and its address to be set.
        return location.getAddress().getText();
    }

    @Override
    public List<Double> getPoiLocation() {
        // Needs location to be set; there is no 0.0 fallback as in getLatitude.
        return this.location.getPosition();
    }
}
