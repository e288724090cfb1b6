/*
 * Room entity for a topic-database word whose details are kept in an encoded payload string. Each
 * getter passes the payload through AssetsUtil.decodeBase64, parses it with Gson into Payload and
 * picks out one field. Nothing is cached, so every call repeats the decode and the parse. Meanings
 * and examples need a second decode of Payload.means into a list of Mean. Any exception is
 * printed, and the getter then returns null.
 */
package com.ralvanix.toeic.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.ralvanix.toeic.session.AppSession;
import com.ralvanix.toeic.util.AssetsUtil;
import com.ralvanix.toeic.word.WordItemView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vn.fa.adapter.multipleviewtype.DataBinder;
import com.vn.fa.adapter.multipleviewtype.IViewBinder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "words")
public class Word implements IWord, IViewBinder {
    /**
     * The word is the primary key, so a topic database holds each word once; the empty-string
     * default means a new instance never has a null key.
     */
    @PrimaryKey
    @NonNull
    private String word = "";
    private int created_time;
    private String payload;


    public String getWord() {
        return word;
    }

    public String getTransliteration() {
        try {
            String json = AssetsUtil.decodeBase64(payload);
            Gson gson = new Gson();
            Payload payload = gson.fromJson(json, Payload.class);
            // Pronoun setting 0 selects the US pronunciation; any other value selects UK.
            if (AppSession.getDefault().getPronoun() == 0) {
                return payload.getPro_us();
            } else {
                return payload.getPro_uk();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<String> getMeaningx() {
        try {
            List<String> means = new ArrayList<>();
            String json = AssetsUtil.decodeBase64(payload);
            Gson gson = new Gson();
            Payload payload = gson.fromJson(json, Payload.class);

            Type listType = new TypeToken<ArrayList<Mean>>() {
            }.getType();

            // means is decoded a second time before Gson reads it as a list of Mean. A null or
            // empty list falls through to return null, not an empty list.
            List<Mean> meanList = new Gson().fromJson(AssetsUtil.decodeBase64(payload.getMeans()), listType);
            if (meanList != null && meanList.size() > 0) {
                for (Mean mean : meanList) {
                    means.add(mean.getMeaning());
                }
                return means;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<String> getExamplex() {
        try {
            List<String> examples = new ArrayList<>();
            String json = AssetsUtil.decodeBase64(payload);
            Gson gson = new Gson();
            Payload payload = gson.fromJson(json, Payload.class);

            Type listType = new TypeToken<ArrayList<Mean>>() {
            }.getType();

            // A null list makes the loop throw; the exception is caught and the method returns
            // null. A first meaning without examples gives an empty list.
            List<Mean> meanList = new Gson().fromJson(AssetsUtil.decodeBase64(payload.getMeans()), listType);
            // Only the examples of the first meaning are returned
            for (Mean mean : meanList) {
                if (mean.getExample() != null && mean.getExample().size() > 0) {
                    for (String m : mean.getExample()) {
                        examples.add(m);
                    }
                }
                return examples;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getPronounUrl() {
        try {
            String json = AssetsUtil.decodeBase64(payload);
            Gson gson = new Gson();
            Payload payload = gson.fromJson(json, Payload.class);
            if (AppSession.getDefault().getPronoun() == 0) {
                // The sound field is decoded again; setting 0 gives the US ogg value, and any
                // other value gives the UK one.
                return AssetsUtil.decodeBase64(payload.getSound_us_ogg());
            } else {
                return AssetsUtil.decodeBase64(payload.getSound_uk_ogg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getTypeW() {
        try {
            String json = AssetsUtil.decodeBase64(payload);
            Gson gson = new Gson();
            Payload payload = gson.fromJson(json, Payload.class);
            String type = null;
            // Joins all word types with ", ", e.g. ["noun", "verb"] gives "noun, verb"; a null or
            // empty list returns null.
            if (payload.getWtype() != null && payload.getWtype().size() > 0) {
                for (String t : payload.getWtype()) {
                    if (type == null) {
                        type = t;
                    } else {
                        type += ", " + t;
                    }
                }
                return type;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPayload() {
        return payload;
    }

    public int getCreated_time() {
        return created_time;
    }

    public void setCreated_time(int created_time) {
        this.created_time = created_time;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    public DataBinder getViewBinder() {
        return new WordItemView(this);
    }

    /**
     * These rows have no topic and no numeric id, so both getters report 0.
     */
    @Override
    public int getTopic_id() {
        return 0;
    }

    @Override
    public int getId() {
        return 0;
    }


}
