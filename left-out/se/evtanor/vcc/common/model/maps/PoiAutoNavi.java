/*
 * Adapts AMap search results and reverse-geocoded addresses to the IPoi interface used for map
 * points. Both constructors fill a latitude, longitude list. A search item also supplies title,
 * snippet as subtitle, phone, website and a composed address, while a geocoded address supplies
 * only its formatted text as the title. createFromList maps a whole result list one item at a
 * time, keeping its order.
 */
package se.evtanor.vcc.common.model.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;

import java.util.ArrayList;
import java.util.List;

public class PoiAutoNavi implements IPoi {

    /**
     * Text fields start empty, so values the geocoding constructor never sets read as "" rather
     * than null; website has no default.
     */
    private String title = "";
    private String subtitle = "";
    private String id = "";
    private String formattedAddress = "";
    private String phone = "";
    private List<Double> location = new ArrayList<>();
    private String website;

    public PoiAutoNavi(PoiItem item) {
        location.add(item.getLatLonPoint().getLatitude());
        location.add(item.getLatLonPoint().getLongitude());
        title = item.getTitle();
        subtitle = item.getSnippet();
        // Keeps only the text before the first semicolon, e.g. "0571-1;0571-2" becomes "0571-1".
        phone = item.getTel().replaceAll(";.+", "");
        website = item.getWebsite();
        // Address is the snippet, a newline, then "postcode, city".
        formattedAddress = item.getSnippet() + "\n" + item.getPostcode() + ", " + item.getCityName();
    }

    public PoiAutoNavi(RegeocodeAddress address, LatLng latLng) {
        location.add(latLng.latitude);
        location.add(latLng.longitude);
        title = address.getFormatAddress();
    }

    @Override
    public List<Double> getPoiLocation() {
        return location;
    }

    @Override
    public String getPoiTitle() {
        return title;
    }

    @Override
    public String getPoiSubTitle() {
        return subtitle != null ? subtitle.trim() : "";
    }

    @Override
    public String getPoiId() {
        // id is never assigned after its initializer, so this returns "".
        return id;
    }

    @Override
    public PoiType getPoiType() {
        return PoiType.POI_TYPE_LOCATION;
    }

    @Override
    public String getFormattedAddress() {
        return formattedAddress;
    }

    public static List<PoiAutoNavi> createFromList(ArrayList<PoiItem> result) {
        List<PoiAutoNavi> results = new ArrayList<>();
        for(PoiItem item : result) {
            results.add(new PoiAutoNavi(item));
        }
        return results;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getWebsite() {
        return website;
    }
}
