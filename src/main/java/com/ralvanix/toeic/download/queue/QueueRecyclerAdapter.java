/*
 * Shows topics as rows, each with a name, a priority seek bar, a status, a progress bar and a
 * download button, and hands the rows to QueueController. Pressing download queues the topic's
 * first path as a task, binds the row to it and starts the queue. A cloud topic already marked as
 * downloading is bound again each time its row is shown, so recycled rows follow the right task.
 */
package com.ralvanix.toeic.download.queue;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.entity.Topic;

import java.util.ArrayList;
import java.util.List;

public class QueueRecyclerAdapter extends RecyclerView.Adapter<QueueRecyclerAdapter.QueueViewHolder> {
    /**
     * setTopics swaps in the caller's list without notifying the adapter, so a redraw needs a
     * separate notify call.
     */
    private List<Topic> topics = new ArrayList<>();
    private final QueueController controller;

    public QueueRecyclerAdapter(QueueController controller) {
        this.controller = controller;
    }

    public void setTopics(List<Topic> topics) {
        this.topics = topics;
    }

    @Override
    public QueueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QueueViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_queue, parent, false));
    }

    @Override
    public void onBindViewHolder(final QueueViewHolder holder, int position) {
        final Topic topic = topics.get(position);
        // Only topics queued by the click below have a task the controller can find under their
        // file name.
        if (topic.getType() == Topic.Type.CLOUD && topic.isDownloading()) {
            controller.bind(holder, topic);
        }

        // Set after bind so that the topic's display name replaces the task name resetInfo writes
        // into the same view.
        holder.nameTv.setText(topic.getName());
        holder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marked before queuing so that later binds of this row attach it to the task
                // again.
                topic.setDownloading(true);
                // The timestamp parameter makes every queued URL distinct
                controller.addQueue(topic.getPath().get(0) + "&a=" + System.currentTimeMillis(), topic.getFile_name());
                controller.bind(holder, topic);
                // Runs the context as addQueue rebuilt it, with this task included.
                controller.start(false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /**
     * Each view is looked up once per inflated row, and QueueController and QueueListener read the
     * fields directly.
     */
    static class QueueViewHolder extends RecyclerView.ViewHolder {

        TextView nameTv;
        TextView priorityTv;
        SeekBar prioritySb;
        TextView statusTv;
        ProgressBar progressBar;
        Button btnDownload;

        QueueViewHolder(View itemView) {
            super(itemView);

            this.nameTv = itemView.findViewById(R.id.nameTv);
            this.priorityTv = itemView.findViewById(R.id.priorityTv);
            this.prioritySb = itemView.findViewById(R.id.prioritySb);
            this.statusTv = itemView.findViewById(R.id.statusTv);
            this.progressBar = itemView.findViewById(R.id.progressBar);
            this.btnDownload = itemView.findViewById(R.id.btn_download);
        }

    }
}
