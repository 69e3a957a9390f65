/*
 * Pairs a matter name with its apply URL; @Data gives equals and hashCode over both fields, so it
 * can serve as a lookup key.
 */
package com.quarevan.kqapi.zzsfw.entity.entity;

import lombok.Data;

@Data
public class MatterKey {
    private String qlName;
    private String webapplyurl;

    public static MatterKey of(String qlName, String webapplyurl) {
        MatterKey matterKey = new MatterKey();
        matterKey.setQlName(qlName);
        matterKey.setWebapplyurl(webapplyurl);
        return matterKey;
    }
}
