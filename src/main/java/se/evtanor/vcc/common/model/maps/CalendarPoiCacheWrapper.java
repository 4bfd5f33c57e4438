/*
 * Holds a mutable map from string keys to CalendarPoiCache entries; it starts empty, and the
 * setter swaps in the given map instance instead of merging into the current one.
 */
package se.evtanor.vcc.common.model.maps;

import java.util.HashMap;

public class CalendarPoiCacheWrapper {

    private HashMap<String, CalendarPoiCache> poiCacheHashMap = new HashMap<>();

    public HashMap<String, CalendarPoiCache> getPoiCacheHashMap() {
        return poiCacheHashMap;
    }

    public void setPoiCacheHashMap(HashMap<String, CalendarPoiCache> poiCacheHashMap) {
        this.poiCacheHashMap = poiCacheHashMap;
    }
}
