/*
 * Gson-mapped pair of a nullable Boolean lock flag and the Date it carries. equals and hashCode
 * read both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class LockStatus implements Serializable {

    /**
     * The flag is boxed, so it has three states: true, false, and null when the key was absent.
     * Unboxing it into a plain boolean throws NullPointerException on null.
     */
    @SerializedName("locked")
    private Boolean locked = null;
    @SerializedName("locksTimeStamp")
    private Date locksTimeStamp = null;

    /**
     * Get locked
     *
     * @return locked
     **/
    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    /**
     * Get locksTimeStamp
     *
     * @return locksTimeStamp
     **/
    public Date getLocksTimeStamp() {
        // Returns the stored Date itself, so mutating it alters this object's equality and hash.
        return locksTimeStamp;
    }

    public void setLocksTimeStamp(Date locksTimeStamp) {
        this.locksTimeStamp = locksTimeStamp;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LockStatus lockStatus = (LockStatus) o;
        return (this.locked == null ? lockStatus.locked == null : this.locked.equals(lockStatus.locked)) &&
                (this.locksTimeStamp == null ? lockStatus.locksTimeStamp == null : this.locksTimeStamp.equals(lockStatus.locksTimeStamp));
    }

    /**
     * With both fields null: 31*17 = 527, then 527*31 = 16337. With locked = true and no
     * timestamp: 31*(527+1231) = 54498.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (locked == null ? 0 : locked.hashCode());
        result = 31 * result + (locksTimeStamp == null ? 0 : locksTimeStamp.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String sb = "class LockStatus {\n" +
                "  locked: " + locked + "\n" +
                "  locksTimeStamp: " + locksTimeStamp + "\n" +
                "}\n";
        return sb;
    }
}
