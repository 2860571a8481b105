// Stand-in for SmartRefreshLayout 1.x RefreshHeader: the header view shown while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
