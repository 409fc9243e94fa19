/*
 * Builds the body for editing the user's profile: name, phone, sex, height, weight, injured part,
 * disease, surgery, chronic illness, birthday, last operation date and two image lists. Every
 * field has a setter and none has a getter, so callers fill it step by step and then hand it on.
 * toString shows every field on one line.
 */
package com.selmevia.speed.mine.data;

/**
 * 编辑用户档案 (request body)
 */
public class UserInfoRequest {

    private String name;
    private String phone;
    /**
     * 性别: 1 男, 2 女
     */
    private int sex;
    /**
     * weight and height are ints, so they cannot be left empty: unset, they hold 0.
     */
    private int weight;
    private int height;
    /**
     * 受伤部位
     */
    private int partId;
    /**
     * partName should match the part chosen by partId; the two are set separately, and nothing
     * here checks them.
     */
    private String partName;
    /**
     * 损伤病症
     */
    private String disease;
    /**
     * 手术内容
     */
    private String surgeryContent;
    /**
     * 慢性疾病
     */
    private String chronicDisease;
    /**
     * birthday and lastOperationTime are plain strings, so their date format is whatever the
     * caller sets.
     */
    private String birthday;
    /**
     * 最近一次手术日期
     */
    private String lastOperationTime;
    /**
     * 病历图片, 逗号分隔的地址
     */
    private String chronicDiseaseImg;
    /**
     * 出院小结图片, 逗号分隔的地址
     */
    private String outHospitalImg;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }

    public void setSurgeryContent(String surgeryContent) {
        this.surgeryContent = surgeryContent;
    }

    public void setChronicDisease(String chronicDisease) {
        this.chronicDisease = chronicDisease;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setLastOperationTime(String lastOperationTime) {
        this.lastOperationTime = lastOperationTime;
    }

    /**
     * Pass the addresses already joined with commas, e.g. "a.jpg,b.jpg" for two images.
     */
    public void setChronicDiseaseImg(String chronicDiseaseImg) {
        this.chronicDiseaseImg = chronicDiseaseImg;
    }

    public void setOutHospitalImg(String outHospitalImg) {
        this.outHospitalImg = outHospitalImg;
    }

    @Override
    public String toString() {
        // Null strings print inside the quotes as name='null', since string concatenation turns a
        // null reference into that text.
        return "UserInfoRequest{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", sex=" + sex +
                ", weight=" + weight +
                ", height=" + height +
                ", partId=" + partId +
                ", partName='" + partName + '\'' +
                ", disease='" + disease + '\'' +
                ", surgeryContent='" + surgeryContent + '\'' +
                ", chronicDisease='" + chronicDisease + '\'' +
                ", birthday='" + birthday + '\'' +
                ", lastOperationTime='" + lastOperationTime + '\'' +
                ", chronicDiseaseImg='" + chronicDiseaseImg + '\'' +
                ", outHospitalImg='" + outHospitalImg + '\'' +
                '}';
    }
}
