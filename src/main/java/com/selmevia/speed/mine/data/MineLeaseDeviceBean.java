/*
 * Describes one leased device in the user's list: goods title, image, days left, months and
 * quantity, plus the lease order with amount, status and shipment details. buyMonthNum appears
 * both here and on the order; they are separate fields, and nothing here keeps them equal. All
 * values are read-only.
 */
package com.selmevia.speed.mine.data;

/**
 * 我的租赁设备, with its lease order.
 */
public class MineLeaseDeviceBean {

    private String goodsTitle;
    private String imgUrl;
    /**
     * 剩余天数
     */
    private int remainingDay;
    /**
     * 租赁月数
     */
    private int buyMonthNum;
    /**
     * buyNum counts the units leased, apart from the number of months.
     */
    private int buyNum;
    private OrderBean order;

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getRemainingDay() {
        return remainingDay;
    }

    public int getBuyMonthNum() {
        return buyMonthNum;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public OrderBean getOrder() {
        return order;
    }

    /**
     * 租赁订单
     */
    public static class OrderBean {
        private int id;
        /**
         * 订单总额 (whole yuan)
         */
        private int totalAmount;
        private int buyMonthNum;
        /**
         * 状态: 0 使用中, 10 已支付, 20 已发货, 30 已收货, 40 已归还, 50 已取消, 60 已关闭
         */
        private int status;
        /**
         * 快递单号
         */
        private String shipmentNumber;
        /**
         * 快递公司
         */
        private String shipmentCompany;

        public int getId() {
            return id;
        }

        /**
         * An int of whole yuan, unlike MineOrderBean, which keeps its amounts as strings.
         */
        public int getTotalAmount() {
            return totalAmount;
        }

        public int getBuyMonthNum() {
            return buyMonthNum;
        }

        public int getStatus() {
            return status;
        }

        public String getShipmentNumber() {
            return shipmentNumber;
        }

        public String getShipmentCompany() {
            return shipmentCompany;
        }
    }
}
