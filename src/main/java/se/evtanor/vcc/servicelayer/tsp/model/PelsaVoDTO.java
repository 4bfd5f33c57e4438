package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

/**
 * One status name per wheel, as the TSP sends it; the mapper reads each name into PelsaVoStatus.
 */
public class PelsaVoDTO implements Serializable {

    private String frontLeftPelsaVo;
    private String frontRightPelsaVo;
    private String rearLeftPelsaVo;
    private String rearRightPelsaVo;

    public String getFrontLeftPelsaVo() {
        return frontLeftPelsaVo;
    }

    public String getFrontRightPelsaVo() {
        return frontRightPelsaVo;
    }

    public String getRearLeftPelsaVo() {
        return rearLeftPelsaVo;
    }

    public String getRearRightPelsaVo() {
        return rearRightPelsaVo;
    }
}
