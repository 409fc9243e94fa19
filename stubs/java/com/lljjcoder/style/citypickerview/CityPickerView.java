// Stand-in for the citypicker library (com.lljjcoder), written from the app's calls.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A bottom dialog with three wheels, tagged "province", "city" and "district", over its own small
 * region list; picking a province or city refills the wheels after it. The buttons are TextViews
 * tagged "cancel" ("取消") and "confirm" ("确定").
 */
public class CityPickerView {
    private static final List<ProvinceBean> REGIONS = Arrays.asList(
            province("110000", "北京市",
                    city("110100", "北京市", "110101 东城区", "110102 西城区", "110105 朝阳区")),
            province("440000", "广东省",
                    city("440100", "广州市", "440103 荔湾区", "440104 越秀区", "440106 天河区"),
                    city("440300", "深圳市", "440303 罗湖区", "440304 福田区", "440305 南山区")),
            province("330000", "浙江省",
                    city("330100", "杭州市", "330102 上城区", "330106 西湖区"),
                    city("330200", "宁波市", "330203 海曙区", "330212 鄞州区")),
            province("510000", "四川省",
                    city("510100", "成都市", "510104 锦江区", "510107 武侯区"),
                    city("510700", "绵阳市", "510703 涪城区", "510704 游仙区")));

    private Context context;
    private OnCityItemClickListener listener;
    private String title = "";

    public void init(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text("取消", "cancel");
        TextView confirm = text("确定", "confirm");
        confirm.setTextColor(0xFF2A7DE1);
        bar.addView(cancel);
        bar.addView(text(title, null), new LinearLayout.LayoutParams(0, dp(48), 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        WheelView province = wheel(row, "province");
        WheelView city = wheel(row, "city");
        WheelView district = wheel(row, "district");
        root.addView(row);

        province.setAdapter(new ArrayWheelAdapter<>(REGIONS));
        province.setOnItemSelectedListener(index -> {
            city.setAdapter(new ArrayWheelAdapter<>(REGIONS.get(index).getCityList()));
            city.setCurrentItem(0);
        });
        city.setOnItemSelectedListener(index -> {
            district.setAdapter(new ArrayWheelAdapter<>(cityOf(province, city).getDistrictList()));
            district.setCurrentItem(0);
        });
        province.setCurrentItem(0);

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                CityBean picked = cityOf(province, city);
                listener.onSelected(REGIONS.get(province.getCurrentItem()), picked,
                        picked.getDistrictList().get(district.getCurrentItem()));
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private static CityBean cityOf(WheelView province, WheelView city) {
        return REGIONS.get(province.getCurrentItem()).getCityList().get(city.getCurrentItem());
    }

    private WheelView wheel(LinearLayout row, String tag) {
        WheelView wheel = new WheelView(context);
        wheel.setTag(tag);
        wheel.setCyclic(false);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private TextView text(String text, String tag) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTag(tag);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(dp(16), 0, dp(16), 0);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static ProvinceBean province(String id, String name, CityBean... cities) {
        return new ProvinceBean(id, name, Arrays.asList(cities));
    }

    /** Each district is "code name". */
    private static CityBean city(String id, String name, String... districts) {
        List<DistrictBean> list = new ArrayList<>();
        for (String district : districts) {
            String[] parts = district.split(" ");
            list.add(new DistrictBean(parts[0], parts[1]));
        }
        return new CityBean(id, name, list);
    }
}
