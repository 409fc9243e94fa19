// Stand-in for the citypicker library (com.lljjcoder), written from the app's calls.
package com.lljjcoder.bean;

import java.util.List;

public class CityBean {
    private final String id;
    private final String name;
    private final List<DistrictBean> districtList;

    public CityBean(String id, String name, List<DistrictBean> districtList) {
        this.id = id;
        this.name = name;
        this.districtList = districtList;
    }

    /** The region code, for example "440100". */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }

    /** The name, as a picker wheel shows it. */
    @Override
    public String toString() {
        return name;
    }
}
