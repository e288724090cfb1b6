/*
 * Gson target for a word's decoded payload JSON, filled field by field from JSON keys of the same
 * names, so renaming a field stops it from being read from stored data.
 */
package com.ralvanix.toeic.db.entity;

import java.util.List;

public class Payload {

    /**
     * JSON content of a word's payload.
     */

    private String word;
    /**
     * Word passes the sound fields and means through AssetsUtil.decodeBase64 again before using
     * them; of the sound fields, Word reads only the ogg ones.
     */
    private String sound_us_mp3;
    private String sound_us_ogg;
    private String sound_uk_mp3;
    private String sound_uk_ogg;
    /**
     * Word returns pro_us or pro_uk as the transliteration, depending on the session's pronoun
     * setting.
     */
    private String pro_uk;
    private String pro_us;
    private String means;
    /**
     * Word.getTypeW joins these entries with commas.
     */
    private List<String> wtype;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getSound_us_mp3() {
        return sound_us_mp3;
    }

    public void setSound_us_mp3(String sound_us_mp3) {
        this.sound_us_mp3 = sound_us_mp3;
    }

    public String getSound_us_ogg() {
        return sound_us_ogg;
    }

    public void setSound_us_ogg(String sound_us_ogg) {
        this.sound_us_ogg = sound_us_ogg;
    }

    public String getSound_uk_mp3() {
        return sound_uk_mp3;
    }

    public void setSound_uk_mp3(String sound_uk_mp3) {
        this.sound_uk_mp3 = sound_uk_mp3;
    }

    public String getSound_uk_ogg() {
        return sound_uk_ogg;
    }

    public void setSound_uk_ogg(String sound_uk_ogg) {
        this.sound_uk_ogg = sound_uk_ogg;
    }

    public String getPro_uk() {
        return pro_uk;
    }

    public void setPro_uk(String pro_uk) {
        this.pro_uk = pro_uk;
    }

    public String getPro_us() {
        return pro_us;
    }

    public void setPro_us(String pro_us) {
        this.pro_us = pro_us;
    }

    public String getMeans() {
        return means;
    }

    public void setMeans(String means) {
        this.means = means;
    }

    public List<String> getWtype() {
        return wtype;
    }

    public void setWtype(List<String> wtype) {
        this.wtype = wtype;
    }
}
