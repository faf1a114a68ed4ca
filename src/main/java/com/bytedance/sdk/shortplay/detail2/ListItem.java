/*
 * Each pager entry reports a fixed int view type and nothing else.
 */
package com.bytedance.sdk.shortplay.detail2;

/** One page of the drama pager: 1 an episode, 2 an ad. */
public interface ListItem {
    int getViewType();
}
