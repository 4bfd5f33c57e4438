/*
 * Two argumentless callbacks, taken as optional listeners by the camera animation calls.
 */
package app.map.ipc;

import android.os.IInterface;

public  interface VoidCallbacks extends IInterface {
        void onFirstCallback();

        void onSecondCallback();

    }
