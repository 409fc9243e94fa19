package com.selmevia.speed.home.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 配置分组: the reply to a system/configs query for one named group.
 */
public class GroupBean {

    private GroupsDTO groups;

    public GroupsDTO getGroups() {
        return groups;
    }

    public static class GroupsDTO {
        /**
         * 所查询分组的配置项: the server answers it under the group's own name
         */
        @SerializedName(value = "PageSettingsGroup", alternate = "SinglePageSettingsGroup")
        private List<AdditionalProp1DTO> additionalProp1;

        public List<AdditionalProp1DTO> getAdditionalProp1() {
            return additionalProp1;
        }

        public static class AdditionalProp1DTO {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
