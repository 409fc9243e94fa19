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
        private List<ConfigDTO> configs;

        public List<ConfigDTO> getConfigs() {
            return configs;
        }

        public static class ConfigDTO {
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
