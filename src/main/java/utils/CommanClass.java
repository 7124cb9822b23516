/*
 * Groups stateless static helpers: a connectivity check that AdClass uses to gate its ad calls,
 * sharing text, showing toasts, opening a URI, reading a raw resource as text, copying a raw
 * resource to storage as an .mp3, and two storage checks. getExternalStorage looks for a removable
 * storage path. It scans top-level and second-level directories, and it accepts one whose free
 * space differs clearly from the data partition and whose name matches known prefixes.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CommanClass {

	/** check internet connection */
	public static boolean isOnline(Context con) {
		// Stays false when either network type is absent or when any exception, such as a failed
		// service lookup, is caught.
		boolean isConnectedtoInternet = false;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) con
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// A type the device lacks has no info and counts as not connected.
			NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// Only the mobile and Wi-Fi types are checked; either being CONNECTED is enough.
			if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)
					|| (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
				isConnectedtoInternet = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isConnectedtoInternet;
	}

	/** Share text */
	public static void share(Context con, String str) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, str);
		// A chooser is shown each time, so the user picks the app that receives the text.
		con.startActivity(Intent.createChooser(shareIntent, "Share via"));
	}

	/** toast message */
	public static void toastMsg(Activity ctx, String msg) {
		Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}

	/** Rate and more apps link */
	public static void rate_moreapp(Context ctx, String strUri) {
		// The URI string is parsed as given; if no app can handle it, startActivity throws
		// ActivityNotFoundException.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(strUri));
		ctx.startActivity(intent);
	}

	/** Read File */
	public static String getFile(Context con, String filename)
			throws IOException {
		String txt = "";
		// The resource is looked up by name in this package's raw folder; an unknown name yields
		// id 0, which openRawResource rejects with Resources.NotFoundException.
		InputStream inputReader = con.getResources().openRawResource(
				con.getResources()
						.getIdentifier(filename, "raw", con.getPackageName()));
		BufferedReader bufferReader = new BufferedReader(
				new InputStreamReader(inputReader));
		String inputString;
		// readLine drops line terminators and each line gets "\n" back, so "a\r\nb" becomes
		// "a\nb\n".
		while ((inputString = bufferReader.readLine()) != null) {
			txt += inputString + "\n";
		}
		inputReader.close();

		return txt;
	}

	/** Move File from raw to SD card */
	public static void moveFileFromRawtoSDcard(Context c, int rawId, String soundName)
			throws Exception {
		// The target folder is the SECONDARY_STORAGE environment value plus "/maruti".
		String homePath = System.getenv("SECONDARY_STORAGE");
		homePath = homePath + "/maruti";

		File mainDir = new File(homePath);

		if (!mainDir.exists()) {
			// The result of mkdirs is not checked; a failure shows up when the output stream is
			// opened.
			mainDir.mkdirs();
		}

		soundName = soundName + ".mp3";

		InputStream in = c.getResources().openRawResource(rawId);

		// An existing file with the same name is overwritten.
		FileOutputStream out = new FileOutputStream(homePath + File.separator
				+ soundName);

		Debug.e("new path", "-->>" + homePath + File.separator + soundName);

		byte[] buff = new byte[in.available()];
		int read = 0;

		while ((read = in.read(buff)) > 0) {
			out.write(buff, 0, read);
		}
		out.flush();

		out.close();
		in.close();
	}

	/** Check device have SD.card */
	/** return true when found path of SD.card */
	/** return false when not found path of SD.card */
	public static boolean isSDPresent() {
		// Only MEDIA_MOUNTED counts, so media mounted read-only returns false.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/** Returns true when the raw resource is not found */
	public static boolean checkResourcesPresent(Context ctx, String song_name) {
		// The name is given without an extension and searched among raw resources of this app's
		// package.
		return ctx.getResources().getIdentifier(song_name, "raw",
				ctx.getPackageName()) == 0;
	}

	/** Get extarnal storage from device */
	public static String getExternalStorage() {
		String new_path = null;
		File root = new File("/");
		long size1, size2;
		boolean externalMemoryAvailable;

		externalMemoryAvailable = false;

		// Walks each entry under "/", skipping any that cannot be listed or whose path contains
		// system, etc or dev.
		for (int i = 0; i < root.listFiles().length; i++) {

			if (root.listFiles()[i].listFiles() != null
					&& root.listFiles()[i].toString().contains("system") == false
					&& root.listFiles()[i].toString().contains("etc") == false
					&& root.listFiles()[i].toString().contains("dev") == false) {

				File dataDir = new File(Environment.getDataDirectory()
						.getAbsolutePath());
				// Free space in units of a million bytes; for example, 2,500,000,000 bytes free
				// gives 2500.
				size1 = dataDir.getFreeSpace() / 1000000;
				size2 = root.listFiles()[i].getFreeSpace() / 1000000;

				// free space in MB must differ from the data partition
				if (size1 != size2
						&& (size1 <= size2 || size2 <= size1 - 80)) {

					// The check passes when free space is at least the data partition's or at
					// least 80 below it; with data at 500, 530 passes, 450 fails and 420 passes.
					File folder = new File(root.listFiles()[i].getAbsolutePath());

					if (folder.listFiles() != null) {
						for (int j = 0; j < folder.listFiles().length; j++) {

							// Children with zero total or free space, or that cannot be listed,
							// are skipped.
							if (folder.listFiles()[j].getTotalSpace() == 0
									|| folder.listFiles()[j].getFreeSpace() == 0
									|| folder.listFiles()[j].listFiles() == null) {
								continue;
							}

							Debug.i("fromGetExternalStorage", "" + folder.listFiles()[j]);
							// Only paths containing sdcard, storage or mnt are considered further.
							if (folder.listFiles()[j].toString().contains("sdcard") == false
									&& folder.listFiles()[j].toString().contains(
											"storage") == false
									&& folder.listFiles()[j].toString().contains(
											"mnt") == false) {
								continue;
							}

							long size3 = folder.listFiles()[j].getFreeSpace() / 1000000;

							if (size1 != size3
									&& (size1 <= size3 || size3 <= size1 - 80)) {

								// Takes the last path segment, for example "sdcard1" from
								// "/storage/sdcard1", which matches the "sd" prefix.
								int index = folder.listFiles()[j].getAbsolutePath()
										.lastIndexOf('/');
								String last_path = folder.listFiles()[j].getAbsolutePath()
										.substring(index + 1);
								// The first child whose name starts with sd, ext, 3039 or
								// m_external_sd wins, and the inner loop stops there.
								if (last_path.matches("(sd|ext|3039|m_external_sd).*")) {
									externalMemoryAvailable = true;
									System.err.println("EXTERNAL "
											+ folder.listFiles()[j]);
									System.err.println(size1);
									System.err.println(size3);
									new_path = folder.listFiles()[j]
											.getAbsolutePath() + "/";
									break;
								}
							} else {
								System.err.println("INTERNAL2 "
										+ folder.listFiles()[j]);
								System.err.println(size1);
								System.err.println(size3);
							}
						}
					}
				} else {
					System.err.println("INTERNAL1 " + root.listFiles()[i] + "");
					System.err.println(size1);
					System.err.println(size2);
				}
			}
			// Ends the outer scan once a match is found, so later root entries are not examined.
			if (externalMemoryAvailable) {
				break;
			}
		}

		if (externalMemoryAvailable) {
			if (new_path != null) {
				Debug.i("new Path from getExternal Storage", new_path);
			} else {
				Debug.i("fail", "External memory not found.");
			}
		} else {
			Debug.i("fail", "External memory not available.");
		}

		// Returns null when no directory passed every check; otherwise returns the absolute path
		// with a trailing slash.
		return new_path;
	}

}
