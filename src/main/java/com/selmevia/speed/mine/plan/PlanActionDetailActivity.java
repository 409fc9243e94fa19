/*
 * Shows one training action with a looping video and its details, then starts training once a
 * device check passes. The action arrives either directly or inside a plan. initView starts the
 * video from it and asks the server for the full action, whose reply fills the text views and
 * becomes the action handed to training. Pressing the bottom button fetches the device list, then
 * either opens training or the device binding screen.
 */
package com.selmevia.speed.mine.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.util.FastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.home.HomeBindDeviceActivity;
import com.selmevia.speed.mine.data.DeviceModel;
import com.selmevia.speed.mine.plan.data.PlanModel;
import com.selmevia.speed.training.TrainActivity;
import com.selmevia.speed.training.data.ActionModel;
import com.selmevia.speed.training.data.PartModel;
import com.selmevia.speed.training.service.TrainingRepository;
import com.yc.video.player.VideoPlayer;
import com.yc.video.ui.view.BasisVideoController;

import java.util.ArrayList;

public class PlanActionDetailActivity extends FastTitleActivity {
    @BindView(R.id.video_player)
    public VideoPlayer videoPlayer;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.txt_action_name)
    public TextView mTxtActionName;
    @BindView(R.id.txt_action_group)
    public TextView mTxtActionGroup;
    @BindView(R.id.txt_angel)
    public TextView mTxtAngel;
    @BindView(R.id.txt_time)
    public TextView mTxtTime;
    @BindView(R.id.txt_part)
    public TextView mTxtPart;
    @BindView(R.id.web_action_desc)
    public WebView mWebViewDesc;
    @BindView(R.id.tv_bottom_back)
    public TextView mTvBottomBack;
    /**
     * Set only when the screen is opened with a plan. Its action replaces any action extra, and
     * its group count is copied into the action before training.
     */
    private PlanModel planModel;
    private ActionModel actionModel;
    private BasisVideoController mController;
    /**
     * Action handed to training: the initial action until a non-null detail reply replaces it.
     */
    private ActionModel mNewActionModel;

    public static void showPlanActionDetailActivity(Context context, ActionModel actionModel) {
        Intent intent = new Intent(context, PlanActionDetailActivity.class);
        intent.putExtra("actionModel", actionModel);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for a plan, so initView takes the action from the plan and keeps the group
     * line visible.
     */
    public static void showPlanActionDetailActivity(Context context, PlanModel planModel) {
        Intent intent = new Intent(context, PlanActionDetailActivity.class);
        intent.putExtra("planModel", planModel);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_plan_action_detail_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        actionModel = (ActionModel) getIntent().getSerializableExtra("actionModel");
        this.planModel = (PlanModel) getIntent().getSerializableExtra("planModel");
        mTvBottomBack.setText("开始训练");
        mTvBottomBack.setOnClickListener(view -> isBindDevice());
        // The empty override makes slideToChangePosition do nothing on this screen, whatever the
        // base controller does there.
        mController = new BasisVideoController(mContext) {
            @Override
            protected void slideToChangePosition(float deltaX) {

            }
        };
        mController.setEnableOrientation(false);//禁止根据重力感应自动横竖屏
        mController.setEnableInNormal(true);//在非全屏模式下可以滑动亮度，调节声音

        videoPlayer.setLooping(true);//循环播放
        videoPlayer.setController(mController);
        // When both extras are present, the plan's action wins. With no plan, the group line is
        // hidden. After this block actionModel must be non-null, or getVideoUrl throws.
        if (planModel != null) {
            actionModel = planModel.getAction();
        } else {
            mTxtActionGroup.setVisibility(View.GONE);
        }
        // Training starts with the action shown until the detail request replaces it.
        mNewActionModel = actionModel;
        videoPlayer.setUrl(actionModel.getVideoUrl());
        videoPlayer.start();

        // The text fields are filled, and mNewActionModel replaced, once the detail request
        // returns.
        getActionDetail(actionModel);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Released here; onRestart opens the video again when the screen comes back.
        videoPlayer.pause();
        videoPlayer.release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        videoPlayer.start();
    }

    /**
     * A null detail leaves the views and mNewActionModel as they were. The angle and time lines
     * wrap the raw values, so a target of 30 and a time of 45 read as 测量角度30 and 45秒. The part
     * line keeps its previous text when the action has no part.
     */
    private void initActionInfo(ActionModel data) {
        if (data != null) {
            mNewActionModel = data;
            mTxtTitle.setText(data.getName());
            mTxtActionName.setText(data.getName());
            mWebViewDesc.loadData(data.getInfo(), "text/html", "utf-8");
            mTxtAngel.setText(String.format("测量角度%s", data.getTarget()));
            mTxtTime.setText(String.format("%s秒", data.getSecond()));
            PartModel partModel = data.getPart();
            if (partModel != null) {
                mTxtPart.setText(String.format("部位:%s", (partModel.getName())));
            }
        }

    }

    /**
     * Requests the action by id and passes whatever payload the reply carries, including null, to
     * initActionInfo.
     */
    private void getActionDetail(ActionModel data) {
        TrainingRepository.getInstance().getActionDetail(data.getId()).subscribe(new FastLoadingObserver<BaseEntity<ActionModel>>() {
            @Override
            public void _onNext(BaseEntity<ActionModel> data) {
                PlanActionDetailActivity.this.initActionInfo(data.data);
            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("训练详情");
    }

    /**
     * Checks for a bound device before starting training. A failed reply only shows its error
     * message.
     */
    private void isBindDevice() {
        PublishRepository.getInstance().getDeviceslist().subscribe(new FastLoadingObserver<BaseEntity<ArrayList<DeviceModel>>>() {
            @Override
            public void _onNext(BaseEntity<ArrayList<DeviceModel>> baseEntity) {
                if (baseEntity.success) {
                    // A null or empty list counts as no device and opens the binding screen
                    // instead.
                    if (baseEntity.data != null && baseEntity.data.size() > 0) {
                        if (planModel != null) {
                            // Overwrites the action's group count with the plan's, and only when
                            // the screen came from a plan.
                            mNewActionModel.setGroupItemCount(planModel.getGroupItemCount());
                        }
                        // Builds a fallback description from the angle, time and part text views,
                        // in that order. Each is trimmed first and then joined to the next by two
                        // spaces.
                        if (TextUtils.isEmpty(mNewActionModel.getAction_desc())) {
                            mNewActionModel.setAction_desc(mTxtAngel.getText().toString().trim() + "  " + mTxtTime.getText().toString().trim() + "  " + mTxtPart.getText().toString().trim());
                        }
                        TrainActivity.showTrainActivity(mContext, mNewActionModel);
                    } else {
                        FastUtil.startActivity(mContext, HomeBindDeviceActivity.class);
                    }
                } else {
                    showToast(baseEntity.errMessage);
                }
            }
        });
    }
}
