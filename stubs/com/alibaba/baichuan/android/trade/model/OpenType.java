// Stand-in for the Alibaba Baichuan SDK (login and trade are not available here): how a page is opened.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto,
    Native
}
