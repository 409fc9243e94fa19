/*
 * Message-settings screen with a switch and a time field. Tapping the time field builds a picker
 * that shows only hours and minutes, using custom confirm and cancel buttons from
 * item_picker_time. Confirming writes the chosen time into the field as HH:mm. The switch has a
 * change listener with an empty body.
 */
package com.selmevia.speed.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.radius.RadiusSwitch;
import com.aries.ui.view.title.TitleBarView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.speed.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 消息设置
 */
public class PushSetActivity extends FastTitleActivity {
    @BindView(R.id.switch_hint)
    RadiusSwitch mSwitchView;
    @BindView(R.id.txt_time)
    TextView mTxtTime;

    @Override
    public int getContentLayout() {
        return R.layout.activity_push_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mSwitchView.setOnCheckedChangeListener((compoundButton, b) -> {

        });

        mTxtTime.setOnClickListener(view -> selectDate());

    }

    /**
     * Kept in a field so the button listeners inside the custom layout can dismiss and read this
     * same picker; a new picker is assigned on every tap.
     */
    TimePickerView timePickerView;

    private void selectDate() {
        timePickerView = new TimePickerBuilder(mContext, (date, view) -> {
            // Formats only hours and minutes on a 24-hour clock; for example, 7:05 in the evening
            // becomes 19:05.
            mTxtTime.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(date));
        }).setLayoutRes(R.layout.item_picker_time, view -> {
            final TextView submitBtn = view.findViewById(R.id.tv_finish);
            final TextView cancelBtn = view.findViewById(R.id.tv_cancel);
            TextView tv_unit = view.findViewById(R.id.tv_unit);
            tv_unit.setText("选择时间");
            submitBtn.setOnClickListener(v -> {
                // returnData passes the selected date to the callback above, which updates
                // mTxtTime; cancel only dismisses, so the text stays as it was.
                timePickerView.dismiss();
                timePickerView.returnData();
            });
            cancelBtn.setOnClickListener(v -> {
                timePickerView.dismiss();
            });
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "") //设置空字符串以隐藏单位提示   hide label
                .build();
        timePickerView.show();

    }

    @Override
    public void setTitleBar(TitleBarView titleBar) {
        titleBar.setTitleMainText("消息设置");
    }

}
