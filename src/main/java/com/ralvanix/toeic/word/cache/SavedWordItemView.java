/*
 * Renders one cached word as a row using the item_word layout and shows only its text. Tapping the
 * row opens a confirmation dialog. Confirming posts a DeleteCacheWord event carrying that word on
 * the default EventBus. A subscriber, such as the saved-word screen, then does the deletion, so
 * the row itself touches no storage.
 */
package com.ralvanix.toeic.word.cache;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.entity.CWord;
import com.ralvanix.toeic.event.DeleteCacheWord;
import com.vn.fa.adapter.multipleviewtype.BinderViewHolder;
import com.vn.fa.base.holder.FaBinderView;
import com.vn.fa.base.holder.FaViewHolder;

import org.greenrobot.eventbus.EventBus;

public class SavedWordItemView extends FaBinderView<CWord> {

    public SavedWordItemView(CWord data) {
        super(data);
    }

    @Override
    public void bindViewHolder(BinderViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        // Only the word text is set here; the transliteration and meaning views keep whatever the
        // layout or an earlier binding left in them.
        photoViewHolder.txtWord.setText(data.getWord());
        photoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this binder's data and is reassigned on every bind, so a
                // recycled holder always deletes the word bound to it last.
                showDeleteDialog(v.getContext(), data);
            }
        });
    }

    @Override
    public BinderViewHolder newHolder(View view) {
        return new PhotoViewHolder(view);
    }

    private void showDeleteDialog(Context context, final CWord data) {
        AlertDialog.Builder builder;
        // From API 21 the platform's Material light alert theme is applied; older versions use the
        // context's default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(context);
        }
        builder.setTitle("Do You Want ")
                .setMessage("Are you sure you want to delete this entry?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new DeleteCacheWord(data));
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    static class PhotoViewHolder extends FaViewHolder {

        @BindView(R.id.txt_transliteration) TextView txtTransliteration;
        @BindView(R.id.txt_word) TextView txtWord;
        @BindView(R.id.txt_meaning) TextView txtMeaning;

        public PhotoViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.item_word;
    }

}
