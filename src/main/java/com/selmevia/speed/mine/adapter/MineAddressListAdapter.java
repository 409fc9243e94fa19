/*
 * Binds saved delivery addresses and acts on them. The edit icon opens AddAddressActivity with the
 * model, delete calls the repository, and tapping the select box toggles the default flag and
 * saves the whole address. Results are announced with a RefreshEvent on the default EventBus. A
 * successful default change also redraws every row, so other addresses show the flags the model
 * now holds.
 */
package com.selmevia.speed.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.emnu.OperateType;
import com.selmevia.speed.event.RefreshEvent;
import com.selmevia.speed.mine.AddAddressActivity;
import com.selmevia.speed.mine.data.AddressModel;
import com.selmevia.speed.retrofit.ApiHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineAddressListAdapter extends BaseQuickAdapter<AddressModel, BaseViewHolder> {
    public TextView mTxtAddress;
    public TextView mTxtDetail;
    public TextView mTxtInfo;
    public ImageView mIvEditAddress;
    public TextView mTxtDefault;
    public CheckedTextView mTxtSelect;

    public MineAddressListAdapter(List<AddressModel> data) {
        super(R.layout.item_address_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressModel addressModel) {
        initView(holder, addressModel);
    }

    private void initView(BaseViewHolder holder, AddressModel addressModel) {
        mTxtDefault = holder.findView(R.id.txt_default);
        mTxtSelect = holder.findView(R.id.txt_select);
        mTxtAddress = holder.findView(R.id.txt_address);
        mTxtDetail = holder.findView(R.id.txt_detail);
        mTxtInfo = holder.findView(R.id.txt_info);
        mIvEditAddress = holder.findView(R.id.iv_edit_address);

        // Only defIf 1 counts as the default address. It both shows the default badge and checks
        // the select box, and any other value hides the badge and unchecks the box.
        mTxtDefault.setVisibility(addressModel.getDefIf() == 1 ? View.VISIBLE : View.GONE);
        mTxtSelect.setChecked(addressModel.getDefIf() == 1);

        // The region parts are joined with no separator and empty parts are skipped, e.g. "广东省",
        // "" and "天河区" give "广东省天河区".
        StringBuilder stringBuilder = new StringBuilder();

        if (!TextUtils.isEmpty(addressModel.getProvinceName())) {
            stringBuilder.append(addressModel.getProvinceName());
        }
        if (!TextUtils.isEmpty(addressModel.getCityName())) {
            stringBuilder.append(addressModel.getCityName());
        }

        if (!TextUtils.isEmpty(addressModel.getAreaName())) {
            stringBuilder.append(addressModel.getAreaName());
        }
        mTxtAddress.setText(stringBuilder.toString());
        mTxtDetail.setText(addressModel.getAddress());
        // The receiver and phone are joined directly, with no space between them.
        mTxtInfo.setText(addressModel.getReceiver() + addressModel.getPhone());

        // The model itself is handed to the edit screen, so the form opens with this address's
        // current values.
        holder.findView(R.id.iv_edit_address).setOnClickListener(v -> {
            AddAddressActivity.showAddAddressActivity(getContext(), addressModel);
        });

        //删除地址
        holder.findView(R.id.txt_delete).setOnClickListener(v -> {
            deleteAddress(addressModel.getAddressId());
        });

        //设置默认
        holder.findView(R.id.txt_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is toggled before the request is sent; setDefault turns it back if the
                // request fails or is refused.
                if (addressModel.getDefIf() == 1) {
                    addressModel.setDefIf(0);
                } else {
                    addressModel.setDefIf(1);
                }
                setDefault(addressModel);
            }
        });
    }

    /**
     * This sends the already toggled model through saveAddress. On an accepted reply it posts the
     * default-changed event and redraws all rows. On a refused reply it flips defIf back, so the
     * model again matches the checkbox, which was never redrawn.
     */
    private void setDefault(AddressModel info) {
        PublishRepository.getInstance().saveAddress(info).subscribe(new FastLoadingObserver<BaseEntity>() {
            @Override
            public void _onNext(BaseEntity baseBean) {
                if (ApiHelper.filterError(baseBean)) {
                    EventBus.getDefault().post(new RefreshEvent(OperateType.默认地址修改成功));
                    notifyDataSetChanged();
                } else {
                    info.setDefIf(info.getDefIf() == 1 ? 0 : 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The flag is reverted before the base observer's own error handling runs.
                info.setDefIf(info.getDefIf() == 1 ? 0 : 1);
                super.onError(e);
            }
        });
    }

    /**
     * Only the id is sent. This adapter does not remove the row itself, so on success the posted
     * event is the only signal of the deletion.
     */
    private void deleteAddress(int addressId) {
        PublishRepository.getInstance().deleteAddress(addressId).subscribe(new FastLoadingObserver<BaseEntity>() {
            @Override
            public void _onNext(BaseEntity baseBean) {
                if (ApiHelper.filterError(baseBean)) {
                    EventBus.getDefault().post(new RefreshEvent(OperateType.地址删除成功));
                }
            }
        });
    }
}
