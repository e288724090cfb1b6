/*
 * Checks two download helpers. FileHelper.unzip is run against zips built on the fly, and
 * ProgressUtil against a horizontal ProgressBar, whose int range cannot hold byte counts above
 * Integer.MAX_VALUE.
 */
package com.ralvanix.toeic.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.download.util.ProgressUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DownloadRulesTest extends AppTestCase {

    /**
     * Each file entry's content is its own name, so reading a file back shows which entry it came
     * from; a name ending in a slash is a folder entry and gets no data.
     */
    private static File zip(String... entries) throws Exception {
        File zip = File.createTempFile("topic", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                if (!entry.endsWith("/")) {
                    out.write(entry.getBytes());
                }
            }
        }
        return zip;
    }

    @Test
    public void unzipStripsTheFirstFolderAndRefusesEntriesThatLeave() throws Exception {
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "queue");
        // The shared top folder is dropped: topic/words.db lands at queue/words.db, and deeper
        // folders such as sounds keep their path.
        assertTrue(FileHelper.unzip(zip("topic/", "topic/words.db", "topic/sounds/a.ogg").getPath(), target.getPath()));
        assertEquals("topic/words.db", new String(Files.readAllBytes(new File(target, "words.db").toPath())));
        assertTrue(new File(target, "sounds/a.ogg").exists());

        // An entry whose path climbs out of the target with .. makes unzip return false, and
        // nothing is written outside the target.
        assertFalse(FileHelper.unzip(zip("topic/../../evil.db").getPath(), target.getPath()));
        assertFalse(new File(target, "../../evil.db").exists());
    }

    @Test
    public void progressScalesTotalsPastIntegerRange() {
        ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication(), null, android.R.attr.progressBarStyleHorizontal);
        // Five billion exceeds Integer.MAX_VALUE (about 2.1 billion), so both values are divided
        // by ten: max 500,000,000 and progress 100,000,000.
        ProgressUtil.calcProgressToViewAndMark(bar, 1_000_000_000L, 5_000_000_000L, false);
        assertEquals(500_000_000, bar.getMax());
        assertEquals(100_000_000, bar.getProgress());
        // The update uses the scale stored by the earlier call: 2,500,000,000 / 10 = 250,000,000,
        // which is half the max.
        ProgressUtil.updateProgressToViewWithMark(bar, 2_500_000_000L, false);
        assertEquals(250_000_000, bar.getProgress());

        // At 500 billion the divisor differs, so only the ratio is checked: half the total must
        // show as half the bar.
        ProgressUtil.calcProgressToViewAndMark(bar, 250_000_000_000L, 500_000_000_000L, false);
        assertEquals(bar.getMax() / 2, bar.getProgress());
    }
}
