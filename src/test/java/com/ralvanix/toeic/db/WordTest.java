/*
 * Builds a Word from a payload of Base64 JSON and checks what its derived getters return when the
 * meaning and type lists are empty.
 */
package com.ralvanix.toeic.db;

import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.db.entity.Word;

import org.junit.Test;

public class WordTest extends AppTestCase {

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }

    private static Word word(String means, String wtype) {
        Word word = new Word();
        word.setWord("lead");
        // Encodings are nested: the outer JSON is Base64, and the two sound links and the means
        // list inside it are each Base64 again; wtype is a raw JSON fragment that starts with a
        // comma, so a caller can leave it out.
        word.setPayload(base64("{\"pro_us\":\"liːd us\",\"pro_uk\":\"liːd uk\","
                + "\"sound_us_ogg\":\"" + base64("https://sounds.example/us/lead.ogg") + "\","
                + "\"sound_uk_ogg\":\"" + base64("https://sounds.example/uk/lead.ogg") + "\","
                + "\"means\":\"" + base64(means) + "\"" + wtype + "}"));
        return word;
    }

    @Test
    public void noMeaningsOrTypesGiveNull() {
        // An empty means array and an empty wtype array must make all three getters return null
        // rather than an empty string.
        Word word = word("[]", ",\"wtype\":[]");
        assertNull(word.getMeaningx());
        assertNull(word.getExamplex());
        assertNull(word.getTypeW());
    }
}
