/*
 * A content provider that serves read-only vehicle data from a shared VehicleDataStore. onCreate
 * fetches the store, and query chooses its source by exact URI match: the root URI runs a filtered
 * store query and the topic URI lists topics. Insert, update and delete change nothing, and
 * getType returns null.
 */
package se.evtanor.vcc.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class VehicleProvider extends ContentProvider {

    private static final Uri ROOT_URI = Uri.parse("content://se.evtanor.vcc.provider.vehicle/");
    private static final Uri TOPIC_URI = Uri.parse("content://se.evtanor.vcc.provider.vehicle/topic");

    private VehicleDataStore store;

    @Override
    public boolean onCreate() {
        store = VehicleDataStore.getInstance(this.getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        Cursor result = null;
        // The whole URI string is compared ignoring case, so a URI that differs in path, query or
        // trailing slash matches neither branch and null is returned.
        if (uri.toString().equalsIgnoreCase(ROOT_URI.toString())) {
            result = store.query(selection, selectionArgs);
        } else if (uri.toString().equalsIgnoreCase(TOPIC_URI.toString())) {
            result = store.queryTopics();
        }

        if (result != null) {
            // Registering the requested URI on the cursor lets observers of that URI be told when
            // the content resolver signals a change.
            result.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

}
