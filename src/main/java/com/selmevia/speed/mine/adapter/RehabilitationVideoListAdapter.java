/*
 * Lists rehabilitation videos. Each row shows its creation time, a preview frame, a collapsible
 * reply note, and two tap targets that open VideoPlayerActivity with the row's video URL. The
 * preview is the video's first frame, loaded by Glide with frame(0) and fitCenter. The note
 * content is filled on every bind but stays hidden until the note label is tapped. The context
 * given to the constructor is used both for Glide and for launching the player.
 */
package com.selmevia.speed.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.RehabilitationVideoBean;
import com.selmevia.speed.player.VideoPlayerActivity;

import java.util.List;

public class RehabilitationVideoListAdapter extends BaseQuickAdapter<RehabilitationVideoBean, BaseViewHolder> {

    private TextView tv_video_yizhu;
    private TextView tv_video_yizhu_content;
    private Context mContext;

    public RehabilitationVideoListAdapter(Context context, List<RehabilitationVideoBean> data) {
        super(R.layout.item_rehabilitation_video_layout, data);
        mContext = context;

    }

    /**
     * Both image views open the same player, so tapping either the thumbnail or the preview frame
     * starts playback of the row's video.
     */
    private ImageView mtv_video_th;
    private ImageView mVideoPlayer;
    private TextView tv_video_time;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RehabilitationVideoBean rehabilitationVideoBean) {

        mtv_video_th = holder.findView(R.id.tv_video_th);
        mVideoPlayer = holder.findView(R.id.video_player);
        tv_video_yizhu = holder.findView(R.id.tv_video_yizhu);
        tv_video_yizhu_content = holder.findView(R.id.tv_video_yizhu_content);
        tv_video_time = holder.findView(R.id.tv_video_time);

        tv_video_time.setText(rehabilitationVideoBean.getCreateTime());

        // Tapping the note label hides it and reveals the reply content. Each bind shows the label
        // again and hides the content, so a recycled row starts closed.
        tv_video_yizhu.setVisibility(View.VISIBLE);
        tv_video_yizhu_content.setVisibility(View.GONE);
        tv_video_yizhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The views are looked up through the holder rather than the fields, because by
                // the time of the tap the fields may point at another row's views.
                holder.getView(R.id.tv_video_yizhu).setVisibility(View.GONE);
                holder.getView(R.id.tv_video_yizhu_content).setVisibility(View.VISIBLE);
            }
        });
        tv_video_yizhu_content.setText(rehabilitationVideoBean.getReplyContent());
        mVideoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayerActivity.IntentVideoPlayerActivity(mContext, rehabilitationVideoBean.getVideoUrl());
            }
        });
        mtv_video_th.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayerActivity.IntentVideoPlayerActivity(mContext, rehabilitationVideoBean.getVideoUrl());
            }
        });

        // Default request options are set on the request manager before loading, asking for the
        // frame at time 0 scaled to fit the view.
        Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(0).fitCenter())
                .load(rehabilitationVideoBean.getVideoUrl())
                .into(mVideoPlayer);
    }
}
