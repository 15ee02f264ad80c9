package regex

/**
 * 匹配满足一个子组的数据记录
 *
 * @property value 理解为string value 子串的值
 * @property range 源字符序列中的范围
 */
data class MatchGroup(val value: String, val range: IntRange)
