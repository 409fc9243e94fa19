/*
 * Binds each video's URL to an inline VideoView and starts playback when its thumbnail is tapped.
 * onCreateViewHolder inflates item_video_play_layout, the holder looks up both views once, and
 * onBindViewHolder sets the video path and a click that calls start. The item count is the list
 * size.
 */
package com.selmevia.speed.mine.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.RehabilitationVideoBean;

import java.util.ArrayList;

/**
 * A plain RecyclerView adapter that plays videos inline with VideoView. Its item layout holds a
 * VideoView where the rehab video list's layout has a preview image under the same id.
 */
public class TestAdapter extends RecyclerView.Adapter<TestAdapter.MyViewHolder>{
    private Context mContext;
    /**
     * The list is held by reference rather than copied, so the adapter must be notified when it
     * changes.
     */
    private ArrayList<RehabilitationVideoBean> mList;

    public TestAdapter(Context context, ArrayList<RehabilitationVideoBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_play_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The path is set on every bind, so a recycled holder gets the new row's video before any
        // tap.
        holder.mVideoView.setVideoPath(mList.get(position).getVideoUrl());
        holder.mtv_video_th.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("devuser","点击播放"+mList.get(position).getVideoUrl());
                holder.mVideoView.start();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once per holder here and then reused on each bind.
         */
        private final VideoView mVideoView;
        private final ImageView mtv_video_th;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mtv_video_th = itemView.findViewById(R.id.tv_video_th);
            mVideoView = itemView.findViewById(R.id.video_player);
        }
    }
}
