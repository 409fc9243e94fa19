/*
 * 添加或修改地址 screen, driven by one AddressModel that every input path writes into. beforeInitView
 * reads an optional model from the intent. initView then either shows that model through
 * initAddress or replaces it with an empty one. The region comes from the city picker or from a
 * one-shot location fix, and each of them fills the names, the codes and the area text. When the
 * bottom button is pressed, checkInput copies the consignee, phone, detailed address and default
 * flag into the model, and only then is the model sent to saveAddress. A save that passes
 * ApiHelper.filterError finishes the screen and posts a RefreshEvent.
 */
package com.selmevia.speed.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClientOption;
import com.aries.ui.view.title.TitleBarView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.selmevia.common.impl.widget.CheckImageView;
import com.selmevia.common.module.activity.FastTitleActivity;
import com.selmevia.common.permissions.RxPermissions;
import com.selmevia.common.retrofit.FastLoadingObserver;
import com.selmevia.speed.R;
import com.selmevia.speed.base.BaseEntity;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.emnu.OperateType;
import com.selmevia.speed.event.RefreshEvent;
import com.selmevia.speed.location.AMapRxHelper;
import com.selmevia.speed.mine.data.AddressModel;
import com.selmevia.speed.retrofit.ApiHelper;
import com.selmevia.speed.widget.AddressCityPicker;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加或修改地址
 */
public class AddAddressActivity extends FastTitleActivity {
    @BindView(R.id.edt_consignee)
    EditText edtConsignee;
    @BindView(R.id.edt_phone_number)
    EditText edtPhoneNumber;
    @BindView(R.id.txt_area)
    TextView txtArea;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.check_view)
    CheckImageView checkView;
    @BindView(R.id.tv_bottom_back)
    TextView tvBottomBack;
    /**
     * Created and given its selection listener in initView; the area click in onBindClick depends
     * on that having happened.
     */
    AddressCityPicker cityPicker;

    /**
     * After initView this is never null. It is the object that all input is written into and that
     * gets saved, so in edit mode it carries the incoming model's addressId.
     */
    private AddressModel addressModel;

    /**
     * The model travels as a Serializable extra under "addressModel". Passing null opens the
     * screen in add mode, because beforeInitView then reads null.
     */
    public static void showAddAddressActivity(Context context, AddressModel addressModel) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        intent.putExtra("addressModel", addressModel);
        context.startActivity(intent);
    }

    private String getConsigneeName() {
        return edtConsignee.getText().toString();
    }

    private String getPhoneNumber() {
        return edtPhoneNumber.getText().toString();
    }

    private String getAddress() {
        return edtAddress.getText().toString();
    }

    @Override
    public void beforeInitView(Bundle savedInstanceState) {
        super.beforeInitView(savedInstanceState);
        // This must run before initView, which decides between editing this model and creating a
        // fresh one.
        addressModel = (AddressModel) getIntent().getSerializableExtra("addressModel");

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        cityPicker = new AddressCityPicker();
        cityPicker.init(this);
        // Each level that is selected overwrites its name and code in the model and adds its name
        // to the area text. A null level drops out of the text but keeps its earlier name and code
        // in the model. For example, 广东省, 深圳市 and 南山区 become "广东省深圳市南山区".
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                StringBuilder sb = new StringBuilder();

                if (province != null) {
                    sb.append(province.getName());
                    addressModel.setProvinceName(province.getName());
                    addressModel.setProvinceCode(province.getId());
                }
                if (city != null) {
                    sb.append(city.getName());
                    addressModel.setCityName(city.getName());
                    addressModel.setCityCode(city.getId());
                }
                if (district != null) {
                    sb.append(district.getName());
                    addressModel.setAreaName(district.getName());
                    addressModel.setAreaCode(district.getId());
                }
                txtArea.setText(sb.toString());
            }

            // A cancel changes neither the model nor the area text.
            @Override
            public void onCancel() {

            }
        });
        // The picker listener is registered before this line, but it fires only after a click on
        // txt_area, and by then addressModel has been set here.
        if (addressModel != null) {
            initAddress(addressModel);
        } else {
            addressModel = new AddressModel();
        }

    }


    /**
     * Fills the form from an existing model. The area text joins only the names that are
     * non-empty, so a model without a city shows the province and district directly joined.
     */
    private void initAddress(AddressModel addressModel) {
        edtConsignee.setText(addressModel.getReceiver());
        edtPhoneNumber.setText(addressModel.getPhone());
        // Only defIf 1 shows as checked; any other value, including 0, shows unchecked.
        checkView.setChecked(addressModel.getDefIf() == 1);
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(addressModel.getProvinceName())) {
            sb.append(addressModel.getProvinceName());
        }
        if (!TextUtils.isEmpty(addressModel.getCityName())) {
            sb.append(addressModel.getCityName());
        }
        if (!TextUtils.isEmpty(addressModel.getAreaName())) {
            sb.append(addressModel.getAreaName());
        }
        txtArea.setText(sb.toString());
        edtAddress.setText(addressModel.getAddress());
        addressModel.setAddressId(addressModel.getAddressId());
        addressModel.setCityName(addressModel.getCityName());
        addressModel.setCityCode(addressModel.getCityCode());
        addressModel.setProvinceName(addressModel.getProvinceName());
        addressModel.setProvinceCode(addressModel.getProvinceCode());
        addressModel.setAreaName(addressModel.getAreaName());
        addressModel.setAreaCode(addressModel.getAreaCode());
    }

    private void startLocation() {
        // The loading dialog is dismissed on a located result, a denied permission and a failed
        // fix alike.
        showLoading("正在获取位置...");
        // requestEach emits one result per requested permission. With the single permission here,
        // the subscriber runs once for each tap on txt_address.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // createAMapLocation 返回一个 "被观察者"
                        // subscribe 订阅(接收) "被观察者" 的消息
                        AMapRxHelper.createAMapLocation(aMapLocationClient -> {
                            // createAMapLocation hands this lambda the client to configure and
                            // start. The fix, or an error, arrives in the subscribe callbacks
                            // below.
                            AMapLocationClientOption aMapLocationClientOption
                                    = new AMapLocationClientOption();
                            //高精度模式
                            aMapLocationClientOption
                                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                            //只获取一次位置
                            aMapLocationClientOption.setOnceLocation(true);
                            //获取最佳定位
                            aMapLocationClientOption.setOnceLocationLatest(true);
                            //获取详细地址
                            aMapLocationClientOption.setNeedAddress(true);
                            //设置定位配置
                            aMapLocationClient.setLocationOption(aMapLocationClientOption);
                            //开始定位
                            aMapLocationClient.startLocation();
                        }).subscribe(aMapLocation -> {
                            // The fix's street address replaces whatever was typed in the
                            // detailed-address field.
                            edtAddress.setText(aMapLocation.getAddress());
                            Log.e("devtag", "定位成功 " + aMapLocation.getProvince() + "--------" + aMapLocation.getCity() + "-------" + aMapLocation.getDistrict());
                            // The model takes the fix's region too, as the city picker sets it.
                            // AMap's city code is a phone area code, so the province and city
                            // codes are read from the district's adcode (440304: 440000, 440300).
                            addressModel.setProvinceName(aMapLocation.getProvince());
                            // The slices expect a six-digit adcode like the one in the example
                            // above; the district code is the adcode itself.
                            addressModel.setProvinceCode(aMapLocation.getAdCode().substring(0, 2) + "0000");
                            addressModel.setCityName(aMapLocation.getCity());
                            addressModel.setCityCode(aMapLocation.getAdCode().substring(0, 4) + "00");
                            addressModel.setAreaName(aMapLocation.getDistrict());
                            addressModel.setAreaCode(aMapLocation.getAdCode());
                            // The area text uses the same province, city and district order as the
                            // picker's output, with no separators.
                            txtArea.setText(aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict());
                            dismissProgressDialog();
                        }, throwable -> {
                            Log.e("定位", "定位失败！" + throwable.getMessage());
                            dismissProgressDialog();
                            showToast("定位失败");
                        });
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        dismissProgressDialog();
                        Log.e("devtag", "权限拒绝");
                    } else {
                        // The user denied permanently: only the loading dialog is closed, and no
                        // message is shown.
                        dismissProgressDialog();
                    }
                });
    }



    /**
     * 新增或编辑地址
     */
    private void addAddress(AddressModel addressModel) {
        // The same saveAddress call serves both add and edit, because the model carries whatever
        // addressId it came with. If filterError rejects the response, the screen stays open with
        // the form intact, so the user can retry.
        PublishRepository.getInstance().saveAddress(addressModel)
                .subscribe(new FastLoadingObserver<BaseEntity>() {
                    @Override
                    public void _onNext(BaseEntity baseEntity) {
                        if (ApiHelper.filterError(baseEntity)) {
                            showToast("添加成功");
                            finish();
                            // The event is posted after finish is requested, and in edit mode it
                            // carries the same 地址添加成功 type.
                            EventBus.getDefault().post(new RefreshEvent(OperateType.地址添加成功));
                        }
                    }
                });
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        // The title reflects whether a model came in the intent, as beforeInitView read it;
        // addressModel itself is never null here, as initView has replaced a missing one.
        titleBarView.setTitleMainText(getIntent().getSerializableExtra("addressModel") == null ? "新增地址" : "编辑地址");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_address_layout;
    }

    /**
     * A tap on txt_address starts location instead of text entry; the detailed address itself is
     * typed in edtAddress.
     */
    @OnClick({R.id.txt_address, R.id.txt_area, R.id.check_view, R.id.tv_bottom_back})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.txt_address:
                startLocation();
                break;
            case R.id.txt_area:
                cityPicker.showCityPicker();
                break;
            case R.id.check_view:
                checkView.toggle();
                break;
            case R.id.tv_bottom_back:
                // Saving happens only after checkInput has returned true, which means it has
                // already copied every form field into the model.
                if (checkInput())
                    addAddress(addressModel);
                break;
        }
    }

    /**
     * Fields are checked in form order and the check stops at the first empty one, with a toast.
     * Each field that passes is written to the model before the next check, so a failed check
     * leaves the earlier fields already updated. Text made only of spaces passes, and the region
     * is not checked at all.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(getConsigneeName())) {
            showToast("请输入收货人姓名");
            return false;
        }
        addressModel.setReceiver(getConsigneeName());
        if (TextUtils.isEmpty(getPhoneNumber())) {
            showToast("请输入电话");
            return false;
        }
        addressModel.setPhone(getPhoneNumber());
        if (TextUtils.isEmpty(getAddress())) {
            showToast("请输入地址");
            return false;
        }
        addressModel.setAddress(getAddress());
        // Checked maps to 1 and unchecked to 0, which is the same reading initAddress uses.
        addressModel.setDefIf(checkView.isChecked() ? 1 : 0);
        return true;
    }
}
