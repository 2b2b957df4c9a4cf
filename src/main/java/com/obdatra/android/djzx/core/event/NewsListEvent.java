/*
 * Carries a List<News>. Only the List is checked at construction, not the type of each element.
 */
package com.obdatra.android.djzx.core.event;

import com.obdatra.android.djzx.core.entity.News;

import java.util.List;

public class NewsListEvent {
    private final List<News> value;

    public NewsListEvent(Object value) {
        this.value = (List<News>) value;
    }

    public List<News> getValue() {
        return value;
    }
}
