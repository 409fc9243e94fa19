/*
 * Binds each CoupeModel to one row built from item_coupe_list_layout. For every row the list
 * library calls convert, which hands off to initView. initView finds the title, cover, author and
 * time views, fills the three texts and loads the cover image through GlideManager.
 */
package com.selmevia.speed.coupe.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.speed.R;
import com.selmevia.speed.coupe.data.CoupeModel;

import java.util.List;

public class CoupeArticleAdapter extends BaseQuickAdapter<CoupeModel, BaseViewHolder> {

    /**
     * These public fields are overwritten on every convert call, so they refer only to the row
     * bound most recently.
     */
    public TextView mTxtTitle;
    public ImageView mIvCover;
    public TextView mTxtAuthorName;
    public TextView mTxtTime;


    public CoupeArticleAdapter(List<CoupeModel> data) {
        super(R.layout.item_coupe_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CoupeModel model) {
        initView(baseViewHolder, model);
    }

    private void initView(BaseViewHolder baseViewHolder, CoupeModel model) {
        mTxtTitle = baseViewHolder.findView(R.id.txt_title);
        mIvCover = baseViewHolder.findView(R.id.iv_cover);
        mTxtAuthorName = baseViewHolder.findView(R.id.txt_author_name);
        mTxtTime = baseViewHolder.findView(R.id.txt_time);

        mTxtTitle.setText(model.getTitle());
        mTxtAuthorName.setText(model.getAuthorName());
        mTxtTime.setText(model.getCreateTime());
        GlideManager.loadImg(model.getImgUrl(), mIvCover);
    }

}
