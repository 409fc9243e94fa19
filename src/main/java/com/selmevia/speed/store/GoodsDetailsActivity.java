/*
 * Shows one store item: the item passed in at launch is rendered at once, then GoodsRepository is
 * asked for the full detail and the reply is rendered through the same initGoodsInfo. The item's
 * type decides which price blocks and action buttons are visible. The rent and buy buttons set
 * type 0 or 1 on the current model before opening the specification popup.
 */
package com.selmevia.speed.store;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.pop.SelectSpecificationPop;
import com.selmevia.speed.store.data.GoodsModel;
import com.selmevia.speed.store.data.GoodsSku;
import com.selmevia.speed.store.service.GoodsRepository;

import java.util.ArrayList;

/**
 * 商品详情 商品类型 type: 0：租 1：购买 其他：租+购
 */
public class GoodsDetailsActivity extends FastTitleActivity {
    @BindView(R.id.rental_WebView)
    WebView rental_WebView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_info)
    TextView txtInfo;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_specification)
    TextView txtSpecification;

    @BindView(R.id.iv_hose)
    ImageView ivHose;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.txt_buy)
    TextView mTxtBuy;
    @BindView(R.id.txt_rent)
    TextView mTxtRent;
    @BindView(R.id.txt_price_zu)
    TextView txt_price_zu;
    @BindView(R.id.ll_zuping_layout)
    LinearLayout ll_zuping_layout;
    @BindView(R.id.ll_buy_layout)
    LinearLayout ll_buy_layout;
    /**
     * Last non-null model given to initGoodsInfo; it is replaced when the detail reply arrives and
     * changed by the rent and buy buttons.
     */
    private GoodsModel goodsModelXq;
    /**
     * Launch item from the intent; it is never replaced, so its id drives the detail request and
     * its image URL feeds the cover viewer.
     */
    private GoodsModel goodsModel;

    /**
     * The model travels as a Serializable extra under the key read back in initView, so GoodsModel
     * must stay Serializable and both keys must match.
     */
    public static void showRentalDetailsActivity(Context context, GoodsModel goodsModel) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("goodsModel", goodsModel);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        goodsModel = (GoodsModel) getIntent().getSerializableExtra("goodsModel");
        initGoodsInfo(goodsModel);
        WebSettings setting = rental_WebView.getSettings();
        setting.setJavaScriptEnabled(true);
        mTxtRent.setOnClickListener(v -> {
            // The popup reads this type, so a model of any other type is narrowed to rent here,
            // and the change stays on goodsModelXq.
            goodsModelXq.setType(0);
            showSelectSpecification();
        });
        mTxtBuy.setOnClickListener(v -> {
            goodsModelXq.setType(1);
            showSelectSpecification();
        });
        ivHose.setOnClickListener(v -> finish());
        ivService.setOnClickListener(v -> {
            Intent dialIntent = new Intent();
            dialIntent.setAction(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:10000000"));
            startActivity(dialIntent);
        });
        // Opens a full-screen viewer with the launch item's image URL, even after the detail reply
        // has replaced the displayed cover.
        ivCover.setOnClickListener(v -> {
            new XPopup.Builder(mContext)
                    .asImageViewer(ivCover, goodsModel.getImgUrl(), new SmartGlideImageLoader())
                    .show(); //如果只是展示单张图片，不需要传urls，只传url
        });

        getGoodsDetail();
    }

    private void initGoodsInfo(GoodsModel goodsModelXq) {
        // A null model, such as an empty detail reply, leaves the screen as it was last rendered.
        if (goodsModelXq == null) return;
        // The parameter shadows the field; this line is what hands the model to the rent, buy and
        // popup code.
        this.goodsModelXq = goodsModelXq;
        GlideManager.loadImg(goodsModelXq.getImgUrl(), ivCover);
        txtTitle.setText(goodsModelXq.getTitle());

        rental_WebView.loadDataWithBaseURL(null, goodsModelXq.getInfo(), "text/html", "utf-8", null);

        // Only the first SKU is shown: spec model "Red" with stock 5 displays "Red 5件" beside that
        // SKU's current price; with no SKUs both texts keep their earlier values.
        ArrayList<GoodsSku> skuList = goodsModelXq.getSkus();
        GoodsSku sku = null;
        if (skuList != null && skuList.size() > 0) {
            sku = skuList.get(0);
            txtPrice.setText("￥" + sku.getCurrentPriceDecimal());
            txtSpecification.setText(sku.getSpecModel() + " " + sku.getStock() + "件");
        }

        //根据类型显示商品价格
        if (goodsModelXq.getType() == 1) {
            mTxtBuy.setVisibility(View.VISIBLE);
            mTxtRent.setVisibility(View.GONE);
            ll_buy_layout.setVisibility(View.VISIBLE);

            ll_zuping_layout.setVisibility(View.GONE);


        } else if (goodsModelXq.getType() == 0) {
            mTxtBuy.setVisibility(View.GONE);
            mTxtRent.setVisibility(View.VISIBLE);
            ll_zuping_layout.setVisibility(View.VISIBLE);
            ll_buy_layout.setVisibility(View.GONE);

            if (sku != null) {
                txt_price_zu.setText("￥" + sku.getLeasePriceDecimal());
            }
        } else {
            // Any type other than 0 or 1 shows both blocks and both buttons, with the lease price
            // from the first SKU.
            ll_buy_layout.setVisibility(View.VISIBLE);
            ll_zuping_layout.setVisibility(View.VISIBLE);

            mTxtBuy.setVisibility(View.VISIBLE);
            mTxtRent.setVisibility(View.VISIBLE);

            if (sku != null) {
                txt_price_zu.setText("￥" + sku.getLeasePriceDecimal());
            }
        }
    }

    private void getGoodsDetail() {
        // Needs goodsModel to be non-null for its id.
        GoodsRepository.getInstance().getGoodsDetail(goodsModel.getId()).subscribe(new FastLoadingObserver<BaseEntity<GoodsModel>>() {
            @Override
            public void _onNext(BaseEntity<GoodsModel> response) {
                initGoodsInfo(response.data);
            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("商品详情");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_rental_details_layout;
    }

    private void showSelectSpecification() {
        // The popup gets the same model instance, so it sees the type set by the clicked button.
        SelectSpecificationPop selectSpecificationPop = new SelectSpecificationPop(mContext, goodsModelXq);
        new XPopup.Builder(mContext)
                .asCustom(selectSpecificationPop)
                .show();  //完全自定义弹窗
    }
}
