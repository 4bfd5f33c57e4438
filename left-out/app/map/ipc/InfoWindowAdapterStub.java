/*
 * Receives incoming IInfoWindowAdapter transactions and turns each into a call on the abstract
 * delegate methods a subclass supplies. For either known code it reads a strong binder, converts
 * it with zzai.zzb, calls the matching method, then writes the returned ObjectWrapper into the
 * reply.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzai;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzb;

import wrapper.ObjectWrapper;

public abstract class InfoWindowAdapterStub extends zzb implements InfoWindowAdapterDelegate {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    // Transaction 1 asks for the info window, 2 for its contents
    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            zzaj marker = zzai.zzb(data.readStrongBinder());
            zzc.zzd(data);
            ObjectWrapper infoContents = getInfoContents(marker);
            // The no-exception header must come before the result, because the reading side checks
            // for an exception before it reads the value.
            reply.writeNoException();
            zzc.zzg(reply, infoContents);
        } else {
            zzaj marker = zzai.zzb(data.readStrongBinder());
            zzc.zzd(data);
            ObjectWrapper infoWindow = getInfoWindow(marker);
            reply.writeNoException();
            zzc.zzg(reply, infoWindow);
        }
        return true;
    }
}
