package org.zenritec.template.freemarker;

import java.util.List;

/**
 * freemarker 自动引入
 *
 */
public interface FreeMarkerAutoIncludes {

    /**
     * 获得需要自动引入的模板
     *
     * @return 需要自动引入的模板
     */
    List<String> autoIncludes();

}
