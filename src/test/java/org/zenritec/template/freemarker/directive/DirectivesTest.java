/*
 * Renders short inline templates through a new FreeMarker Configuration that has a single
 * directive registered under its own getName(). Each test then compares the output text or the
 * expected error text. render builds a fresh configuration on every call, so the only state shared
 * between cases is JVM system properties. assertFails calls render and passes only when a
 * TemplateException is thrown whose message contains the given text.
 */
package org.zenritec.template.freemarker.directive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import freemarker.core.Environment;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateDirectiveBody;
import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

import java.io.IOException;
import java.io.StringWriter;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.StandardEnvironment;

/**
 * 标签测试：经 Configuration 以 getName() 注册后渲染模板
 */
public class DirectivesTest {

    /**
     * 以标签名注册标签并渲染模板
     *
     * @param directive 标签
     * @param source    模板内容
     * @return 渲染结果
     * @throws Exception 渲染失败
     */
    static String render(AbstractDirective directive, String source) throws Exception {
        Configuration cfg = new Configuration(Configuration.VERSION_2_3_34);
        // Expected failures are not logged by FreeMarker, but the exception still reaches the
        // caller, which assertFails depends on.
        cfg.setLogTemplateExceptions(false);
        // The template calls the directive as <@name>, so every test source must use exactly the
        // string getName() returns.
        cfg.setSharedVariable(directive.getName(), directive);
        StringWriter out = new StringWriter();
        // The data model is empty, so the template sees only the directive and the value variable
        // it exposes to its body.
        new Template("test", source, cfg).process(Collections.emptyMap(), out);
        return out.toString();
    }

    /**
     * 渲染应失败并给出指定信息
     *
     * @param directive 标签
     * @param source    模板内容
     * @param message   错误信息
     * @throws Exception 其他错误
     */
    static void assertFails(AbstractDirective directive, String source, String message) throws Exception {
        try {
            render(directive, source);
            // fail throws an AssertionError, which the TemplateException catch does not handle, so
            // a render that succeeds fails the test.
            fail("expected " + message);
        } catch (TemplateException e) {
            // The message FreeMarker builds can carry more than the directive's own text, so only
            // a substring match is required.
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }

    @Test
    public void sysProp() throws Exception {
        SystemPropertiesDirective directive = new SystemPropertiesDirective();
        // Both the stored value and the name in the tag have surrounding spaces, and the expected
        // "[on]" shows that each is trimmed.
        System.setProperty("directives.test.set", "  on  ");
        assertEquals("[on]", render(directive, "<@sysProp name=' directives.test.set '>[${value}]</@sysProp>"));
        assertEquals("[dflt]", render(directive,
            "<@sysProp name='directives.test.missing' defaultValue='dflt'>[${value}]</@sysProp>"));
        // A missing property with no defaultValue renders as an empty string, not as an error.
        assertEquals("[]", render(directive, "<@sysProp name='directives.test.missing'>[${value}]</@sysProp>"));
        assertFails(directive, "<@sysProp/>", "'name' is required.");
        // A name that is only blanks fails the same way as a missing name.
        assertFails(directive, "<@sysProp name='  '/>", "'name' is required.");
    }

    @Test
    public void springEnv() throws Exception {
        StandardEnvironment environment = new StandardEnvironment();
        // addFirst gives the map source priority over the standard system and environment sources
        // when app.mode is resolved.
        environment.getPropertySources()
            .addFirst(new MapPropertySource("test", Collections.<String, Object>singletonMap("app.mode", "live")));
        SpringEnvironmentPropertiesDirective directive = new SpringEnvironmentPropertiesDirective(environment);
        assertEquals("live", render(directive, "<@springEnv name='app.mode'>${value}</@springEnv>"));
        assertEquals("dflt", render(directive, "<@springEnv name='app.none' defaultValue='dflt'>${value}</@springEnv>"));
        // Unlike sysProp, a missing key with no default leaves value undefined or null, so the
        // template needs the ! operator; the output "null" comes from that operator.
        assertEquals("null", render(directive, "<@springEnv name='app.none'>${value!'null'}</@springEnv>"));
    }

    @Test
    public void serverPath() throws Exception {
        // When a URL is given, value is the URL's text and "/base" goes unused; when the URL is
        // null (next case), value falls back to the base path.
        assertEquals("http://example.com/app/x", render(
            new ServerBathPathDirective("/base", new URL("http://example.com/app")),
            "<@serverPath>${value}/x</@serverPath>"));
        assertEquals("/base/x", render(new ServerBathPathDirective("/base", null), "<@serverPath>${value}/x</@serverPath>"));
    }

    @Test
    public void enumLocale() throws Exception {
        EnumLocaleDirective directive = new EnumLocaleDirective();
        // .locale_object passes the template's current Locale as an object, and %s is filled with
        // the constant name.
        String call = "<@enumLocale enumType='" + Color.class.getName() + "' enumValue='%s' locale=.locale_object/>";
        // The #setting changes the locale before the call, so the same call picks a different
        // description: "Red" for en_US and the zh_CN text on the next line.
        assertEquals("Red", render(directive, "<#setting locale='en_US'>" + String.format(call, "RED")));
        assertEquals("\u7ea2\u8272", render(directive, "<#setting locale='zh_CN'>" + String.format(call, "RED")));
        // BLUE is not a constant of Color, so the output is empty rather than an error.
        assertEquals("", render(directive, String.format(call, "BLUE")));
        assertFails(directive, "<@enumLocale enumValue='RED' locale=.locale_object/>", "'enumType' is required.");
        // enumType 'x' names no class, yet the missing enumValue is what gets reported, so the
        // required-parameter checks run before any type lookup.
        assertFails(directive, "<@enumLocale enumType='x' locale=.locale_object/>", "'enumValue' is required.");
        assertFails(directive, "<@enumLocale enumType='x' enumValue='RED'/>", "Locale is required.");
    }

    @Test
    public void writeOutRange() throws Exception {
        // 偏移量与长度按原文计算，写出的片段再去空白
        AbstractDirective directive = new AbstractDirective() {
            @Override
            public void execute(Environment env, @SuppressWarnings("rawtypes") Map params, TemplateModel[] loopVars,
                                TemplateDirectiveBody body) throws IOException {
                // From " ab cd ", offset 1 with length 3 takes "ab ", and trimming leaves "ab".
                writeOut(env, " ab cd ", 1, 3);
            }

            @Override
            public String getName() {
                return "range";
            }
        };
        assertEquals("ab", render(directive, "<@range/>"));
    }

}
