/*
 * Holds the answer to a sign-in or user query: a success flag, an error text, a token and the
 * user, whose nested archive holds the health record. The outer class has only getters, so its
 * four fields are read-only to callers. UserDTO lets callers change name, phone, avatar and
 * password, but not id or archives. Only UserDTO and ArchivesDTO implement Serializable; the outer
 * wrapper does not.
 */
package com.selmevia.speed.login.model;

import java.io.Serializable;

/**
 * 登录及用户信息返回: the signed-in user and, on a login answer, its token.
 */
public class LoginModel {

    /**
     * Unset, a boolean reads false, so an answer without the flag counts as a failure.
     */
    private boolean success;
    private String errMessage;
    private String token;
    /**
     * user may be null, so check it before calling getUser().getArchives().
     */
    private UserDTO user;

    public boolean isSuccess() {
        return success;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public String getToken() {
        return token;
    }

    public UserDTO getUser() {
        return user;
    }

    public static class UserDTO implements Serializable {
        /**
         * id stays 0 when never filled, and with no setter the user's id cannot be changed through
         * this object.
         */
        private int id;
        private String name;
        private String phone;
        private String avatar;
        private String password;
        /**
         * archives may be null; serializing a UserDTO that holds one also needs ArchivesDTO to be
         * Serializable, which it is.
         */
        private ArchivesDTO archives;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public ArchivesDTO getArchives() {
            return archives;
        }

        /**
         * 健康档案
         */
        public static class ArchivesDTO implements Serializable {
            private String name;
            /**
             * sex reads 0 when unset; UserInfoRequest sends 1 for 男 and 2 for 女.
             */
            private int sex;
            private String birthday;
            private int height;
            private int weight;
            /**
             * partId and partName pair the injured part's id with its display text, as UserBwBean
             * does for the picker.
             */
            private int partId;
            private String partName;
            private String disease;
            private String surgeryContent;
            private String chronicDisease;
            private String lastOperationTime;
            /**
             * Both image fields are single strings; UserInfoRequest sends each as comma-separated
             * addresses.
             */
            private String chronicDiseaseImg;
            private String outHospitalImg;

            public String getName() {
                return name;
            }

            public int getSex() {
                return sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public int getHeight() {
                return height;
            }

            public int getWeight() {
                return weight;
            }

            public int getPartId() {
                return partId;
            }

            public String getPartName() {
                return partName;
            }

            public String getDisease() {
                return disease;
            }

            public String getSurgeryContent() {
                return surgeryContent;
            }

            public String getChronicDisease() {
                return chronicDisease;
            }

            public String getLastOperationTime() {
                return lastOperationTime;
            }

            public String getChronicDiseaseImg() {
                return chronicDiseaseImg;
            }

            public String getOutHospitalImg() {
                return outHospitalImg;
            }
        }
    }
}
