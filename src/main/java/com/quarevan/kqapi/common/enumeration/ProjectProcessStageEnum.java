/*
 * Names seven approval-process stages by the codes 1 to 7, with a static lookup from code to
 * description.
 */
package com.quarevan.kqapi.common.enumeration;

import java.util.Objects;

public enum ProjectProcessStageEnum {
    /**
     * 项目流程阶段
     */
    ORG_INTERNAL_APPROVAL_PROCESS(1, "单位内部审批流程"),
    PROJECT_PREQUALIFICATION_APPROVAL_PROCESS(2, "项目预审审批流程"),
    DEPARTMENT_JOINT_APPROVAL_PROCESS(3, "部门联合审批流程"),
    CONSTRUCTION_PROJECT_APPROVAL_PROCESS(4, "建设方案审批流程"),
    ACCEPTANCE_DECLARATION_APPROVAL_PROCESS(5, "验收申报审批流程"),
    APPLY_DELAY(6,"申请延期审批流程"),
    APPLY_BORROW(7,"申请借阅审批流程"),
    ;
    /**
     * Scans values() in order. It returns an empty string, not null, for a null or unknown code.
     * For example, getDesc(3) gives the joint department approval text and getDesc(8) gives "".
     */
    public static String getDesc(Integer code) {
        if (Objects.isNull(code)) {
            return "";
        }

        for (ProjectProcessStageEnum t : ProjectProcessStageEnum.values()) {
            // The null check above guarantees that code can be dereferenced here; equals compares
            // the boxed values.
            if (code.equals(t.getCode())) {
                return t.desc;
            }
        }
        return "";
    }

    private Integer code;

    private String desc;

    public Integer getCode() {
        return code;
    }

    /**
     * This instance getter is a separate method from the static getDesc(Integer), which takes a
     * code instead.
     */
    public String getDesc() {
        return desc;
    }


    ProjectProcessStageEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    ProjectProcessStageEnum() {
    }
}
