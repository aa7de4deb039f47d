package util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

/**
 * Reads the file Mobile_Transfer.write() saves, in its order: name, mobile, time, regId, imei.
 */
public class LicenseReader {

    /**
     * Returns null when the file is missing or cannot be read.
     */
    public License readLicense() {
        File file = new File(Environment.getExternalStorageDirectory(),
                "Android/data/data/data/data/In-Touch/system.io");
        if (!file.exists()) {
            return null;
        }
        try {
            FileInputStream fis = new FileInputStream(file);
            ObjectInputStream in = new ObjectInputStream(fis);
            License license = new License();
            license.name = (String) in.readObject();
            license.mobile = (String) in.readObject();
            license.time = (String) in.readObject();
            license.regId = (String) in.readObject();
            license.imei = (String) in.readObject();
            in.close();
            fis.close();
            return license;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
