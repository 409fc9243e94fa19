/*
 * Shows a training detail screen built on FastTitleActivity, which takes its layout from
 * getContentLayout and its title from setTitleBar. initView reads the action id from the intent
 * and sets up two lists on the views held by the @BindView fields, so those fields must already be
 * filled when it runs. The horizontal action strip shows five default ActionModel rows, and the
 * vertical tip list shows two fixed strings.
 */
package com.selmevia.speed.training;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.common.decortion.HorizontalSpaceItemDecoration;
import com.selmevia.common.impl.widget.NiceImageView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.util.DimensUtils;
import com.selmevia.speed.R;
import com.selmevia.speed.training.data.ActionModel;

import java.util.ArrayList;

public class TrainingDetailActivity extends FastTitleActivity {

    @BindView(R.id.iv_cover)
    public NiceImageView mIvCover;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.txt_training_name)
    public TextView mTxtTrainingName;
    @BindView(R.id.txt_angle)
    public TextView mTxtAngle;
    @BindView(R.id.layout_angle)
    public LinearLayout mLayoutAngle;
    @BindView(R.id.txt_time)
    public TextView mTxtTime;
    @BindView(R.id.txt_action)
    public TextView mTxtAction;
    @BindView(R.id.action_list)
    public RecyclerView mActionList;
    @BindView(R.id.list_tip)
    public RecyclerView mListTip;

    /**
     * Taken from the "actionId" intent extra; it falls back to 47 when the extra is absent.
     */
    private int actionId;
    /**
     * The action-strip adapter is given this same list object.
     */
    private ArrayList<ActionModel> actionModels;

    @Override
    public void initView(Bundle savedInstanceState) {
        actionId = getIntent().getIntExtra("actionId", 47);
        // The strip scrolls horizontally and is not reversed, so items run left to right; the
        // decoration adds a 10dp gap, which dip2px converts to pixels for the screen density.
        mActionList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mActionList.addItemDecoration(new HorizontalSpaceItemDecoration(DimensUtils.dip2px(mContext, 10f)));
        mListTip.setLayoutManager(new LinearLayoutManager(mContext));
        actionModels = new ArrayList<>();
        // Five default-constructed models give the strip five rows; convert binds nothing, so each
        // row shows item_action_layout exactly as inflated.
        for (int i = 0; i < 5; i++) {
            actionModels.add(new ActionModel());
        }
        mActionList.setAdapter(new BaseQuickAdapter<ActionModel, BaseViewHolder>(R.layout.item_action_layout, actionModels) {
            @Override
            protected void convert(BaseViewHolder helper, ActionModel item) {
            }
        });

        ArrayList<String> tipList = new ArrayList<>();
        tipList.add("该测量用于监测评估您的膝关节伸直功能；");
        tipList.add("患者在椅子边或者床边坐稳，上半身保持稳定，患者\n小腿自然下垂；");

        // Each tip string goes into the txt_tip view of its own item_tip row; the second string
        // holds an explicit \n, so it always breaks at that point.
        mListTip.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tip, tipList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView txtTip = helper.findView(R.id.txt_tip);
                txtTip.setText(item);
            }
        });

        // txt_start is looked up by id here and is not one of the bound fields.
        findViewById(R.id.txt_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("训练详情");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_training_detail_layout;
    }
}
