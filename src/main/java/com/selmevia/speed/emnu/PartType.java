package com.selmevia.speed.emnu;

/**
 * Each constant carries an int code, and the codes do not follow declaration order; the first
 * constant has 17. setCode changes the code on the shared constant for the whole process.
 */
public enum  PartType {
    初始化(17),
    头部(0),
    左肩(1),
    右肩(2),
    右上臂(3),
    左上臂(4),
    左下臂(5),
    右下臂(6),
    左手腕(7),
    右手腕(8),
    左手(9),
    右手(10),
    左大腿(11),
    右大腿(12),
    右小腿(13),
    左小腿(14),
    左脚(15),
    右脚(16),
    动作47(47),
    动作50(50),
    动作51(51);

    int code;
    PartType(int code){
        this.code=code;
    }

    public int getCode() {
        return code;
    }

    public String getStringCode() {
        return String.valueOf(code);
    }

    public void setCode(int code) {
        this.code = code;
    }
}
