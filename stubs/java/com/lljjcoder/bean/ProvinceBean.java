// Stand-in for the citypicker library (com.lljjcoder), written from the app's calls.
package com.lljjcoder.bean;

import java.util.List;

public class ProvinceBean {
    private final String id;
    private final String name;
    private final List<CityBean> cityList;

    public ProvinceBean(String id, String name, List<CityBean> cityList) {
        this.id = id;
        this.name = name;
        this.cityList = cityList;
    }

    /** The region code, for example "440000". */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /** The name, as a picker wheel shows it. */
    @Override
    public String toString() {
        return name;
    }
}
