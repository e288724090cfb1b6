package com.ralvanix.toeic.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Base64;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.db.entity.Word;
import com.ralvanix.toeic.session.AppSession;
import com.vn.fa.base.util.SharedPrefsUtils;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WordTest extends AppTestCase {

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }

    private static Word word(String means, String wtype) {
        Word word = new Word();
        word.setWord("lead");
        word.setPayload(base64("{\"pro_us\":\"liːd us\",\"pro_uk\":\"liːd uk\","
                + "\"sound_us_ogg\":\"" + base64("https://sounds.example/us/lead.ogg") + "\","
                + "\"sound_uk_ogg\":\"" + base64("https://sounds.example/uk/lead.ogg") + "\","
                + "\"means\":\"" + base64(means) + "\"" + wtype + "}"));
        return word;
    }

    @Test
    public void accentFollowsThePronunciationSetting() {
        Word word = word("[]", "");
        assertEquals("liːd us", word.getTransliteration());
        assertEquals("https://sounds.example/us/lead.ogg", word.getPronounUrl());
        SharedPrefsUtils.setIntegerPreference(RuntimeEnvironment.getApplication(), "WORD_PRONOUNCIATION", 1);
        AppSession.reload(RuntimeEnvironment.getApplication());
        assertEquals("liːd uk", word.getTransliteration());
        assertEquals("https://sounds.example/uk/lead.ogg", word.getPronounUrl());
    }

    @Test
    public void meaningsExamplesAndTypesDecode() {
        Word word = word("[{\"meaning\":\"to guide\",\"example\":[\"She leads the team.\",\"Lead the way.\"]},"
                + "{\"meaning\":\"a metal\",\"example\":[\"a lead pipe\"]}]", ",\"wtype\":[\"verb\",\"noun\"]");
        assertEquals(Arrays.asList("to guide", "a metal"), word.getMeaningx());
        assertEquals(Arrays.asList("She leads the team.", "Lead the way."), word.getExamplex());
        assertEquals("verb, noun", word.getTypeW());
    }

    @Test
    public void noMeaningsOrTypesGiveNull() {
        Word word = word("[]", ",\"wtype\":[]");
        assertNull(word.getMeaningx());
        assertNull(word.getExamplex());
        assertNull(word.getTypeW());
    }
}
