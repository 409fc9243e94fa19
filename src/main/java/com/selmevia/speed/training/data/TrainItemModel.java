package com.selmevia.speed.training.data;

/**
 * 训练计划列表的一项. Nothing reads its fields, so it declares none.
 */
public class TrainItemModel {
}
