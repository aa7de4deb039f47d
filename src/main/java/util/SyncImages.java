/*
 * Keeps a local folder of occasion images in step with a remote list, and reads that folder back.
 * downloadOccassionsNew runs downloadOccassions on a background task behind a progress dialog.
 * downloadOccassions reads the remote images.txt and drops entries already listed locally whose
 * files exist. It then starts a saveImage download for each remaining entry that resolves inside
 * the occassions folder, and overwrites the local images.txt with the remote copy.
 * getOccassionImages parses that local index into ImageManager entries, and every path is built
 * from the shared base folder held in file.
 */
package util;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;

import com.ac.in_touch.CompanyInfo;
import com.ac.in_touch.MainMenu;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SyncImages {
    private File sdcard = Environment.getExternalStorageDirectory();
    /**
     * Every path in this class is derived from this folder under external storage, so changing it
     * moves the index and the images together.
     */
    private File file = new File(sdcard,"Android/data/data/" +
            "InTouch");
    private String downloadURL = "";
    private ProgressDialog pd;
    /**
     * Creates the folder tree up front so later writes under it have a parent directory; the
     * mkdirs result is not checked.
     */
    public SyncImages() {
        if (!file.exists()){
            file.mkdirs();
        }
    }

    public String getImageDirectory(){
        return file.toString();
    }

    /**
     * Each index line is read as image file name, tab, display name. A line without a tab makes
     * fields[1] throw, the catch swallows it, and the list keeps only the entries read before that
     * line. With no folder or no index the list is empty.
     */
    public List<ImageManager> getOccassionImages(){
        List<ImageManager> images = new ArrayList<>();
        String imagesPath = file + "/"
                + "occassions" + "/";
        File occassion = new File(file + "/" +"occassions");
        File index = new File(imagesPath + "images.txt");
        if (occassion.exists()) {
            if (index.exists()) {
                try (BufferedReader reader = new BufferedReader(new FileReader(imagesPath + "images.txt"))) {
                    String image;
                    while ((image = reader.readLine()) != null) {
                        String[] fields = image.split("\t");
                        ImageManager entry = new ImageManager();
                        entry.setImage(fields[0]);
                        entry.setName(fields[1]);
                        images.add(entry);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return images;
    }

    public void downloadBirthday(){
        try{
            String downURL = "";
            String newFile = "";
            saveImage(downURL, newFile);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void downloadAnniversery(){
        try{
            String downURL = "";
            String newFile = "";
            saveImage(downURL, newFile);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void downloadOccassionsNew() {
        new AsyncTask() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog is built from MainMenu.activity, so that must already be set.
                // AsyncTask runs onPreExecute and onPostExecute on the UI thread.
                pd = new ProgressDialog(MainMenu.activity);
                pd.setTitle("Synchronizing Occassions");
                pd.setMessage("Please Wait...");
                pd.setIndeterminate(true);
                pd.setCancelable(false);
                pd.show();
            }

            @Override
            protected Object doInBackground(Object... objects) {
                // downloadOccassions starts each image on its own task and returns without
                // waiting, so the dismissal follows the index update, not the image transfers.
                downloadOccassions();
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                pd.dismiss();
            }
        }.execute();
    }

    public void downloadOccassions() {
        String imagesPath = file + "/"
                + "occassions" + "/";
        File occassion = new File(file + "/" + "occassions");
        if (!occassion.exists()){
            occassion.mkdirs();
        }
        // The lists pair by position: index i of an image list and of its name list come from the
        // same index line.
        List<String> remoteImages = new ArrayList<>();
        List<String> localImages = new ArrayList<>();
        List<String> remoteNames = new ArrayList<>();
        List<String> localNames = new ArrayList<>();
        // If this fetch fails, remoteImages stays empty and no images are downloaded, but the
        // index is still refetched below.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new URL(CompanyInfo.occassionURL + "images.txt").openStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] names = line.split("\t");
                remoteImages.add(names[0]);
                remoteNames.add(names[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a local index nothing is removed and every remote image is fetched. For example,
        // remote a.png and b.png against a local a.png that exists on disk leave only b.png.
        File index = new File(imagesPath + "images.txt");
        if (index.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(imagesPath + "images.txt"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] names = line.split("\t");
                    // An image whose download failed is missing, so it is fetched again.
                    if (!new File(imagesPath + names[0]).exists()) {
                        continue;
                    }
                    localImages.add(names[0]);
                    localNames.add(names[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // keep only images not yet listed locally, or listed but missing
            remoteImages.removeAll(localImages);
            remoteNames.removeAll(localNames);
        }
        try {
            // This creates an empty index only when none exists; its contents are replaced after
            // the loop.
            index.createNewFile();
            for (int i = 0; i < remoteImages.size(); i++) {
                // An entry such as ../x.png resolves outside the folder and is skipped rather than
                // written.
                if (!isInsideDirectory(occassion, new File(occassion, remoteImages.get(i)))) {
                    continue;
                }
                String fileName = imagesPath + remoteImages.get(i);
                String mainURL = CompanyInfo.occassionURL + remoteImages.get(i);
                saveImage(mainURL, fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Replaces the local index with the remote one, so the next run compares against this
        // list and the images on disk.
        try {
            URL u = new URL(CompanyInfo.occassionURL + "images.txt");
            InputStream in = u.openStream();
            copyInputStreamToFile(in, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isInsideDirectory(File base, File target) throws IOException {
        // The trailing separator makes a sibling such as occassions2 fail the prefix test.
        // getCanonicalPath resolves .. segments and may throw IOException, which ends the caller's
        // whole download loop.
        String basePath = base.getCanonicalPath() + File.separator;
        return target.getCanonicalPath().startsWith(basePath);
    }

    private void copyInputStreamToFile(InputStream inputStream, File file) {
        // Both streams close on exit, including the caller's input stream.
        try (inputStream; OutputStream out = new FileOutputStream(file)) {
            int read = 0;
            byte[] bytes = new byte[1024];
            while ((read = inputStream.read(bytes)) > 0) {
                out.write(bytes, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The method returns as soon as the task is queued, and errors are caught inside the task.
     */
    public void saveImage(final String imageUrl, final String destinationFile) throws IOException {
        new AsyncTask(){

            @Override
            protected Object doInBackground(Object... objects) {
                try {
                    File file = new File(destinationFile);
                    // An existing file is left in place here; the FileOutputStream below truncates
                    // it anyway.
                    file.createNewFile();
                    URL url = new URL(imageUrl);
                    try (InputStream is = url.openStream(); OutputStream os = new FileOutputStream(destinationFile)) {
                        byte[] b = new byte[2048];
                        int length;
                        while ((length = is.read(b)) != -1) {
                            os.write(b, 0, length);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // A failed download leaves no file, so the next sync fetches it again.
                    new File(destinationFile).delete();
                }
                return null;
            }
        }.execute();
    }


    public void downloadAllImages(){

    }
}
