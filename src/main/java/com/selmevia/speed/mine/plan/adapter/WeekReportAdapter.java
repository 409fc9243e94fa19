/*
 * Builds each weekly plan row from a PlanModel: the date part of planDate, a weekday name from
 * getDay, and an action line. Type 1 items take their action and group counts from the nested
 * single item and show the count line; other items take the action directly and hide that line. In
 * both branches the action's part id is parsed to an int and looked up in mPartList to get a part
 * name for the description.
 */
package com.selmevia.speed.mine.plan.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.PlanSingleItem;
import com.selmevia.speed.mine.data.UserBwBean;
import com.selmevia.speed.mine.plan.data.PlanModel;
import com.selmevia.speed.training.data.ActionModel;

import java.util.ArrayList;

/**
 * mPartList is only a lookup of part names by id. Row data is set separately, because the constructor
 * passes no list to the base adapter.
 */
public class WeekReportAdapter extends BaseQuickAdapter<PlanModel, BaseViewHolder> {

    /**
     * Kept as the caller's list, not copied, and searched linearly on every bind.
     */
    private ArrayList<UserBwBean> mPartList;
    private TextView txt_week;
    private TextView txt_date;
    private TextView txt_action_name;
    private TextView txt_action_desc;
    private TextView txt_action_number;

    public WeekReportAdapter(ArrayList<UserBwBean> userBwBeans) {
        super(R.layout.item_week_plan_layout);
        mPartList = userBwBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanModel item) {

        txt_week = helper.findView(R.id.txt_week);
        txt_date = helper.findView(R.id.txt_date);
        txt_action_name = helper.findView(R.id.txt_action_name);
        txt_action_desc = helper.findView(R.id.txt_action_desc);
        txt_action_number = helper.findView(R.id.txt_action_number);

        // A null or empty planDate leaves txt_date untouched, so a recycled row keeps the date it
        // showed before.
        if (!TextUtils.isEmpty(item.getPlanDate())) {
            // Only the text before the first space is shown: a date followed by a time yields the
            // date, and a value without a space is shown whole.
            String[] datetime = item.getPlanDate().split(" ");
            if (datetime.length > 1) {
                txt_date.setText(datetime[0]);
            } else {
                txt_date.setText(item.getPlanDate());
            }
        }
        // 0 is Sunday through 6 Saturday; any other value leaves txt_week as it was.
        switch (item.getDay()) {
            case 0:
                //星期日
                txt_week.setText("星期日");
                break;
            case 1:
                //星期一
                txt_week.setText("星期一");
                break;
            case 2:
                //星期二
                txt_week.setText("星期二");
                break;
            case 3:
                //星期三
                txt_week.setText("星期三");
                break;
            case 4:
                //星期四
                txt_week.setText("星期四");
                break;
            case 5:
                //星期五
                txt_week.setText("星期五");
                break;
            case 6:
                //星期六
                txt_week.setText("星期六");
                break;
            default:
                break;
        }
        int type = item.getType();
        if (type == 1) {
            txt_action_number.setVisibility(View.VISIBLE);
            // If the single item or its action is null, the count line is shown but name,
            // description and count keep their earlier text.
            if (item.getSingleItem() != null && item.getSingleItem().getAction() != null) {
                PlanSingleItem singleItem = item.getSingleItem();
                ActionModel action = singleItem.getAction();
                txt_action_name.setText(action.getName());
                // parseInt throws NumberFormatException when partId is null or not a decimal
                // integer.
                int partId = Integer.parseInt(action.getPartId());
                String partName = "";
                if (mPartList.size() > 0) {
                    for (UserBwBean bean : mPartList
                    ) {
                        // The first bean with a matching id wins. With no match, partName stays
                        // empty and the description begins with a space.
                        if (bean.getId() == partId) {
                            partName = bean.getName();
                            break;
                        }
                    }
                }
                // A part name P, target 45 and 10 seconds give P 45° 10秒.
                txt_action_desc.setText(partName + " " + action.getTarget() + "°" + " " + action.getSecond() + "秒");
                // A group count of 3 with 12 per group gives 共3组 每组12次.
                txt_action_number.setText("共" + singleItem.getGroupCount() + "组 " + "每组" + singleItem.getGroupItemCount() + "次");
            }
        } else {
            txt_action_number.setVisibility(View.GONE);
            if (item.getAction() != null) {
                ActionModel action = item.getAction();
                // This branch reads getAction_name, while type 1 rows read getName.
                txt_action_name.setText(action.getAction_name());

                int partId = Integer.parseInt(action.getPartId());
                String partName = "";
                if (mPartList.size() > 0) {
                    for (UserBwBean bean : mPartList
                    ) {
                        if (bean.getId() == partId) {
                            partName = bean.getName();
                            break;
                        }
                    }
                }
                txt_action_desc.setText(partName + " " + action.getTarget() + "°" + " " + action.getSecond() + "秒");
            }
        }


    }
}
