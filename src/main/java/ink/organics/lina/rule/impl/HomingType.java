package ink.organics.lina.rule.impl;

/**
 * 归零类型
 */
public enum HomingType {
    /* 定义归零前的编码 */
    BEFORE,
    /* 定义归零后的编码 */
    AFTER
}
