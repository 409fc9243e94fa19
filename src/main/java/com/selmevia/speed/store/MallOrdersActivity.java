/*
 * Shows an order confirmation screen for one goods item and submits the order. The user picks a
 * quantity, a lease length and a delivery address. The static launcher packs the goods model,
 * quantity and SKU index into the intent. initView reads them back, fixes the unit price from the
 * chosen SKU, wires the listeners and then loads the address list. The quantity and month counters
 * update the shared mNumber and buyMonthNumber fields, and the totals are recomputed as unitPrice
 * times both. Submitting needs a chosen address and, for type 0 goods, a ticked agreement; a
 * successful response opens the payment screen.
 */
package com.selmevia.speed.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.ui.view.title.TitleBarView;
import com.lxj.xpopup.XPopup;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.common.retrofit.FastObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.SimpleWebActivity;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.emnu.OperateType;
import com.selmevia.speed.event.RefreshEvent;
import com.selmevia.speed.mine.data.AddressModel;
import com.selmevia.speed.mine.data.ConfigModel;
import com.selmevia.speed.mine.service.UserRepository;
import com.selmevia.speed.order.ConfirmPaymentActivity;
import com.selmevia.speed.pop.SelectAddressPop;
import com.selmevia.speed.retrofit.ApiHelper;
import com.selmevia.speed.store.data.GoodsModel;
import com.selmevia.speed.store.data.GoodsSku;
import com.selmevia.speed.store.data.PayModel;
import com.selmevia.speed.widget.NumberButton;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallOrdersActivity extends FastTitleActivity {

    @BindView(R.id.tv_commit_orders)
    TextView mtv_commit_orders;
    @BindView(R.id.ll_bottom_choose_address_2_layout)
    LinearLayout mLlChooseAddressLayout;
    @BindView(R.id.tv_null_address)
    TextView tv_null_address;
    @BindView(R.id.ll_default_address_layout)
    LinearLayout ll_default_address_layout;
    @BindView(R.id.tv_device_title)
    TextView tv_device_title;
    @BindView(R.id.number_button)
    NumberButton number_button;
    @BindView(R.id.tv_mall_sum)
    TextView tv_mall_sum;
    @BindView(R.id.tv_order_after_sales_details)
    TextView tv_order_after_sales_details;
    @BindView(R.id.tv_mall_guige)
    TextView tv_mall_guige;
    @BindView(R.id.tv_order_state)
    TextView tv_order_state;
    @BindView(R.id.tv_bottom_price)
    TextView tv_bottom_price;
    @BindView(R.id.iv_hose)
    TextView miv_hose;

    @BindView(R.id.iv_agree_orders)
    ImageView iv_agree_orders;

    @BindView(R.id.address_choose_layout)
    View address_choose_layout;

    @BindView(R.id.txt_default)
    TextView txt_default;

    @BindView(R.id.tv_address_ssq)
    TextView tv_address_ssq;

    @BindView(R.id.tv_detailed_address)
    TextView tv_detailed_address;

    @BindView(R.id.tv_name_and_phone)
    TextView tv_name_and_phone;

    @BindView(R.id.edit_remak)
    EditText edit_remak;

    @BindView(R.id.rl_zuping_layout)
    RelativeLayout rl_zuping_layout;

    @BindView(R.id.number_button_zuping)
    NumberButton number_button_zuping;

    @BindView(R.id.rl_zup_xieyi_layout)
    RelativeLayout rl_zup_xieyi_layout;

    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;

    /**
     * Set only by showAddress and stays null until the user or the default-address lookup picks
     * one; submit is refused while it is null.
     */
    private AddressModel mAddressModel;

    /**
     * Flipped by each tap on the agreement icon and checked at submit only for type 0 goods.
     */
    private boolean isAgree = false;
    /**
     * Price of one unit of the chosen SKU: the lease price for type 0 goods, otherwise the current
     * price. It stays 0 if it is never set.
     */
    private double unitPrice;
    /**
     * Quantity shared by the quantity counter, the count labels and placeOrder.
     */
    private int mNumber;


    /**
     * The goods model is passed as a Serializable extra. skuIndex is the index into its SKU
     * list; a negative value falls back to the first SKU.
     */
    public static void MallOrdersActivityIntent(Context context, GoodsModel mGoodsModel, int number, int skuIndex) {
        Intent intent = new Intent(context, MallOrdersActivity.class);
        intent.putExtra("goodsModel", mGoodsModel);
        intent.putExtra("number", number);
        // The SKU index travels under the key selectDatas, which initView reads with a default of
        // -1.
        intent.putExtra("selectDatas", skuIndex);
        context.startActivity(intent);
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_mall_orders_layout;
    }

    /**
     * Read from the intent in initView; if the extra is missing it stays null, and the title,
     * price and SKU text keep their layout values.
     */
    private GoodsModel mGoodsModel;

    /**
     * -1 when the extra is absent; any negative value selects the first SKU.
     */
    private int mSkuIndex;
    /**
     * Cleared and refilled in place by getAddreeList, and passed to the address popup on each tap.
     */
    private ArrayList<AddressModel> mAddresssList;

    /**
     * Copied from the goods model. 0 shows the lease rows and makes the agreement mandatory; any
     * other value hides rl_zuping_layout.
     */
    private int type = 0;


    @Override
    public void initView(Bundle savedInstanceState) {
        mSkuIndex = getIntent().getIntExtra("selectDatas", -1);

        mAddresssList = new ArrayList<>();
        // Quantity defaults to 1 when the extra is absent, and the counter and both count labels
        // start from it.
        mNumber = getIntent().getIntExtra("number", 1);
        number_button.setCurrentNumber(mNumber);
        tv_mall_sum.setText("共" + mNumber + "件商品");
        miv_hose.setText("共" + mNumber + "件   应付");
        if (getIntent().getSerializableExtra("goodsModel") != null) {
            mGoodsModel = (GoodsModel) getIntent().getSerializableExtra("goodsModel");
            type = mGoodsModel.getType();
            // Type 0 shows both lease layouts; otherwise only rl_zuping_layout is hidden and
            // rl_zup_xieyi_layout keeps its layout visibility.
            if (type == 0) {
                rl_zuping_layout.setVisibility(View.VISIBLE);
                rl_zup_xieyi_layout.setVisibility(View.VISIBLE);
            } else {
                rl_zuping_layout.setVisibility(View.GONE);
            }
            tv_device_title.setText(mGoodsModel.getTitle());
            if (mGoodsModel.getSkus() != null && mGoodsModel.getSkus().size() > 0) {
                ArrayList<GoodsSku> goodsSkuArrayList = mGoodsModel.getSkus();
                GoodsSku mGoodsSku;
                // skuIndex must be below the SKU list size, or get throws; the same index picks
                // the ids at submit.
                if (mSkuIndex >= 0) {
                    mGoodsSku = goodsSkuArrayList.get(mSkuIndex);
                    tv_mall_guige.setText("规格：" + goodsSkuArrayList.get(mSkuIndex).getSpecModel());
                } else {
                    mGoodsSku = goodsSkuArrayList.get(0);
                    tv_mall_guige.setText("规格：" + goodsSkuArrayList.get(0).getSpecModel());
                }
                // The initial totals leave out the month count because buyMonthNumber starts at 1.
                // For example, a lease price of 99.5 with quantity 2 shows ￥199.0.
                if (mGoodsModel.getType() == 0) {
                    tv_order_state.setText("￥" + mGoodsSku.getLeasePriceDecimal());
                    unitPrice = mGoodsSku.getLeasePriceDecimal();
                    tv_order_after_sales_details.setText("￥" + unitPrice * mNumber);
                    tv_bottom_price.setText("￥" + unitPrice * mNumber);
                } else {
                    tv_order_state.setText("￥" + mGoodsSku.getCurrentPriceDecimal());
                    // If the current price string is empty, unitPrice keeps 0 and both total views
                    // keep their layout text.
                    if (!TextUtils.isEmpty(mGoodsSku.getCurrentPrice())) {
                        unitPrice = mGoodsSku.getCurrentPriceDecimal();
                        tv_order_after_sales_details.setText("￥" + unitPrice * mNumber);
                        tv_bottom_price.setText("￥" + unitPrice * mNumber);
                    }
                }
            }
        }
        // The empty-address hint and the chooser row both start visible; showAddress later hides
        // the hint and shows the address block.
        tv_null_address.setVisibility(View.VISIBLE);
        mLlChooseAddressLayout.setVisibility(View.VISIBLE);
        //提交订单
        mtv_commit_orders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: the address first, then the agreement for type 0 goods
                // only.
                if (mAddressModel == null) {
                    showToast("地址不能为空");
                    return;
                }
                if (!isAgree && type == 0) {
                    showToast("请先阅读用户协议");
                    return;
                }
                String commentBusiness = edit_remak.getText().toString();


                // The ids stay -1 when the goods model or its SKU list is null or empty. They are
                // parsed from strings, so a non-numeric id throws NumberFormatException here.
                int goodId = -1;
                int skuId = -1;
                if (mGoodsModel != null && mGoodsModel.getSkus() != null && mGoodsModel.getSkus().size() > 0) {
                    if (mSkuIndex >= 0) {
                        goodId = Integer.parseInt(mGoodsModel.getSkus().get(mSkuIndex).getGoodsId());
                        skuId = Integer.parseInt(mGoodsModel.getSkus().get(mSkuIndex).getId());
                    } else {
                        goodId = Integer.parseInt(mGoodsModel.getSkus().get(0).getGoodsId());
                        skuId = Integer.parseInt(mGoodsModel.getSkus().get(0).getId());
                    }
                }

                // This path always sends coupon id -1. buyMonthNumber is sent for every goods type
                // and stays 1 unless the lease counter changed it.
                placeOrder(mAddressModel.getAddressId(), mNumber, buyMonthNumber, commentBusiness, goodId, skuId, -1);


            }
        });
        // Both warning callbacks are empty, so limits reported by the counter produce no message
        // here.
        number_button.setOnWarnListener(new NumberButton.OnWarnListener() {
            @Override
            public void onWarningForBuyMax(int stock) {

            }

            @Override
            public void onWarningForInventory(int buyMax) {

            }

            @Override
            public void onChance(int currentNumber) {
                // Totals multiply quantity by months: unit 99.5, quantity 2 and 3 months give
                // ￥597.0 in both views.
                mNumber = currentNumber;
                tv_mall_sum.setText("共" + mNumber + "件商品");
                miv_hose.setText("共" + mNumber + "件   应付");
                tv_order_after_sales_details.setText("￥" + unitPrice * mNumber * buyMonthNumber);
                tv_bottom_price.setText("￥" + unitPrice * mNumber * buyMonthNumber);
            }
        });


        number_button_zuping.setOnWarnListener(new NumberButton.OnWarnListener() {
            @Override
            public void onWarningForBuyMax(int stock) {

            }

            @Override
            public void onWarningForInventory(int buyMax) {

            }

            @Override
            public void onChance(int currentNumber) {
                // Stored for the next submit; the quantity factor comes from the shared mNumber
                // set by the other counter.
                buyMonthNumber = currentNumber;
                // Both totals are refreshed when the months change.
                tv_order_after_sales_details.setText("￥" + unitPrice * mNumber * buyMonthNumber);
                tv_bottom_price.setText("￥" + unitPrice * mNumber * buyMonthNumber);
            }
        });

        tv_user_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap fetches the system config again rather than using a stored URL.
                getConfigs();

            }
        });

        iv_agree_orders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setSelected takes the negated old value before the flag flips, so the icon state
                // and isAgree end up equal.
                iv_agree_orders.setSelected(!isAgree);
                isAgree = !isAgree;

            }
        });

        address_choose_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh popup is built on each tap over the shared address list, and a null
                // selection is ignored.
                SelectAddressPop mSelectAddressPop = new SelectAddressPop(mContext, mAddresssList, new SelectAddressPop.SelectAddressListener() {
                    @Override
                    public void OnClick(AddressModel addressModel) {
                        if (addressModel != null) {
                            showAddress(addressModel);
                        }
                    }
                });
                new XPopup.Builder(mContext)
                        .asCustom(mSelectAddressPop)
                        .show();
            }
        });
        // Loads the addresses so a default one can be preselected; until the response arrives,
        // mAddressModel stays null and submit is refused.
        getAddreeList();
    }

    /**
     * Sets the address used at submit and fills the address block; defIf equal to 1 shows the
     * default tag.
     */
    private void showAddress(AddressModel addressModel) {
        mAddressModel = addressModel;
        tv_null_address.setVisibility(View.GONE);
        ll_default_address_layout.setVisibility(View.VISIBLE);
        if (addressModel.getDefIf() == 1) {
            txt_default.setVisibility(View.VISIBLE);
        } else {
            txt_default.setVisibility(View.GONE);
        }
        tv_address_ssq.setText(addressModel.getProvinceName() + " " + addressModel.getCityName() + " " + addressModel.getAreaName());
        tv_detailed_address.setText(addressModel.getAddress());
        tv_name_and_phone.setText(addressModel.getReceiver() + " " + addressModel.getPhone());
    }

    private void getAddreeList() {
        PublishRepository.getInstance().getAddressList()
                .subscribe(new FastLoadingObserver<BaseEntity<ArrayList<AddressModel>>>() {
                    @Override
                    public void _onNext(BaseEntity<ArrayList<AddressModel>> response) {
                        // Only the first address with defIf 1 is marked selected and shown, and
                        // the return ends the loop there. With no such address the list is
                        // refreshed but the shown address does not change.
                        if (ApiHelper.filterError(response)) {
                            if (response.data != null) {
                                mAddresssList.clear();
                                mAddresssList.addAll(response.data);
                                if (mAddresssList.size() > 0) {
                                    for (AddressModel addressModel : mAddresssList) {
                                        if (addressModel.getDefIf() == 1) {
                                            addressModel.setSelect(true);
                                            showAddress(addressModel);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        titleBarView.setTitleMainText("确定订单");
    }

    /**
     * 提交订单
     */
    private void placeOrder(int addressId, int number, int buyMonth, String comment, int goodId, int skuId, int couponId) {
        // The goods type is read from mGoodsModel here, so it must be non-null when submit runs.
        // Success needs both the success flag and a body; otherwise the server's error message is
        // shown as a toast.
        PublishRepository.getInstance().placeOrder(addressId, number, mGoodsModel.getType(), buyMonth, comment, goodId, skuId, couponId)
                .subscribe(new FastLoadingObserver<BaseEntity<PayModel>>() {
                    @Override
                    public void _onNext(BaseEntity<PayModel> response) {
                        if (response.success && response.data != null) {
                            ConfirmPaymentActivity.IntentConfirmPaymentActivity(mContext, response.data);
                        } else {
                            showToast(response.errMessage);
                        }
                    }
                });
    }

    /**
     * Runs on the main thread. Only the address-added operation triggers a reload, which can
     * preselect the default address again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent refreshEvent) {
        if (refreshEvent.getOperateType() == OperateType.地址添加成功) {
            getAddreeList();
        }
    }

    private void getConfigs() {
        // The request is bound to the activity lifecycle and disposed at DESTROY, so a late reply
        // does not open the page after the screen has closed.
        UserRepository.getInstance().getSystemConfigs().compose(this.<BaseEntity<ConfigModel>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new FastObserver<BaseEntity<ConfigModel>>() {
            @Override
            public void _onNext(BaseEntity<ConfigModel> response) {
                if (ApiHelper.filterError(response)) {
                    // Reads the URL stored under config key rental_agreement and opens it in the
                    // simple web screen.
                    String url = response.getData().getSinglePageSettingConfigValue("rental_agreement");
                    SimpleWebActivity.showSimpleWebContentActivity(mContext, url, "租凭协议");
                }
            }
        });

    }

    /**
     * Starts at 1, so the totals and the order use one month until the lease counter reports a
     * value.
     */
    private int buyMonthNumber = 1;
}
