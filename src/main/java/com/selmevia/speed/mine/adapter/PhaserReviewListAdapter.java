/*
 * Supplies rows for a list of PhaserBean items, where each row only gets a click handler that
 * opens RehabilitationRecordListDetailsActivity with the fragment type given at construction. The
 * two constructors differ only in the item layout they inflate, and both store the context and
 * fragment type that this click uses. No data from the bean is shown on the row.
 */
package com.selmevia.speed.mine.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.RehabilitationRecordListDetailsActivity;
import com.selmevia.speed.mine.data.PhaserBean;

import java.util.List;

public class PhaserReviewListAdapter extends BaseQuickAdapter<PhaserBean, BaseViewHolder> {
    private boolean mIsRecord = false;
    private RadiusLinearLayout mLayout;

    /**
     * Passed unchanged to the details screen for every row, so all rows of one adapter open it in
     * the same mode.
     */
    private int mFragmentType;
    private Context context;

    public PhaserReviewListAdapter(List<PhaserBean> data, Context context, int fragmentStatus) {
        super(R.layout.item_phaser_review_list_layout, data);
        this.context = context;
        this.mFragmentType = fragmentStatus;

    }

    public PhaserReviewListAdapter(List<PhaserBean> data, Context context, int fragmentStatus, boolean isRecord) {
        super(R.layout.item_phaser_review_list_record_layout, data);
        this.context = context;
        mFragmentType = fragmentStatus;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PhaserBean phaserBean) {

        mLayout = baseViewHolder.findView(R.id.rll_phaser_layout);
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RehabilitationRecordListDetailsActivity.startRehabilitationRecordListDetailsActivity(context, mFragmentType);

            }
        });
    }
}
