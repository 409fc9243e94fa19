package com.selmevia.speed.pop;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.selmevia.common.manager.GlideManager;
import com.selmevia.common.util.ToastUtil;
import com.selmevia.speed.R;
import com.selmevia.speed.store.MallOrdersActivity;
import com.selmevia.speed.store.data.GoodsModel;
import com.selmevia.speed.store.data.GoodsSku;
import com.selmevia.speed.widget.NumberButton;

import java.util.ArrayList;

/**
 * Bottom sheet choosing a SKU (one radio button per SKU in rg_sku, the first chosen at the start)
 * and a quantity (number_button, up to the SKU's stock) for the goods. Type 0 shows the monthly
 * lease price, any other type the sale price. 确定 opens the order confirmation with the goods,
 * the quantity and the SKU's index, and closes.
 */
public class SelectSpecificationPop extends BottomPopupView {

    private final GoodsModel mGoodsModel;
    private TextView txt_price;
    private TextView txt_stock;
    private NumberButton number_button;
    /**
     * Index of the chosen SKU; -1 when the goods have none.
     */
    private int mSelect = -1;
    private int mNumber = 1;

    public SelectSpecificationPop(Context context, GoodsModel goodsModel) {
        super(context);
        this.mGoodsModel = goodsModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_specification_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iv_cover = findViewById(R.id.iv_cover);
        txt_price = findViewById(R.id.txt_price);
        txt_stock = findViewById(R.id.txt_stock);
        RadioGroup rg_sku = findViewById(R.id.rg_sku);
        number_button = findViewById(R.id.number_button);
        TextView tv_confirm = findViewById(R.id.tv_confirm);

        GlideManager.loadImg(mGoodsModel.getImgUrl(), iv_cover);
        txt_price.setText("￥" + mGoodsModel.getGoodsPrice());
        ArrayList<GoodsSku> skus = mGoodsModel.getSkus();
        if (skus != null) {
            for (int i = 0; i < skus.size(); i++) {
                final int index = i;
                RadioButton button = new RadioButton(getContext());
                button.setText(skus.get(i).getSpecModel());
                button.setOnClickListener(v -> selectSku(index));
                rg_sku.addView(button);
            }
            if (skus.size() > 0) {
                ((RadioButton) rg_sku.getChildAt(0)).setChecked(true);
                selectSku(0);
            }
        }
        number_button.setOnWarnListener(new NumberButton.OnWarnListener() {
            @Override
            public void onWarningForBuyMax(int buyMax) {

            }

            @Override
            public void onWarningForInventory(int inventory) {
                ToastUtil.show("库存只有" + inventory + "件");
            }

            @Override
            public void onChance(int currentNumber) {
                mNumber = currentNumber;
            }
        });
        tv_confirm.setOnClickListener(v -> {
            if (mSelect >= 0 && mGoodsModel.getSkus().get(mSelect).getStock() < mNumber) {
                ToastUtil.show("库存不足");
                return;
            }
            MallOrdersActivity.MallOrdersActivityIntent(getContext(), mGoodsModel, mNumber, mSelect);
            dismiss();
        });
    }

    /**
     * Shows the SKU's price and stock; a quantity above the new stock comes down to it (not
     * below 1).
     */
    private void selectSku(int index) {
        mSelect = index;
        GoodsSku sku = mGoodsModel.getSkus().get(index);
        if (mGoodsModel.getType() == 0) {
            txt_price.setText("￥" + sku.getLeasePriceDecimal() + "/月");
        } else {
            txt_price.setText("￥" + sku.getCurrentPriceDecimal());
        }
        txt_stock.setText("库存" + sku.getStock() + "件");
        number_button.setInventory(sku.getStock());
        if (mNumber > sku.getStock() && sku.getStock() > 0) {
            mNumber = sku.getStock();
            number_button.setCurrentNumber(mNumber);
        }
    }
}
