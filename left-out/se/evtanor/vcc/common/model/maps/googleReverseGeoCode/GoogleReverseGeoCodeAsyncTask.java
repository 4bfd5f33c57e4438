/*
 * Looks up the address nearest to one coordinate pair off the main thread using the platform
 * Geocoder, then reports the outcome to a Response callback. The constructor fixes the
 * coordinates, the callback and a Geocoder bound to the device's default locale. doInBackground
 * yields either a non-empty address list or null, and onPostExecute turns that into a single
 * onResponse carrying the mapped first address, or into an onError.
 */
package se.evtanor.vcc.common.model.maps.googleReverseGeoCode;

import mappers.VocPoiMapper;

import static app.logging.LogKt.error;
import static app.logging.LogKt.logException;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import se.evtanor.vcc.common.model.Response;
import se.evtanor.vcc.common.model.VOCError;
import se.evtanor.vcc.common.model.VOCErrorType;
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VocPoi;

public class GoogleReverseGeoCodeAsyncTask extends AsyncTask<Void, Void, List<Address>> {


    private final double latitude;
    private final double longitude;
    private final Geocoder geoCoder;
    private final Response<VocPoi> response;
    private final String TAG = getClass().getSimpleName();
    private final VocPoiMapper vocPoiMapper = new VocPoiMapper();


    public GoogleReverseGeoCodeAsyncTask(double lat, double lon, Context context, Response<VocPoi> response) {
        this.response = response;
        this.latitude = lat;
        this.longitude = lon;
        geoCoder = new Geocoder(context, Locale.getDefault());
    }

    @Override
    public List<Address> doInBackground(Void... params) {
        List<Address> searchResults;
        try {
            searchResults = geoCoder.getFromLocation(latitude, longitude, 2); // third parameter set to 2 indicates that up to two results should be returned
        } catch (IOException e) {
            logException(TAG, e);
            error(TAG, "IO Exception in getFromLocation()");
            return null;
        } catch (IllegalArgumentException e) {
            logException(TAG, e);
            return null;
        }
        if (searchResults != null && searchResults.size() > 0) {
            return searchResults;
        } else {
            return null;
        }
    }

    @Override
    public void onPostExecute(List<Address> addressList) {
        // With a null callback the result is dropped and nothing is reported.
        if (response != null) {
            if (addressList == null) {
                response.onError(new VOCError());
            } else if (addressList.isEmpty()) {
                response.onError(new VOCError(VOCErrorType.NoSearchResults));
            } else {
                // Only the first of at most two returned addresses is mapped; the second is
                // ignored.
                VocPoi vocPoi = vocPoiMapper.map(addressList.get(0));
                response.onResponse(vocPoi);
            }
        }
    }
}
