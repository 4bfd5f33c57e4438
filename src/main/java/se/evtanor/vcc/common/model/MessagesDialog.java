/*
 * Carries three int values for a dialog's title, message and button, and passes them between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * order, title then message then button, because a parcel is read by position.
 */
package se.evtanor.vcc.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MessagesDialog implements Parcelable {

    public int title;
    public int message;
    public int button;

    public MessagesDialog(int title, int message, int button) {
        this.title = title;
        this.message = message;
        this.button = button;
    }

    public int getButton() {
        return button;
    }

    public int getMessage() {
        return message;
    }

    public int getTitle() {
        return title;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    /**
     * Reads the three ints in the order writeToParcel wrote them. Swapping lines in one place and
     * not the other would silently swap fields.
     */
    public MessagesDialog(Parcel in)
    {
        title = in.readInt();
        message = in.readInt();
        button = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so there is no special contents flag
        // to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(title);
        dest.writeInt(message);
        dest.writeInt(button);
    }

    public static final Parcelable.Creator<MessagesDialog> CREATOR
            = new Parcelable.Creator<MessagesDialog>() {
        public MessagesDialog createFromParcel(Parcel in) {
            return new MessagesDialog(in);
        }

        public MessagesDialog[] newArray(int size) {
            return new MessagesDialog[size];
        }
    };
}
