/*
 * Extracts a zip archive into a directory, dropping the first path segment of each entry name so
 * an archive's top folder is flattened into the target. Entries are read in order from one
 * ZipInputStream: each directory is created when it is reached, and each file is copied out before
 * the next entry is read. Any IOException, including an entry that resolves outside the target,
 * stops extraction and gives false, and files already written are left in place.
 */
package com.ralvanix.toeic.download;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileHelper {

    private static String TAG = FileHelper.class.getName();
    private static String parentPath = "";

    /**
     * Returns true once all entries are written. A missing source or a corrupt archive surfaces as
     * an IOException and gives false.
     */
    public static Boolean unzip(String source, String target) {
        FileOutputStream fos;
        int BUFFER = 8192;
        ZipEntry entry;

        ZipInputStream zis = null;
        try {
            zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(source)));
            String targetPath = new File(target).getCanonicalPath();
            while ((entry = zis.getNextEntry()) != null) {
                String name = entry.getName();
                // Cuts up to and including the first slash, so "pack/unit1.db" becomes "unit1.db".
                // A name with no slash gives indexOf -1, hence substring(0), so it is kept whole.
                name = name.substring(name.indexOf("/") + 1);
                File file = new File(target, name);
                // Reject entries that would resolve outside the target directory
                String filePath = file.getCanonicalPath();
                // The equality case lets a stripped top directory entry through: "pack/" becomes
                // the empty name, which is the target itself. The separator suffix stops a sibling
                // such as "queue2" from matching the target "queue".
                if (!filePath.equals(targetPath) && !filePath.startsWith(targetPath + File.separator)) {
                    throw new FileNotFoundException("Invalid path: " + file.getAbsolutePath());
                }
                File dir = entry.isDirectory() ? file : file.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new FileNotFoundException("Invalid path: " + dir.getAbsolutePath());
                }
                if (entry.isDirectory()) {
                    continue;
                }
                fos = new FileOutputStream(file);
                try {
                    int count;
                    byte data[] = new byte[BUFFER];
                    // ZipInputStream.read returns -1 at the end of the current entry, so this loop
                    // copies exactly one entry.
                    while ((count = zis.read(data)) != -1) {
                        fos.write(data, 0, count);
                    }
                } finally {
                    fos.close();
                }
            }
        } catch (final IOException ioException) {
            Log.d(TAG, ioException.getMessage());
            return false;
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (final IOException ignored) {
                }
            }
        }
        return true;
    }

}
