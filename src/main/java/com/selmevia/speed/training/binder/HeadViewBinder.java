/*
 * Renders the header item of a multitype list, made up of a looping video player and a
 * three-column grid of actions. The bound ActionModel item is not read; both the video URL and the
 * grid rows come from actionModels, which setActionModels must fill before binding for either one
 * to show content. Each bind builds a new controller and a new grid adapter, and it reassigns the
 * public view fields.
 */
package com.selmevia.speed.training.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drakeet.multitype.ItemViewBinder;
import com.selmevia.common.decortion.GridSpaceItemDecoration;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.common.util.DimensUtils;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.plan.PlanActionDetailActivity;
import com.selmevia.speed.training.data.ActionModel;
import com.yc.video.player.VideoPlayer;
import com.yc.video.ui.view.BasisVideoController;

import java.util.ArrayList;

public class HeadViewBinder extends ItemViewBinder<ActionModel, BaseViewHolder> {

    /**
     * Reassigned on every bind, so these fields point at the views of the holder bound most
     * recently.
     */
    public RecyclerView mSukangList;
    public TextView mTxtTitle;
    public VideoPlayer videoPlayer;

    private BasisVideoController mController;
    /**
     * Shared by the video and the grid; this reference is the list the grid adapter is given, not
     * a copy of it.
     */
    private ArrayList<ActionModel> actionModels;

    public void setActionModels(ArrayList<ActionModel> actionModels) {
        this.actionModels = actionModels;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_train_top_layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull ActionModel item) {
        initView(holder, item);
    }

    private void initView(BaseViewHolder holder, ActionModel item) {
        videoPlayer = holder.findView(R.id.video_player);
        mController = new BasisVideoController(holder.itemView.getContext()) {
            @Override
            protected void slideToChangePosition(float deltaX) {

            }
        };
        // The controller is fully configured before it is attached to the player.
        mController.setEnableOrientation(false);
        mController.setEnableInNormal(true);
        videoPlayer.setLooping(true);
        videoPlayer.setController(mController);
        // Only the first model's video plays, and it loops. With a null or empty list the player
        // gets no URL and is not started. For example, with three models only get(0).getVideoUrl()
        // is loaded.
        if (actionModels != null && actionModels.size() > 0) {
            videoPlayer.setUrl(actionModels.get(0).getVideoUrl());
            videoPlayer.start();
        }
        mTxtTitle = holder.findView(R.id.txt_title);
        mSukangList = holder.findView(R.id.sukang_list);
        mSukangList.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
        // Checking the count keeps a second bind of the same RecyclerView from stacking another
        // gap decoration; the layout manager, by contrast, is replaced on every bind.
        if (mSukangList.getItemDecorationCount() == 0) {
            mSukangList.addItemDecoration(new GridSpaceItemDecoration(3, DimensUtils.dip2px(holder.itemView.getContext(), 10f)));
        }
        // The grid shows actionModels, not the bound item; if the list is null the adapter
        // holds no data.
        mSukangList.setAdapter(new BaseQuickAdapter(R.layout.item_sukang_layout, actionModels) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // The adapter is raw, so each row's item arrives as Object and is cast; every
                // element of actionModels must be an ActionModel.
                ActionModel actionModel = (ActionModel) item;
                helper.setText(R.id.txt_action_name, actionModel.getName());
                ImageView imageView = helper.findView(R.id.iv_image);
                GlideManager.loadImg(actionModel.getImgUrl(), imageView);
                // The listener is set again on each convert, which replaces the one left by a
                // recycled row, so a click opens PlanActionDetailActivity for the model that row
                // currently shows.
                helper.findView(R.id.txt_go).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActionModel actionModel = (ActionModel) item;
                        PlanActionDetailActivity.showPlanActionDetailActivity(helper.itemView.getContext(), actionModel);
                    }
                });
            }
        });
    }
}
