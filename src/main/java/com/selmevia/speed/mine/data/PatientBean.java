/*
 * Holds one patient-profile entry as a single, settable display name.
 */
package com.selmevia.speed.mine.data;

/**
 * 患者资料的一项
 */
public class PatientBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
