/*
 * Declares the callback that receives the clicked circle as a zzn.
 */
package app.map.ipc;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzn;

/**
 * Binder interface {@code IOnCircleClickListener}.
 */
public interface CircleClickListener extends IInterface {
    void onCircleClick(zzn circle);
}
