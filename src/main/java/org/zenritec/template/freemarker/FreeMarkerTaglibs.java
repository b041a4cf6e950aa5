package org.zenritec.template.freemarker;

import java.util.List;

/**
 * FreeMarker 标签接口，实现类返回对应的标签列表。
 *
 */
public interface FreeMarkerTaglibs {

    /**
     * 获得 FreeMarker 模板标签
     *
     * @return FreeMarker 模板标签
     */
    List<String> taglibs();

}
