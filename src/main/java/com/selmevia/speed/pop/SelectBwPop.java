package com.selmevia.speed.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.data.UserBwBean;

import java.util.ArrayList;

/**
 * Bottom picker that shows UserBwBean entries on a non-cyclic wheel and reports the entry the
 * wheel rests on. Submit reads the wheel's current index, looks it up in the same list the wheel
 * adapter was built from, passes that bean to the listener and closes. Cancel only closes.
 */
public class SelectBwPop extends BottomPopupView {
    private ArrayList<UserBwBean> partList;
    private OnSelectBwListener mOnSelectBwListener;

    public interface OnSelectBwListener {
        public void onClickItem(UserBwBean part);
    }

    public SelectBwPop(Context context, ArrayList<UserBwBean> list,
                       OnSelectBwListener onSelectBwListener) {
        super(context);
        this.partList = list;
        this.mOnSelectBwListener = onSelectBwListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private WheelView menuView;  //自定义选项
    private TextView btnSubmit, btnCancel;

    private void initView() {
        btnCancel = findViewById(R.id.btnCancel);
        btnSubmit = findViewById(R.id.btnSubmit);
        menuView = findViewById(R.id.menuView);
        menuView.setCyclic(false);//不循环展示
        // The adapter shows the list's entries. When the list is null, the wheel is hidden
        // instead.
        menuView.setAdapter(new ArrayWheelAdapter<>(partList));
        if (partList == null)
            menuView.setVisibility(View.GONE);
        menuView.setTextSize(18);
        btnCancel.setOnClickListener(view -> {
            dismiss();
        });
        btnSubmit.setOnClickListener(view -> {
            // The index is a position in partList. For example, with the wheel resting on
            // the third entry, index is 2 and partList.get(2) is reported.
            int index = menuView.getCurrentItem();
            // Without a listener, submit only closes the picker.
            if (mOnSelectBwListener != null) {
                mOnSelectBwListener.onClickItem(partList.get(index));
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_choose_bw;
    }
}
