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
}
