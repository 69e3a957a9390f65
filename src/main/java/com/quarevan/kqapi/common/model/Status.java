/*
 * Enumerates response status codes and their Chinese reason phrases, exposed through ApiStatus.
 * HTTP-style values such as 200, 400 and 500 sit alongside business codes starting at 1.
 * Declaration order does not follow code order (112 is declared before 102), so ordinal() cannot
 * stand in for getCode(). No lookup from a code back to its constant exists here.
 */
package com.quarevan.kqapi.common.model;

/**
 * 接口状态的枚举
 *
 */
public enum Status implements ApiStatus {
    /**
     * 200 正常
     */
    OK(200, "正常"),
    /**
     * 400 请求错误
     */
    BAD_REQUEST(400, "请求错误"),

    NO_AUTHORIZATION(401, "未经授权的"),
    /**
     * 404 服务不存在
     */
    REQUEST_NOT_FOUND(404, "服务不存在"),
    /**
     * 500 服务器内部错误
     */
    UNKNOWN_ERROR(500, "服务器内部错误"),
    UNDEFINED(501, "未定义"),

    ERROR_PARAM(502, "您输入的参数有非法字符，请输入正确的参数"),

    /* --------------业务自定义状态码------------ */
    SERVICES_DISABLED(1,"服务未启用"),

    /**
     * 请求参数为空
     */
    PARAM_NOT_NULL(101, "请求参数不能为空"),

    /**
     * 字段名重复，请重新填写
     */
    COLUMN_REPEAT(112, "字段名重复，请重新填写"),
    /**
     * 参数不匹配
     */
    PARAM_NOT_MATCH(102, "参数不匹配"),
    /**
     * 参数不存在
     */
    NO_AUT_PARAM(103, "权限参数不存在"),
    /**
     * 日期格式错误
     */
    DATE_FORMAT_EXCEPTION(104, "日期格式错误"),
    /**
     * 连接被拒绝
     */
    CONNECTION_REFUSED(105, "连接拒绝"),
    /**
     * 登录失败
     */
    LOGIN_BAD(107, "用户登录失败,请确认用户信息"),
    /**
     * 删除失败
     */
    BAD_DELETE_PROCESS(106, "文件已进入流转流程，删除失败"),
    /**
     * 无可用端口
     */
    NO_PORT_AVAILABLE(111, "无可用端口"),

    /**
     * File handling failures use the 607 to 613 range.
     */
    FILE_DOWNLOAD_EXCEPTION(607, "文件下载异常"),

    FILE_TRANS_EXCEPTION(608, "文件传输异常"),

    FILE_NAME_EXCEPTION(609, "文件名不存在"),

    FILE_NAME_REPEAT(610, "文件名重复,请重新上传"),

    FILE_DELETE_FAIL(611, "文件删除异常"),

    FILE_NOT_SUPPORT(612, "不支持的文件类型，请重新上传"),

    FILE_NOT_EXIT(613, "业务文件未上传，请上传业务文件")
    ;


    /**
     * Both fields are set once in the constructor and never change afterwards.
     */
    private final Integer code;

    private final String reasonPhrase;

    Status(Integer code, String reasonPhrase) {
        this.code = code;
        this.reasonPhrase = reasonPhrase;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getReasonPhrase() {
        return reasonPhrase;
    }

}
