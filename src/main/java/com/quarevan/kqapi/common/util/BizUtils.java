/*
 * Gathers stateless static helpers for the business layer: null- and blank-guarded callbacks,
 * comma-separated number parsing, a bracket-based JSON shape check, 32-character UUIDs, picking
 * the first element of each group, Date conversion and a period-over-period percentage string. The
 * methods do not call one another, except that splitToLong delegates to splitToNum and groupFirst
 * delegates to groupFirstMap.
 */
package com.quarevan.kqapi.common.util;

import cn.hutool.core.util.StrUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.NumberUtils;

/**
 * 设计简单原则来设计工具，一些功能流程放到对应的服务中去做。
 */
public class BizUtils {
    private BizUtils() {}

    /**
     * 带有集合判空的功能执行
     */
    public static <T extends Collection<?>> void notEmpty(T objs, Consumer<T> consumer) {
        if (objs == null || objs.isEmpty()) return;
        consumer.accept(objs);
    }

    /**
     * 分割
     *
     * @param str
     * @param aClass
     * @param <T>
     * @return
     */
    public static <T extends Number> List<T> splitToNum(String str, Class<T> aClass) {
        if (StrUtil.isEmpty(str)) {
            return Collections.emptyList();
        }
        // Each comma-separated piece is parsed by Spring's NumberUtils into the requested type, so
        // "1,3" with Long.class gives [1, 3]. A piece that is not a number of that type makes
        // parseNumber throw, which fails the whole call.
        return Arrays.stream(str.split(","))
                .map(w -> NumberUtils.parseNumber(w, aClass))
                .collect(Collectors.toList());
    }

    /**
     * 例如传入 1,3 str , 返回list<Long>
     *
     * @param str
     * @return
     */
    public static List<Long> splitToLong(String str) {
        return splitToNum(str, Long.class);
    }

    /**
     * 带有判空的操作。
     */
    public static <T> void notNull(T obj, Consumer<T> f) {
        if (obj == null) return;
        f.accept(obj);
    }

    public static void notBlank(String str, Consumer<String> f) {
        if (StrUtil.isNotBlank(str)) {
            f.accept(str);
        }
    }

    /**
     * Only the trimmed first and last characters are checked and the content is never parsed, so
     * "{abc}" counts as JSON. Blank input gives false.
     */
    public static boolean getJSONType(String str) {
        boolean result = false;
        if (StringUtils.isNotBlank(str)) {
            str = str.trim();
            if (str.startsWith("{") && str.endsWith("}")) {
                result = true;
            } else if (str.startsWith("[") && str.endsWith("]")) {
                result = true;
            }
        }
        return result;
    }

    public static String uuid32() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static <T> Collection<T> groupFirst(Collection<T> objs, Function<T, Object> group, Comparator<T> comparator) {
        return groupFirstMap(objs, group, comparator).values();
    }

    /**
     * 分组取第一个，comparator 是进行指定第一的排序 。
     */
    public static <V, K> Map<K, V> groupFirstMap(Collection<V> objs, Function<V, K> group, Comparator<V> comparator) {
        // Each group is collected into a list, sorted by the comparator, and its first element
        // kept. Groups are never empty, so get(0) cannot fail. The map keys are the values
        // returned by the group function.
        return objs.stream().collect(Collectors.groupingBy(group, Collectors.collectingAndThen(Collectors.toList(), w -> {
            w.sort(comparator);
            return w.get(0);
        })));
    }

    /**
     * 将 Date 转换为 LocalDateTime
     * @param date date
     * @return LocalDateTime
     */
    public static LocalDateTime convertDate(Date date){
        if(Objects.nonNull(date)){
            return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
        }
        return null;
    }

    /**
     * 计算环比，有浪费精度的风险，无法避免
     * @param numa 比较数
     * @param numb 被比较数
     * @return 结果，环比
     */
    public static String computeRise(Integer numa, Integer numb){
        // If both values are null or zero the result is "0"; if only numa is missing it is "-100";
        // if only numb is missing it is "100". Otherwise the difference times 100 is divided by
        // numb to two places, rounding toward positive infinity. For example, numa=1 and numb=3
        // gives -200/3 = -66.666…, which becomes "-66.66", and 150 against 120 gives "25" once
        // trailing zeros are stripped.
        if((Objects.isNull(numb) || numb.equals(0)) && (Objects.isNull(numa) || numa.equals(0))){
            return "0";
        }
        if(Objects.isNull(numa) || numa.equals(0)){
            return "-100";
        }
        if(Objects.isNull(numb) || numb.equals(0)){
            return "100";
        }
        BigDecimal numerator = BigDecimal.valueOf((numa - numb) * 100.00D);  //分子
        BigDecimal denominator = BigDecimal.valueOf(numb);  //分母
        return numerator.divide(denominator,2, RoundingMode.CEILING).stripTrailingZeros().toPlainString();  //计算环比
    }
}
