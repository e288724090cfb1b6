/*
 * Copies a database file into the app's database directory, at most once, and decodes Base64 text.
 */
package com.ralvanix.toeic.util;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetsUtil {

	public static void copyAttachedDatabase(File file, Context context, String dbName) {
		File dbFile = context.getDatabasePath(dbName);
		// An existing database is never overwritten; every later call returns here.
		if (dbFile.exists()) {
			return;
		}

		// On a first run the database directory may not exist yet, and the output stream would
		// fail without it.
		if (!dbFile.getParentFile().exists())
			dbFile.getParentFile().mkdirs();

		try {
			InputStream fis = new FileInputStream(file);
			OutputStream output = new FileOutputStream(dbFile);

			// transfer byte to internal file
			byte[] buffer = new byte[8192];
			int length;
			// read returns -1 at end of file; the loop also stops on a zero-length read.
			while ((length = fis.read(buffer, 0, buffer.length)) > 0) {
				output.write(buffer, 0, length);
			}

			output.flush();
			output.close();
			fis.close();

		} catch (IOException e) {
			// A partial copy is removed, so the next call copies again.
			dbFile.delete();
			Log.d("ContentValues", "Failed to open file", e);
			e.printStackTrace();
		}
	}

	/**
	 * If decoding throws, data stays an empty array and the result is an empty string. The decoded
	 * bytes become a String using the platform default charset.
	 */
	public static String decodeBase64(String content) {
		byte[] data = new byte[0];
		try {
			data = Base64.decode(content.getBytes("UTF-8"), Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new String(data);
	}
}
