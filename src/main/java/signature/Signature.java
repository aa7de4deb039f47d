package signature;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The user's signature block: four texts in signature.io (name, address, mobile, email, in that
 * order) and the picture in user.png, both in one folder on external storage. With nothing saved,
 * every getter returns null.
 */
public class Signature {

	private File folder = new File(Environment.getExternalStorageDirectory(),
			"Android/data/data/InTouch/signature");
	private String name;
	private String address;
	private String mobile;
	private String email;
	private Bitmap userPic;

	/**
	 * Loads the saved block, if any. Errors are printed and leave the fields as they were.
	 */
	public void readSignature() {
		File file = new File(folder, "signature.io");
		if (file.exists()) {
			try {
				FileInputStream fis = new FileInputStream(file);
				ObjectInputStream in = new ObjectInputStream(fis);
				name = (String) in.readObject();
				address = (String) in.readObject();
				mobile = (String) in.readObject();
				email = (String) in.readObject();
				in.close();
				fis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		File pic = new File(folder, "user.png");
		if (pic.exists()) {
			userPic = BitmapFactory.decodeFile(pic.getPath());
		}
	}

	/**
	 * Writes the four texts, replacing any earlier file. The picture is written as PNG, or the old
	 * one removed when there is none.
	 */
	public void saveSignature() {
		if (!folder.exists()) {
			folder.mkdirs();
		}
		try {
			FileOutputStream fos = new FileOutputStream(new File(folder, "signature.io"));
			ObjectOutputStream out = new ObjectOutputStream(fos);
			out.writeObject(name);
			out.writeObject(address);
			out.writeObject(mobile);
			out.writeObject(email);
			out.close();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		File pic = new File(folder, "user.png");
		if (userPic == null) {
			if (pic.exists()) pic.delete();
			return;
		}
		try {
			FileOutputStream fos = new FileOutputStream(pic);
			userPic.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Bitmap getUserPic() {
		return userPic;
	}

	public void setUserPic(Bitmap userPic) {
		this.userPic = userPic;
	}
}
