/*
 * A mutable data carrier for one record of an administrative service item, with no behaviour of
 * its own. It holds the item's identity and codes, its legal basis and time limits, contact and
 * online-handling details, exchange status, and a closing group of dsc-prefixed fields describing
 * where the row came from and when it was loaded. Every field is private and is reached only
 * through accessors that Lombok generates. Each field's @ApiModelProperty text is what Swagger
 * shows for it in generated API documentation. Most values are plain strings. Day and visit counts
 * are Long, and most timestamps are LocalDateTime, though dscCleanTimestamp is kept as a String.
 */
package com.quarevan.kqapi.zzsfw.model.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public class DscSxAdsShareItemQltQlsxCommonIDVKqDTO implements Serializable {
    /**
     * Java serialization checks this fixed identifier when reading a stream back. Keeping it at 1L
     * lets a stream written before fields were added or removed still deserialize: fields absent
     * from the stream come back as null, and fields the class no longer has are skipped. Changing
     * the value makes older streams fail with InvalidClassException. Every field is a String, Long
     * or LocalDateTime, and all three implement Serializable, so serializing an instance does not
     * fail because of a field type.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 事项唯一标识
     */
    @ApiModelProperty("事项唯一标识")
    private String rowguid;

    /**
     * 写入同步时间
     */
    @ApiModelProperty("写入同步时间")
    private LocalDateTime updateDate;

    /**
     * 事项更新类型
     */
    @ApiModelProperty("事项更新类型")
    private String updateType;

    /**
     * 事项类型
     */
    @ApiModelProperty("事项类型")
    private String qlKind;

    /**
     * 主项编码
     */
    @ApiModelProperty("主项编码")
    private String qlMainitemId;

    /**
     * 子项编码
     */
    @ApiModelProperty("子项编码")
    private String qlSubitemId;

    /**
     * 事权层级
     */
    @ApiModelProperty("事权层级")
    private String shiquancj;

    /**
     * 行政区划代码
     */
    @ApiModelProperty("行政区划代码")
    private String belongxiaqucode;

    /**
     * 实施机关组织机构代码（主管部门组织机构代码）
     */
    @ApiModelProperty("实施机关组织机构代码（主管部门组织机构代码）")
    private String qlDepOrgcdoe;

    /**
     * 权力来源
     */
    @ApiModelProperty("权力来源")
    private String itemsource;

    /**
     * 版本号
     */
    @ApiModelProperty("版本号")
    private String versionNumber;

    /**
     * 事项入库时间
     */
    @ApiModelProperty("事项入库时间")
    private LocalDateTime versionDate;

    /**
     * 事项状态生效时间
     */
    @ApiModelProperty("事项状态生效时间")
    private LocalDateTime qlEffectTime;

    /**
     * 事项内部编码
     */
    @ApiModelProperty("事项内部编码")
    private String qlInnerCode;

    /**
     * 事项名称
     */
    @ApiModelProperty("事项名称")
    private String qlName;

    /**
     * 事项状态
     */
    @ApiModelProperty("事项状态")
    private String qlState;

    /**
     * 法定依据（审批依据；实施依据）
     */
    @ApiModelProperty("法定依据（审批依据；实施依据）")
    private String lawbasis;

    /**
     * 法定期限
     */
    @ApiModelProperty("法定期限")
    private Long anticipateDay;

    /**
     * 法定期限单位
     */
    @ApiModelProperty("法定期限单位")
    private String anticipateType;

    /**
     * 承诺期限
     */
    @ApiModelProperty("承诺期限")
    private Long promiseDay;

    /**
     * 办事者到办事现场次数
     */
    @ApiModelProperty("办事者到办事现场次数")
    private Long applyerminCount;

    /**
     * 是否列为国家、省、市、县级行政审批制度改革试点
     */
    @ApiModelProperty("是否列为国家、省、市、县级行政审批制度改革试点")
    private String isPilot;

    /**
     * 实施机关（主管部门名称）
     */
    @ApiModelProperty("实施机关（主管部门名称）")
    private String qlDep;

    /**
     * 实施或牵头的处（科）室名称
     */
    @ApiModelProperty("实施或牵头的处（科）室名称")
    private String leadDept;

    /**
     * 办件类型
     */
    @ApiModelProperty("办件类型")
    private String bjtype;

    /**
     * 本级审批性质
     */
    @ApiModelProperty("本级审批性质")
    private String benjispxz;

    /**
     * 办理频率
     */
    @ApiModelProperty("办理频率")
    private String handleFrequency;

    /**
     * 行政相对人性质（适用对象（行政相对人性质）；服务相对人性质）
     */
    @ApiModelProperty("行政相对人性质（适用对象（行政相对人性质）；服务相对人性质）")
    private String xingzhenxdrxz;

    /**
     * 审批条件（申请条件；受理条件）
     */
    @ApiModelProperty("审批条件（申请条件；受理条件）")
    private String applyCondition;

    /**
     * 办件结果文件名称（审批结果）
     */
    @ApiModelProperty("办件结果文件名称（审批结果）")
    private String banjianFinishfiles;

    /**
     * 咨询电话
     */
    @ApiModelProperty("咨询电话")
    private String linkTel;

    /**
     * 监督投诉电话
     */
    @ApiModelProperty("监督投诉电话")
    private String superviseTel;

    /**
     * 电脑端网上办理地址
     */
    @ApiModelProperty("电脑端网上办理地址")
    private String webapplyurl;

    /**
     * 网上咨询网址
     */
    @ApiModelProperty("网上咨询网址")
    private String webconsulturl;

    /**
     * 是否收费
     */
    @ApiModelProperty("是否收费")
    private String chargeFlag;

    /**
     * 收费依据
     */
    @ApiModelProperty("收费依据")
    private String chargeBasis;

    /**
     * 法人关注点
     */
    @ApiModelProperty("法人关注点")
    private String rightclassQiyezt;

    /**
     * 面向法人的对象分类
     */
    @ApiModelProperty("面向法人的对象分类")
    private String rightclassQiyedx;

    /**
     * 个人关注点
     */
    @ApiModelProperty("个人关注点")
    private String rightclassGerensx;

    /**
     * 面向个人的对象分类
     */
    @ApiModelProperty("面向个人的对象分类")
    private String rightclassGerendx;

    /**
     * 内部流程信息
     */
    @ApiModelProperty("内部流程信息")
    private String inFlowInfo;

    /**
     * 业务申报材料
     */
    @ApiModelProperty("业务申报材料")
    private String materialInfo;

    /**
     * 材料情形说明
     */
    @ApiModelProperty("材料情形说明")
    private String materialCaseInfo;

    /**
     * 收费项目
     */
    @ApiModelProperty("收费项目")
    private String chargeitemInfo;

    /**
     * 常见问题解答
     */
    @ApiModelProperty("常见问题解答")
    private String qaInfo;

    /**
     * 受理地点信息
     */
    @ApiModelProperty("受理地点信息")
    private String acceptAddressInfo;

    /**
     * 交换标识
     */
    @ApiModelProperty("交换标识")
    private String syncSign;

    /**
     * 交换时间
     */
    @ApiModelProperty("交换时间")
    private LocalDateTime syncDate;

    /**
     * 交换错误描述
     */
    @ApiModelProperty("交换错误描述")
    private String syncErrorDesc;

    /**
     * 部门组织机构代码
     */
    @ApiModelProperty("部门组织机构代码")
    private String ouorgcode;

    /**
     * 部门编码
     */
    @ApiModelProperty("部门编码")
    private String ouguid;

    /**
     * 法人登录地址（电脑端法人认证地址）
     */
    @ApiModelProperty("法人登录地址（电脑端法人认证地址）")
    private String farenurl;

    /**
     * 电脑端个人认证标识
     */
    @ApiModelProperty("电脑端个人认证标识")
    private String gerenflag;

    /**
     * 是否统建系统（是否使用统一网上申报）
     */
    @ApiModelProperty("是否统建系统（是否使用统一网上申报）")
    private String isTongjian;

    /**
     * 事项编码
     */
    @ApiModelProperty("事项编码")
    private String qlFullId;

    /**
     * 委托下放
     */
    @ApiModelProperty("委托下放")
    private String entrust;

    /**
     * 委托下放说明
     */
    @ApiModelProperty("委托下放说明")
    private String entrustdes;

    /**
     * 最少上门次数说明
     */
    @ApiModelProperty("最少上门次数说明")
    private String applyerminCountDesc;

    /**
     * 事项所属业务类型
     */
    @ApiModelProperty("事项所属业务类型")
    private String outypecode;

    /**
     * 对外公布办理程序描述
     */
    @ApiModelProperty("对外公布办理程序描述")
    private String outFlowDesc;

    /**
     * 办结类型
     */
    @ApiModelProperty("办结类型")
    private String banjianFinishtype;

    /**
     * 是否允许特别程序申请
     */
    @ApiModelProperty("是否允许特别程序申请")
    private String isSpecialpro;

    /**
     * 删除数据标识
     */
    @ApiModelProperty("删除数据标识")
    private String state2;

    /**
     * 不适宜开展网上申报
     */
    @ApiModelProperty("不适宜开展网上申报")
    private String nosuitApply;

    /**
     * 是否接入统一办件库
     */
    @ApiModelProperty("是否接入统一办件库")
    private String isUnifydo;

    /**
     * 是否是上级主管部门统建系统
     */
    @ApiModelProperty("是否是上级主管部门统建系统")
    private String isUpunify;

    /**
     * 权力属性
     */
    @ApiModelProperty("权力属性")
    private String qlAtt;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String baknote;

    /**
     * 星级服务（网上办理业务模式）
     */
    @ApiModelProperty("星级服务（网上办理业务模式）")
    private String webapplymode;

    /**
     * 权力来源方式
     */
    @ApiModelProperty("权力来源方式")
    private String itemsourcetype;

    /**
     * 是否可以适用处罚简易程序
     */
    @ApiModelProperty("是否可以适用处罚简易程序")
    private String isSimplepunish;

    /**
     * 是否涉及征收（税）费减免的审批
     */
    @ApiModelProperty("是否涉及征收（税）费减免的审批")
    private String isLevywaiver;

    /**
     * 征收标准
     */
    @ApiModelProperty("征收标准")
    private String feebasis;

    /**
     * 自由裁量
     */
    @ApiModelProperty("自由裁量")
    private String factInfo;

    /**
     * 涉密或敏感
     */
    @ApiModelProperty("涉密或敏感")
    private String isCs;

    /**
     * 未接入统一办件库其他原因说明
     */
    @ApiModelProperty("未接入统一办件库其他原因说明")
    private String unifydodes;

    /**
     * 极少业务
     */
    @ApiModelProperty("极少业务")
    private String isVlb;

    /**
     * nounify_do
     */
    @ApiModelProperty("nounify_do")
    private String nounifyDo;

    /**
     * 乡镇延伸事项的部门源事项
     */
    @ApiModelProperty("乡镇延伸事项的部门源事项")
    private String qlInnerCodeItem;

    /**
     * 是否投资（bak1）
     */
    @ApiModelProperty("是否投资（bak1）")
    private String isTouzip;

    /**
     * 行业主题分类
     */
    @ApiModelProperty("行业主题分类")
    private String hangyeclasstype;

    /**
     * 其他行政权力子类型
     */
    @ApiModelProperty("其他行政权力子类型")
    private String qlSubKind;

    /**
     * 移动端网上办理地址
     */
    @ApiModelProperty("移动端网上办理地址")
    private String appwebapplyurl;

    /**
     * 移动端网上预约地址
     */
    @ApiModelProperty("移动端网上预约地址")
    private String appappointmenturl;

    /**
     * 电脑端网上预约地址
     */
    @ApiModelProperty("电脑端网上预约地址")
    private String appointmenturl;

    /**
     * 是否网上预约
     */
    @ApiModelProperty("是否网上预约")
    private String isWebappointment;

    /**
     * 网上预约时段
     */
    @ApiModelProperty("网上预约时段")
    private String webappointmentperiod;

    /**
     * 主要内容
     */
    @ApiModelProperty("主要内容")
    private String maincontext;

    /**
     * 共同实施单位
     */
    @ApiModelProperty("共同实施单位")
    private String doDept;

    /**
     * 相关附件
     */
    @ApiModelProperty("相关附件")
    private String relatedguid;

    /**
     * 相关附件信息
     */
    @ApiModelProperty("相关附件信息")
    private String related;

    /**
     * 是否提供快递送达
     */
    @ApiModelProperty("是否提供快递送达")
    private String isExpress;

    /**
     * 公共服务事项子类型
     */
    @ApiModelProperty("公共服务事项子类型")
    private String serviceSubKind;

    /**
     * 是否列入最多跑一次事项清单
     */
    @ApiModelProperty("是否列入最多跑一次事项清单")
    private String ispyc;

    /**
     * 联办事项
     */
    @ApiModelProperty("联办事项")
    private String lbsx;

    /**
     * 外部流程图
     */
    @ApiModelProperty("外部流程图")
    private String outFlowUrl;

    /**
     * 受理机构
     */
    @ApiModelProperty("受理机构")
    private String acpInstitution;

    /**
     * 决定机构
     */
    @ApiModelProperty("决定机构")
    private String decInstitution;

    /**
     * 涉及的内容（公共服务：主要内容）
     */
    @ApiModelProperty("涉及的内容（公共服务：主要内容）")
    private String contentInvolve;

    /**
     * 适用对象说明
     */
    @ApiModelProperty("适用对象说明")
    private String applicableObject;

    /**
     * 行政相对人权利和义务
     */
    @ApiModelProperty("行政相对人权利和义务")
    private String xingzhenxdrxy;

    /**
     * 有无数量限制
     */
    @ApiModelProperty("有无数量限制")
    private String countLimit;

    /**
     * 数量限制情况说明
     */
    @ApiModelProperty("数量限制情况说明")
    private String countNote;

    /**
     * 禁止性要求
     */
    @ApiModelProperty("禁止性要求")
    private String banRequirement;

    /**
     * 事项审查类型
     */
    @ApiModelProperty("事项审查类型")
    private String shixiangsctype;

    /**
     * 事项审查类型说明
     */
    @ApiModelProperty("事项审查类型说明")
    private String shixiangsclx;

    /**
     * 申请方式
     */
    @ApiModelProperty("申请方式")
    private String applyType;

    /**
     * 联系电话
     */
    @ApiModelProperty("联系电话")
    private String applyTypeTel;

    /**
     * 邮箱
     */
    @ApiModelProperty("邮箱")
    private String applyTypeMail;

    /**
     * 传真
     */
    @ApiModelProperty("传真")
    private String applyTypeFax;

    /**
     * 办理方式
     */
    @ApiModelProperty("办理方式")
    private String handleType;

    /**
     * 手机端法人认证地址
     */
    @ApiModelProperty("手机端法人认证地址")
    private String mbfarenadd;

    /**
     * 手机端个人认证标识
     */
    @ApiModelProperty("手机端个人认证标识")
    private String mbgerenflag;

    /**
     * 时限说明
     */
    @ApiModelProperty("时限说明")
    private String destime;

    /**
     * 送达方式
     */
    @ApiModelProperty("送达方式")
    private String serviceMode;

    /**
     * 送达时限
     */
    @ApiModelProperty("送达时限")
    private String serviceDay;

    /**
     * 其他
     */
    @ApiModelProperty("其他")
    private String ununifydoOther;

    /**
     * 是否自有
     */
    @ApiModelProperty("是否自有")
    private String ishasownflow;

    /**
     * 分区
     */
    @ApiModelProperty("分区")
    private String dt;

    /**
     * 所属地市
     */
    @ApiModelProperty("所属地市")
    private String dscCity;

    /**
     * 所需区/县
     */
    @ApiModelProperty("所需区/县")
    private String dscAdmRegion;

    /**
     * 数源单位代码
     */
    @ApiModelProperty("数源单位代码")
    private String dscSydepCode;

    /**
     * 数源单位
     */
    @ApiModelProperty("数源单位")
    private String dscSydepName;

    /**
     * 数据所属系统名称
     */
    @ApiModelProperty("数据所属系统名称")
    private String dscSydepSys;

    /**
     * 数源单位表名
     */
    @ApiModelProperty("数源单位表名")
    private String dscSydepTblname;

    /**
     * 唯一自增序列号
     */
    @ApiModelProperty("唯一自增序列号")
    private String dscBizRecordId;

    /**
     * I插入U更新D删除
     */
    @ApiModelProperty("I插入U更新D删除")
    private String dscBizOperation;

    /**
     * 源表数据同步时间
     */
    @ApiModelProperty("源表数据同步时间")
    private LocalDateTime dscBizTimestamp;

    /**
     * 数据来源表名(清洗库或基础库表名)
     */
    @ApiModelProperty("数据来源表名(清洗库或基础库表名)")
    private String dscDatasrTblname;

    /**
     * 业务主键MD5值（清洗增加）
     */
    @ApiModelProperty("业务主键MD5值（清洗增加）")
    private String dscHashUnique;

    /**
     * 清洗时间（清洗增加）
     */
    @ApiModelProperty("清洗时间（清洗增加）")
    private String dscCleanTimestamp;

    /**
     * 地市仓数据入库时间
     */
    @ApiModelProperty("地市仓数据入库时间")
    private LocalDateTime dscDwRksj;
}
