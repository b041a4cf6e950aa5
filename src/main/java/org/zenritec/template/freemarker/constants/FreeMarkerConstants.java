/*
 * Variable names that templates read; ENUM_LOCALE_VARIABLE and SERVER_PATH_VARIABLE are also the
 * names returned by the enum-locale and server-path directives.
 */
package org.zenritec.template.freemarker.constants;

public interface FreeMarkerConstants {

    /**
     * 应用信息变量名
     */
    String APPLICATION_INFO_VARIABLE = "appInfo";

    /**
     * 应用服务变量名
     */
    String APPLICATION_SERVICES_VARIABLE = "appServices";

    /**
     * 应用详细服务列表变量名
     */
    String APPLICATION_SERVICES_DETAIL_VARIABLE = "appServicesDetail";

    /**
     * 服务地址变量名
     */
    String SERVER_PATH_VARIABLE = "serverPath";

    /**
     * 枚举说明变量名
     */
    String ENUM_LOCALE_VARIABLE = "enumLocale";

}
