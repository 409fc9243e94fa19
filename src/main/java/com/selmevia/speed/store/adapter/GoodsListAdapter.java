/*
 * Binds each goods item to an item_goods_layout cell: image, title, price, and a click that opens
 * the detail screen for that item. Cell views are looked up anew on every bind into shared fields
 * and then filled from the model. The adapter also turns on load-more paging through
 * LoadMoreModule.
 */
package com.selmevia.speed.store.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.speed.R;
import com.selmevia.speed.store.GoodsDetailsActivity;
import com.selmevia.speed.store.data.GoodsModel;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> implements LoadMoreModule {

    private RadiusRelativeLayout mLayout;
    public ImageView mIvGoodsImage;
    public TextView mTxtGoodsTitle;
    public TextView mTxtGoodsPrice;
    public RadiusTextView mTxtStatus;

    public Context mContext;

    /**
     * The context is kept for starting the detail screen from cell clicks.
     */
    public GoodsListAdapter(List<GoodsModel> data, Context mContext) {
        super(R.layout.item_goods_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsModel goodsModel) {
        // The view fields are shared by all cells, so they are looked up again on each bind before
        // use; outside convert they point at whichever cell was bound last.
        mLayout = holder.findView(R.id.rrl_goods_layout);
        initView(holder);

        GlideManager.loadImg(goodsModel.getImgUrl(), mIvGoodsImage);
        mTxtGoodsTitle.setText(goodsModel.getTitle());
        goodsModel.getType();
        // When the price is empty the text is cleared, so a recycled cell shows no earlier price.
        if (!TextUtils.isEmpty(goodsModel.getGoodsPrice()))
            mTxtGoodsPrice.setText("￥" + goodsModel.getGoodsPrice());
        else
            mTxtGoodsPrice.setText("");

        // The listener is replaced on each bind, so a recycled cell opens the item it now shows,
        // not an earlier one.
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailsActivity.showRentalDetailsActivity(mContext,goodsModel);
            }
        });
    }

    private void initView(BaseViewHolder holder) {
        mIvGoodsImage = holder.findView(R.id.iv_goods_image);
        mTxtGoodsTitle = holder.findView(R.id.txt_goods_title);
        mTxtGoodsPrice = holder.findView(R.id.txt_goods_price);
        mTxtStatus = holder.findView(R.id.txt_status);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returning a BaseLoadMoreModule for this adapter turns on its load-more support.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
