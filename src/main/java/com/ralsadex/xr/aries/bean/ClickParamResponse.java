/*
 * Holds the target of a click action as two ActionUrlBean values, a primary one and a default one.
 * Each bean carries a behavior, package, activity, uri, action name and a list of key/type/value
 * extras. The nested types only store what they are given, except that getPackage_name can derive
 * a package from the uri.
 */
package com.ralsadex.xr.aries.bean;

import java.util.List;

public class ClickParamResponse {

    private ActionUrlBean action_url;
    private ActionUrlBean default_action_url;

    /**
     * Despite its name, this method is the only writer of default_action_url here, and nothing
     * else sets it.
     */
    public void ActionUrlBean(ActionUrlBean default_action_url) {
        this.default_action_url = default_action_url;
    }

    public ActionUrlBean getAction_url() {
        return action_url;
    }

    public ActionUrlBean getDefault_action_url() {
        return default_action_url;
    }

    public void setAction_url(ActionUrlBean action_url) {
        this.action_url = action_url;
    }

    public static class ActionUrlBean {
        private String behavior;
        private String package_name;
        private String activity_name;
        private String uri;
        private String action;
        /**
         * This may be null, and the getter returns the stored list itself, so callers that change
         * it change this bean.
         */
        private List<ExtraMapBean> extra_map;

        public String getAction() {
            return action;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public String getBehavior() {
            return behavior;
        }

        public List<ExtraMapBean> getExtra_map() {
            return extra_map;
        }

        /**
         * An explicit package_name always wins. Only when it is null does the uri prefix test run.
         * A null package with a null uri, or with a uri that has any other prefix, yields null.
         */
        public String getPackage_name() {
            if(package_name!=null) {
                return package_name;
            }else if (uri!=null){
               // Browser deep links resolve to the browser package
               if(uri.startsWith("ffalconbr://com.ralsadex.xr.wbrowser")){
                   return "com.ralsadex.xr.wbrowser";
               }
            }
            return null;
        }


        public String getUri() {
            return uri;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public void setBehavior(String behavior) {
            this.behavior = behavior;
        }

        public void setExtra_map(List<ExtraMapBean> extra_map) {
            this.extra_map = extra_map;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        /**
         * The action field is printed under the label action_name, so log text and field name
         * differ.
         */
        @Override
        public String toString() {
            return "ActionUrlBean{" +
                    "behavior='" + behavior + '\'' +
                    ", package_name='" + package_name + '\'' +
                    ", activity_name='" + activity_name + '\'' +
                    ", uri='" + uri + '\'' +
                    ", action_name='" + action + '\'' +
                    ", extra_map=" + extra_map +
                    '}';
        }

        /**
         * The type is kept as a plain string. Nothing here converts the value according to it.
         */
        public static class ExtraMapBean {
            private String key;
            private String type;
            private String value;

            public String getKey() {
                return key;
            }

            public String getType() {
                return type;
            }

            public String getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                return "ExtraMapBean{" +
                        "key='" + key + '\'' +
                        ", type='" + type + '\'' +
                        ", value='" + value + '\'' +
                        '}';
            }
        }
    }
}
