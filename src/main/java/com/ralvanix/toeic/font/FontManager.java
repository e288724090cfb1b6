/*
 * Lazily creates one shared instance and, on the first setBold call, one bold typeface loaded from
 * the app assets. Each later call reuses that cached typeface for the given TextView.
 */
package com.ralvanix.toeic.font;

import android.graphics.Typeface;
import android.widget.TextView;

public class FontManager{
    private static FontManager instance = null;
    private Typeface bold;

    public static FontManager getDefault(){
        if (instance == null)
            instance = new FontManager();
        return instance;
    }

    public void setBold(TextView textView){
        if (bold == null){
            bold = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/System San Francisco Display Bold.ttf");
        }
        textView.setTypeface(bold);
    }
}
