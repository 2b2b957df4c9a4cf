package com.obdatra.android.djzx.core.autoscrollview.utils;

import java.util.List;

/**
 * List 工具类
 */
public class ListUtils {

    /**
     * A null list counts as empty.
     */
    public static int getSize(List<?> sourceList) {
        return sourceList == null ? 0 : sourceList.size();
    }
}
