package util;

/**
 * The registration details kept in system.io, as read by LicenseReader.
 */
public class License {
    String name;
    String mobile;
    String time;
    String regId;
    String imei;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTime() {
        return time;
    }

    public String getRegId() {
        return regId;
    }

    public String getImei() {
        return imei;
    }
}
