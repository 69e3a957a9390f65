/*
 * Field keys for project declaration data, grouped into nested classes by section, plus numeric
 * thresholds and build levels. Classes nested in an interface are implicitly public and static, so
 * callers reach keys as ProjectDeclareConst.BasicInformation.PROJECT_NAME without an instance.
 * Several sections are empty classes with no keys yet. Keys are matched by their string values, so
 * renaming a constant is harmless but changing its text changes the key looked up.
 */
package com.quarevan.kqapi.common.constant;

import java.math.BigDecimal;

/**
 * @description 项目申报信息常量
 */
public interface ProjectDeclareConst {

    /**
     * 基本信息
     */
    class BasicInformation {
        /**
         * Keys of the basic-information section; each value is a camel-case field name.
         */
        public static final String PROJECT_NAME = "projectName";
        public static final String INNOVATION_SHARING_PROJECT = "innovationSharingProject";
        public static final String TEMPORARY_SUPPLEMENT = "temporarySupplement";
        public static final String PROJECT_LEADER = "projectLeader";
        public static final String PROJECT_LEADER_PHONE_NUMBER = "projectLeaderPhoneNumber";
        public static final String PROJECT_CONTACT = "projectContact";
        public static final String PROJECT_CONTACT_PHONE_NUMBER = "projectContactPhoneNumber";
        public static final String CONSTRUCTION_UNIT = "constructionUnit";
        public static final String CONSTRUCTION_UNIT_UNIFIED_CREDIT_CODE = "constructionUnitUnifiedCreditCode";
        public static final String PROJECT_TYPE = "projectType";
        public static final String FIRST_NEW_CONSTRUCTION = "firstNewConstruction";
        /**
         * The constant is BUDGET_YEAR, but the key it supplies is projectYear.
         */
        public static final String BUDGET_YEAR = "projectYear";
        public static final String CONSTRUCTION_START_TIME = "constructionStartTime";
        public static final String CONSTRUCTION_END_TIME = "constructionEndTime";
        public static final String FOUR_SYSTEM = "fourSystem";
        public static final String DIGITAL_REFORM_PROJECT = "digitalReformProject";
        public static final String CONSTRUCTION_HIERARCHY = "constructionHierarchy";
        public static final String PROJECT_BASIS_MATERIAL = "projectBasisMaterial";
        public static final String CHANGE_CODE = "changeCode";
        public static final String FISCAL_CODE = "fiscalCode";
        public static final String ON_CLOUD = "onCloud";
        public static final String PROJECT_INTRODUCTION = "projectIntroduction";
    }

    /**
     * 资金申报情况
     */
    class FundDeclareInfo {
        /**
         * Funding-source keys; ownFund, governmentInvestmentSameLevelFund,
         * governmentInvestmentSuperiorFund and bankLoan also appear in AnnualPaymentPlan.
         */
        public static final String DECLARE_AMOUNT = "declareAmount";
        public static final String OWN_FUND = "ownFund";
        public static final String GOVERNMENT_INVESTMENT_SAME_LEVEL_FUND = "governmentInvestmentSameLevelFund";
        public static final String GOVERNMENT_INVESTMENT_SUPERIOR_FUND = "governmentInvestmentSuperiorFund";
        public static final String BANK_LOAN = "bankLoan";
        /**
         * Here the last source is otherFund, whereas AnnualPaymentPlan uses the shorter key other,
         * so the two sections cannot share a key list unchanged.
         */
        public static final String OTHER_FUND = "otherFund";

    }

    /**
     * 总投资安排
     */
    class TotalInvestmentAllocations {
        public static final String SOFTWARE_DEVELOPMENT = "softwareDevelopment";
        public static final String CLOUD_RESOURCE_HARDWARE_CONFIGURATION = "cloudResourceHardwareConfiguration";
        public static final String THIRD_PARTY_SERVICE = "thirdPartyService";
    }

    /**
     * 年度支出计划建设内容
     */
    class AnnualPaymentPlan {
        /**
         * Same funding keys as FundDeclareInfo except the total key and the final other entry.
         */
        public static final String ANNUAL_PAYMENT_AMOUNT = "annualPaymentAmount";
        public static final String OWN_FUND = "ownFund";
        public static final String GOVERNMENT_INVESTMENT_SAME_LEVEL_FUND = "governmentInvestmentSameLevelFund";
        public static final String GOVERNMENT_INVESTMENT_SUPERIOR_FUND = "governmentInvestmentSuperiorFund";
        public static final String BANK_LOAN = "bankLoan";
        public static final String OTHER = "other";
    }

    /**
     * 主要业务
     */
    class CoreBusiness {
    }

    /**
     * 安全性投入
     */
    class SafetyInput {
        /**
         * Three keys per safety-input row: item, description and amount.
         */
        public static final String INPUT_ITEM = "inputItem";
        public static final String CONTENT_DESCRIPTION = "contentDescription";
        public static final String AMOUNT = "amount";
    }

    /**
     * 形象进度
     */
    class ProjectImageProgress {
        /**
         * One key per quarter, first through fourth.
         */
        public static final String FIRST_QUARTER = "firstQuarter";
        public static final String SECOND_QUARTER = "secondQuarter";
        public static final String THIRD_QUARTER = "thirdQuarter";
        public static final String FOURTH_QUARTER = "fourthQuarter";
    }

    /**
     * 附件信息
     */
    class Appendix {
    }

    /**
     * 备注信息
     */
    class Remark {
    }

    /**
     * 申请信息
     */
    class ApplicationInformation {
    }

    /**
     * 通用的数值
     */
    class Number {

        /**
         * BigDecimal.equals also compares scale, so 1000 here (scale 0) is not equal to 1000.00;
         * compare amounts against these thresholds with compareTo.
         */
        public final static BigDecimal DECLARE_AMOUNT_JUDGEMENT = BigDecimal.valueOf(1000L);
        /**
         * Half of DECLARE_AMOUNT_JUDGEMENT: 500 against 1000.
         */
        public final static BigDecimal DECLARE_COUNTY_AMOUNT_JUDGEMENT = BigDecimal.valueOf(500L);

        /**
         * 以下是建设层级值
         */
        public final static Integer COUNTRY_BUILD_LEVEL = 1;
        /**
         * Build levels run 1 through 7 with no gaps; they are boxed Integers, so compare with
         * equals rather than ==.
         */
        public final static Integer PROVINCE_BUILD_LEVEL = 2;
        public final static Integer PROVINCE_SELF_BUILD_LEVEL = 3;
        public final static Integer CITY_BUILD_LEVEL = 4;
        public final static Integer CITY_SELF_BUILD_LEVEL = 5;
        public final static Integer DISTRICTS_COUNTRIES_BUILD_LEVEL = 6;
        public final static Integer VILLAGES_TOWNS_BUILD_LEVEL = 7;

    }
}
