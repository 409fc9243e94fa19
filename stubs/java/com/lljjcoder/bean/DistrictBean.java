// Stand-in for the citypicker library (com.lljjcoder), written from the app's calls.
package com.lljjcoder.bean;

public class DistrictBean {
    private final String id;
    private final String name;

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The region code, for example "440106". */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The name, as a picker wheel shows it. */
    @Override
    public String toString() {
        return name;
    }
}
