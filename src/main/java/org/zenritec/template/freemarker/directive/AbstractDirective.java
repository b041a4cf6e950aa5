package org.zenritec.template.freemarker.directive;

import freemarker.core.Environment;
import freemarker.template.Configuration;
import freemarker.template.DefaultObjectWrapperBuilder;
import freemarker.template.TemplateDirectiveModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.zenritec.sdk.toolkit.util.lang.ArrayUtil;
import org.zenritec.sdk.toolkit.util.lang.StrUtil;

/**
 * FreeMarker 标签抽象实现
 *
 */
public abstract class AbstractDirective implements TemplateDirectiveModel {

    /**
     * Directives that expose a result set it under this name before rendering their body, so the
     * body reads it as ${value}.
     */
    public static final String VARIABLE_NAME = "value";

    /**
     * 获得 FreeMarker 标签名
     *
     * @return FreeMarker 标签名
     */
    public abstract String getName();

    /**
     * 包装 FreeMarker 变量值
     *
     * @param value 需要包装的变量值
     * @return 包装后的变量值
     * @throws TemplateModelException
     */
    protected final TemplateModel wrapTemplateModel(Object value) throws TemplateModelException {
        // A new wrapper is built on every call, using the incompatible-improvements level from
        // createBuilder().
        DefaultObjectWrapperBuilder builder = createBuilder();
        return builder.build().wrap(value);
    }

    /**
     * 写出
     *
     * @param env     FreeMarker 环境
     * @param content 字符
     * @throws IOException
     */
    protected final void writeOut(Environment env, int content) throws IOException {
        getWriter(env).write(content);
    }

    /**
     * 写出
     *
     * @param env     FreeMarker 环境
     * @param content 内容
     * @param off     偏移量
     * @param len     长度
     * @throws IOException
     */
    protected final void writeOut(Environment env, String content, int off, int len) throws IOException {
        writeOut(env, null == content ? null : content.substring(off, off + len));
    }

    /**
     * 写出
     *
     * @param env     FreeMarker 环境
     * @param content 内容
     * @throws IOException
     */
    protected final void writeOut(Environment env, String content) throws IOException {
        String _content = StrUtil.trimToNull(content);
        if (null == _content) {
            return;
        }
        getWriter(env).write(_content);
    }

    /**
     * 写出
     *
     * @param env     FreeMarker 环境
     * @param content 内容
     * @param off     偏移量
     * @param len     长度
     * @throws IOException
     */
    protected final void writeOut(Environment env, char[] content, int off, int len) throws IOException {
        if (ArrayUtil.isEmptyArray(content)) {
            return;
        }
        getWriter(env).write(content, off, len);
    }

    /**
     * 写出
     *
     * @param env     FreeMarker 环境
     * @param content 内容
     * @throws IOException
     */
    protected final void writeOut(Environment env, char[] content) throws IOException {
        if (ArrayUtil.isEmptyArray(content)) {
            return;
        }
        getWriter(env).write(content);
    }

    /**
     * 创建对象包装构造器
     *
     * @return DefaultObjectWrapperBuilder
     */
    protected final DefaultObjectWrapperBuilder createBuilder() {
        return new DefaultObjectWrapperBuilder(Configuration.DEFAULT_INCOMPATIBLE_IMPROVEMENTS);
    }

    /**
     * 获得 Writer 流
     *
     * @param env FreeMarker 环境
     * @return FreeMarker Writer 流
     */
    protected Writer getWriter(Environment env) {
        return env.getOut();
    }

    /**
     * 解析参数
     *
     * @param env      FreeMarker 环境
     * @param params   参数集
     * @param key      参数名
     * @param required 是否是必须参数
     * @return 返回指定的参数值
     * @throws TemplateModelException
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected final <P> P parseParam(Environment env, Map params, String key, boolean required)
        throws TemplateModelException {
        // For a required parameter, a missing key and a key mapped to null both fail with the same
        // message.
        if (required) {
            if (!params.containsKey(key)) {
                throw new TemplateModelException(String.format("Param %s is required", key));
            }
            Object paramObj = params.get(key);
            if (null == paramObj) {
                throw new TemplateModelException(String.format("Param %s is required", key));
            }
            // The cast is unchecked, so a value of the wrong type only fails where the caller
            // assigns the result.
            return (P) params.get(key);
        } else {
            // An optional parameter that is absent gives null.
            return params.containsKey(key) ? (P) params.get(key) : null;
        }
    }

}
