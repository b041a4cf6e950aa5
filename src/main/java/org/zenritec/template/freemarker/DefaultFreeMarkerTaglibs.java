package org.zenritec.template.freemarker;

import java.util.Collections;
import java.util.List;

import org.springframework.lang.NonNull;
import org.zenritec.sdk.toolkit.util.collection.CollUtil;

/**
 * {@link FreeMarkerTaglibs} 的默认实现，返回对应的 FreeMarker 标签引用路径
 *
 * @see FreeMarkerTaglibs
 */
public class DefaultFreeMarkerTaglibs implements FreeMarkerTaglibs {

    /**
     * Assigned only in the constructors.
     */
    private List<String> taglibs;

    /**
     * 构造方法，初始化默认的 FreeMarker 标签
     *
     * @param taglibs FreeMarker 标签
     */
    public DefaultFreeMarkerTaglibs(@NonNull String... taglibs) {
        this.taglibs = CollUtil.unmodifiableList(taglibs);
    }

    /**
     * 构造方法，初始化默认的 FreeMarker 标签
     *
     * @param taglibs FreeMarker 标签
     */
    public DefaultFreeMarkerTaglibs(@NonNull List<String> taglibs) {
        this.taglibs =
            null != taglibs ? CollUtil.unmodifiableList(taglibs) : Collections.emptyList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> taglibs() {
        return taglibs;
    }

}
