package app.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ua988.uabdd.ua85d;
import ua988.uabdd.ua97b;
import ua988.uabdd.uaba9_2;

import app.main.module.core.common.model.AuditStatus;
import app.main.module.core.common.model.ConfigInfoListRequest;
import app.main.module.core.common.model.SiteListRequest;
import app.model.TypedItem;
import app.main.module.core.common.model.UserByIdRequest;
import app.main.module.core.common.model.UserInfo;

import uab0e.ua855.uaadc_2;

/**
 * Each endpoint takes a trailing continuation argument and returns Object, so it is called as a
 * suspending function. Paths are relative to the client's base URL.
 */
public interface ApiService {
    @ua97b("gj_app/v1/protocol/config/getConfig.json")
    Object getConfig(uaadc_2<? super ApiResult<List<?>>> $completion);
    /**
     * Headers are passed per call as a map, and the request object is sent as the body.
     */
    @ua97b("gj_app/v1/resource/site/list.json")
    Object getSiteList(@uaba9_2 Map<String, Object> headers, @ua85d SiteListRequest body, uaadc_2<? super ApiResult<ArrayList<?>>> $completion);
    @ua97b("gj_app/v1/configInfo/list.json")
    Object getConfigInfoList(@ua85d ConfigInfoListRequest body, uaadc_2<? super ApiResult<TypedItem>> $completion);
    @ua97b("gj_app/v1/user/getUserById.json")
    Object getUserById(@uaba9_2 Map<String, Object> headers, @ua85d UserByIdRequest body, uaadc_2<? super ApiResult<UserInfo>> $completion);
    /**
     * This call sends headers only and has no body parameter.
     */
    @ua97b("gj_app/v1/user/getAPPAuditStatus.json")
    Object getAppAuditStatus(@uaba9_2 Map<String, Object> headers, uaadc_2<? super ApiResult<AuditStatus>> $completion);
}
