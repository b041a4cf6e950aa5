/*
 * Two test constants; BLUE, used by the locale test, matches neither.
 */
package org.zenritec.template.freemarker.directive;

/**
 * 测试枚举，说明在同名资源包中
 */
public enum Color {
    RED, GREEN
}
