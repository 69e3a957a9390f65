/*
 * Pairs a matter name with its link. Lombok's @Data derives equals and hashCode from both fields,
 * so it works as a map key.
 */
package com.quarevan.kqapi.zzsfw.model.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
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
