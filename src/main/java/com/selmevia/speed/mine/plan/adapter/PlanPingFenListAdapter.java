/*
 * Shows each plan as a numbered row with its plan date as given and its score.
 */
package com.selmevia.speed.mine.plan.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.plan.data.PlanModel;

import java.util.List;

 public class PlanPingFenListAdapter extends BaseQuickAdapter<PlanModel, BaseViewHolder> {

     public PlanPingFenListAdapter(List<PlanModel> dataList) {
         super(R.layout.item_plan_ping_fen_list_layout, dataList);
     }

     private TextView tv_index;
     private TextView tv_time;
     private TextView tv_pingfen;

     @Override
     protected void convert(BaseViewHolder helper, PlanModel item) {
         tv_index = helper.findView(R.id.tv_index);
         // row number derived from the item's place in the list, so rebinding keeps it stable
         tv_index.setText((getData().indexOf(item) + 1) + "");
         tv_time = helper.findView(R.id.tv_time);
         tv_time.setText(item.getPlanDate());
         tv_pingfen = helper.findView(R.id.tv_pingfen);
         // Concatenating with an empty string turns the score into its plain string form.
         tv_pingfen.setText(item.getScore()+"");
     }
 }
