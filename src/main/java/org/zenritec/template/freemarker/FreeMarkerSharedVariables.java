package org.zenritec.template.freemarker;

import java.util.Map;

/**
 * FreeMarker 变量Map
 *
 */
public interface FreeMarkerSharedVariables {


    /**
     * 获得 FreeMarker 变量值
     *
     * @param name 变量名
     * @return 变量名对应的变量值，可能为 {@code null}
     */
    Object variable(String name);

    /**
     * 获得 FreeMarker 变量值，不存在就返回默认值
     *
     * @param name         变量名
     * @param defaultValue 变量不存在时返回的默认值
     * @return 变量名对应的变量值
     */
    Object variable(String name, Object defaultValue);


    /**
     * 获得 FreeMarker 变量集
     *
     * @return FreeMarker 变量集
     */
    Map<String, Object> variables();

}
