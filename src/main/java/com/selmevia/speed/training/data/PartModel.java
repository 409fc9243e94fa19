/*
 * A training body part; it holds only a name and is Serializable.
 */
package com.selmevia.speed.training.data;

import java.io.Serializable;

/**
 * 训练部位
 */
public class PartModel implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
