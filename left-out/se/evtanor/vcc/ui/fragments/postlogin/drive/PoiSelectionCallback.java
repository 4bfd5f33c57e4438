/*
 * Handles the answer to ResultsViewModelLoader.fetchPoiDetails. A found POI is selected and its
 * marker highlighted. Place details are then requested with the device locale's country through a
 * PlaceDetailsCallback that reads this object's loader and zoomToPois. A null POI or an error
 * clears the busy state and shows an alert.
 */
package se.evtanor.vcc.ui.fragments.postlogin.drive;

import alerts.AlertDialogBuilder;

import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.common.model.VOCErrorType;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi;

public class PoiSelectionCallback extends se.evtanor.vcc.common.model.Response<VocPoi> {

    public final ResultsViewModelLoader loader;
    public final VocPoi requestedPoi;
    public final String placeId;
    public final boolean zoomToPois;

    public PoiSelectionCallback(ResultsViewModelLoader resultsViewModelLoader, VocPoi poi, String id, boolean zoom) {
        loader = resultsViewModelLoader;
        requestedPoi = poi;
        placeId = id;
        zoomToPois = zoom;
    }

    @Override
    public void onResponse(VocPoi vocPoi) {
        // A null requestedPoi comes from searchByPlaceId, which has just cleared the list, so the
        // fetched POI has to be added to it here.
        if (requestedPoi == null && vocPoi != null) {
            loader.pois.add(vocPoi);
        }
        if (vocPoi != null) {
            vocPoi.setSelected(true);
            loader.selectMarker(vocPoi.getMarkerId());

            String country = loader.context.getResources().getConfiguration().locale.getCountry();
            loader.poiService.fetchPlaceDetails(placeId, country, new PlaceDetailsCallback(this, vocPoi));
        } else {
            loader.view.setBusy(false);
            loader.view.hideResultsPanel();
            final VOCError e = new VOCError(VOCErrorType.NoSearchResults);
            new AlertDialogBuilder().show(loader.view.getFragmentManager(), e.getErrorTitle(), e.getErrorMessage());
        }
    }

    @Override
    public void onError(VOCError error) {
        loader.view.setBusy(false);
        new AlertDialogBuilder().show(loader.view.getFragmentManager(), error.getErrorTitle(), error.getErrorMessage());
    }
}
