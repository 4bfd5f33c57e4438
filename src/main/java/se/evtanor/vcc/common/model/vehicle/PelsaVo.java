/*
 * Holds a PelsaVoStatus for each of four wheel positions plus a timestamp, and folds the four into
 * one status in getStatus, which relies on the declaration order of PelsaVoStatus. equals and
 * hashCode cover all five fields, and the copy constructor duplicates the timestamp so a copy can
 * change independently.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class PelsaVo implements Serializable {
    private Date timestamp;
    private PelsaVoStatus frontLeftPelsaVo;
    private PelsaVoStatus frontRightPelsaVo;
    private PelsaVoStatus rearLeftPelsaVo;
    private PelsaVoStatus rearRightPelsaVo;

    public PelsaVo() {}

    /**
     * True when at least one of the four positions holds exactly this constant; it is called here
     * only with non-null constants, so null positions never match.
     */
    private boolean containsStatus(PelsaVoStatus status) {
        return rearLeftPelsaVo == status ||
                rearRightPelsaVo == status ||
                frontRightPelsaVo == status ||
                frontLeftPelsaVo == status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PelsaVo that = (PelsaVo) o;
        // Two null timestamps match through Objects.equals.
        return frontLeftPelsaVo == that.frontLeftPelsaVo && frontRightPelsaVo == that.frontRightPelsaVo && rearLeftPelsaVo == that.rearLeftPelsaVo && rearRightPelsaVo == that.rearRightPelsaVo && Objects.equals(timestamp, that.timestamp);
    }

    public PelsaVoStatus getFrontLeftPelsaVo() {
        return frontLeftPelsaVo;
    }

    public PelsaVoStatus getFrontRightPelsaVo() {
        return frontRightPelsaVo;
    }

    public PelsaVoStatus getRearLeftPelsaVo() {
        return rearLeftPelsaVo;
    }

    public PelsaVoStatus getRearRightPelsaVo() {
        return rearRightPelsaVo;
    }

    /**
     * Example: front left NOT_SET and the rest Normal gives Unknown, because NOT_SET ranks below
     * Unknown; front left null and rear right LowHard gives LowHard, because the ordinal scan can
     * raise Unknown further; all four NOT_SET gives NOT_SET.
     */
    public PelsaVoStatus getStatus() {
        PelsaVoStatus result = PelsaVoStatus.Normal;

        // Any null position forces at least Unknown, and the ordinal scan below then skips null
        // positions.
        if (this.frontLeftPelsaVo == null || this.frontRightPelsaVo == null || this.rearLeftPelsaVo == null || this.rearRightPelsaVo == null) {
            result = PelsaVoStatus.Unknown;
        }

        // A mix of unset and normal values counts as unknown.
        if (containsStatus(PelsaVoStatus.NOT_SET) && containsStatus(PelsaVoStatus.Normal)) {
            result = PelsaVoStatus.Unknown;
        }

        // The status with the highest ordinal wins.
        if (this.frontLeftPelsaVo != null && this.frontLeftPelsaVo.ordinal() > result.ordinal()) {
            // Each check can only raise result, so the order in which the four positions are
            // scanned does not change the outcome.
            result = this.frontLeftPelsaVo;
        }
        if (this.frontRightPelsaVo != null && this.frontRightPelsaVo.ordinal() > result.ordinal()) {
            result = this.frontRightPelsaVo;
        }
        if (this.rearLeftPelsaVo != null && this.rearLeftPelsaVo.ordinal() > result.ordinal()) {
            result = this.rearLeftPelsaVo;
        }
        if (this.rearRightPelsaVo != null && this.rearRightPelsaVo.ordinal() > result.ordinal()) {
            result = this.rearRightPelsaVo;
        }
        return result;
    }

    /**
     * Returns the stored Date object itself, not a copy.
     */
    public Date getTimestamp() {
        return timestamp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(frontLeftPelsaVo, frontRightPelsaVo, rearLeftPelsaVo, rearRightPelsaVo, timestamp);
    }

    public void setFrontLeftPelsaVo(PelsaVoStatus frontLeftPelsaVo) {
        this.frontLeftPelsaVo = frontLeftPelsaVo;
    }

    public void setFrontRightPelsaVo(PelsaVoStatus frontRightPelsaVo) {
        this.frontRightPelsaVo = frontRightPelsaVo;
    }

    public void setRearLeftPelsaVo(PelsaVoStatus rearLeftPelsaVo) {
        this.rearLeftPelsaVo = rearLeftPelsaVo;
    }

    public void setRearRightPelsaVo(PelsaVoStatus rearRightPelsaVo) {
        this.rearRightPelsaVo = rearRightPelsaVo;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Enum constants are shared as they are; the timestamp becomes a new Date with the same
     * millisecond value and stays null when other's is null. A null other throws
     * NullPointerException.
     */
    public PelsaVo(PelsaVo other) {
        this.frontLeftPelsaVo = other.frontLeftPelsaVo;
        this.frontRightPelsaVo = other.frontRightPelsaVo;
        this.rearLeftPelsaVo = other.rearLeftPelsaVo;
        this.rearRightPelsaVo = other.rearRightPelsaVo;
        if (other.timestamp != null) {
            this.timestamp = new Date(other.timestamp.getTime());
        }
    }
}
