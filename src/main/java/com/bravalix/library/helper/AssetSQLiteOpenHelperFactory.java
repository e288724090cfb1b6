package com.bravalix.library.helper;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a database that ships in the assets: on first open the asset of the same name is copied
 * into the app's database folder, then Room's framework helper opens the copy.
 */
public class AssetSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        File dbFile = configuration.context.getDatabasePath(configuration.name);
        // Only a missing file is copied, so an existing database on the device is never
        // overwritten by the asset, even when the asset changes.
        if (!dbFile.exists()) {
            copyFromAssets(configuration.context, configuration.name, dbFile);
        }
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }

    private static void copyFromAssets(Context context, String name, File dbFile) {
        // Creates the databases folder, which may not exist yet on a fresh install, so that
        // FileOutputStream can create the file.
        dbFile.getParentFile().mkdirs();
        try {
            InputStream in = context.getAssets().open(name);
            OutputStream out = new FileOutputStream(dbFile);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            // Removes the partial copy; otherwise the exists check above would skip the copy on
            // the next open and a truncated file would be opened.
            dbFile.delete();
            throw new IllegalStateException("Could not copy the database " + name + " from the assets", e);
        }
    }
}
