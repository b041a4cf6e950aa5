/*
 * Acts as a caller of the library. It loads templates from the directory of the file named in
 * args[0] and applies the import and auto-include settings of a default FreeMarkerConfig. It then
 * registers one shared variable and four directives, and renders the template to standard output
 * in UTF-8. All registration happens on cfg before getTemplate and process, so the template sees
 * every variable and directive.
 */
package org.zenritec.template.freemarker.example;

import static org.zenritec.template.freemarker.constants.FreeMarkerConstants.APPLICATION_INFO_VARIABLE;

import freemarker.template.Configuration;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.springframework.core.env.StandardEnvironment;
import org.zenritec.template.freemarker.DefaultFreeMarkerAutoIncludes;
import org.zenritec.template.freemarker.DefaultFreeMarkerSharedVariables;
import org.zenritec.template.freemarker.config.FreeMarkerConfig;
import org.zenritec.template.freemarker.directive.AbstractDirective;
import org.zenritec.template.freemarker.directive.EnumLocaleDirective;
import org.zenritec.template.freemarker.directive.ServerBathPathDirective;
import org.zenritec.template.freemarker.directive.SpringEnvironmentPropertiesDirective;
import org.zenritec.template.freemarker.directive.SystemPropertiesDirective;

/**
 * 示例：扮演本库的调用方，构建 Configuration 并渲染模板到标准输出
 */
public class Example {

    /**
     * 入口
     *
     * @param args 模板文件，其后为自动包含的模板名
     * @throws Exception 模板错误，原样抛出
     */
    public static void main(String[] args) throws Exception {
        // The first argument is required; with no arguments, this index throws
        // ArrayIndexOutOfBoundsException.
        File template = new File(args[0]);
        Configuration cfg = new Configuration(Configuration.VERSION_2_3_34);
        // getAbsoluteFile comes first so that a bare file name still has a parent directory;
        // getParentFile on a relative name without a directory returns null.
        cfg.setDirectoryForTemplateLoading(template.getAbsoluteFile().getParentFile());

        FreeMarkerConfig config = new FreeMarkerConfig();
        cfg.setLazyImports(config.isLazyImports());
        // When the config reports lazy auto imports as unset, cfg keeps FreeMarker's own unset
        // value.
        if (config.isLazyAutoImportsSet()) {
            cfg.setLazyAutoImports(config.isLazyAutoImports());
        }
        if (config.isAutoIncludesEnabled()) {
            // The arguments after the template name become the auto-include list; with a single
            // argument the array is empty and nothing is added.
            for (String include : new DefaultFreeMarkerAutoIncludes(Arrays.copyOfRange(args, 1, args.length))
                .autoIncludes()) {
                cfg.addAutoInclude(include);
            }
        }

        DefaultFreeMarkerSharedVariables sharedVariables = new DefaultFreeMarkerSharedVariables(
            Collections.<String, Object>singletonMap(APPLICATION_INFO_VARIABLE, "FreeMarker extensions example"));
        // Each entry of the variable map is copied into cfg as a shared variable visible to every
        // template.
        for (Map.Entry<String, Object> entry : sharedVariables.variables().entrySet()) {
            cfg.setSharedVariable(entry.getKey(), entry.getValue());
        }

        // Each directive is registered under its getName(); the null URL makes serverPath yield
        // "/example".
        for (AbstractDirective directive : new AbstractDirective[] {new SystemPropertiesDirective(),
            new SpringEnvironmentPropertiesDirective(new StandardEnvironment()),
            new ServerBathPathDirective("/example", null), new EnumLocaleDirective()}) {
            cfg.setSharedVariable(directive.getName(), directive);
        }

        Writer out = new OutputStreamWriter(System.out, "UTF-8");
        cfg.getTemplate(template.getName()).process(Collections.emptyMap(), out);
        // The writer buffers output, so it must be flushed; closing it is avoided because that
        // would also close System.out.
        out.flush();
    }

}
