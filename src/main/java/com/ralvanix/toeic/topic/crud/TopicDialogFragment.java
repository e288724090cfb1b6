/*
 * Shows a bottom-sheet form for creating, editing or deleting a topic. setupDialog inflates the
 * layout and binds the views. initView then reads an optional serialized Topic under the "TOPIC"
 * argument and fills the form. A present topic puts the sheet in edit mode, with a visible delete
 * button. Button clicks build a UTopic from the form and hand it to TopicDialogPresenter, which
 * calls back onTopicAdded or onTopicRemoved. Both callbacks post UpdateTopic on the default
 * EventBus and then close the sheet.
 */
package com.ralvanix.toeic.topic.crud;

import android.app.Dialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.entity.Topic;
import com.ralvanix.toeic.db.entity.UTopic;
import com.ralvanix.toeic.event.UpdateTopic;
import com.ralvanix.toeic.util.SpeakUtil;

import org.greenrobot.eventbus.EventBus;

public class TopicDialogFragment extends BottomSheetDialogFragment implements TopicDialogView {

    /**
     * Created with the fragment but attached only in initView, after the views are bound and
     * filled.
     */
    private TopicDialogPresenter topicDialogPresenter = new TopicDialogPresenter();
    /**
     * Null while creating a new topic and set from the arguments when editing. It decides the mode
     * in loadData and whether the id is copied into the UTopic.
     */
    private Topic topic;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_name)
    EditText txtName;
    @BindView(R.id.txt_des)
    EditText txtDes;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_topic_crud, null);
        dialog.setContentView(contentView);
        // Binding must happen before initView, because loadData writes to the bound fields and
        // they are null until then.
        ButterKnife.bind(this, contentView);
        initView();
    }

    private void initView() {
        // With no arguments, or no "TOPIC" entry, topic stays null and the sheet opens in
        // new-topic mode.
        if (getArguments() != null) {
            topic = (Topic) getArguments().getSerializable("TOPIC");
        }
        loadData();
        topicDialogPresenter.attachView(this);
    }

    private void loadData() {
        if (topic != null) {
            btnDelete.setVisibility(View.VISIBLE);
            txtName.setText(topic.getName());
            txtDes.setText(topic.getDes());
            txtTitle.setText("Edit Topic");
        } else {
            btnDelete.setVisibility(View.GONE);
            txtTitle.setText("New Topic");
        }
    }

    /**
     * One handler serves all three buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_delete, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_delete:
                deleteTopic();
                break;
            case R.id.btn_ok:
                saveTopic();
                break;
        }
    }

    private void saveTopic() {
        // Only an empty name is rejected, with a toast, and the sheet stays open. A name of " "
        // has length 1, so it passes and is saved.
        if (txtName.getText() == null || txtName.getText().toString().length() == 0) {
            SpeakUtil.showMessage(getActivity(), "Topic name must not empty");
        } else {
            UTopic uTopic = new UTopic();
            // Copying uId makes the UTopic refer to the edited topic's row. A new topic keeps
            // UTopic's default id.
            if (topic != null) {
                uTopic.setId(topic.getuId());
            }
            uTopic.setName(txtName.getText().toString());
            uTopic.setDescription(txtDes.getText().toString());
            // New and edited topics go through the same presenter call; only the id differs.
            topicDialogPresenter.insertTopic(uTopic);
        }
    }

    private void deleteTopic() {
        // The delete button is visible only in edit mode, so topic is set on this path when
        // clicked from the sheet. Name and description are copied just as in saveTopic.
        UTopic uTopic = new UTopic();
        if (topic != null) {
            uTopic.setId(topic.getuId());
        }
        uTopic.setName(txtName.getText().toString());
        uTopic.setDescription(txtDes.getText().toString());
        topicDialogPresenter.deleteTopic(uTopic);
    }

    @Override
    public void onTopicAdded() {
        // The event is posted before dismiss, so listeners are told even though the sheet then
        // closes.
        EventBus.getDefault().post(new UpdateTopic());
        dismiss();
    }

    @Override
    public void onTopicRemoved() {
        EventBus.getDefault().post(new UpdateTopic());
        dismiss();
    }
}
