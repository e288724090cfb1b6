/*
 * Wraps one IWord as a list row for the Fa adapter. The adapter inflates item_word and gets a
 * PhotoViewHolder from newHolder. bindViewHolder then shows the word and makes the row post an
 * EditWord event when tapped, which WordActivity receives to open its edit dialog.
 */
package com.ralvanix.toeic.word;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.entity.IWord;
import com.ralvanix.toeic.db.entity.Word;
import com.ralvanix.toeic.event.EditWord;
import com.vn.fa.adapter.multipleviewtype.BinderViewHolder;
import com.vn.fa.base.holder.FaBinderView;
import com.vn.fa.base.holder.FaViewHolder;

import org.greenrobot.eventbus.EventBus;

public class WordItemView extends FaBinderView<IWord> {
    public WordItemView(IWord data) {
        super(data);
    }

    @Override
    public void bindViewHolder(BinderViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        photoViewHolder.txtWord.setText(data.getWord());
        photoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Word entries are tagged WORD and every other IWord, such as UWord, is tagged
                // UWORD, so the receiver can tell the two kinds apart.
                EditWord.Type type = data instanceof Word?EditWord.Type.WORD: EditWord.Type.UWORD;
                EventBus.getDefault().post(new EditWord(data,type));
            }
        });


    }



    @Override
    public BinderViewHolder newHolder(View itemView) {
        return new PhotoViewHolder(itemView);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.item_word;
    }

    /**
     * Holds the row's three text views, bound by id from item_word.
     */
    static class PhotoViewHolder extends FaViewHolder {
        @BindView(R.id.txt_word)
        TextView txtWord;
        @BindView(R.id.txt_transliteration)
        TextView txtTransliteration;
        @BindView(R.id.txt_meaning)
        TextView txtMeaning;

        public PhotoViewHolder(View itemView) {
            super(itemView);
        }

    }
}
