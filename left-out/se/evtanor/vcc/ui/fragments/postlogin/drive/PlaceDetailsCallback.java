/*
 * Handles the place-details answer for a POI chosen through PoiSelectionCallback, working entirely
 * on that callback's loader. It applies opening hours, opens details and makes the POI the
 * loader's selectedPoi. It then renders at once when a travel time is known, or else requests one.
 * An error only clears the busy indicator.
 */
package se.evtanor.vcc.ui.fragments.postlogin.drive;

import java.util.ArrayList;
import java.util.List;

import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.servicelayer.google.maps.model.common.GSPlaceIdResult;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi;

public class PlaceDetailsCallback extends se.evtanor.vcc.common.model.Response<GSPlaceIdResult> {

    public final PoiSelectionCallback callback;
    public final VocPoi poi;

    public PlaceDetailsCallback(PoiSelectionCallback poiSelectionCallback, VocPoi poi) {
        callback = poiSelectionCallback;
        this.poi = poi;
    }

    @Override
    public void onResponse(final GSPlaceIdResult response) {
        callback.loader.applyOpeningHours(response, poi);
        callback.loader.setDetailsOpen(true);
        // A travel time already held by the previous selectedPoi with the same id is carried over,
        // so the POI renders immediately instead of triggering another travel-time request.
        if (callback.loader.selectedPoi != null
            && callback.loader.selectedPoi.getId().equals(poi.getId())
            && callback.loader.selectedPoi.getTravelTime() != null) {
            poi.setTravelTime(callback.loader.selectedPoi.getTravelTime());
        }
        callback.loader.selectedPoi = poi;
        if (callback.loader.selectedPoi.getTravelTime() != null) {
            callback.loader.view.setBusy(false);
            callback.loader.showResults(callback.zoomToPois);
        } else {
            final List<VocPoi> poiList = new ArrayList<>();
            poiList.add(callback.loader.selectedPoi);
            callback.loader.setDetailsOpen(true);
            callback.loader.fetchTravelTime(callback.loader.selectedPoi, callback.zoomToPois);
        }
    }

    @Override
    public void onError(VOCError error) {
        callback.loader.view.setBusy(false);
    }
}
