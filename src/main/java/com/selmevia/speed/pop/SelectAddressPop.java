package com.selmevia.speed.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.selmevia.speed.R;
import com.selmevia.speed.mine.AddAddressActivity;
import com.selmevia.speed.mine.data.AddressModel;

import java.util.ArrayList;

/**
 * Bottom sheet listing saved addresses for a single choice. Tapping a row marks that entry
 * selected, clears the mark on all other entries, and keeps the tapped one in mSelectAddressModel.
 * The confirm label passes that kept address to the listener and closes. The new-address label
 * opens the add-address screen and closes without reporting anything.
 */
public class SelectAddressPop extends BottomPopupView implements View.OnClickListener {
    private Context mContext;
    private TextView tv_add_member;
    private RecyclerView rv_address_list;
    private TextView tv_ok;
    /**
     * The same list reference goes to the adapter and is walked on row taps. setSelect changes the
     * AddressModel objects it holds, which are the caller's objects.
     */
    private ArrayList<AddressModel> mModelArrayList;
    private BaseQuickAdapter<AddressModel, BaseViewHolder> addressAdapter;
    /**
     * Starts as the entry that arrived flagged through isSelect (null when none is), follows each
     * row tap, and confirm passes whatever it holds.
     */
    private AddressModel mSelectAddressModel;
    private SelectAddressListener mSelectAddressListener;

    public interface SelectAddressListener {
        void OnClick(AddressModel addressModel);
    }

    public SelectAddressPop(Context context, ArrayList<AddressModel> addressModelArrayList,
                            SelectAddressListener selectAddressListener) {
        super(context);
        this.mContext = context;
        this.mModelArrayList = addressModelArrayList;
        this.mSelectAddressListener = selectAddressListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_add_member = findViewById(R.id.tv_add_member);
        rv_address_list = findViewById(R.id.rv_address_list);
        tv_ok = findViewById(R.id.tv_ok);
        tv_add_member.setText("新建地址");
        tv_ok.setOnClickListener(this);
        for (AddressModel model : mModelArrayList) {
            if (model.isSelect()) {
                mSelectAddressModel = model;
            }
        }
        rv_address_list.setLayoutManager(new LinearLayoutManager(getContext()));
        addressAdapter = new BaseQuickAdapter<AddressModel, BaseViewHolder>(R.layout.item_choose_address_pop_layout,
                mModelArrayList) {
            @Override
            protected void convert(BaseViewHolder holder, AddressModel bean) {
                LinearLayout ll_choose_parent = holder.findView(R.id.ll_choose_parent);
                CardView card_default = holder.findView(R.id.card_default);
                TextView txt_address = holder.findView(R.id.txt_address);
                TextView txt_detail = holder.findView(R.id.txt_detail);
                TextView txt_info = holder.findView(R.id.txt_info);
                ImageView iv_address_choose = holder.findView(R.id.iv_address_choose);
                // The checkmark follows each model's own select flag, so rebinding after
                // notifyDataSetChanged shows the latest tap.
                iv_address_choose.setSelected(bean.isSelect());
                // The default badge shows only when getDefIf() is 1; any other value, such as 0 or
                // 2, hides it.
                if (bean.getDefIf() != 1) {
                    card_default.setVisibility(View.GONE);
                } else {
                    card_default.setVisibility(View.VISIBLE);
                }
                // For example, province A, city B and area C give "A B C". A null part is appended
                // as the text null.
                txt_address.setText(bean.getProvinceName() + " " + bean.getCityName() + " " + bean.getAreaName());
                txt_detail.setText(bean.getAddress());
                txt_info.setText(bean.getReceiver() + " " + bean.getPhone());
                ll_choose_parent.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mModelArrayList.size() > 0) {
                            for (AddressModel item : mModelArrayList) {
                                // Rows are matched by getAddressId(). Every entry with the tapped
                                // row's id is marked and all others are cleared, which leaves one
                                // checkmark when ids are distinct.
                                if (item.getAddressId() == bean.getAddressId()) {
                                    item.setSelect(true);
                                    mSelectAddressModel = bean;
                                } else {
                                    item.setSelect(false);
                                }
                            }
                            // A full refresh rebinds every row, so the old checkmark disappears.
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        rv_address_list.setAdapter(addressAdapter);

        tv_add_member.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null as the second argument. The sheet then closes right away, so this
                // list is never updated with the new address.
                AddAddressActivity.showAddAddressActivity(mContext, null);
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only tv_ok is routed through this listener; the new-address label has its own.
        switch (v.getId()) {
            case R.id.tv_ok:
                if (mSelectAddressListener != null) {
                    mSelectAddressListener.OnClick(mSelectAddressModel);
                }
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_select_bottom_address_layout;
    }
}
