/*
 * Shows one meaning entry as a text next to a numbered circle icon. Each constructor inflates
 * view_meaning into this layout and binds imgNumber and txtMeaning, so setText can be called right
 * after construction. setText writes the text and picks the icon for the given number.
 */
package com.ralvanix.toeic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvanix.toeic.R;

public class MeaningView extends LinearLayout {
    @BindView(R.id.img_number)
    ImageView imgNumber;
    @BindView(R.id.txt_meaning)
    TextView txtMeaning;

    public MeaningView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * This constructor is the one used when the view is declared in an XML layout.
     */
    public MeaningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MeaningView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot set to true, the layout's children are added to this LinearLayout, and
        // the returned view is this one.
        View v = LayoutInflater.from(context).inflate(R.layout.view_meaning, this, true);
        // v is this view, so bind fills the @BindView fields that setText reads.
        ButterKnife.bind(v);
    }

    public void setText(int number, String meaning) {
        // The text is set first, whatever the number.
        txtMeaning.setText(meaning);
        // Numbers 0 to 8 each get their own icon, and every other value shares the 9-plus icon.
        // For example, 15 and -3 both show 9-plus. The icon's visibility is never changed here.
        switch (number) {
            case 0:
                imgNumber.setImageResource(R.drawable.numeric_0_circle_outline);
                break;
            case 1:
                imgNumber.setImageResource(R.drawable.numeric_1_circle_outline);
                break;
            case 2:
                imgNumber.setImageResource(R.drawable.numeric_2_circle_outline);
                break;
            case 3:
                imgNumber.setImageResource(R.drawable.numeric_3_circle_outline);
                break;
            case 4:
                imgNumber.setImageResource(R.drawable.numeric_4_circle_outline);
                break;
            case 5:
                imgNumber.setImageResource(R.drawable.numeric_5_circle_outline);
                break;
            case 6:
                imgNumber.setImageResource(R.drawable.numeric_6_circle_outline);
                break;
            case 7:
                imgNumber.setImageResource(R.drawable.numeric_7_circle_outline);
                break;
            case 8:
                imgNumber.setImageResource(R.drawable.numeric_8_circle_outline);
                break;
            // There is no plain 9 icon; 9 shows the 9-plus one.
            case 9:
                imgNumber.setImageResource(R.drawable.numeric_9_plus_circle_outline);
                break;
            default:
                imgNumber.setImageResource(R.drawable.numeric_9_plus_circle_outline);
                break;
        }
    }
}
